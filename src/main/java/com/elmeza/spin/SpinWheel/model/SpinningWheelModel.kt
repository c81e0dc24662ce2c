/*
 * Holds mutable display settings: an optional bitmap, image name and background color, plus
 * required text styling.
 */
package com.elmeza.spin.SpinWheel.model

import android.graphics.Bitmap

/**
 * Only bitmap, imageName and bgColor accept null; every text field needs a value.
 */
class SpinningWheelModel(
    var bitmap: Bitmap?,
    var imageName: String?,
    var bgColor: Int?,
    var text: String,
    var textColor: Int,
    var textFontName: String,
    var textFontSize: Float,
    var textOrientation: String
)
