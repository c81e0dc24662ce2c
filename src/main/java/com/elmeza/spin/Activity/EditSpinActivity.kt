/*
 * Loads one spin wheel for editing, draws it in the wheel view and saves the edited wheel to the
 * local database through AppViewModel. The wheel comes from one of two sources. The first is a
 * chain of observers, where each observer starts the next query (saved wheel row, slice elements,
 * center spin, pin, circle, divider) until a SpinDetailsModel can be built. The second is
 * spinwheel.json in the extracted zip folder, which is downloaded and unzipped first when the
 * folder is absent. generateWheel turns that model into wheel sections, adapter rows and table
 * rows to persist, and every edit changes the model or those rows and sets doneFlag. Saving runs a
 * second observer chain that inserts or updates the wheel row and its child tables, then ends in
 * checkIsFromHome, which may ask for a rating before leaving.
 */
package com.elmeza.spin.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.Adapters.SliceInEditSliceRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Database.CenterSpinTable
import com.elmeza.spin.Database.CircleTable
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.DividerSliceTable
import com.elmeza.spin.Database.PinTable
import com.elmeza.spin.Database.SliceElementsTable
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileFromFiles
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Extensions.isOnline
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.dpToPx
import com.elmeza.spin.Extensions.noInternetDialog
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.getBitmap
import com.elmeza.spin.Extensions.getFileData
import com.elmeza.spin.Extensions.readText
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Models.CircleModel
import com.elmeza.spin.Models.PinModel
import com.elmeza.spin.Models.SliceElementModel
import com.elmeza.spin.Models.SliceInEditSliceModel
import com.elmeza.spin.Models.SliceModel
import com.elmeza.spin.Models.SpinDetailsModel
import com.elmeza.spin.Models.SpinModel
import com.elmeza.spin.R
import com.elmeza.spin.SpinWheel.WheelEventsListener
import com.elmeza.spin.SpinWheel.model.SpinningWheelModel
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.bottomsheet.EditSliceBottomSheet
import com.elmeza.spin.databinding.ActivityEditSpinBinding
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

/**
 * Serves as click listener for the toolbar and wheel buttons and as the wheel view's event
 * listener. Most state lives in mutable fields shared by the observers, generateWheel and the
 * seekbar and text listeners.
 */
class EditSpinActivity : BaseActivity(), View.OnClickListener, WheelEventsListener {
    private lateinit var binding: ActivityEditSpinBinding
    private lateinit var progressDialogHelper: ProgressDialogHelper
    lateinit var appViewModel: AppViewModel
    private lateinit var sliceInEditSliceRvAdapter: SliceInEditSliceRvAdapter
    /**
     * Backing list handed once to the slice adapter. generateWheel clears and refills this same
     * instance and the text-size listener edits its items in place, so notifyDataSetChanged is
     * enough to refresh the adapter.
     */
    private var sliceList: ArrayList<SliceInEditSliceModel> = ArrayList()
    /**
     * Sections handed to the wheel view, rebuilt from scratch on every generateWheel call.
     */
    val wheelSections: MutableList<SpinningWheelModel> = ArrayList()
    /**
     * Model being edited. It is set either by the divider observer from database rows or by Gson
     * from spinwheel.json, and it must be set before generateWheel, shuffle or slice editing read
     * it.
     */
    lateinit var spinDetailsModel: SpinDetailsModel
    /**
     * Font file inside the extracted zip folder, passed to every wheel section.
     */
    lateinit var fontPath: String
    private lateinit var appPreference: AppPreference
    lateinit var centerSpinTable: CenterSpinTable
    lateinit var pinTable: PinTable
    lateinit var circleTable: CircleTable
    lateinit var dividerSliceTable: DividerSliceTable
    /**
     * Rows written to the slice element table on save. generateWheel rebuilds them, and each save
     * path overwrites their font size and orientation with textsize and orientation just before
     * inserting.
     */
    var sliceElementTableList: ArrayList<SliceElementsTable> = ArrayList()
    /**
     * Slice elements read from the database. The observer appends to this list without clearing
     * it, and the list becomes spinDetailsModel.sliceElements.
     */
    var sliceElementsList: ArrayList<SliceElementModel> = ArrayList()

    /**
     * Parts of a saved wheel filled by the read observers. The divider observer builds
     * spinDetailsModel only when spin, pin and circle are all non-null, while sliceModel may stay
     * null.
     */
    var spinModel: SpinModel? = null
    var pinModel: PinModel? = null
    var circleModel: CircleModel? = null
    var sliceModel: SliceModel? = null
    /**
     * Made non-empty by generateWheel when the model has a slice style. The save paths insert
     * dividerSliceTable only in that case, because dividerSliceTable is assigned only then.
     */
    var divider = ""
    /**
     * Saved dampening and velocity from the wheel row. The divider observer uses them only to
     * place the two rotation seekbars.
     */
    var rotationTime = 1.025f
    var rotationSpeed = 15000
    /**
     * Archive name from the intent extra. A missing extra becomes the text "null" through Kotlin's
     * nullable toString, and the same holds for the other lazy extras here.
     */
    val zipname by lazy {
        intent.extras?.get("zipName").toString()
    }
    val previewImage by lazy {
        intent.extras?.get("previewImage").toString()
    }
    /**
     * zipname without its .zip suffix. It names the folder under filesDir/downloads that holds the
     * extracted json, font and images.
     */
    var newZipName = ""
    /**
     * Pixel size of the center image, computed in generateWheel from the spin size in dp.
     */
    var middleImageHeight = 0
    var middleImageWidth = 0
    /**
     * Font size written to every saved slice row. generateWheel sets it to the last slice's size,
     * and the text-size seekbar sets it to progress + 4.
     */
    var textsize = 12
    var fontName = ""
    val isFrom by lazy {
        intent.extras?.get("isFrom").toString()
    }
    /**
     * Drops a .zip suffix in any letter case before parsing, e.g. "42.ZIP" gives 42. It requires
     * extras and a numeric value.
     */
    val wheelId by lazy {
        (intent.extras!!.get("wheelId").toString().replace(".zip", "", true)).toInt()
    }
    /**
     * True once the user has changed something. Done saves, and Back offers to save, only when it
     * is set. Programmatic setText and seekbar updates run the listeners that set it, so the
     * loaders clear it afterwards.
     */
    var doneFlag = false
    /**
     * spinDisplayName keeps the loaded name for a cancelled edit. displayNameChanged follows the
     * name field through its TextWatcher, including programmatic setText calls.
     */
    var spinDisplayName = ""
    var displayNameChanged = ""
    /**
     * Dampening as text, built by the rotation-time seekbar. It stays "1" until that listener
     * runs, and the save paths then store 1.025 in its place.
     */
    var spintime = "1"
    var orientation = "vertical"
    /**
     * Fling velocity used by Play and stored on save. Only the rotation-speed listener changes it,
     * as progress + 2000.
     */
    private var velocity = 15000
    /**
     * Set by the Done button so checkIsFromHome goes once through the rating step before leaving.
     * Back never sets it.
     */
    var isDone = false
    /**
     * Shows the progress dialog before any data loads. Observers and listeners are registered
     * before initData starts the first query. The dialog is hidden later by generateWheel or by a
     * failure path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditSpinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)
        progressDialogHelper.showProgressbar()
        observingData()
        setListener()
        initData()
    }

    /**
     * Fills the name views from the intent, builds the folder and font paths and attaches the
     * adapter. It then asks whether a saved wheel row exists; the answer reaches the
     * checkWheelDataInLocalForSpinWheel observer.
     */
    private fun initData() {
        appPreference = AppPreference.getInstance(this)
        spinDisplayName = intent.extras?.get("spinTitle").toString()
        binding.textViewSpinNameEditSpin.text = (spinDisplayName)
        binding.editTextEditSpinName.setText(spinDisplayName)
        // Cleared because the setText just above ran the TextWatcher, which sets it.
        doneFlag = false
        fontName = intent.extras?.get("fontName").toString()
        newZipName = zipname.replace(".zip", "", true)
        fontPath = filesDir.path + "/downloads/" + newZipName + "/" + fontName
        settingDataInRecyclerView()
        appViewModel.checkWheelIdInNewWheelTableForSpinWheel(wheelId)

    }

    private fun settingDataInRecyclerView() {
        sliceInEditSliceRvAdapter = SliceInEditSliceRvAdapter(sliceList)
        binding.recyclerViewSlices.adapter = sliceInEditSliceRvAdapter
    }

    /**
     * Registers every LiveData observer. In the read chain, each observer issues the next query,
     * so the divider observer runs last and sees all earlier parts. The save chain starts at
     * newWheelDataByWheelId and ends in checkIsFromHome.
     */
    private fun observingData() {
        appViewModel.getSliceElementsTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Get SliceElements " + it.size)
            if (it.isNotEmpty()) {
                for (item in it) {
                    sliceElementsList.add(
                        SliceElementModel(
                            item.text, item.textColor, item.textFontName, item.textFontSize,
                            item.textAlignment, item.textVerticalOffset, item.textHorizontalOffset,
                            item.textOrientation, item.background
                        )
                    )
                }
            }
            // Issued even when no slice rows exist, so the chain always reaches the divider
            // observer.
            appViewModel.getCenterSpinTableData(wheelId)
        }
        appViewModel.getCenterSpinTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Get CenterSpinTable " + it.size)
            if (it.isNotEmpty()) {
                spinModel = SpinModel(
                    it[0].spinBgImage,
                    it[0].spinText,
                    it[0].spinTextColor,
                    it[0].spinFontName,
                    it[0].spinFontSize,
                    it[0].spinWidth,
                    it[0].spinHeight
                )
            }
            appViewModel.getPinTableData(wheelId)
        }
        appViewModel.getPinTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Get PinTable " + it.size)
            if (it.isNotEmpty()) {
                pinModel = PinModel(
                    it[0].pinImage,
                    it[0].pinVerticalOffset,
                    it[0].pinPosition,
                    it[0].pinWidth,
                    it[0].pinHeight
                )
            }
            appViewModel.getCircleTableData(wheelId)
        }
        appViewModel.getCircleTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Get CircleTable " + it.size)
            if (it.isNotEmpty()) {
                circleModel =
                    CircleModel(
                        it[0].strokeWidth,
                        it[0].strokeColor
                    )
            }
            appViewModel.getDividerSliceTable(wheelId)
        }
        appViewModel.getDividerSliceTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Get Divider Slice Table " + it.size)
            if (it.isNotEmpty()) {
                sliceModel = SliceModel(
                    it[0].strokeWidth,
                    it[0].strokeColor
                )
            }
            // The wheel is built only when spin, pin and circle rows were all found; a divider row
            // is optional.
            if (spinModel != null && circleModel != null && pinModel != null) {
                spinDetailsModel = SpinDetailsModel(
                    spinModel!!,
                    pinModel!!,
                    circleModel!!,
                    sliceModel,
                    sliceElementsList
                )
                generateWheel()
                // The thousandths of the stored dampening map back to the seekbar position
                var progress = Math.round((rotationTime - 1) * 1000) - 3
                // 30 - 22 = 8 for 1.025 with the seekbar's max of 30. This inverts the listener's
                // "1.0" + (max - progress + 3).
                progress = binding.seekbarEditSpinRotationTime.max - progress
                binding.seekbarEditSpinRotationTime.progress = (progress)
                binding.textViewTextRotationTimeCount.text = (progress.toString())
                // The speed label shows the leading digits of the velocity: two for five-digit
                // values (15000 gives "15") and one otherwise (9000 gives "9").
                val velocityTwoDigit = if (rotationSpeed.toString().length >= 5) {
                    rotationSpeed.toString().substring(0,2)
                }else{
                    rotationSpeed.toString().substring(0,1)
                }
                // Inverse of the speed listener's progress + 2000, e.g. 15000 puts the bar at
                // 13000. When the value changes, the listener then sets velocity back to 15000.
                binding.seekbarEditSpinRotationSpeed.progress = (rotationSpeed - 2000)
                binding.textViewTextRotationSpeedCount.text = (velocityTwoDigit)
                // Cleared after the seekbar assignments, whose listeners mark the wheel as
                // changed.
                doneFlag = false
            }
        }
        appViewModel.checkWheelDataInLocalForSpinWheel.observe(this) {
            // A saved row with a non-empty name means the wheel is read from the database.
            // Anything else means it must come from the zip folder.
            if (it.isNotEmpty() && it[0].wheelDisplayName.isNotEmpty()) {
                showLogE(
                    "Observer",
                    "EditSpinActivity CreateNewWheel Table Data Found And Name Not Empty " + it.size
                )
                // These values only position the seekbars later and replace the name and font
                // taken from the intent.
                rotationTime =  it[0].rotationTime
                rotationSpeed =   it[0].rotationSpeed
                spinDisplayName =  it[0].wheelDisplayName
                fontName =   it[0].fontNameAndroid
                binding.textViewSpinNameEditSpin.text = (it[0].wheelDisplayName)
                binding.editTextEditSpinName.setText(it[0].wheelDisplayName)
                doneFlag = false
                // Starts the read chain, which continues through the slice elements observer.
                appViewModel.getSliceElementsTableData(wheelId)
            } else {
                showLogE(
                    "Observer",
                    "EditSpinActivity CreateNewWheel Table Data Not Found " + it.size
                )
                // Only the extracted folder is checked here; convertJsonToModel checks the json
                // file itself.
                val getFile = getFileInFiles("/$newZipName", "/downloads")
                if (getFile.exists()) {
                    convertJsonToModel()
                } else {
                    if (!this.isOnline()) {
                        // The progress dialog is hidden after a delay, as on the other paths,
                        // while the no-internet dialog closes the screen.
                        Handler(Looper.getMainLooper()).postDelayed({
                            progressDialogHelper.hideProgressbar()
                        }, 1000)
                        noInternetDialog {
                            finish()
                        }
                    } else {
                        downloadingFile()

                    }
                }
            }
        }

        // Result of checkWheelIdInNewWheelTable from Done or Back-save. There are three cases: no
        // row, a row without a name, or a named row.
        appViewModel.newWheelDataByWheelId.observe(this) {
            showLogE("Observer", "EditSpinActivity Insert Wheel Data " + it.size)
            // With no row, only the wheel row is inserted here. The child tables follow in
            // successInsertInNewWheelTable once the insert reports wheelId.
            if (it.isEmpty()) {
                if (spintime == "1") {
                    spintime = "1.025"
                }
                appViewModel.insertInNewWheelTable(
                    CreateNewWheelTable(
                        wheelId, binding.editTextEditSpinName.readText(), previewImage,
                        spintime.toFloat(), velocity, 0, System.currentTimeMillis(), fontName
                    )
                )
            } else if (it[0].wheelDisplayName.isEmpty()) {
                // A row without a name gets its fields updated and all child rows inserted at
                // once, then the screen is left.
                if (spintime == "1") {
                    spintime = "1.025"
                }
                appViewModel.updateInNewWheelTable(
                    wheelId, binding.editTextEditSpinName.readText(), previewImage,
                    spintime.toFloat(), velocity, it[0].createNewZipId,
                    System.currentTimeMillis(), fontName
                )
                appViewModel.insertInCenterSpinTable(centerSpinTable)
                appViewModel.insertInPinTable(pinTable)
                appViewModel.insertInCircleTable(circleTable)
                for (item in sliceElementTableList) {
                    // Every row gets the same font size and orientation, taken from the current
                    // seekbar and toggle state.
                    item.textFontSize = (textsize.toFloat())
                    showLogE("TextSize Inserting", item.textFontSize.toString())
                    item.textOrientation = (orientation)
                    appViewModel.insertInSliceElementTable(item)
                }
                if (divider.isNotEmpty()) {
                    appViewModel.insertInDividerSliceTable(dividerSliceTable)
                }
                // The delay only postpones hiding the dialog; checkIsFromHome runs at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialogHelper.hideProgressbar()
                }, 1000)
                checkIsFromHome()
            } else {
                // A named row is updated and only its slice elements are replaced. The delete
                // result reaches successDeleteSliceElement, which inserts them again. Center, pin,
                // circle and divider rows are not written in this case.
                if (spintime == "1") {
                    spintime = "1.025"
                }
                appViewModel.updateInNewWheelTable(
                    wheelId, binding.editTextEditSpinName.readText(), previewImage,
                    spintime.toFloat(), velocity, it[0].createNewZipId,
                    System.currentTimeMillis(), fontName
                )
                appViewModel.deleteFromSliceElementTable(wheelId)
            }
        }
        appViewModel.successInsertInDividerSliceTable.observe(this) {
            showLogE("Observer", "EditSpinActivity Success Insert In Divider Slice Table " + it)
        }
        appViewModel.successUpdateInNewWheelTable.observe(this) {
            showLogE("Insert Update", it.toString())
        }
        appViewModel.successDeleteSliceElement.observe(this) {
            // Rows are inserted again only when some were deleted. With zero deleted, only the log
            // line runs and the screen stays open.
            if (it > 0) {
                for (item in sliceElementTableList) {
                    item.textFontSize = (textsize.toFloat())
                    item.textOrientation = (orientation)
                    appViewModel.insertInSliceElementTable(item)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialogHelper.hideProgressbar()
                }, 1000)
                checkIsFromHome()
            }
            showLogE("Insert Delete", "Slice Elements Deleted " + it)
        }
        appViewModel.successInsertInNewWheelTable.observe(this) {
            showLogE("Insert", "Success Insert In New Wheel Table " + it.toString())
            // The save continues only when the reported value, compared as text, equals wheelId.
            if (it.toString() == wheelId.toString()) {
                showLogE("Insert", "Called If")
                appViewModel.insertInCenterSpinTable(centerSpinTable)
                appViewModel.insertInPinTable(pinTable)
                appViewModel.insertInCircleTable(circleTable)
                if (divider.isNotEmpty()) {
                    appViewModel.insertInDividerSliceTable(dividerSliceTable)
                }
                for (item in sliceElementTableList) {
                    item.textFontSize = (textsize.toFloat())
                    showLogE("TextSize Inserting", item.textFontSize.toString())
                    item.textOrientation = (orientation)
                    appViewModel.insertInSliceElementTable(item)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialogHelper.hideProgressbar()
                }, 1000)
                checkIsFromHome()
            }
        }
        appViewModel.successInsertInCenterSpinTable.observe(this) {
            showLogE("Insert", "Success Insert In Center Spin Table " + it.toString())
        }
        appViewModel.successInsertInPinTable.observe(this) {
            showLogE("Insert", "Success Insert In Pin Table " + it.toString())
        }
        appViewModel.successInsertInCircleTable.observe(this) {
            showLogE("Insert", "Success Insert In Circle Spin Table " + it.toString())
        }
        appViewModel.successInsertInSliceElementsTable.observe(this) {
            showLogE("Insert", "Success Insert In Slice Element Table " + it.toString())
        }
    }

    /**
     * Reads spinwheel.json from downloads/newZipName into spinDetailsModel with Gson and builds
     * the wheel. If the file is absent, only a log line is written.
     */
    private fun convertJsonToModel() {
        val jsonFile = getFileInFiles("spinwheel.json", "/downloads/$newZipName")
        if (jsonFile.exists()) {
            spinDetailsModel =
                Gson().fromJson(
                    getFileData(
                        getFileInFiles("spinwheel.json", "/downloads/$newZipName")
                    ), SpinDetailsModel::class.java
                )
            generateWheel()
        } else {
            showLogE("TAG", "File Not Found")
        }
    }

    /**
     * Rebuilds everything derived from spinDetailsModel: table objects for saving, wheel sections,
     * adapter rows and slice rows numbered from 1. It then sizes the center image, styles the
     * separators and border, hands the sections to the view and aligns the text-size seekbar with
     * the first slice. spin, pin and circle are read without null checks.
     */
    private fun generateWheel() {
        // Cleared so that shuffle and slice edits replace the previous wheel instead of adding to
        // it.
        wheelSections.clear()
        sliceList.clear()
        sliceElementTableList.clear()
        centerSpinTable =
            CenterSpinTable(
                wheelId,
                spinDetailsModel.spin.spinBgImage,
                spinDetailsModel.spin.spinText,
                spinDetailsModel.spin.spinTextColor,
                spinDetailsModel.spin.spinFontName,
                spinDetailsModel.spin.spinFontSize,
                spinDetailsModel.spin.spinWidth,
                spinDetailsModel.spin.spinHeight,
            )
        // The divider table and the divider marker are set only when the model carries a slice
        // style.
        if (spinDetailsModel.slice != null) {
            dividerSliceTable = DividerSliceTable(
                wheelId,
                spinDetailsModel.slice!!.strokeWidth,
                spinDetailsModel.slice!!.strokeColor
            )
            divider = "notnull"
        }
        pinTable = PinTable(
            wheelId,
            spinDetailsModel.pin.pinImage,
            spinDetailsModel.pin.pinVerticalOffset,
            spinDetailsModel.pin.pinPosition,
            spinDetailsModel.pin.pinWidth,
            spinDetailsModel.pin.pinHeight

        )
        circleTable = CircleTable(
            wheelId,
            spinDetailsModel.circle.strokeWidth,
            spinDetailsModel.circle.strokeColor
        )

        for ((counter, item) in spinDetailsModel.sliceElements.withIndex()) {
            // Position stored with each slice row, starting at 1.
            val count = counter + 1
            var fontSize = 0f
            // Tablets draw slice text 10 larger, e.g. 12 becomes 22, matching the seekbar's
            // progress + 14 on tablets. Stored sizes stay unscaled.
            if (this.isTablet()) {
                fontSize = item.textFontSize + 10
            } else {
                fontSize = item.textFontSize
            }
            showLogE("TextSize Model", item.textFontSize.toString())
            // Overwritten on every pass, so textsize and orientation end up holding the last
            // slice's values.
            textsize = (item.textFontSize.toInt())
            orientation = item.textOrientation
            // A slice with a background image is looked up first in the "images" folder.
            if (item.bgImage != null && item.bgImage!!.isNotEmpty()) {
                val file = getFileInFiles(item.bgImage!!, "images")
                if (file.exists()) {
                    val bitmap = getBitmap(file.path)
                    wheelSections.add(
                        SpinningWheelModel(
                            bitmap, file.path, null,
                            item.text, Color.parseColor(item.textColor),
                            fontPath, fontSize, item.textOrientation
                        )
                    )
                } else {
                    // Fall back to the image inside the extracted zip and cache it in "images"
                    val extractedFile =
                        getFileInFiles(item.bgImage!!, "/downloads/" + newZipName.toInt())
                    if (extractedFile.exists()) {
                        extractedFile.copyTo(file, true)
                        val bitmap = getBitmap(extractedFile.path)
                        wheelSections.add(
                            SpinningWheelModel(
                                bitmap, extractedFile.path, null,
                                item.text, Color.parseColor(item.textColor),
                                fontPath, fontSize, item.textOrientation
                            )

                        )
                    }
                }
                // The list row and the table row always store the path in "images", whichever copy
                // was drawn. They are added even when neither file exists.
                sliceList.add(
                    SliceInEditSliceModel(
                        item.text, fontSize, item.textColor,
                        file.path
                    )
                )
                sliceElementTableList.add(
                    SliceElementsTable(
                        wheelId, item.text, item.textColor, item.textFontName,
                        textsize.toFloat(), item.textAlignment, item.textVerticalOffset,
                        item.textHorizontalOffset, orientation, file.path,
                        count
                    )
                )
            } else {
                // Without an image, bgColor picks the section kind. A value containing "data/" is
                // loaded as a bitmap path, text with "#" is parsed as a color string, and anything
                // else is read with toInt as a packed color integer.
                if (item.bgColor!!.contains("data/")) {
                    showLogE("Wheel", "BACKGROUND IMAGE")
                    val bitmap = getBitmap(item.bgColor!!)
                    wheelSections.add(
                        SpinningWheelModel(
                            bitmap, item.bgColor, null,
                            item.text, Color.parseColor(item.textColor),
                            fontPath, fontSize, item.textOrientation
                        )
                    )
                } else if (item.bgColor!!.contains("#")) {
                    showLogE("Wheel", "BACKGROUND COLOR #")
                    wheelSections.add(
                        SpinningWheelModel(
                            null, null, Color.parseColor(item.bgColor),
                            item.text, Color.parseColor(item.textColor),
                            fontPath, fontSize, item.textOrientation
                        )
                    )
                } else {
                    showLogE("Wheel", "BACKGROUND COLOR INT")
                    wheelSections.add(
                        SpinningWheelModel(
                            null, null, item.bgColor!!.toInt(), item.text,
                            Color.parseColor(item.textColor), fontPath,
                            fontSize, item.textOrientation
                        )
                    )
                }
                sliceList.add(
                    SliceInEditSliceModel(
                        item.text, fontSize, item.textColor,
                        item.bgColor!!
                    )
                )
                sliceElementTableList.add(
                    SliceElementsTable(
                        wheelId, item.text, item.textColor, item.textFontName,
                        textsize.toFloat(), item.textAlignment, item.textVerticalOffset,
                        item.textHorizontalOffset, orientation, item.bgColor!!,
                        count
                    )
                )
            }
        }
        // This refresh covers every caller of generateWheel.
        sliceInEditSliceRvAdapter.notifyDataSetChanged()
        // Tablets enlarge the center image by 1.2 before the dp-to-pixel conversion, e.g. a spin
        // height of 100 becomes 120 dp.
        if (this.isTablet()) {
            middleImageHeight =
                this.dpToPx((spinDetailsModel.spin.spinHeight * 1.2).toInt())
            middleImageWidth =
                this.dpToPx((spinDetailsModel.spin.spinWidth * 1.2).toInt())
        } else {
            middleImageHeight =
                this.dpToPx(spinDetailsModel.spin.spinHeight.toInt())
            middleImageWidth =
                this.dpToPx(spinDetailsModel.spin.spinWidth.toInt())
        }
        val imageFile: File =
            File(
                filesDir.path + "/downloads/" + newZipName + "/" + spinDetailsModel.spin.spinBgImage
            )
        // decodeFile returns null for a missing or unreadable file, which leaves the center image
        // empty.
        val imageBitmap: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath)

        binding.spinMiddleImage.setImageBitmap(imageBitmap)
        binding.spinMiddleImage.layoutParams.height = (middleImageHeight)
        binding.spinMiddleImage.layoutParams.width = (middleImageWidth)
        // Separator lines keep their full width on tablets and half on phones, e.g. 6 becomes 3.
        // Without a slice style, color and thickness are both set to 0.
        if (spinDetailsModel.slice != null) {
            binding.spinWheelEditSpin.setWheelSeparatorLineColor(Color.parseColor(spinDetailsModel.slice!!.strokeColor))
            if (this.isTablet()) {
                binding.spinWheelEditSpin.setWheelSeparatorLineThickness(spinDetailsModel.slice!!.strokeWidth.toInt())
            } else {
                binding.spinWheelEditSpin.setWheelSeparatorLineThickness(
                    (spinDetailsModel.slice!!.strokeWidth / 2).toInt()
                )
            }

        } else {
            showLogE("Slice", "null")
            binding.spinWheelEditSpin.setWheelSeparatorLineColor(0)
            binding.spinWheelEditSpin.setWheelSeparatorLineThickness(0)
        }
        binding.spinWheelEditSpin.setWheelSections(wheelSections)
        setVibrateAndSound()
        // Border thickness is divided by 1.3 on tablets and 1.8 on phones, then truncated, e.g. 9
        // gives 6 on tablets and 5 on phones.
        binding.spinWheelEditSpin.setWheelBorderLineColor(Color.parseColor(spinDetailsModel.circle.strokeColor))
        if (this.isTablet()) {
            binding.spinWheelEditSpin.setWheelBorderLineThickness((spinDetailsModel.circle.strokeWidth / 1.3).toInt())
        } else {
            binding.spinWheelEditSpin.setWheelBorderLineThickness((spinDetailsModel.circle.strokeWidth / 1.8).toInt())
        }
        binding.spinWheelEditSpin.generateWheel()
        binding.spinWheelEditSpin.setWheelEventsListener(this)
        // Inverse of the text-size listener's progress + 4, e.g. 12 puts the bar at 8. When the
        // value changes, the listener sets textsize and doneFlag. Reading index 0 needs at least
        // one slice.
        binding.seekbarEditSpinTextSize.progress = (spinDetailsModel.sliceElements[0].textFontSize.toInt() - 4)
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialogHelper.hideProgressbar()
        }, 1000)
    }

    /**
     * Runs getFileAWS off the main thread for the archive under the "Zip/" key. The result goes to
     * EditSpinDownloadingFileCallback, which is built with this activity.
     */
    private fun downloadingFile() {
        CoroutineScope(Dispatchers.IO).launch {
            binding.root.context.getFileAWS("Zip/$zipname", EditSpinDownloadingFileCallback(this@EditSpinActivity))
        }
    }

    /**
     * Downloads url to the files location for zipName. On success it extracts the archive. On
     * failure it hides the dialog, and the no-internet dialog closes the screen. The other events
     * only write log lines.
     */
    fun downloadManager(url: String, zipName: String) {
        val downloadManager = DownloadService.getDownloadManager(this)
        val downloadInfo =
            DownloadInfo.Builder().setUrl(url)
                .setPath(getFileFromFiles(zipName).path).build()
        downloadInfo.downloadListener = object : DownloadListener {
            override fun onStart() {
                showLogE("aws Download status", "Started")
            }

            override fun onWaited() {
                showLogE("aws Download status", "Waited")
            }

            override fun onPaused() {
                showLogE("aws Download status", "Paused")
            }

            override fun onDownloading(progress: Long, size: Long) {
                showLogE("aws Download status", "Downloading")
            }

            override fun onDownloadSuccess() {
                showLogE("aws Download status", "Success")
                extractZip()

            }

            override fun onDownloadFailed(e: DownloadException?) {
                showLogE("aws Download status", "Failed " + e?.message)
                progressDialogHelper.hideProgressbar()
                noInternetDialog { finish() }
            }

            override fun onRemoved() {
            }
        }
        downloadManager.download(downloadInfo)
    }

    /**
     * Opens the archive named zipname in filesDir, sets the password from string resources and
     * extracts everything into filesDir/downloads. convertJsonToModel then reads from
     * downloads/newZipName.
     */
    private fun extractZip() {
        val file: File = File(filesDir, zipname)
        val zipFile: ZipFile = ZipFile(file)
        val passwordChars: CharArray = resources.getString(R.string.zip_password).toCharArray()
        zipFile.setPassword(passwordChars)
        try {
            zipFile.extractAll(
                filesDir.path + "/downloads"
            )

            // The archive is deleted in every outcome; only SUCCESS goes on to build the wheel.
            when (zipFile.progressMonitor.result) {
                ProgressMonitor.Result.SUCCESS -> {
                    file.delete()
                    convertJsonToModel()
                    showLogE("TAG", "Zip Extraction Success")
                }
                ProgressMonitor.Result.ERROR -> {
                    file.delete()
                    showLogE("TAG", "Zip Extraction Error")
                }
                ProgressMonitor.Result.CANCELLED -> {
                    file.delete()
                    showLogE("TAG", "Zip Extraction Cancelled")
                }
                else -> {
                    file.delete()
                    showLogE("TAG", "Zip Extraction ELse")
                }

            }


        } catch (e: Exception) {
            // Any exception from opening or extracting deletes the archive, hides the dialog and
            // shows a generic error.
            file.delete()
            showLogE("TAG", "Zip Error" + e.message)
            progressDialogHelper.hideProgressbar()
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
        }
    }

    override fun onWheelFlung() {

    }

    /**
     * Turns touches back on, which Play turned off, once the wheel stops on a section.
     */
    override fun onWheelSettled(sectionIndex: Int, angle: Double) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }

    override fun onWheelStopped() {
    }

    /**
     * Both vibration and sound default to on when never saved.
     */
    fun setVibrateAndSound() {
        if (appPreference.readBoolean("vibrate", true)) {
            binding.spinWheelEditSpin.setAllowVibrate(true)
        } else {
            binding.spinWheelEditSpin.setAllowVibrate(false)
        }
        if (appPreference.readBoolean("sound", true)) {
            binding.spinWheelEditSpin.setAllowSound(true)
        } else {
            binding.spinWheelEditSpin.setAllowSound(false)
        }
    }

    /**
     * Counts Done presses until a review completes. On the third press it shows a non-cancelable
     * prompt, so the prompt returns every third press. Every path ends in callback: directly,
     * through the prompt's Cancel, or through ratingInApp.
     */
    private fun ratingReview(callback: () -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            var editSpinDoneClickCount = appPreference.readInt("editSpinDoneClickCount", 0)
            editSpinDoneClickCount += 1
            appPreference.writeInt("editSpinDoneClickCount", editSpinDoneClickCount)
            // The count is written before this check, so the press that reaches 3 is the one that
            // shows the prompt.
            if (appPreference.readInt("editSpinDoneClickCount", 0) == 3) {
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(getString(R.string.rating_message))
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        ratingInApp(callback)
                    }
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.cancel_small)) { _, _ ->
                        callback()
                    }.show()
                // The count restarts at 0 as soon as the dialog is shown, before any button is
                // pressed.
                appPreference.writeInt("editSpinDoneClickCount", 0)
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * Requests and launches the Play in-app review flow. callback runs on every outcome.
     * ratingReviewComplete is stored only when the flow reports success, which stops later
     * prompts.
     */
    private fun ratingInApp(callback: () -> Unit) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                showLogE("res", "inAppReview success")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener { _ ->
                    showLogE("res", "review show success")
                    appPreference.writeBoolean("ratingReviewComplete", true)
                    callback()
                }.addOnFailureListener { e ->
                    callback()
                    showLogE("res", "review show failed " + e.localizedMessage)
                }
            } else {
                callback()
                showLogE("res", "inAppReview fail " + task.exception?.message)
            }
        }
    }

    /**
     * Last step of Done, Back and the save chain. When isDone is set, the call goes once through
     * ratingReview; otherwise the screen closes, first opening SpinWheelActivity unless it was
     * opened from home. isCancel sends the loaded name instead of the edited one.
     */
    internal fun checkIsFromHome(isCancel: Boolean = false) {
        if (isDone) {
            // The callback comes back here with isDone cleared and takes the branch below.
            isDone = false
            ratingReview(EditSpinCheckFromHomeCallback(this))
        } else {
            // Any value other than "home", including the text "null" for a missing extra, opens
            // the wheel screen.
            if (isFrom != "home") {
                val intent = Intent(this@EditSpinActivity, SpinWheelActivity::class.java)
                intent.putExtra("zipName", zipname)
                if (isCancel) {
                    intent.putExtra("spinTitle", spinDisplayName)

                } else {
                    intent.putExtra("spinTitle", displayNameChanged)
                }
                intent.putExtra("wheelId", wheelId)
                intent.putExtra("fontName", fontName)
                intent.putExtra("previewImage", previewImage)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * With unsaved changes, asks whether to save. Save runs the same save chain as Done but
     * without isDone, so there is no rating step, and it needs a non-empty name. Cancel leaves
     * with the loaded name. Without changes, the screen is left at once.
     */
    override fun onBackPressed() {
        if (doneFlag) {
            AlertDialog.Builder(binding.root.context, R.style.styleDialogAlertBlack)
                .setTitle(R.string.spin_wheel)
                .setMessage(R.string.save_spin_wheel_changes)
                .setPositiveButton("Save") { dialog, _ ->
                    if (binding.editTextEditSpinName.readText().isNotEmpty()) {
                        progressDialogHelper.showProgressbar()
                        appViewModel.checkWheelIdInNewWheelTable(wheelId)
                    } else {
                        binding.imageViewPlay.showSnackbar(
                            "Please enter valid spin wheel name.", "OK"
                        )
                    }
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    checkIsFromHome(true)
                }
                .create()
                .show()
        } else {
            checkIsFromHome()
        }
    }

    /**
     * Inside the inner apply, unqualified calls such as addTextChangedListener, readText,
     * setCompoundDrawablesWithIntrinsicBounds and setOnTouchListener act on the name EditText.
     * Button clicks go to onClick.
     */
    private fun setListener() {
        binding.apply {
            editTextEditSpinName.apply {


                binding.imageViewBackEditSpin.setOnClickListener(this@EditSpinActivity)
                binding.imageViewDoneEditSpin.setOnClickListener(this@EditSpinActivity)
                binding.imageViewPlay.setOnClickListener(this@EditSpinActivity)
                binding.imageViewWheelTextChange.setOnClickListener(this@EditSpinActivity)
                binding.imageViewShuffleSlices.setOnClickListener(this@EditSpinActivity)
                binding.imageViewEditSlices.setOnClickListener(this@EditSpinActivity)
                binding.seekbarEditSpinTextSize.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int, fromUser: Boolean
                    ) {
                        doneFlag = true
                        // Text size is progress + 4, e.g. progress 8 gives 12. Tablets draw
                        // progress + 14 to match generateWheel's +10.
                        textsize = seekBar!!.progress + 4
                        if (isTablet()) {
                            binding.spinWheelEditSpin.setSizeofText((seekBar.progress + 14).toFloat())
                        } else {
                            binding.spinWheelEditSpin.setSizeofText((seekBar.progress + 4).toFloat())
                        }
                        binding.textViewTextSizeCount.text =
                            (seekBar.progress + 4).toString()
                        // The adapter rows, the model's slices and textsize are all updated, so a
                        // later regeneration or save keeps the new size.
                        for (item in sliceList) {
                            if (isTablet()) {
                                item.textSize = (seekBar.progress + 14).toFloat()
                            } else {
                                item.textSize = (seekBar.progress + 4).toFloat()
                            }
                        }
                        // Needed because the seekbar can move before spinDetailsModel has been
                        // set.
                        if (::spinDetailsModel.isInitialized) {
                            for (item in spinDetailsModel.sliceElements) {
                                item.textFontSize = textsize.toFloat()
                            }
                        }
                        sliceInEditSliceRvAdapter.notifyDataSetChanged()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                binding.seekbarEditSpinRotationTime.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int, fromUser: Boolean
                    ) {
                        doneFlag = true
                        // With n = max - progress + 3, the dampening becomes "1.0n", with an extra
                        // 0 when n has one digit. For a max of 30, progress 25 gives n = 8 and
                        // "1.008", and progress 8 gives n = 25 and "1.025". A higher progress
                        // gives less dampening.
                        spintime = "1"
                        if ((seekBar!!.max - seekBar.progress) + 3 < 10) {
                            spintime = "1" + ".00" + ((seekBar.max - seekBar.progress) + 3)
                            showLogE(
                                "Time Max-Progress", (seekBar.max - seekBar.progress).toString()
                            )
                            showLogE("Time", spintime)
                        } else if (seekBar.max - seekBar.progress == 0) {
                            spintime = "1" + ".0" + (seekBar.progress+3)
                            showLogE(
                                "Time Max-Progress", (seekBar.max - seekBar.progress).toString()
                            )
                            showLogE("Time", spintime)
                        } else {
                            spintime = "1" + ".0" + ((seekBar.max - seekBar.progress) + 3)
                            showLogE(
                                "Time Max-Progress", (seekBar.max - seekBar.progress).toString()
                            )
                            showLogE("Time", spintime)
                        }
                        // Applied to the view at once, so Play uses it before any save.
                        binding.spinWheelEditSpin.setFlingVelocityDampening(spintime.toFloat())
                        showLogE("Time Replaced", seekBar.progress.toString())
                        // Progress 0 is shown as 1 so the label never reads 0.
                        if (seekBar.progress == 0) {
                            binding.textViewTextRotationTimeCount.text = ("1")
                        } else {
                            binding.textViewTextRotationTimeCount.text = (seekBar.progress.toString())
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }
                })
                binding.seekbarEditSpinRotationSpeed.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int, fromUser: Boolean
                    ) {
                        doneFlag = true
                        // Velocity starts at 2000 for progress 0 and rises by one per step.
                        velocity = (seekBar!!.progress + 2000)
                        var velocityTwoDigit = if (velocity.toString().length >= 5) {
                            (seekBar.progress + 2000).toString().substring(0,2)
                        } else {
                            (seekBar.progress + 2000).toString().substring(0,1)
                        }
                        showLogE("Speed", velocity.toString())
                        showLogE("Speed Two Digit", velocityTwoDigit)
                        binding.textViewTextRotationSpeedCount.text = (velocityTwoDigit)
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }
                })
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    // Also runs for programmatic setText, which is why the loaders clear doneFlag
                    // after setting the name. The right-hand icon is shown only while there is
                    // text.
                    override fun afterTextChanged(s: Editable?) {
                        doneFlag = true
                        displayNameChanged = readText()
                        if (readText().isNotEmpty()) {
                            setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_baseline_cancel_24, 0
                            );
                        } else {
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                })
                // compoundDrawables[2] exists only while there is text, which is why the text
                // check comes first. A touch whose raw screen X falls within three icon widths of
                // the field's right edge is consumed; other touches fall through to normal
                // editing.
                setOnTouchListener(object : View.OnTouchListener {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        if (binding.editTextEditSpinName.readText()
                                .isNotEmpty()
                        ) {
                            if (event.rawX >= (binding.editTextEditSpinName.right - binding.editTextEditSpinName.compoundDrawables[2].bounds.width() * 3)
                            ) {
                                // A touch on the clear icon empties the name
                                binding.editTextEditSpinName.setText("")
                                return true
                            }
                        }
                        return false
                    }
                })
            }
        }
    }

    /**
     * Dispatches the toolbar and wheel buttons. Each editing action sets doneFlag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackEditSpin -> {

                onBackPressed()
            }
            R.id.imageViewDoneEditSpin -> {
                // When the wheel is changed and named, it saves with isDone set, so the rating
                // step follows the save. When unchanged, it goes straight to the rating step and
                // leaves.
                if (doneFlag) {
                    if (binding.editTextEditSpinName.readText()
                            .isNotEmpty()
                    ) {
                        isDone = true
                        progressDialogHelper.showProgressbar()
                        appViewModel.checkWheelIdInNewWheelTable(wheelId)
                    } else {
                        binding.imageViewPlay.showSnackbar(
                            "Please enter valid spin wheel name.",
                            "OK",
                            this
                        )
                    }
                } else {
                    isDone = true
                    checkIsFromHome()
                }

            }
            R.id.imageViewPlay -> {
                // The window stops taking touches during the spin until onWheelSettled clears the
                // flag.
                binding.spinWheelEditSpin.flingWheel(velocity, false)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            R.id.imageViewWheelTextChange -> {
                doneFlag = true
                // Only the field and the view change here. A later generateWheel sets orientation
                // back to the last slice's value, and a save writes the current value to every
                // row.
                if (orientation == "vertical") {
                    orientation = ("horizontal")
                    binding.spinWheelEditSpin.setTextOrientationHorizontal("horizontal")
                } else {
                    orientation = ("vertical")
                    binding.spinWheelEditSpin.setTextOrientationHorizontal("vertical")
                }
            }
            R.id.imageViewShuffleSlices -> {
                doneFlag = true
                // Shuffles the model's list in place, so the new order is kept and rebuilt with
                // positions numbered from 1.
                Collections.shuffle(spinDetailsModel.sliceElements)
                generateWheel()
                sliceInEditSliceRvAdapter.notifyDataSetChanged()
            }
            R.id.imageViewEditSlices -> {
                showLogE("Slice", "Edit Spin Click " + spinDetailsModel.sliceElements.size)
                // The sheet gets the live list, and its result replaces that list's contents
                // before the wheel is rebuilt. The factory may return null, in which case nothing
                // is shown.
                EditSliceBottomSheet.getEditSliceBottomSheet(spinDetailsModel.sliceElements) {
                    doneFlag = true
                    spinDetailsModel.sliceElements.clear()
                    spinDetailsModel.sliceElements.addAll(it)
                    generateWheel()
                    sliceInEditSliceRvAdapter.notifyDataSetChanged()
                }?.show(
                    supportFragmentManager, "EditSliceBottomSheet"
                )
            }


        }
    }
}
