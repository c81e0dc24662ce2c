/*
 * Declares the queries Room generates for the wheel tables. Inserts return the new row id, wheelId
 * queries read one wheel's parts, and bare DELETE queries empty whole tables. Plain List functions
 * run synchronously and must be called off the main thread. Room re-runs the LiveData queries
 * whenever their table changes.
 */
package com.elmeza.spin.Database

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@androidx.room.Dao
interface Dao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInResultTable(spinResultTable: SpinResultTable):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInNewWheeltable(createNewWheelTable: CreateNewWheelTable):Long

    /**
     * Delete matches on the primary key only, so the object passed in must carry its stored id.
     */
    @Delete
    fun deleteFromResultTable(spinResultTable: SpinResultTable)

    @Delete
    fun deleteFromNewWheeltable(createNewWheelTable: CreateNewWheelTable)

    /**
     * Returns results for one wheel, highest orderCount first; an unknown id gives an empty list.
     */
    @Query("SELECT * FROM SpinResultTable WHERE wheelId = :Id ORDER BY orderCount DESC")
    fun getSpinResultTable(Id:Int): List<SpinResultTable>

    /**
     * Returns a List despite LIMIT 1: it is empty when the wheel has no centre row and has one
     * element otherwise, so check it before reading index 0.
     */
    @Query("SELECT * FROM center_spin WHERE wheelId = :Id Limit 1")
    fun getCenterSpinTableData(Id:Int): List<CenterSpinTable>

    @Query("SELECT * FROM spin_circle WHERE wheelId = :Id Limit 1")
    fun getCircleTableData(Id:Int): List<CircleTable>

    @Query("DELETE FROM center_spin")
    fun deleteCenterSpinTable()

    @Query("DELETE FROM spin_circle")
    fun deleteCircleDetails()

    @Query("SELECT * FROM pin_table WHERE wheelId = :Id Limit 1")
    fun getPinTableData(Id:Int): List<PinTable>

    @Query("SELECT * FROM slice_divider WHERE wheelId = :Id Limit 1")
    fun getDividerSliceTable(Id:Int): List<DividerSliceTable>

    @Query("DELETE FROM pin_table")
    fun deletePinTable()

    /**
     * Returns the number of rows removed, or 0 when no wheel has that id.
     */
    @Query("DELETE FROM NewWheelTable WHERE wheelId = :Id")
    fun deleteCreatedWheel(Id:Int): Int

    @Query("DELETE FROM NewWheelTable")
    fun deleteNewWheel()

    @Query("DELETE FROM SliceElementsTable WHERE wheelId = :Id")
    fun deleteFromSLiceElementTable(Id:Int): Int

    @Query("DELETE FROM SliceElementsTable")
    fun deleteSliceElementsTable()

    @Query("DELETE FROM SpinResultTable WHERE wheelId = :Id")
    fun deleteHistory(Id:Int): Int

    @Query("DELETE FROM SpinResultTable")
    fun deleteSpinResultTable()

    @Query("SELECT * FROM SpinResultTable")
    fun getAllDatFromResultTable(): LiveData<List<SpinResultTable>>

    /**
     * wheelId is the key, so this yields zero or one row; an empty list means the id is not
     * stored.
     */
    @Query("SELECT * FROM NewWheelTable WHERE wheelId = :Id ORDER BY wheelId DESC LIMIT 1")
    fun checkWheelIdInNewWheelTable(Id:Int): List<CreateNewWheelTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInSliceElementsTable(sliceElementsTable: SliceElementsTable): Long

    @Delete
    fun deleteFromSliceElementsTable(sliceElementsTable: SliceElementsTable)

    @Update
    fun updateInSliceElementsTable(sliceElementsTable: SliceElementsTable)

    @Query("SELECT * FROM SliceElementsTable WHERE wheelId = :Id ORDER BY sliceId ASC")
    fun getSliceElementsTable(Id:Int): List<SliceElementsTable>

    /**
     * Lists wheels with the newest timeStamp first. Both update queries set timeStamp, so edited
     * or spun wheels move to the top.
     */
    @Query("SELECT * FROM NewWheelTable ORDER BY timeStamp DESC")
    fun getNewWheelTable(): LiveData<List<CreateNewWheelTable>>

    /**
     * Rewrites every column except noOfSpin, which only updateSpinCountInNewWheelTable changes.
     * Returns the rows changed, or 0 for an unknown wheelId.
     */
    @Query("UPDATE NewWheelTable SET wheelDisplayName=:wheelDisplayName, wheelPreviewImage=:wheelPreviewImage, rotationTime=:rotationTime, rotationSpeed=:rotationSpeed, createNewZipId=:createNewZipId, timeStamp=:timeStamp, fontNameAndroid=:fontNameAndroid WHERE wheelId=:wheelId")
    fun updateNewWheelTable(wheelId: Int,
                            wheelDisplayName: String
                            , wheelPreviewImage: String, rotationTime:Float,
                            rotationSpeed:Int, createNewZipId:Int, timeStamp: Long,
                            fontNameAndroid: String):Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInDividerSliceTable(dividerSliceTable: DividerSliceTable):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInPinTable(pinTable: PinTable):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInCircleTable(circleTable: CircleTable):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInCenterSpinTable(centerSpinTable: CenterSpinTable):Long

    @Update
    fun updateInCircleTable(circleTable: CircleTable)

    @Update
    fun updateInCenterSpinTable(centerSpinTable: CenterSpinTable)

    @Update
    fun updateInPinTable(pinTable: PinTable)

    @Delete
    fun deleteFromCenterSpinTable(centerSpinTable: CenterSpinTable)

    @Delete
    fun deleteFromCircleTable(circleTable: CircleTable)

    @Delete
    fun deleteFromPinTable(pinTable: PinTable)

    /**
     * Sets the count to the value passed rather than adding to it, so callers pass the new total.
     */
    @Query("UPDATE NewWheelTable SET noOfSpin=:noOfSpin, timeStamp=:timeStamp WHERE wheelId=:wheelId")
    fun updateSpinCountInNewWheelTable(wheelId: Int, noOfSpin:Int, timeStamp: Long):Int

    @Query("SELECT * FROM NewWheelTable ORDER BY wheelId DESC LIMIT 1")
    fun getNewWheelTableData(): LiveData<List<CreateNewWheelTable>>

}
