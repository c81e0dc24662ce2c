/*
 * Holds one rolled result with its times, text color and background.
 */
package com.elmeza.spin.Models

class StatesModel(
    var resultString: String,
    var rolledTime: String,
    var textColor: String,
    var spinTimestamp: Long,
    var background: String,
)
