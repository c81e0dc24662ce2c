/*
 * Declares one callback that receives both an adapter position and a document id string.
 */
package com.elmeza.spin.Interfaces

interface ClickListenerToLoadSubCategory {
    fun onClick(adapterPosition: Int,documentId: String)
}
