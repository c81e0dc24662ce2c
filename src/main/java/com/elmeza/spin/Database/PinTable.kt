/*
 * Defines the Room entity stored in pin_table, holding a pin's image, size, offset and position
 * for the wheel identified by wheel_id.
 */
package com.elmeza.spin.Database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pin_table")
data class PinTable(
    @ColumnInfo(name = "wheel_id")
    var wheelId: Int,
    @ColumnInfo(name = "pin_image")
    var pinImage: String,
    @ColumnInfo(name = "pin_vertical_offset")
    var pinVerticalOffset: Float,
    @ColumnInfo(name = "pin_position")
    var pinPosition: String,
    @ColumnInfo(name = "pin_width")
    var pinWidth: Float,
    @ColumnInfo(name = "pin_height")
    var pinHeight: Float,
)
{
    /**
     * Left at 0 so that Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var pinID = 0

}
