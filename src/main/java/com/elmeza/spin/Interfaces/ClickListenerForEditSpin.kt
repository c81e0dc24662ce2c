/*
 * Declares three callbacks, each given only an adapter position, so implementers must look up the
 * item themselves.
 */
package com.elmeza.spin.Interfaces

interface ClickListenerForEditSpin {
    fun onEditTextClick(adapterPosition: Int)
    fun onEditBackgroundClick(adapterPosition: Int)
    fun onDeleteClick(adapterPosition: Int)
}
