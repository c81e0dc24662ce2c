package com.elmeza.spin.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "center_spin")
data class CenterSpinTable (
   var wheelId: Int,
   var spinBgImage: String,
   var spinText: String,
   var spinTextColor: String,
   var spinFontName: String,
   var spinFontSize: Float,
   var spinWidth: Float,
   var spinHeight: Float
){
    /**
     * Kept at 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var centerSpinId: Int = 0
}
