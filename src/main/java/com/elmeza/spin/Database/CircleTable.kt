/*
 * Room row with one wheel's outer circle stroke width and colour, linked by wheelId.
 */
package com.elmeza.spin.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spin_circle")
data class CircleTable(
    var wheelId: Int,
    var strokeWidth: Float,
    var strokeColor: String
){
    @PrimaryKey(autoGenerate = true)
    var circleID: Int = 0
}
