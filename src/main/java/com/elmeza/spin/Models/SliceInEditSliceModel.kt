/*
 * Plain mutable class holding slice text, text size, text colour and a background string.
 */
package com.elmeza.spin.Models

class SliceInEditSliceModel(var sliceText:String,var textSize: Float,var sliceTextColor: String,var background:String) {
}
