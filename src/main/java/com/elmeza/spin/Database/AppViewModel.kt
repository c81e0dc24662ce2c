/*
 * Connects the app's screens to two data sources: a local database reached through Repository, and
 * Firestore collections of categories and wheels. Each local operation runs on a coroutine on
 * Dispatchers.IO, calls one repository method, and posts the result to a matching MutableLiveData.
 * Callers therefore get no return value; they observe the field that belongs to the call they
 * made. The Firestore loaders query a collection ordered by orderId, drop hidden or malformed
 * documents, and post the surviving models as one list. Two repository LiveData streams are
 * exposed directly from construction, so no call is needed for them.
 */
package com.elmeza.spin.Database

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.Models.SpinCategoriesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All coroutines here run in viewModelScope, so a load or write that is still pending is cancelled
 * when the view model is cleared. A result that arrives after that point is never posted.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both streams are assigned once in init from the repository and handed to observers as they
     * are; this class never posts to them itself.
     */
    var allDataOfSpinResultTable : LiveData<List<SpinResultTable>>
    var successGetNewWheelTable : LiveData<List<CreateNewWheelTable>>
    /**
     * Each loader builds a fresh list and posts it once per completed load, so an observer
     * receives a whole replacement list, not incremental additions.
     */
    val categories = MutableLiveData<ArrayList<SpinCategoriesModel>>()
    val subCategories = MutableLiveData<ArrayList<CommonWheelsModel>>()
    val popularWheels = MutableLiveData<ArrayList<CommonWheelsModel>>()
    val createWheels = MutableLiveData<ArrayList<CommonWheelsModel>>()
    /**
     * Insert results are whatever Long the repository insert returns for that table, posted
     * unchanged.
     */
    val successInsertInNewWheelTable = MutableLiveData<Long>()
    val successInsertInCenterSpinTable = MutableLiveData<Long>()
    val successInsertInPinTable = MutableLiveData<Long>()
    val successInsertInCircleTable = MutableLiveData<Long>()
    val successInsertInSliceElementsTable = MutableLiveData<Long>()
    val successInsertInDividerSliceTable = MutableLiveData<Long>()
    val successInsertInResultTable = MutableLiveData<Long>()
    val successUpdateInNewWheelTable = MutableLiveData<Int>()
    val successSpinCountUpdated = MutableLiveData<Int>()
    /**
     * Both this field and the next are filled by the same repository lookup, so two observers can
     * request a wheel by id without receiving each other's results.
     */
    val newWheelDataByWheelId = MutableLiveData<List<CreateNewWheelTable>>()
    val checkWheelDataInLocalForSpinWheel = MutableLiveData<List<CreateNewWheelTable>>()
    val spinResultTable = MutableLiveData<List<SpinResultTable>>()
    val successDeleteHistory = MutableLiveData<Int>()
    val successDeleteCreatedWheel = MutableLiveData<Int>()
    val successDeleteSliceElement = MutableLiveData<Int>()
    val getCenterSpinTable = MutableLiveData<List<CenterSpinTable>>()
    val getPinTable = MutableLiveData<List<PinTable>>()
    val getCircleTable = MutableLiveData<List<CircleTable>>()
    val getDividerSliceTable = MutableLiveData<List<DividerSliceTable>>()
    val getSliceElementsTable = MutableLiveData<List<SliceElementsTable>>()



    /**
     * Every Firestore call below goes through safe calls on this field, so if it were null a
     * loader would post nothing at all.
     */
    private var db: FirebaseFirestore? = FirebaseFirestore.getInstance()
    private val repository: Repository

    /**
     * The repository must be assigned before the two LiveData fields read from it, which is why
     * they are set in this order.
     */
    init {
        val dao = AppDatabase.getInstance(application).dao()
        repository = Repository(dao)
        allDataOfSpinResultTable = repository.getAllDatFromResultTable
        successGetNewWheelTable = repository.getNewWheelTable
    }

    /**
     * postValue is used because this runs on an IO thread, where setValue would throw. If several
     * posts land before the main thread runs, observers see only the last value.
     */
    fun insertInResultTable(spinResultTable: SpinResultTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInResultTable.postValue(repository.insert(spinResultTable))
        }
    }

    fun insertInNewWheelTable(createNewWheelTable: CreateNewWheelTable) {
        viewModelScope.launch ( Dispatchers.IO ){
            successInsertInNewWheelTable.postValue(repository.insertInNewWheelTable(createNewWheelTable))
        }
    }

    fun insertInCenterSpinTable(centerSpinTable: CenterSpinTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInCenterSpinTable.postValue(repository.insertInCenterSpinTable(centerSpinTable))
        }
    }

    fun insertInPinTable(pinTable: PinTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInPinTable.postValue(repository.insertInPinTable(pinTable))
        }
    }

    fun insertInCircleTable(circleTable: CircleTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInCircleTable.postValue(repository.insertInCircleTable(circleTable))
        }
    }

    fun insertInSliceElementTable(sliceElementsTable: SliceElementsTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInSliceElementsTable.postValue(repository.insertInSliceElementTable(sliceElementsTable))
        }
    }

    fun insertInDividerSliceTable(dividerSliceTable: DividerSliceTable) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successInsertInDividerSliceTable.postValue(repository.insertInDividerSliceTable(dividerSliceTable))
        }
    }

    /**
     * Arguments pass to the repository in the same order; the Int posted is whatever the
     * repository update returns.
     */
    fun updateInNewWheelTable(
        id: Int,
        wheelDisplayName: String,
        wheelPreviewImage: String,
        rotationTime: Float,
        rotationSpeed: Int,
        createNewZipId: Int,
        timeStamp: Long,
        fontNameAndroid: String
    ) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successUpdateInNewWheelTable.postValue(repository.updateNewWheelTable(
                id,
                wheelDisplayName,
                wheelPreviewImage,
                rotationTime,
                rotationSpeed,
                createNewZipId,
                timeStamp,
                fontNameAndroid
            ))
        }
    }

    /**
     * Writes only the spin count and timestamp of the wheel with this id; the repository's Int
     * result is posted to successSpinCountUpdated.
     */
    fun updateSpinCountInNewWheelTable(
        id: Int,
        noOfSpin: Int,
        timeStamp: Long
    ) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successSpinCountUpdated.postValue(repository.updateSpinCountInNewWheelTable(
                id,
                noOfSpin,
                timeStamp
            ))
        }
    }

    /**
     * Screens that need the lookup result separately from the spin screen observe
     * newWheelDataByWheelId.
     */
    fun checkWheelIdInNewWheelTable(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            newWheelDataByWheelId.postValue(repository.checkWheelIdInNewWheelTable(wheelId))
        }
    }

    /**
     * Same repository query as checkWheelIdInNewWheelTable, posted to a separate field so the spin
     * screen's observer is not triggered by other lookups.
     */
    fun checkWheelIdInNewWheelTableForSpinWheel(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            checkWheelDataInLocalForSpinWheel.postValue(repository.checkWheelIdInNewWheelTable(wheelId))
        }
    }

    /**
     * Each of the per-wheel getters below reads rows for one wheelId and posts the list, possibly
     * empty, to its own field.
     */
    fun getCenterSpinTableData(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            getCenterSpinTable.postValue(repository.getCenterSpinTableData(wheelId))
        }
    }

    fun getPinTableData(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            getPinTable.postValue(repository.getPinTableData(wheelId))
        }
    }

    fun getCircleTableData(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            getCircleTable.postValue(repository.getCircleTableData(wheelId))
        }
    }

    fun getSliceElementsTableData(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            getSliceElementsTable.postValue(repository.getSliceElementsTable(wheelId))
        }
    }

    fun getDividerSliceTable(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            getDividerSliceTable.postValue(repository.getDividerSliceTable(wheelId))
        }
    }

    /**
     * Posts to spinResultTable, a one-time snapshot for this wheel, unlike
     * allDataOfSpinResultTable, which is the repository's stream.
     */
    fun getSpinResultTable(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            spinResultTable.postValue(repository.getSpinResultTable(wheelId))
        }
    }

    /**
     * The delete methods post the repository's Int result; callers can compare it against zero to
     * learn whether any row was removed.
     */
    fun deleteHistory(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successDeleteHistory.postValue(repository.deleteHistory(wheelId))
        }
    }

    fun deleteCreatedWheel(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successDeleteCreatedWheel.postValue(repository.deleteCreatedWheel(wheelId))
        }
    }

    fun deleteFromSliceElementTable(wheelId: Int) {
        viewModelScope.launch ( Dispatchers.IO ) {
            successDeleteSliceElement.postValue(repository.deleteFromSliceElementTable(wheelId))
        }
    }

    /**
     * The list is created before the coroutine and captured by both listeners, so success and
     * failure paths post the same instance. get() only starts an asynchronous Firestore query; the
     * listeners run later on the main thread, where postValue is still allowed.
     */
    fun loadCategories() {
        val list = ArrayList<SpinCategoriesModel>()
        viewModelScope.launch (Dispatchers.IO) {
            // orderBy in Firestore leaves out any document that has no orderId field, so such a
            // category never reaches the list.
            db?.collection("category")?.orderBy("orderId")?.get()?.addOnSuccessListener {
                // An empty result still posts the empty list, so an observer waiting for
                // categories always receives a value.
                if (it.isEmpty) {
                    categories.postValue(list)
                    showLogE("Category", list.size.toString())
                    return@addOnSuccessListener
                } else {
                    for (document in it) {
                        // The comparison is against false, not a truthiness test. For three
                        // documents with isHide false, true and absent, only the first is kept,
                        // because null is not equal to false.
                        if (document.data["isHide"] == false) try {
                            // These casts throw if a field is absent or stored as another type
                            // (orderId must be an integer number to come back as Long). Such a
                            // document is skipped and the others are still posted.
                            val status = SpinCategoriesModel(
                                document.data["categoryId"] as Long,
                                document.data["categoryBannerImage"] as String,
                                document.data["categoryName"] as String,
                                document.data["isHide"] as Boolean,
                                document.data["isPaid"] as Boolean,
                                document.data["orderId"] as Long,
                                document.id,
                                document.data["categoryWheelImage"] as String,
                                document.data["categoryImageName"] as String
                            )
                            list.add(status)
                        } catch (e: RuntimeException) {
                            // The skipped document's id is logged so a bad record can be found in
                            // Firestore.
                            Log.e("Category", "Skipped ${document.id} $e")
                        }
                    }
                    // Posted once after the loop, so observers see the full filtered list in
                    // orderId order rather than one document at a time.
                    categories.postValue(list)
                }

            }?.addOnFailureListener {
                Log.e("Category", "Failure${it}")
                // Posting the empty list on failure lets the screen stop waiting instead of
                // receiving nothing.
                categories.postValue(list)
            }
        }
    }

    fun loadPopularWheels() {
        val list = ArrayList<CommonWheelsModel>()
        viewModelScope.launch (Dispatchers.IO) {
            // Handles the popularspinwheels collection the same way as categories: ordered by
            // orderId, hidden documents skipped, one post at the end.
            db?.collection("popularspinwheels")?.orderBy("orderId")?.get()?.addOnSuccessListener { it1 ->
                if(it1.isEmpty) {
                    popularWheels.postValue(list)
                    showLogE("Category", list.size.toString())
                    return@addOnSuccessListener
                } else {
                    it1.forEach {
                        // Logs the raw isHide value of every document, including ones about to be
                        // filtered out.
                        showLogE("hide",it.data["isHide"].toString())
                        if (it.data["isHide"] == false) try {
                            // The final argument is always 0 for wheels loaded from Firestore. A
                            // document with a missing or mistyped field throws at the cast and is
                            // skipped, as in loadCategories.
                            val data = CommonWheelsModel(
                                it.data["isHide"] as Boolean,
                                it.data["isPaid"] as Boolean,
                                it.data["orderId"] as Long,
                                it.data["wheelDescription"] as String,
                                it.data["wheelDisplayName"] as String,
                                it.data["wheelId"] as String,
                                it.data["wheelName"] as String,
                                it.data["wheelPreviewImage"] as String,
                                it.data["fontNameAndroid"] as String,
                                0
                            )
                            list.add(data)
                        } catch (e: RuntimeException) {
                            Log.e("PopularWheels", "Skipped ${it.id} $e")
                        }
                    }
                    popularWheels.postValue(list)
                }
            }?.addOnFailureListener {
                Log.e("PopularWheels", "Failure${it}")
                // Failure posts the still-empty list so observers of popularWheels always get a
                // response.
                popularWheels.postValue(list)
            }
        }
    }

    fun loadSubCategories(documentID : String) {
        val list = ArrayList<CommonWheelsModel>()
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the spinwheels subcollection under the category document named by documentID,
            // ordered by orderId.
            db?.collection("category")?.document(documentID)?.collection("spinwheels")?.orderBy("orderId")?.get()
                ?.addOnSuccessListener { it ->
                    showLogE("SubCategory", "Called")
                    // A query result with no documents is not null, so it takes the else branch.
                    // The loop adds nothing there, and an empty list is still posted.
                    if (it == null) {
                        subCategories.postValue(list)
                        showLogE("SubCategory", list.size.toString())
                    } else {
                        showLogE("SubCategory", "Else Called")
                        it.forEach {
                            // Same isHide rule as the other loaders: only documents where the
                            // field is exactly false are built.
                            if(it.data["isHide"] == false) try {
                                val data = CommonWheelsModel(
                                    it.data["isHide"] as Boolean,
                                    it.data["isPaid"] as Boolean,
                                    it.data["orderId"] as Long,
                                    it.data["wheelDescription"] as String,
                                    it.data["wheelDisplayName"] as String,
                                    it.data["wheelId"] as String,
                                    it.data["wheelName"] as String,
                                    it.data["wheelPreviewImage"] as String,
                                    it.data["fontNameAndroid"] as String,
                                    0
                                )
                                list.add(data)
                            } catch (e: RuntimeException) {
                                Log.e("SubCategory", "Skipped ${it.id} $e")
                            }
                        }
                        showLogE("SubCategory", list.size.toString())
                        // One post per load, after every document has been tried.
                        subCategories.postValue(list)
                    }
                }?.addOnFailureListener {
                    Log.e("SubCategory", "Failure${it}")
                    // Failure posts the empty list captured at the start of the call.
                    subCategories.postValue(list)
                }
        }

    }

    fun loadCreateOwnWheels() {
        val list = ArrayList<CommonWheelsModel>()
        viewModelScope.launch (Dispatchers.IO) {
            // Reads the createownwheel collection ordered by orderId and posts the visible wheels
            // to createWheels.
            db?.collection("createownwheel")?.orderBy("orderId")?.get()?.addOnSuccessListener { it1 ->
                if(it1.isEmpty) {
                    createWheels.postValue(list)
                    showLogE("Category", list.size.toString())
                    return@addOnSuccessListener
                } else {
                    it1.forEach {
                        showLogE("hide",it.data["isHide"].toString())
                        if (it.data["isHide"] == false) try {
                            // Prefer the Android-specific preview image, fall back to the shared one
                            val  wheelPreviewImage : String
                            // toString on a missing value yields the text "null" rather than
                            // throwing. A document with neither preview field is therefore still
                            // kept, carrying that text as its image.
                            if(it.data["wheelPreviewImageAndroid"] != null) {
                                wheelPreviewImage = it.data["wheelPreviewImageAndroid"].toString()
                            } else {
                                wheelPreviewImage = it.data["wheelPreviewImage"].toString()
                            }
                            // Apart from the preview image chosen above, every field is cast
                            // exactly as in the popular and subcategory loaders, with 0 as the
                            // last argument.
                            val data = CommonWheelsModel(
                                it.data["isHide"] as Boolean,
                                it.data["isPaid"] as Boolean,
                                it.data["orderId"] as Long,
                                it.data["wheelDescription"] as String,
                                it.data["wheelDisplayName"] as String,
                                it.data["wheelId"] as String,
                                it.data["wheelName"] as String,
                                wheelPreviewImage,
                                it.data["fontNameAndroid"] as String,
                                0
                            )
                            list.add(data)
                        } catch (e: RuntimeException) {
                            Log.e("PopularWheels", "Skipped ${it.id} $e")
                        }
                    }
                    // The list is posted only after the loop, once every document has been either
                    // added or skipped.
                    createWheels.postValue(list)
                }
            }?.addOnFailureListener {
                Log.e("PopularWheels", "Failure${it}")
            }
        }
    }
}
