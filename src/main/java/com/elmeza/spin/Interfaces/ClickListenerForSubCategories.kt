/*
 * Declares four callbacks, each receiving just an Int adapter position; every implementer must
 * define all of them.
 */
package com.elmeza.spin.Interfaces

interface ClickListenerForSubCategories {
    fun onSpinClick(adapterPosition: Int)
    fun onEditSpinClick(adapterPosition: Int)
    fun onShareClick(adapterPosition: Int)
    fun onMenuClick(adapterPosition: Int)
}
