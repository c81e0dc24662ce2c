/*
 * Mutable holder pairing a float stroke width with a stroke colour stored as a string.
 */
package com.elmeza.spin.Models

class CircleModel(
    var strokeWidth: Float,
    var strokeColor: String
)
