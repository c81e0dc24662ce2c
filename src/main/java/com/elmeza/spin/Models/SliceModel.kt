/*
 * Mutable holder with the same stroke width and stroke colour fields as CircleModel.
 */
package com.elmeza.spin.Models

class SliceModel(
    var strokeWidth: Float,
    var strokeColor: String
)
