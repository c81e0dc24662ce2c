/*
 * Wraps an Int pattern image with a mutable selected flag that starts false.
 */
package com.elmeza.spin.Models

class PatternModel(var patternImage: Int) {

    var selected: Boolean = false
}
