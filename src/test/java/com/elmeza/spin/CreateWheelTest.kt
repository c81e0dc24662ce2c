/*
 * Robolectric tests of making a wheel from a template against the example bucket server. The first
 * walks Home's add button to the template list, opens a template in the editor, waits for its
 * download, renames and saves it, then checks the spin screen, Room and Home's own wheels. The
 * second serves the same bucket under another zip password, so extraction fails and saving must
 * store nothing.
 */
package com.elmeza.spin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bucket.BucketServer
import com.elmeza.spin.Activity.CreateOwnWheelActivity
import com.elmeza.spin.Activity.CreateWheelActivity
import com.elmeza.spin.Activity.HomeActivity
import com.elmeza.spin.Activity.SpinWheelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class CreateWheelTest {
    @Before
    fun start() {
        // Robolectric does not create the manifest's providers, so the startup and Firebase init
        // providers are set up here before any activity is built.
        AppRun.startProviders()
    }

    @After
    fun stop() = AppRun.closeAll()

    private fun row(activity: Activity, list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Each tap is followed by 3000 ms of main-looper time, in 100 ms steps with short real sleeps
     * so worker threads can answer.
     */
    private fun click(view: View) {
        view.performClick()
        AppRun.settle()
    }

    @Test
    fun aTemplateBecomesAWheelThatOpensInTheSpinScreenAndAmongTheOwnWheels() {
        // Serves stubs/data/bucket on port 8765; the finally block stops it so the next test can
        // bind the same port.
        val bucket = AppRun.startBucket()
        try {
            val home = AppRun.launch(HomeActivity::class.java)
            click(home.findViewById(R.id.imageViewButtonAddNew))
            val templates = AppRun.next(home) as CreateOwnWheelActivity
            AppRun.settle()
            val template = row(templates, R.id.recyclerViewCreateOwnWheel, 0)
            assertEquals("Four options", template.findViewById<TextView>(R.id.textViewCreateWheelName).text.toString())
            assertTrue(File(AppRun.app.cacheDir, "CreateOwn/preview_501_android.png").exists())

            click(template)
            val editor = AppRun.next(templates) as CreateWheelActivity
            // Polls at most 60 times with 500 ms settles, about 30 s of looper time, until the
            // downloaded spinwheel.json exists.
            AppRun.await { File(editor.filesDir, "downloads/501/spinwheel.json").exists() }
            assertEquals(4, editor.spinDetailsModel.sliceElements.size)
            editor.findViewById<EditText>(R.id.editTextEditSpinName).setText("Who cooks?")
            click(editor.findViewById(R.id.imageViewDoneEditSpin))
            val spin = AppRun.next(editor) as SpinWheelActivity

            // single() fails unless the spin screen's wheel id has exactly one row in the
            // new-wheel table.
            val wheel = AppRun.room { it.checkWheelIdInNewWheelTable(spin.wheelId) }.single()
            assertEquals(listOf("Who cooks?", 501), listOf(wheel.wheelDisplayName, wheel.createNewZipId))
            assertEquals(4, AppRun.room { it.getSliceElementsTable(spin.wheelId) }.size)
            assertEquals(4, spin.spinDetailsModel.sliceElements.size)

            val again = AppRun.launch(HomeActivity::class.java)
            click(row(again, R.id.recyclerViewCategories, 0).findViewById(R.id.imageViewCategories))
            assertEquals("Who cooks?", row(again, R.id.recyclerViewSubCategories, 0).findViewById<TextView>(R.id.textViewSubCategoryTitle).text.toString())
        } finally {
            bucket.stop()
        }
    }

    @Test
    fun aTemplateThatCannotBeExtractedIsNotSaved() {
        // A bucket whose zips take another password: the download succeeds, the extraction fails.
        val bucket = BucketServer.start(File("stubs/data/bucket"), 8765, "another password")
        try {
            val editor = AppRun.launch(CreateWheelActivity::class.java, Intent(AppRun.app, CreateWheelActivity::class.java)
                .putExtra("zipName", 501).putExtra("spinTitle", "Four options").putExtra("wheelId", 1234))
            // Waits the same way until a log line under the tag "TAG" starts with "Zip Error", as
            // ShadowLog records it.
            AppRun.await { ShadowLog.getLogsForTag("TAG").any { it.msg.startsWith("Zip Error") } }
            editor.findViewById<EditText>(R.id.editTextEditSpinName).setText("Who cooks?")
            click(editor.findViewById(R.id.imageViewDoneEditSpin))
            // Saving after the failed extraction must store no row for id 1234 and leave the
            // editor open.
            assertTrue(AppRun.room { it.checkWheelIdInNewWheelTable(1234) }.isEmpty())
            assertFalse(editor.isFinishing)
        } finally {
            bucket.stop()
        }
    }
}
