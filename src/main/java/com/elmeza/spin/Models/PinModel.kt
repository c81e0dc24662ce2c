/*
 * Mutable holder for a pin image string, a position string and float offset, width and height.
 */
package com.elmeza.spin.Models

class PinModel(
    var pinImage: String,
    var pinVerticalOffset: Float,
    var pinPosition:String,
    var pinWidth:Float,
    var pinHeight:Float
)
