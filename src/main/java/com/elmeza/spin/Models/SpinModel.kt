/*
 * Holds a spin's background image, text, font, and float width and height.
 */
package com.elmeza.spin.Models

class SpinModel(
    var spinBgImage: String,
    var spinText: String,
    var spinTextColor: String,
    var spinFontName: String,
    var spinFontSize: Float,
    var spinWidth: Float,
    var spinHeight: Float
)
