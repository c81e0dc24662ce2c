/*
 * Declares one callback that is handed the clicked item's adapter position as an Int.
 */
package com.elmeza.spin.Interfaces

interface ClickListener {
    fun onClick(adapterPosition: Int)
}
