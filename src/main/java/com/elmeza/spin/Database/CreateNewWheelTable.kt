/*
 * Room row for each saved wheel. wheelId defaults to 0, so Room assigns the key on insert, and
 * noOfSpin starts at 0.
 */
package com.elmeza.spin.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewWheelTable")
data class CreateNewWheelTable(
    @PrimaryKey(autoGenerate = true)
   val wheelId: Int = 0,
   var wheelDisplayName: String,
   var wheelPreviewImage: String,
   var rotationTime: Float,
   var rotationSpeed: Int,
    var createNewZipId: Int,
    var timeStamp: Long,
    var fontNameAndroid: String,
    var noOfSpin: Int = 0
)
