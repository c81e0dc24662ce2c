/*
 * Holds one color as an Int, plus a changeable selected flag that starts false.
 */
package com.elmeza.spin.Models

class ColorfulModel(var color: Int) {

    var selected: Boolean = false
}
