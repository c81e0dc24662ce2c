/*
 * Builds and edits a spinning wheel from a downloaded package, then saves it as a new wheel.
 * initData looks for an extracted folder under filesDir/downloads named after the zip name without
 * ".zip". If the folder is missing and the device is online, it downloads the zip, extracts it
 * with a password and parses spinwheel.json into spinDetailsModel. generateWheel turns that model
 * into wheel sections, list rows and table objects kept in fields, and the seek bars and buttons
 * change them afterwards. Saving inserts CreateNewWheelTable first; the observer on its result
 * then inserts the remaining tables and opens SpinWheelActivity.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.R
import com.elmeza.spin.Adapters.SliceInEditSliceRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Database.CenterSpinTable
import com.elmeza.spin.Database.CircleTable
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.DividerSliceTable
import com.elmeza.spin.Database.PinTable
import com.elmeza.spin.Database.SliceElementsTable
import com.elmeza.spin.Extensions.dialogRatingReview
import com.elmeza.spin.Extensions.dpToPx
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileFromFiles
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Extensions.isOnline
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.noInternetDialog
import com.elmeza.spin.Extensions.getBitmap
import com.elmeza.spin.Extensions.getFileData
import com.elmeza.spin.Extensions.readText
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Models.SliceInEditSliceModel
import com.elmeza.spin.Models.SpinDetailsModel
import com.elmeza.spin.SpinWheel.WheelEventsListener
import com.elmeza.spin.SpinWheel.model.SpinningWheelModel
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.bottomsheet.EditSliceBottomSheet
import com.elmeza.spin.databinding.ActivityEditSpinBinding

import java.io.File
import java.util.Collections

import kotlin.io.copyTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

/**
 * Listens for clicks on its six buttons, and for wheel events so it can make the window touchable
 * again when a spin settles.
 */
class CreateWheelActivity : BaseActivity(), View.OnClickListener,
    WheelEventsListener {

    private lateinit var binding: ActivityEditSpinBinding
    /**
     * Rows for the slice RecyclerView. generateWheel refills this list, and the adapter built over
     * it in settingDataInRecyclerView is then notified.
     */
    private var sliceList: ArrayList<SliceInEditSliceModel> = arrayListOf()
    private lateinit var sliceInEditSliceRvAdapter: SliceInEditSliceRvAdapter
    private lateinit var progressDialogHelper: ProgressDialogHelper
    lateinit var appViewModel: AppViewModel
    lateinit var circleTable: CircleTable
    lateinit var pinTable: PinTable
    /**
     * Stays null until generateWheel runs, and insertNewWheel treats null as "no wheel generated
     * yet".
     */
    var centerSpinTable: CenterSpinTable? = null
    /**
     * The only guard on inserting dividerSliceTable, which is lateinit and assigned only when the
     * JSON has a slice section.
     */
    var divider = false
    lateinit var dividerSliceTable: DividerSliceTable
    /**
     * Set in initData to filesDir/downloads/<newZipName>/<fontName> and handed to every
     * SpinningWheelModel.
     */
    lateinit var fontPath: String
    private lateinit var appPreference: AppPreference
    /**
     * Pixel sizes for the centre image, computed from the model's spin width and height in
     * generateWheel.
     */
    var middleImageHeight = 0
    var middleImageWidth = 0
    /**
     * Sections given to the wheel view, rebuilt on each generateWheel call.
     */
    val wheelSections: MutableList<SpinningWheelModel> = ArrayList()
    lateinit var spinDetailsModel: SpinDetailsModel
    /**
     * Rows prepared by generateWheel but inserted only after the new-wheel insert reports a
     * positive result.
     */
    var sliceElementTableList = ArrayList<SliceElementsTable>()
    /**
     * Nullable, so only an extra that is exactly true shows the rating dialog in initData.
     */
    val rating: Boolean? by lazy { intent.extras?.getBoolean("rating") }
    /**
     * Calling toString on a missing extra gives the text "null", not an exception.
     */
    val zipname: String by lazy { intent.extras?.get("zipName").toString() }

    val previewImage: String by lazy { intent.extras?.get("previewImage").toString() }
    var newZipName: String = ""
    var textsize: Int = 12

    val fontName: String by lazy { intent.extras?.get("fontName").toString() }
    val isFrom: String by lazy { intent.extras?.get("isFrom").toString()}
    /**
     * Strips ".zip" case-insensitively and parses the rest, so "42.zip" or "42.ZIP" gives 42. A
     * missing extras bundle or a non-numeric value throws on first access.
     */
    val wheelId: Int by lazy { intent.extras!!.get("wheelId").toString().replace(".zip","",ignoreCase = true).toInt() }

    var spinDisplayName = ""

    /**
     * Text form of the fling dampening, built by the rotation-time seek bar and parsed to Float.
     * The default "1" becomes "1.025" when saved.
     */
    var spintime = "1"
    var orientation: String = "vertical"
    /**
     * Fling speed for the play button, replaced by seek-bar progress plus 2000.
     */
    private var velocity: Int = 15000

    /**
     * The progress dialog is shown before loading starts and is hidden on each path that finishes
     * loading. Observers are registered before initData, so insert results are never missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditSpinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appPreference = AppPreference.getInstance(this)
        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)
        progressDialogHelper.showProgressbar()
        observingData()
        setListener()
        initData()
    }

    private fun observingData() {
        // Fires when the new-wheel row is inserted. Only a positive response goes on to the
        // dependent inserts and navigation; otherwise the progress dialog stays shown.
        appViewModel.successInsertInNewWheelTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In New Wheel Table " + response)
            if (response > 0L) {
                showLogE("Insert", "Called If")
                for (element in sliceElementTableList) {
                    // Overwrites the size and orientation captured in generateWheel with the
                    // current field values, so seek-bar and orientation changes made after
                    // generation are the ones saved.
                    element.textFontSize = textsize.toFloat()
                    element.textOrientation = orientation
                    appViewModel.insertInSliceElementTable(element)
                }
                // Always non-null here in practice, because insertNewWheel returns before
                // inserting when it is null.
                centerSpinTable?.let { appViewModel.insertInCenterSpinTable(it) }
                appViewModel.insertInPinTable(pinTable)
                appViewModel.insertInCircleTable(circleTable)
                // Skipping this check would read the lateinit dividerSliceTable when the JSON had
                // no slice section.
                if (divider) {
                    appViewModel.insertInDividerSliceTable(dividerSliceTable)
                }

                // Hides the progress dialog one second later rather than at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialogHelper.hideProgressbar()
                }, 1000)

                // ratingReview calls this block either at once or after its dialog is answered.
                // The block passes the same package extras to SpinWheelActivity and closes this
                // screen.
                ratingReview {
                    val intent = Intent(this@CreateWheelActivity, SpinWheelActivity::class.java)
                    intent.putExtra("zipName", zipname)
                    intent.putExtra("spinTitle", spinDisplayName)
                    intent.putExtra("wheelId", wheelId)
                    intent.putExtra("previewImage", previewImage)
                    intent.putExtra("fontName", fontName)
                    startActivity(intent)
                    finish()
                }
            }
        })

        appViewModel.successInsertInCenterSpinTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In Center Spin Table " + response)
        })

        appViewModel.successInsertInPinTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In Pin Table " + response)
        })

        appViewModel.successInsertInCircleTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In Circle Spin Table " + response)
        })

        appViewModel.successInsertInSliceElementsTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In Slice Element Table " + response)
        })

        appViewModel.successInsertInDividerSliceTable.observe(this, { response ->
            showLogE("Insert", "Success Insert In Divider Slice Table " + response)
        })
    }

    /**
     * Fills the name fields, sets up the list, then chooses one of three paths: parse the existing
     * folder, show the offline dialog, or download.
     */
    private fun initData() {

        val extra = intent.extras
        // A missing spinTitle extra gives the text "null" as the name.
        spinDisplayName = extra?.get("spinTitle").toString()
        binding.textViewSpinNameEditSpin.text = spinDisplayName
        binding.editTextEditSpinName.setText(spinDisplayName)

        // Case-insensitive strip, e.g. "42.zip" becomes "42". This folder name is used for the
        // font, the JSON and the centre image.
        newZipName = zipname.replace(".zip", "", true)
        showLogE("ZipName", newZipName)

        // The callback given to the rating dialog starts the Play in-app review with an empty
        // follow-up.
        if (rating == true) {
            dialogRatingReview { ratingInApp { } }
        }

        settingDataInRecyclerView()
        // The font path is fixed before any download, so it is valid only once the package is
        // extracted.
        fontPath = filesDir.path + "/downloads/" + newZipName + "/" + fontName
        // An existing folder is reused without downloading. When offline, the progress is hidden
        // after a delay and the dialog's action closes the screen.
        val isFileExist = getFileInFiles("/$newZipName", "/downloads").exists()
        if (isFileExist) {
            convertJsonToModel()
        } else if (!isOnline()) {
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

    /**
     * The adapter must exist before generateWheel, which calls notifyDataSetChanged on it.
     */
    private fun settingDataInRecyclerView() {
        sliceInEditSliceRvAdapter = SliceInEditSliceRvAdapter(sliceList)
        binding.recyclerViewSlices.adapter = sliceInEditSliceRvAdapter
    }

    /**
     * Counts saves in preferences until a review has completed. On the third count it asks for a
     * review and resets the count to 0; on counts 1 and 2 it just runs mCallback. Example: the
     * first two saves continue at once and the third shows the dialog.
     */
    private fun ratingReview(mCallback: () -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            var count = appPreference.readInt("createNewDoneClickCount", 0)
            count++
            appPreference.writeInt("createNewDoneClickCount", count)
            // Re-reads the stored value rather than using count, so the comparison follows what
            // the preference holds.
            if (appPreference.readInt("createNewDoneClickCount", 0) == 3) {
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(getString(R.string.rating_message))
                    .setPositiveButton(
                        getString(R.string.yes)
                    ) { _, _ -> ratingInApp { mCallback() } }
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.cancel_small)) { _, _ -> mCallback() }
                    .show()
                // Runs right after show() returns, before the user answers. The dialog cannot be
                // cancelled, so one of its two buttons always runs mCallback.
                appPreference.writeInt("createNewDoneClickCount", 0)
            } else {
                mCallback()
            }
        } else {
            mCallback()
        }
    }

    /**
     * Parses spinwheel.json from the package folder with Gson and builds the wheel.
     */
    private fun convertJsonToModel() {
        val isFileExist =
            getFileInFiles("spinwheel.json", "/downloads/${newZipName}").exists()
        if (isFileExist) {
            spinDetailsModel = Gson().fromJson(
                getFileData(getFileInFiles("spinwheel.json", "/downloads/${newZipName}")),
                SpinDetailsModel::class.java
            )
            // generateWheel needs spinDetailsModel, so it runs only after a successful parse.
            generateWheel()
        } else {
            // With no JSON, generateWheel does not run, so centerSpinTable stays null and saving
            // shows the error snackbar.
            showLogE("TAG", "File Not Found")
        }
    }

    /**
     * Uses the Play review API. mCallback runs whether the request fails, the flow launches or the
     * launch fails.
     */
    private fun ratingInApp(mCallback: () -> Unit) {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        // The request completes asynchronously, so mCallback may run after this method has
        // returned.
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo: ReviewInfo = it.result
                showLogE("res", "inAppReview success")
                val flow: Task<Void> = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    showLogE("res", "review show success")
                    // Only a successful launch marks the review complete, which stops ratingReview
                    // from counting again.
                    appPreference.writeBoolean("ratingReviewComplete", true)
                    mCallback()
                }.addOnFailureListener { e ->
                    mCallback()
                    showLogE("res", "review show failed " + e.localizedMessage)
                }
            } else {
                mCallback()
                showLogE("res", "inAppReview fail " + it.exception?.message)
            }
        }
    }

    /**
     * Looks up the package by the key "Zip/" + zipname on the IO dispatcher. The URL passed to the
     * callback then goes to downloadManager.
     */
    private fun downloadingFile() {
        CoroutineScope(Dispatchers.IO).launch {
            // The callback receives the download URL as it.
            binding.root.context.getFileAWS("Zip/" + zipname) {
                downloadManager(it, zipname)
            }
        }
    }

    /**
     * Rebuilds the view sections, list rows and table objects from spinDetailsModel. It is called
     * again after shuffle and edit.
     */
    private fun generateWheel() {
        // Clearing first keeps repeat calls from adding duplicate sections and rows.
        wheelSections.clear()
        sliceList.clear()
        sliceElementTableList.clear()
        val context = this

        // Every table object is keyed by wheelId so the rows link to the new wheel.
        centerSpinTable = CenterSpinTable(
            wheelId,
            spinDetailsModel.spin.spinBgImage,
            spinDetailsModel.spin.spinText,
            spinDetailsModel.spin.spinTextColor,
            spinDetailsModel.spin.spinFontName,
            spinDetailsModel.spin.spinFontSize,
            spinDetailsModel.spin.spinWidth,
            spinDetailsModel.spin.spinHeight
        )

        // The slice section is optional; without it no divider table is made and the separator is
        // drawn at zero thickness.
        if (spinDetailsModel.slice != null) {
            dividerSliceTable = DividerSliceTable(
                wheelId,
                spinDetailsModel.slice!!.strokeWidth,
                spinDetailsModel.slice!!.strokeColor
            )
            divider = true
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

        // index + 1 is stored as each slice's 1-based position, so the saved order follows the
        // current list order.
        for ((index, value) in spinDetailsModel.sliceElements.withIndex()) {
            // Tablets draw text 10 larger than stored, e.g. a font size of 14 is drawn at 24. The
            // tables keep the unadjusted size.
            val textSize = if (context.isTablet()) {
                value.textFontSize + 10
            } else {
                value.textFontSize
            }
            // Reassigned on every pass, so after the loop textsize and orientation hold the last
            // slice's values. The observer later writes these to every row.
            textsize = value.textFontSize.toInt()
            orientation = value.textOrientation

            // An image slice prefers a copy in the images folder. Otherwise it copies from
            // downloads/<numeric zip name> into images and draws from the extracted copy.
            if (value.bgImage != null && value.bgImage!!.isNotEmpty()) {
                val file = getFileInFiles(value.bgImage!!, "images")
                if (file.exists()) {
                    wheelSections.add(
                        SpinningWheelModel(
                            getBitmap(file.path),
                            file.path,
                            null,
                            value.text,
                            Color.parseColor(value.textColor),
                            fontPath,
                            textSize,
                            value.textOrientation
                        )
                    )
                } else {
                    // The folder name is Integer.parseInt of newZipName, which throws
                    // NumberFormatException when the name is not numeric.
                    val extractedFile = getFileInFiles(
                        value.bgImage!!,
                        "/downloads/${Integer.parseInt(newZipName)}"
                    )
                    if (extractedFile.exists()) {
                        // The overwrite puts the image where the next generation looks first, so
                        // later calls skip the copy.
                        extractedFile.copyTo(file, overwrite = true)
                        wheelSections.add(
                            SpinningWheelModel(
                                getBitmap(extractedFile.path),
                                extractedFile.path,
                                null,
                                value.text,
                                Color.parseColor(value.textColor),
                                fontPath,
                                textSize,
                                value.textOrientation
                            )
                        )
                    }
                }
                // Both lists record file.path, the images-folder location, whichever copy was
                // drawn.
                sliceList.add(
                    SliceInEditSliceModel(
                        value.text, textSize, value.textColor,
                        file.path
                    )
                )
                sliceElementTableList.add(
                    SliceElementsTable(
                        wheelId,
                        value.text,
                        value.textColor,
                        value.textFontName,
                        textsize.toFloat(),
                        value.textAlignment,
                        value.textVerticalOffset,
                        value.textHorizontalOffset,
                        orientation,
                        file.path,
                        index + 1
                    )
                )
            } else {
                // A slice without an image must have bgColor, which is read in one of three forms.
                // A string containing "data/" is loaded as a bitmap path. A string containing "#"
                // is parsed as a hex colour.
                if (value.bgColor!!.contains("data/")) {
                    showLogE("Wheel", "BACKGROUND IMAGE")
                    wheelSections.add(
                        SpinningWheelModel(
                            getBitmap(value.bgColor!!),
                            value.bgColor,
                            null,
                            value.text,
                            Color.parseColor(value.textColor),
                            fontPath,
                            textSize,
                            value.textOrientation
                        )
                    )
                } else if (value.bgColor!!.contains("#")) {
                    // For example, "#FF0000" is parsed by Color.parseColor into a colour int.
                    showLogE("Wheel", "BACKGROUND COLOR #")
                    wheelSections.add(
                        SpinningWheelModel(
                            null, null, Color.parseColor(value.bgColor), value.text,
                            Color.parseColor(value.textColor), fontPath, textSize, value.textOrientation
                        )
                    )
                } else {
                    // Any other text is taken as a colour int in decimal, e.g. "-65536"; a
                    // non-numeric value throws.
                    showLogE("Wheel", "BACKGROUND COLOR INT")
                    wheelSections.add(
                        SpinningWheelModel(
                            null, null, value.bgColor!!.toInt(), value.text,
                            Color.parseColor(value.textColor), fontPath, textSize, value.textOrientation
                        )
                    )
                }
                // The raw bgColor string is kept, whichever of the three forms it has.
                sliceList.add(
                    SliceInEditSliceModel(
                        value.text, textSize, value.textColor,
                        value.bgColor!!
                    )
                )
                sliceElementTableList.add(
                    SliceElementsTable(
                        wheelId,
                        value.text,
                        value.textColor,
                        value.textFontName,
                        textsize.toFloat(),
                        value.textAlignment,
                        value.textVerticalOffset,
                        value.textHorizontalOffset,
                        orientation,
                        value.bgColor!!,
                        index + 1
                    )
                )
            }
        }
        // Refreshes the list after sliceList has been rebuilt above.
        sliceInEditSliceRvAdapter.notifyDataSetChanged()
        // Tablets enlarge the centre image by 1.2 before the dp-to-px conversion, e.g. a
        // spinHeight of 100 becomes 120 dp.
        if (context.isTablet()) {
            middleImageHeight =
                context.dpToPx((spinDetailsModel.spin.spinHeight * 1.2).toInt())
            middleImageWidth =
                context.dpToPx((spinDetailsModel.spin.spinWidth * 1.2).toInt())
        } else {
            middleImageHeight = context.dpToPx(spinDetailsModel.spin.spinHeight.toInt())
            middleImageWidth = context.dpToPx((spinDetailsModel.spin.spinWidth).toInt())
        }

        // The centre image comes from the package folder, not from the images folder.
        val imagePath =
            filesDir.path + "/downloads/" + newZipName + "/" + spinDetailsModel.spin.spinBgImage
        val bgImage = File(imagePath)
        showLogE("ImagePath", bgImage.path)
        // decodeFile returns null for a missing or unreadable file, and the image view then shows
        // no bitmap.
        val bitmap = BitmapFactory.decodeFile(bgImage.absolutePath)
        binding.spinMiddleImage.setImageBitmap(bitmap)
        binding.spinMiddleImage.layoutParams.height = middleImageHeight
        binding.spinMiddleImage.layoutParams.width = middleImageWidth

        // Tablets use the stroke width as given and phones use half, truncated: a width of 7 gives
        // 7 or 3.
        if (spinDetailsModel.slice != null) {
            binding.spinWheelEditSpin.setWheelSeparatorLineColor(Color.parseColor(spinDetailsModel.slice!!.strokeColor))
            if (context.isTablet()) {
                binding.spinWheelEditSpin.setWheelSeparatorLineThickness((spinDetailsModel.slice!!.strokeWidth).toInt())
            } else {
                binding.spinWheelEditSpin.setWheelSeparatorLineThickness((spinDetailsModel.slice!!.strokeWidth / 2).toInt())
            }
        } else {
            showLogE("Slice", "null")
            // With no slice section, colour and thickness are both set to 0, so no separator is
            // drawn.
            binding.spinWheelEditSpin.setWheelSeparatorLineColor(0)
            binding.spinWheelEditSpin.setWheelSeparatorLineThickness(0)
        }

        // The sections and every line setting are applied before the view's generateWheel call
        // below.
        binding.spinWheelEditSpin.setWheelSections(wheelSections)
        setVibrateAndSound()
        binding.spinWheelEditSpin.setWheelBorderLineColor(
            Color.parseColor(
                spinDetailsModel.circle.strokeColor
            )
        )
        // The border is thinned by a divisor and truncated: a width of 9 gives 6 on a tablet
        // (9/1.3) and 5 on a phone (9/1.8).
        if (context.isTablet()) {
            binding.spinWheelEditSpin.setWheelBorderLineThickness((spinDetailsModel.circle.strokeWidth / 1.3).toInt())
        } else {
            binding.spinWheelEditSpin.setWheelBorderLineThickness((spinDetailsModel.circle.strokeWidth / 1.8).toInt())
        }
        // Called after all setters so the view builds with the values above. The listener is
        // attached afterwards.
        binding.spinWheelEditSpin.generateWheel()
        binding.spinWheelEditSpin.setWheelEventsListener(this@CreateWheelActivity)

        // Hides the progress dialog one second after the wheel is built.
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialogHelper.hideProgressbar()
        }, 1000)
    }

    /**
     * Downloads url to the file getFileFromFiles returns for zipName. Success goes on to
     * extraction, and failure hides progress and shows the offline dialog, which closes the
     * screen.
     */
    fun downloadManager(url: String, zipName: String) {
        val downloadManager = DownloadService.getDownloadManager(this)
        // Only the URL and target path are set; other DownloadInfo settings are left as the
        // builder provides them.
        val info: DownloadInfo = DownloadInfo.Builder().setUrl(url)
            .setPath(getFileFromFiles(zipName).path).build()
        info.setDownloadListener(object : DownloadListener {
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

            override fun onRemoved() {

            }

            override fun onDownloadSuccess() {
                showLogE("aws Download status", "Success")
                // Extraction and parsing run from the success callback, so the wheel is built only
                // after the download finishes.
                extractZip()
            }

            // e may be null, so the message is read with a safe call.
            override fun onDownloadFailed(e: DownloadException?) {
                showLogE("aws Download status", "Failed " + e?.message)
                progressDialogHelper.hideProgressbar()
                noInternetDialog { finish() }
            }
        })
        downloadManager.download(info)
    }

    /**
     * Opens the zip at filesDir/zipname with a password and extracts it into downloads. Parsing
     * expects the entries to sit under a folder named newZipName.
     */
    private fun extractZip() {
        val zipFile = File(filesDir, zipname)
        val zip = ZipFile(zipFile)
        // The password comes from a string resource.
        zip.setPassword(getString(R.string.zip_password).toCharArray())
        try {
            // extractAll is called without background mode here, so the result can be read
            // straight after it returns.
            zip.extractAll("${filesDir.path}/downloads")
            val progressMonitor = zip.progressMonitor
            // The zip is deleted on every outcome. Only SUCCESS goes on to parse; the other
            // results only log, and the progress dialog is left as it is.
            when (progressMonitor.result) {
                ProgressMonitor.Result.SUCCESS -> {
                    zipFile.delete()
                    convertJsonToModel()
                    showLogE("TAG", "Zip Extraction Success")
                }

                ProgressMonitor.Result.ERROR -> {
                    zipFile.delete()
                    showLogE("TAG", "Zip Extraction Error")
                }
                ProgressMonitor.Result.CANCELLED -> {
                    zipFile.delete()
                    showLogE("TAG", "Zip Extraction Cancelled")
                }
                else -> {
                    zipFile.delete()
                    showLogE("TAG", "Zip Extraction ELse")
                }
            }
        } catch (e: Exception) {
            // On an exception the zip is also deleted, progress is hidden and a generic error
            // snackbar is shown.
            zipFile.delete()
            showLogE("TAG", "Zip Error" + e.message)
            progressDialogHelper.hideProgressbar()
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
        }
    }

    override fun onWheelFlung() {

    }

    /**
     * Clears the not-touchable flag set when the play button flings the wheel.
     */
    override fun onWheelSettled(sectionIndex: Int, angle: Double) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onWheelStopped() {

    }

    /**
     * Both settings default to true when no preference has been stored.
     */
    private fun setVibrateAndSound() {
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
     * Saves the wheel row; the dependent rows are inserted later by the observer in observingData.
     */
    private fun insertNewWheel() {
        // Without a generated wheel there are no tables to save with it, so nothing is saved.
        if (centerSpinTable == null) {
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
            return
        }
        if (binding.editTextEditSpinName.readText().isNotEmpty()) {
            progressDialogHelper.showProgressbar()
            // An untouched rotation seek bar leaves "1", which is saved as 1.025.
            if (spintime == "1") {
                spintime = "1.025"
            }

            // The numeric zip name and the current time in milliseconds are stored with the name,
            // preview, dampening, velocity and font.
            val newWheelTable = CreateNewWheelTable(
                wheelId,
                binding.editTextEditSpinName.readText(),
                previewImage,
                spintime.toFloat(),
                velocity,
                Integer.parseInt(newZipName),
                System.currentTimeMillis(),
                fontName
            )

            // The result comes back through successInsertInNewWheelTable, which continues the
            // save.
            appViewModel.insertInNewWheelTable(newWheelTable)
        } else {
            // An empty name blocks saving, and no progress dialog is shown.
            binding.imageViewPlay.showSnackbar(
                "Please enter valid spin wheel name.",
                "OK",
                this@CreateWheelActivity
            )
        }
    }

    /**
     * Save goes through insertNewWheel, which closes the screen only after the insert succeeds.
     * Cancel closes without saving.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(binding.root.context, R.style.styleDialogAlertBlack)
            .setTitle(R.string.spin_wheel)
            .setMessage(R.string.save_spin_wheel_changes)
            .setPositiveButton("Save") { _, _ ->
                insertNewWheel()
            }
            .setNegativeButton("Cancel") { _, _ -> finish() }
            .create().show()
    }

    /**
     * All six buttons share onClick, which dispatches on the view id.
     */
    private fun setListener() {
        binding.imageViewBackEditSpin.setOnClickListener(this)
        binding.imageViewDoneEditSpin.setOnClickListener(this)
        binding.imageViewPlay.setOnClickListener(this)
        binding.imageViewWheelTextChange.setOnClickListener(this)
        binding.imageViewShuffleSlices.setOnClickListener(this)
        binding.imageViewEditSlices.setOnClickListener(this)

        binding.seekbarEditSpinTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    // Stored size is progress + 4, and tablets draw progress + 14. For example,
                    // progress 8 stores 12 and draws 12 on a phone or 22 on a tablet.
                    textsize = seekBar.progress + 4
                    if (isTablet()) {
                        // The extra 10 on tablets matches the +10 that generateWheel adds.
                        binding.spinWheelEditSpin.setSizeofText((seekBar.progress + 14).toFloat())
                    } else {
                        binding.spinWheelEditSpin.setSizeofText((seekBar.progress + 4).toFloat())
                    }
                    binding.textViewTextSizeCount.text = (seekBar.progress + 4).toString()
                    for (slice in sliceList) {
                        if (isTablet()) {
                            slice.textSize = (seekBar.progress + 14).toFloat()
                        } else {
                            slice.textSize = (seekBar.progress + 4).toFloat()
                        }
                    }
                    // The model may still be loading when the bar moves. Writing the size into the
                    // model keeps it after a shuffle or edit regenerates the wheel.
                    if (this@CreateWheelActivity::spinDetailsModel.isInitialized) {
                        for (slice in spinDetailsModel.sliceElements) {
                            slice.textFontSize = textsize.toFloat()
                        }
                    }
                    sliceInEditSliceRvAdapter.notifyDataSetChanged()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        binding.seekbarEditSpinRotationTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Builds a decimal string from d = max - progress; whenever d + 3 is below 10
                    // the first branch handles it. For example, d = 2 gives "1.005".
                    spintime = "1"

                    // Covers d from 0 to 6, giving "1.003" up to "1.009".
                    if ((seekBar.max - seekBar.progress) + 3 < 10) {
                        spintime += (".00" + (seekBar.max - seekBar.progress + 3))
                        showLogE("Time Max-Progress", (seekBar.max - seekBar.progress).toString())
                        showLogE("Time", spintime)
                    } else if ((seekBar.max - seekBar.progress) == 0) {
                        spintime += (".0" + (seekBar.progress + 3))
                        showLogE("Time Max-Progress", (seekBar.max - seekBar.progress).toString())
                        showLogE("Time", spintime)
                    } else {
                        // For example, d = 7 gives "1.010" and d = 10 gives "1.013".
                        spintime += (".0" + (seekBar.max - seekBar.progress + 3))
                        showLogE("Time Max-Progress", (seekBar.max - seekBar.progress).toString())
                        showLogE("Time", spintime)
                    }
                    binding.spinWheelEditSpin.setFlingVelocityDampening(spintime.toFloat())
                    showLogE("Time Replaced", seekBar.progress.toString())
                    // Progress 0 is shown as "1".
                    if (seekBar.progress == 0) {
                        binding.textViewTextRotationTimeCount.text = "1"
                    } else {
                        binding.textViewTextRotationTimeCount.text = seekBar.progress.toString()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

        binding.seekbarEditSpinRotationSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Velocity is progress + 2000. The label shows the first two digits when it has
                // five or more digits, else the first digit: 15000 shows "15" and 9500 shows "9".
                velocity = seekBar.progress + 2000
                var velocityTwoDigit = ""
                // Reads the digit count of velocity, which equals progress + 2000 used below.
                if (velocity.toString().length >= 5) {
                    velocityTwoDigit = (seekBar.progress + 2000).toString().substring(0, 2)
                } else {
                    velocityTwoDigit = (seekBar.progress + 2000).toString().substring(0, 1)
                }
                showLogE("Speed", velocity.toString())
                showLogE("Speed Two Digit", velocityTwoDigit.toString())

                binding.textViewTextRotationSpeedCount.text = velocityTwoDigit
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.editTextEditSpinName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps spinDisplayName in step with the field, and shows the clear icon only when
            // there is text.
            override fun afterTextChanged(s: Editable?) {
                spinDisplayName = binding.editTextEditSpinName.readText()
                if (binding.editTextEditSpinName.readText().isEmpty()) {
                    binding.editTextEditSpinName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.editTextEditSpinName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_baseline_cancel_24,
                        0
                    )
                }
            }
        })
        // Touching the clear icon on the right clears the name
        binding.editTextEditSpinName.setOnTouchListener { _, event ->
            if (binding.editTextEditSpinName.readText().isNotEmpty()) {
                // The hit area is three icon widths in from the right edge. Returning true
                // consumes the touch, while false leaves normal EditText handling.
                if (event.rawX >= (binding.editTextEditSpinName.right - (binding.editTextEditSpinName.compoundDrawables[2].bounds.width() * 3))) {
                    binding.editTextEditSpinName.setText("")
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBackEditSpin -> {
                onBackPressed()
            }
            R.id.imageViewDoneEditSpin -> {
                insertNewWheel()
            }
            R.id.imageViewPlay -> {
                // Uses the speed seek bar's velocity, which is 15000 until the bar moves.
                binding.spinWheelEditSpin.flingWheel(velocity, false)
                // Block touches until the wheel settles
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            // Only the view and the field change here; the observer writes the field to every
            // saved slice.
            R.id.imageViewWheelTextChange -> {
                if (orientation == "vertical") {
                    orientation = "horizontal"
                    binding.spinWheelEditSpin.setTextOrientationHorizontal(orientation)
                } else {
                    orientation = "vertical"
                    binding.spinWheelEditSpin.setTextOrientationHorizontal(orientation)
                }
            }
            R.id.imageViewShuffleSlices -> {
                // Shuffles the model's list in place and regenerates, so the saved positions
                // follow the new order.
                Collections.shuffle(spinDetailsModel.sliceElements)
                generateWheel()
                sliceInEditSliceRvAdapter.notifyDataSetChanged()
            }
            R.id.imageViewEditSlices -> {
                // The callback replaces the model's slices in place with the edited list and then
                // rebuilds the wheel.
                val editSliceBottomSheet =
                    EditSliceBottomSheet.getEditSliceBottomSheet(spinDetailsModel.sliceElements) {
                        spinDetailsModel.sliceElements.clear()
                        spinDetailsModel.sliceElements.addAll(it)
                        generateWheel()
                        sliceInEditSliceRvAdapter.notifyDataSetChanged()
                    }

                // When the factory returns null, nothing is shown.
                editSliceBottomSheet?.show(this.supportFragmentManager, "EditSliceBottomSheet")
            }
        }
    }
}
