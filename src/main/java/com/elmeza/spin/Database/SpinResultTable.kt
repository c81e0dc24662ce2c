package com.elmeza.spin.Database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// All the results after a spin are stored here with wheelId to recognize the exact wheel
@Entity(tableName = "result_table")
data class SpinResultTable(
    @ColumnInfo(name = "wheel_id")
    var wheelId: Int,
    @ColumnInfo(name = "result")
    var result: String,
    @ColumnInfo(name = "time_stamp")
    var timestamp: Long,
    @ColumnInfo(name = "text_color")
    var textColor: String,
    @ColumnInfo(name = "background")
    var background: String,
    @PrimaryKey(autoGenerate = true)
    val resultId: Int = 0
)
