/*
 * Forwards every call unchanged to the Dao it is given, without adding logic, caching or thread
 * handling of its own. The two LiveData fields are read from the Dao once, when the repository is
 * built. Inserts, updates and deletes are suspend functions that return the Dao's Long or Int
 * result. The per-wheel getters are not suspend functions, so they run on whichever thread calls
 * them.
 */
package com.elmeza.spin.Database

import androidx.lifecycle.LiveData

class Repository(private val dao: Dao) {

     /**
      * Set in the constructor, so every caller shares this same LiveData instance rather than
      * starting a new query on each access.
      */
     val getAllDatFromResultTable: LiveData<List<SpinResultTable>> = dao.getAllDatFromResultTable()
     val getNewWheelTable: LiveData<List<CreateNewWheelTable>> = dao.getNewWheelTable()


    suspend fun insert(spinResultTable: SpinResultTable):Long{
         return dao.insertInResultTable(spinResultTable)
    }
    suspend fun insertInNewWheelTable(createNewWheelTable: CreateNewWheelTable):Long{
        return dao.insertInNewWheeltable(createNewWheelTable)
    }
    suspend fun insertInCenterSpinTable(centerSpinTable: CenterSpinTable):Long{
        return dao.insertInCenterSpinTable(centerSpinTable)
    }
    suspend fun insertInPinTable(pinTable: PinTable):Long{
        return dao.insertInPinTable(pinTable)
    }
    suspend fun insertInCircleTable(circleTable: CircleTable):Long{
        return dao.insertInCircleTable(circleTable)
    }
    suspend fun insertInSliceElementTable(sliceElementsTable: SliceElementsTable):Long{
        return dao.insertInSliceElementsTable(sliceElementsTable)
    }
    suspend fun insertInDividerSliceTable(dividerSliceTable: DividerSliceTable):Long{
        return dao.insertInDividerSliceTable(dividerSliceTable)
    }
    /**
     * Values go to the Dao by position, so the argument order must match its parameters exactly.
     * Swapping two Ints such as rotationSpeed and createNewZipId would still compile but store the
     * wrong data.
     */
    suspend fun updateNewWheelTable(id: Int,wheelDisplayName:String,wheelPreviewImage:String,rotationTime:Float,rotationSpeed:Int,createNewZipId:Int,timeStamp: Long,fontNameAndroid:String):Int{
        return dao.updateNewWheelTable(id,wheelDisplayName,wheelPreviewImage,rotationTime,rotationSpeed,createNewZipId,timeStamp,fontNameAndroid)
    }
    /**
     * The caller supplies both the count and the timestamp; nothing is computed or incremented
     * here.
     */
    suspend fun updateSpinCountInNewWheelTable(id: Int,noOfSpin:Int,timeStamp: Long):Int{
        return dao.updateSpinCountInNewWheelTable(id,noOfSpin,timeStamp)
    }
     /**
      * Returns a list rather than a single row, so an empty list is how a caller finds that the id
      * is absent.
      */
     fun checkWheelIdInNewWheelTable(wheelId:Int):List<CreateNewWheelTable>{
        return dao.checkWheelIdInNewWheelTable(wheelId)
    }
     fun getSpinResultTable(wheelId: Int):List<SpinResultTable>{
        return dao.getSpinResultTable(wheelId)
    }
    fun getCenterSpinTableData(wheelId: Int):List<CenterSpinTable>{
        return dao.getCenterSpinTableData(wheelId)
    }
    fun getPinTableData(wheelId: Int):List<PinTable>{
        return dao.getPinTableData(wheelId)
    }
    fun getCircleTableData(wheelId: Int):List<CircleTable>{
        return dao.getCircleTableData(wheelId)
    }
    fun getSliceElementsTable(wheelId: Int):List<SliceElementsTable>{
      return dao.getSliceElementsTable(wheelId)
    }
    fun getDividerSliceTable(wheelId: Int):List<DividerSliceTable>{
        return dao.getDividerSliceTable(wheelId)
    }
    suspend fun deleteHistory(wheelId: Int):Int{
        return dao.deleteHistory(wheelId)
    }
    suspend fun deleteCreatedWheel(wheelId: Int):Int{
        return dao.deleteCreatedWheel(wheelId)
    }
    /**
     * Among the per-wheel child tables, only slice elements can be deleted through this
     * repository. The pin, circle, center and divider tables have no delete method here.
     */
    suspend fun deleteFromSliceElementTable(wheelId: Int):Int{
        return dao.deleteFromSLiceElementTable(wheelId)
    }

}
