package com.elmeza.spin.SpinWheel.model

/**
 * The side of the wheel the marker sits at. angle is that side in canvas degrees (0 = right,
 * clockwise), the direction the wheel is read from.
 */
enum class MarkerPosition(val angle: Double) {
    TOP(270.0)
}
