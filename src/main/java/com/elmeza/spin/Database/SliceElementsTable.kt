/*
 * Defines the Room entity for slice_elements_table, with one row per slice of a wheel linked by
 * wheel_id, holding the slice's text, styling, placement and background.
 */
package com.elmeza.spin.Database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "slice_elements_table")
data class SliceElementsTable(
    @ColumnInfo(name = "wheel_id")
    var wheelId: Int,
    @ColumnInfo(name = "text")
    var text: String,
    @ColumnInfo(name = "text_color")
    var textColor: String,
    @ColumnInfo(name = "text_font_name")
    var textFontName:String,
    @ColumnInfo(name = "text_font_size")
    var textFontSize:Float,
    @ColumnInfo(name = "text_alignment")
    var textAlignment:Float,
    @ColumnInfo(name = "text_vertical_offset")
    var textVerticalOffset:Float,
    @ColumnInfo(name = "text_horizontal_offset")
    var textHorizontalOffset:Float,
    @ColumnInfo(name = "text_orientation")
    var textOrientation:String,
    @ColumnInfo(name = "background")
    var background: String,
    @ColumnInfo(name = "order_id")
    var orderID:Int
)
{
    /**
     * Declared in the body, so it is excluded from the data class's equals and copy, and is 0
     * until Room generates it.
     */
    @PrimaryKey(autoGenerate = true)
    var sliceElementsId = 0

}
