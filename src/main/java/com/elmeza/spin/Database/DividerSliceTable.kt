/*
 * Room row with the stroke width and colour of the lines between one wheel's slices.
 */
package com.elmeza.spin.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "slice_divider")
data class DividerSliceTable (
var wheelId: Int,
var strokeWidth: Float,
var strokeColor: String
){
@PrimaryKey(autoGenerate = true)
var dividerSliceId: Int = 0
}
