/*
 * Drives the spin screen through Robolectric at a fixed screen size. A wheel is downloaded from a
 * local BucketServer, copied ready-extracted into filesDir/downloads, or written to Room, and is
 * then opened with the extras that intent() builds. Tests spin through spin(), which taps the
 * centre, may accept the ad dialog, waits out the spin and dismisses the rating prompt before
 * reading the result text. Providers start before each test, and everything is closed after it.
 */
package com.elmeza.spin

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elmeza.spin.Activity.CreateWheelActivity
import com.elmeza.spin.Activity.EditSpinActivity
import com.elmeza.spin.Activity.SpinWheelActivity
import com.elmeza.spin.Database.CenterSpinTable
import com.elmeza.spin.Database.CircleTable
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.PinTable
import com.elmeza.spin.Database.SliceElementsTable
import com.elmeza.spin.Utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SpinWheelTest {

    @Before
    fun start() {
        AppRun.startProviders()
    }

    /**
     * JUnit runs this after every test, even one that fails.
     */
    @After
    fun stop() = AppRun.closeAll()

    /** The extras Home gives a category's wheel. */
    private fun intent(zip: String, title: String = "What's for dinner?", wheelId: String = zip) =
        Intent(AppRun.app, SpinWheelActivity::class.java).putExtra("spinTitle", title)
            .putExtra("wheelId", wheelId).putExtra("zipName", zip).putExtra("isAdOn", "Yes")
            .putExtra("fontName", "DejaVuSans.ttf").putExtra("previewImage", "preview_101.png")

    /** Opens the spin screen with the extras Home gives a category's wheel. */
    private fun open(zip: String, title: String = "What's for dinner?", wheelId: String = zip): SpinWheelActivity =
        AppRun.launch(SpinWheelActivity::class.java, intent(zip, title, wheelId))

    /** A wheel already on the device, as a finished download leaves it. */
    private fun extracted(id: Int) =
        File("stubs/data/bucket/Zip/$id").copyRecursively(File(AppRun.app.filesDir, "downloads/$id"), true)

    /**
     * Throws unless the latest dialog is an AlertDialog, so each call expects the dialog just
     * raised; settling afterwards lets the click's effects run before the caller checks them.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        AppRun.settle()
    }

    /** Taps the wheel's centre; from the second spin on, the rewarded ad is watched first. Returns the result. */
    private fun spin(screen: SpinWheelActivity, watchAd: Boolean): String {
        screen.findViewById<View>(R.id.spinMiddleImage).performClick()
        if (watchAd) answer(DialogInterface.BUTTON_POSITIVE)
        // Eight seconds are allowed for the wheel to stop and the result to show.
        AppRun.settle(8000)
        answer(DialogInterface.BUTTON_NEGATIVE) // the rating prompt after each spin
        return screen.findViewById<TextView>(R.id.textViewResult).text.toString()
    }

    /**
     * The section texts in the wheel's current order, read straight from the activity's list.
     */
    private fun sections(screen: SpinWheelActivity) = screen.wheelSections.map { it.text }

    @Test
    fun aDownloadedWheelSpinsAndEachResultIsShownAndKeptInHistory() {
        // The bucket is stopped in the finally below even when the wait fails, so no server
        // outlives the test.
        val bucket = AppRun.startBucket()
        // The bucket packs the zip as it is asked for: the download takes a few seconds.
        val screen = try { open("101.zip").also { s -> AppRun.await { s.wheelSections.isNotEmpty() } } } finally { bucket.stop() }

        assertEquals(listOf("Pizza", "Sushi", "Tacos", "Curry", "Pasta"), sections(screen))
        // After a download only the extracted folder is left: its spinwheel.json is there and the
        // zip itself is gone.
        assertTrue(File(screen.filesDir, "downloads/101/spinwheel.json").exists())
        assertFalse(File(screen.filesDir, "101.zip").exists())
        assertEquals("SPIN", screen.findViewById<TextView>(R.id.textViewSpinText).text.toString())

        val first = spin(screen, watchAd = false)
        assertTrue(first in sections(screen))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textViewResult).visibility)
        val second = spin(screen, watchAd = true)
        // Each spin gives a row for wheel 101; sorting lets the rows come back in any order.
        assertEquals(listOf(first, second).sorted(), AppRun.room { it.getSpinResultTable(101) }.map { it.result }.sorted())
        assertEquals(2, AppRun.room { it.checkWheelIdInNewWheelTable(101) }.single().noOfSpin)

        screen.findViewById<View>(R.id.imageViewShareResult).performClick()
        // The started intent is a chooser that carries the share intent under EXTRA_INTENT.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("I spin $second in What's for dinner?", share.getStringExtra(Intent.EXTRA_TEXT)!!.lines().first())
    }

    @Test
    fun aUserWheelLoadsFromRoomAnotherFromItsFolderAndOfflineWithNeitherTheScreenCloses() {
        extracted(501)
        // The row id Room returns becomes the wheel id of the slice, centre, pin and circle rows,
        // and, as a string, the wheelId extra.
        val own = AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(0, "Lunch", "preview_501.png", 1.025f, 15000, 501, 1L, "DejaVuSans.ttf")) }.toInt()
        // The last argument of each slice row is its order, 0, 1 and 2, which the asserted list
        // follows.
        AppRun.room { dao ->
            listOf("Soup", "Salad", "Noodles").forEachIndexed { i, text ->
                dao.insertInSliceElementsTable(SliceElementsTable(own, text, "#FFFFFF", "", 14f, 0f, 0f, 0f, "vertical", "#EF5350", i))
            }
            dao.insertInCenterSpinTable(CenterSpinTable(own, "spin.png", "GO", "#FFFFFF", "DejaVuSans.ttf", 16f, 80f, 80f))
            dao.insertInPinTable(PinTable(own, "pin.png", -20f, "top", 30f, 45f))
            dao.insertInCircleTable(CircleTable(own, 9f, "#FFC107"))
        }
        // No bucket runs in this test: only the download branch would need it.
        val user = open("501.zip", "Lunch", own.toString())
        assertEquals(listOf("Soup", "Salad", "Noodles"), sections(user))
        assertEquals("GO", user.findViewById<TextView>(R.id.textViewSpinText).text.toString())

        // The wheelId extra defaults to the zip name, "102.zip", and the sections come from the
        // copied folder.
        extracted(102)
        assertEquals(listOf("Ice cream", "Cake", "Fruit", "Cookies"), sections(open("102.zip", "Dessert")))

        // With no active network the device is offline, and wheel 201 is neither copied nor in
        // Room, so only a download could supply it.
        shadowOf(AppRun.app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = open("201.zip", "Board game night")
        assertTrue(sections(offline).isEmpty())
        answer(DialogInterface.BUTTON_POSITIVE) // noInternetDialog's OK
        assertTrue(offline.isFinishing)
    }

    @Test
    fun hidingTheWonSliceShrinksTheWheelAndUnderThreeTheResetDialogRebuildsIt() {
        extracted(202)
        val screen = open("202.zip", "Who goes first?")
        val hide = screen.findViewById<View>(R.id.imageViewHideSlice)
        var spins = 0
        // Each pass hides the won slice: a wheel of four sections is down to two after two passes,
        // which ends the loop.
        while (sections(screen).size > 2) {
            // spins++ > 0 is false only on the first pass, matching spin(), which expects the ad
            // dialog from the second spin on.
            val won = spin(screen, watchAd = spins++ > 0)
            hide.performClick()
            assertFalse(won in sections(screen))
        }
        spin(screen, watchAd = true)
        // At two sections, hiding no longer shrinks the wheel but raises the reset dialog.
        hide.performClick()
        assertEquals(2, sections(screen).size)
        answer(DialogInterface.BUTTON_POSITIVE) // reset_wheel: yes
        // Yes rebuilds all four sections in their first order.
        assertEquals(listOf("Player 1", "Player 2", "Player 3", "Player 4"), sections(screen))
    }

    @Test
    fun aRewardedAdThatFailsToShowLeavesTheWheelTouchable() {
        extracted(202)
        // With firstSpin stored, the first tap already asks to watch an ad.
        AppPreference.getInstance(AppRun.app)!!.writeBoolean("firstSpin", true)
        // Built here rather than with open() so the test keeps the controller and can move the
        // screen through its lifecycle.
        val controller = Robolectric.buildActivity(SpinWheelActivity::class.java, intent("202.zip", "Who goes first?")).setup()
        AppRun.settle()
        val screen = controller.get()
        screen.findViewById<View>(R.id.spinMiddleImage).performClick()
        // Watch: the ad loads, but the user has left the app before it can show.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        controller.pause().stop()
        AppRun.settle()
        controller.restart().resume()
        AppRun.settle()
        // Zero after masking means FLAG_NOT_TOUCHABLE is clear on the window.
        assertEquals(0, screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        controller.pause().stop().destroy()
    }

    @Test
    fun aWheelDownloadThatFailsSaysSoAndClosesTheSpinEditAndCreateScreens() {
        // No bucket runs: each screen's download of the wheel fails.
        val screens = listOf({ open("101.zip") },
            { AppRun.launch(EditSpinActivity::class.java, Intent(AppRun.app, EditSpinActivity::class.java).putExtra("zipName", "102.zip")
                .putExtra("spinTitle", "Dessert").putExtra("wheelId", 102).putExtra("isFrom", "home")) },
            { AppRun.launch(CreateWheelActivity::class.java, Intent(AppRun.app, CreateWheelActivity::class.java).putExtra("zipName", 501)
                .putExtra("spinTitle", "Four options").putExtra("wheelId", 1234)) })
        // The screens are launched one at a time, so each screen's dialog is the latest when it is
        // checked.
        for (start in screens) {
            val screen = start()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(screen.getString(R.string.no_internet), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            answer(DialogInterface.BUTTON_POSITIVE)
            assertTrue(screen.isFinishing)
            // No fragment whose tag starts with progressDialog may be left behind.
            assertTrue(screen.supportFragmentManager.fragments.none { it.tag?.startsWith("progressDialog") == true })
        }
    }
}
