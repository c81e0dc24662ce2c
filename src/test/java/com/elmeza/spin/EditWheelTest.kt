/*
 * Robolectric tests of the wheel editor. The first drives a full edit against the example bucket:
 * download, rename, a new slice, a palette colour, a cropped gallery picture, slider values,
 * shuffle, text orientation and a preview spin, then checks Room, Home and the spin screen. The
 * others copy the stub wheel into the app's files with extracted() instead of downloading, then
 * check saving from the spin screen and from Home, the two-slice minimum, picture scaling,
 * repeated selection taps and recreation from saved state.
 */
package com.elmeza.spin

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Activity.EditSpinActivity
import com.elmeza.spin.Activity.HomeActivity
import com.elmeza.spin.Activity.SpinWheelActivity
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Dialogs.BgOptionDialog
import com.elmeza.spin.Dialogs.ColorfulDialog
import com.elmeza.spin.Dialogs.GradientDialog
import com.elmeza.spin.Dialogs.PatternDialog
import com.elmeza.spin.Dialogs.SliceNameDialog
import com.elmeza.spin.Extensions.getBitmap
import com.elmeza.spin.bottomsheet.EditSliceBottomSheet
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class EditWheelTest {
    /**
     * Home's list of wheels; texts() and the row lookups read their titles from it.
     */
    private val wheels = R.id.recyclerViewSubCategories

    @Before
    fun start() {
        AppRun.startProviders()
    }

    @After
    fun stop() = AppRun.closeAll()

    private fun home() = AppRun.launch(HomeActivity::class.java)

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Settles only 1000 ms of looper time, a third of CreateWheelTest's wait.
     */
    private fun click(view: View) {
        view.performClick()
        AppRun.settle(1000)
    }

    /**
     * Reads every row's title; like row(), it throws on a row the RecyclerView has not laid out.
     */
    private fun texts(activity: Activity) = activity.findViewById<RecyclerView>(wheels).let { list ->
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.textViewSubCategoryTitle).text.toString() }
    }

    /** The sheet's background choice for the slice at [position], up to the dialog it opens. */
    private fun background(sheet: EditSliceBottomSheet, position: Int, choice: (BgOptionDialog) -> View) {
        // Taps the slice row's background button, then finds the option dialog the sheet shows in
        // its child fragment manager under the tag "BgOptionDialog".
        click(row(sheet.binding.recyclerViewEditSlice, position).findViewById(R.id.imageViewEditSliceSelectBg))
        click(choice(sheet.childFragmentManager.findFragmentByTag("BgOptionDialog") as BgOptionDialog))
    }

    /** A gallery pick of a picture, cropped by the cropper's activity, as the system runs them. */
    private fun pickAndCrop(editor: Activity) {
        val photo = File(AppRun.app.cacheDir, "photo.png")
        // The picked photo is a 60 by 40 green PNG written to the cache.
        FileOutputStream(photo).use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // nextStartedActivityForResult hands back the editor's started-for-result intents in
        // order, so the first must be the gallery pick and the second the crop request.
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppRun.settle(1000)
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        // The cropper runs as a real activity on the request, and its result code and intent go
        // back to the editor as the system would deliver them.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, request).setup().get()
        shadowOf(editor).receiveResult(request, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppRun.settle(1000)
    }

    @Test
    fun aDownloadedWheelIsEditedSavedAndReopensWithTheChanges() {
        val bucket = AppRun.startBucket()
        try {
            // Both the media permission of newer SDK levels and the older storage one are granted,
            // so the gallery pick is allowed whichever level runs.
            shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
            val home = home()
            click(row(home.findViewById(wheels), 0).findViewById(R.id.imageViewEditSpin))
            // The editor downloads and extracts the wheel itself.
            val editor = AppRun.next(home) as EditSpinActivity
            // The download counts as done once downloads/101/spinwheel.json exists; await gives it
            // about 30 s of looper time.
            AppRun.await { File(editor.filesDir, "downloads/101/spinwheel.json").exists() }
            assertEquals(listOf("Pizza", "Sushi", "Tacos", "Curry", "Pasta"), editor.spinDetailsModel.sliceElements.map { it.text })

            editor.findViewById<EditText>(R.id.editTextEditSpinName).setText("Friday dinner")
            val sheet = slices(editor)
            // Adds a slice through the name dialog, which the editor's fragment manager holds
            // under "SliceNameDialog".
            click(sheet.binding.buttonAddSliceEditSlice)
            val name = editor.supportFragmentManager.findFragmentByTag("SliceNameDialog") as SliceNameDialog
            name.binding.editTextSliceName.setText("Ramen")
            click(name.binding.textViewSliceNameOk)
            // Pizza, now second, takes the fifth colour of the palette.
            background(sheet, 1) { it.binding.buttonBgOptionColor }
            val colours = sheet.childFragmentManager.findFragmentByTag("ColorfulDialog") as ColorfulDialog
            click(row(colours.binding.recyclerViewColorfulSlice, 4))
            click(colours.binding.buttonColorfulDone)
            // Sushi takes a picture from the gallery, cropped.
            background(sheet, 2) { it.binding.buttonBgOptionImage }
            val patterns = sheet.childFragmentManager.findFragmentByTag("PatternDialog") as PatternDialog
            // Tapping pattern row 1 is what starts the gallery pick that pickAndCrop answers.
            click(row(patterns.binding.recyclerViewPatternSlice, 1))
            pickAndCrop(editor)
            click(sheet.binding.imageViewDoneEditSlice)

            // The positions are not stored as they are: the later checks expect text size 16,
            // rotation time 1.013 and rotation speed 10000 in Room.
            editor.findViewById<SeekBar>(R.id.seekbarEditSpinTextSize).progress = 12
            editor.findViewById<SeekBar>(R.id.seekbarEditSpinRotationTime).progress = 20
            editor.findViewById<SeekBar>(R.id.seekbarEditSpinRotationSpeed).progress = 8000
            // After the shuffle the slice order is unknown, so later checks compare texts as sets.
            click(editor.findViewById(R.id.imageViewShuffleSlices))
            // After this tap every saved slice reads "horizontal".
            click(editor.findViewById(R.id.imageViewWheelTextChange))
            // The preview spin blocks touches until the wheel settles.
            click(editor.findViewById(R.id.imageViewPlay))
            assertTrue(editor.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
            // 20 s of looper time lets the spin end and the flag clear.
            AppRun.settle(20000)
            assertEquals(0, editor.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            click(editor.findViewById(R.id.imageViewDoneEditSpin))
            assertTrue(editor.isFinishing)

            // single() fails unless wheel 101 has exactly one row after the save.
            val wheel = AppRun.room { it.checkWheelIdInNewWheelTable(101) }.single()
            assertEquals(listOf("Friday dinner", 1.013f, 10000), listOf(wheel.wheelDisplayName, wheel.rotationTime, wheel.rotationSpeed))
            val slices = AppRun.room { it.getSliceElementsTable(101) }.associateBy { it.text }
            assertEquals(setOf("Ramen", "Pizza", "Sushi", "Tacos", "Curry", "Pasta"), slices.keys)
            // The palette colour is stored as its int's decimal string, the fifth entry of
            // color_array_colorfullist.
            assertEquals(AppRun.app.resources.getIntArray(R.array.color_array_colorfullist)[4].toString(), slices["Pizza"]!!.background)
            // The cropped picture is saved under the app's files/images folder and the slice keeps
            // its path.
            assertTrue(slices["Sushi"]!!.background.startsWith(File(AppRun.app.filesDir, "images").path))
            assertEquals(setOf(16f), slices.values.map { it.textFontSize }.toSet())
            assertEquals(setOf("horizontal"), slices.values.map { it.textOrientation }.toSet())
            // Center and pin rows minus circle rows must come to 1, as one row of each gives 1 + 1
            // - 1.
            assertEquals(1, AppRun.room { it.getCenterSpinTableData(101).size + it.getPinTableData(101).size - it.getCircleTableData(101).size })
            assertEquals(1, AppRun.room { it.getDividerSliceTable(101) }.size)

            // Home shows the new name, also among the own wheels, and its spin screen the new slices.
            val again = home()
            assertEquals("Friday dinner", texts(again)[0])
            // Tapping the card opens the spin screen, which must show the same six slice texts.
            click(row(again.findViewById(wheels), 0).findViewById(R.id.cardViewSubCategories))
            val spin = AppRun.next(again) as SpinWheelActivity
            assertEquals(slices.keys, spin.spinDetailsModel.sliceElements.map { it.text }.toSet())
        } finally {
            bucket.stop()
        }
    }

    /** The wheel as a finished download leaves it on the device. */
    private fun extracted(id: Int) =
        File("stubs/data/bucket/Zip/$id").copyRecursively(File(AppRun.app.filesDir, "downloads/$id"), true)

    /** The extras the spin screen or Home gives the editor. */
    private fun editorIntent(isFrom: String, title: String = "What's for dinner?") =
        Intent(AppRun.app, EditSpinActivity::class.java).putExtra("zipName", "101.zip").putExtra("spinTitle", title)
            .putExtra("wheelId", 101).putExtra("isFrom", isFrom).putExtra("fontName", "DejaVuSans.ttf").putExtra("previewImage", "preview_101.png")

    /** Opens the editor with the extras the spin screen or Home gives it. */
    private fun editor(isFrom: String, title: String = "What's for dinner?"): EditSpinActivity =
        AppRun.launch(EditSpinActivity::class.java, editorIntent(isFrom, title))

    /** Opens the editor's slices sheet. */
    private fun slices(editor: EditSpinActivity): EditSliceBottomSheet {
        // The sheet is looked up under the tag "EditSliceBottomSheet" after the tap settles.
        click(editor.findViewById(R.id.imageViewEditSlices))
        return editor.supportFragmentManager.findFragmentByTag("EditSliceBottomSheet") as EditSliceBottomSheet
    }

    private fun rename(editor: EditSpinActivity, name: String) {
        editor.findViewById<EditText>(R.id.editTextEditSpinName).setText(name)
        click(editor.findViewById(R.id.imageViewDoneEditSpin))
        // Settles a further 3000 ms after the tap's own 1000 ms before Room is read.
        AppRun.settle()
    }

    @Test
    fun saveNamesTheRowTheSpinScreenLeftThenUpdatesTheNamedWheel() {
        // The spin screen's row for a wheel it has spun: no name, the spin count.
        AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(101, "", "", 0f, 0, 0, 1L, "DejaVuSans.ttf", 3)) }
        extracted(101)
        val fromSpin = editor("spin")
        // Position 23 must come back when the editor later loads the wheel from Room.
        fromSpin.findViewById<SeekBar>(R.id.seekbarEditSpinRotationTime).progress = 23
        rename(fromSpin, "Dinner")
        // Saving from the spin screen starts the spin screen again with the new name as spinTitle.
        val back = shadowOf(fromSpin).nextStartedActivity
        assertEquals(listOf(SpinWheelActivity::class.java.name, "Dinner"), listOf(back.component!!.className, back.getStringExtra("spinTitle")))
        val named = AppRun.room { it.checkWheelIdInNewWheelTable(101) }.single()
        // The spin count 3 of the unnamed row survives the rename.
        assertEquals(listOf("Dinner", 3), listOf(named.wheelDisplayName, named.noOfSpin))
        assertEquals(5, AppRun.room { it.getSliceElementsTable(101) }.size)

        // Now the editor loads the wheel from Room; saving again replaces its slices.
        val fromHome = editor("home", "Dinner")
        assertEquals(5, fromHome.spinDetailsModel.sliceElements.size)
        assertEquals(23, fromHome.findViewById<SeekBar>(R.id.seekbarEditSpinRotationTime).progress)
        rename(fromHome, "Supper")
        // Opened from Home, the save finishes the editor.
        assertTrue(fromHome.isFinishing)
        assertEquals("Supper", AppRun.room { it.checkWheelIdInNewWheelTable(101) }.single().wheelDisplayName)
        // No shuffle here, so the slices keep the downloaded order.
        assertEquals(listOf("Pizza", "Sushi", "Tacos", "Curry", "Pasta"), AppRun.room { it.getSliceElementsTable(101) }.map { it.text })
        // One row in each of the four tables after two saves shows that the second save replaced
        // rows instead of adding them.
        assertEquals(listOf(1, 1, 1, 1), AppRun.room { listOf(it.getCenterSpinTableData(101), it.getPinTableData(101), it.getCircleTableData(101), it.getDividerSliceTable(101)).map { rows -> rows.size } })
    }

    /**
     * Casts the newest dialog; fails if it is not an AppCompat AlertDialog.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun aWheelKeepsAtLeastTwoSlices() {
        extracted(101)
        val editor = editor("spin")
        val sheet = slices(editor)
        val list = sheet.binding.recyclerViewEditSlice
        // Three confirmed deletes of row 0 take Pizza, Sushi and Tacos, leaving two of the five
        // slices.
        repeat(3) {
            click(row(list, 0).findViewById(R.id.imageViewEditSliceDelete))
            click(alert().getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // A fourth delete shows the minimum message instead of removing a slice.
        click(row(list, 0).findViewById(R.id.imageViewEditSliceDelete))
        assertEquals(AppRun.app.getString(R.string.minimum_2_slice_required), alert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(sheet.binding.imageViewDoneEditSlice)
        assertEquals(listOf("Curry", "Pasta"), editor.spinDetailsModel.sliceElements.map { it.text })
    }

    @Test
    fun aSlicePictureKeepsItsShapeWhenScaled() {
        val photo = File(AppRun.app.cacheDir, "wide.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // getBitmap scales both sides by 27: 60 by 40 becomes 1620 by 1080, keeping 3:2.
        val scaled = getBitmap(photo.path)!!
        assertEquals(listOf(1620, 1080), listOf(scaled.width, scaled.height))
    }

    @Test
    fun aGradientOrPatternTappedAgainStaysSelected() {
        extracted(101)
        val editor = editor("spin")
        val sheet = slices(editor)
        background(sheet, 0) { it.binding.buttonBgOptionGradient }
        val gradients = (sheet.childFragmentManager.findFragmentByTag("GradientDialog") as GradientDialog).binding.recyclerViewGradientSlice
        // Two taps on the same gradient must not toggle its selection off; the pattern check below
        // is the same.
        repeat(2) { click(row(gradients, 2)) }
        assertEquals(View.VISIBLE, row(gradients, 2).findViewById<View>(R.id.viewItemGradientSelected).visibility)
        background(sheet, 1) { it.binding.buttonBgOptionImage }
        val patterns = (sheet.childFragmentManager.findFragmentByTag("PatternDialog") as PatternDialog).binding.recyclerViewPatternSlice
        repeat(2) { click(row(patterns, 3)) }
        assertEquals(View.VISIBLE, row(patterns, 3).findViewById<View>(R.id.viewItemPatternSelected).visibility)
    }

    @Test
    fun theSlicesSheetClosesWhenTheSystemRecreatesTheEditor() {
        extracted(101)
        val intent = editorIntent("spin")
        // Built directly, not through launch, so closeAll does not track it and the test destroys
        // both instances itself.
        val first = Robolectric.buildActivity(EditSpinActivity::class.java, intent).setup()
        AppRun.settle()
        val sheet = slices(first.get())
        background(sheet, 0) { it.binding.buttonBgOptionImage }
        // The system destroys the editor and makes it again from its saved state: the sheet and its
        // pattern dialog come back without their callbacks.
        val state = Bundle()
        // Saves the state into the bundle before destroying, and setup(state) builds the new
        // editor from it.
        first.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(EditSpinActivity::class.java, intent).setup(state)
        AppRun.settle()
        assertNull(again.get().supportFragmentManager.findFragmentByTag("EditSliceBottomSheet"))
        again.pause().stop().destroy()
    }
}
