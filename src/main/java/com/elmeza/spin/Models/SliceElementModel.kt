/*
 * Data class for one slice's text styling and placement; both background fields accept null, but
 * only bgImage has a default and can be omitted.
 */
package com.elmeza.spin.Models

data class SliceElementModel(
    var text: String,
    var textColor: String,
    var textFontName: String,
    var textFontSize: Float,
    var textAlignment: Float,
    var textVerticalOffset: Float,
    var textHorizontalOffset:Float,
    var textOrientation: String,
    var bgColor: String?,
    var bgImage: String? = ""
)
