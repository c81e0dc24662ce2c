/*
 * Exercises the wheel history screen and the settings screen under Robolectric, using rows written
 * straight into the database. Each test seeds results through AppRun.room and opens a screen
 * through AppRun.launch. It lets pending work run with AppRun.settle, then reads the laid-out
 * RecyclerView rows, the dialogs or the stored values. The @After hook closes every launched
 * activity so no screen carries into the next test. The history checks cover order, serial
 * numbers, per-result counts, a recycled picture row, clearing and the empty case; the settings
 * check covers a switch surviving a preference restart and where the three link rows lead.
 */
package com.elmeza.spin

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Activity.HistoryAndStatesActivity
import com.elmeza.spin.Activity.SettingActivity
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class HistoryAndSettingsTest {

    /** The spin screen's start: a wheel row, then its results in the order they were spun. */
    private fun wheelWithResults(vararg results: String): Int = AppRun.room { dao ->
        val id = dao.insertInNewWheeltable(CreateNewWheelTable(0, "Lunch", "", 3f, 5, 1, 1L, "")).toInt()
        // Timestamps count back from now, so with three results the first gets now minus 3 minutes
        // and the last now minus 1 minute, matching the spin order.
        val now = System.currentTimeMillis()
        results.forEachIndexed { i, result ->
            dao.insertInResultTable(SpinResultTable(id, result, now - (results.size - i) * 60_000L, "#000000", "#FFFFFF"))
        }
        // The generated wheel id is the block's result, and history() needs it for the wheelId
        // extra.
        id
    }


    /**
     * The screen finds its wheel through the "wheelId" extra, so the id must come from
     * wheelWithResults.
     */
    private fun history(wheelId: Int) = AppRun.launch(HistoryAndStatesActivity::class.java,
        Intent(AppRun.app, HistoryAndStatesActivity::class.java).putExtra("wheelId", wheelId))

    @After
    fun close() = AppRun.closeAll()

    /**
     * Only children currently laid out are read, in on-screen order; rows scrolled out of view
     * would be absent from the list.
     */
    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun historyListsResultsNewestFirstCountsThemAndDeleteClearsIt() {
        AppRun.startProviders()
        // Pizza is both the oldest and the newest result, so newest-first shows Pizza at both ends
        // while the counts view groups it as 2.
        val wheelId = wheelWithResults("Pizza", "Soup", "Pizza")
        val activity = history(wheelId)

        val historyList = activity.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertEquals(listOf("Pizza", "Soup", "Pizza"), rows(historyList, R.id.textViewResultStringName))
        // Serial numbers count down from the total: with three results the top (newest) row is 3.
        assertEquals(listOf("3.", "2.", "1."), rows(historyList, R.id.textViewSrNo))
        assertEquals(listOf("1 minutes ago", "2 minutes ago", "3 minutes ago"), rows(historyList, R.id.textViewTime))

        activity.findViewById<View>(R.id.buttonStates).performClick()
        // The states button hides the history list and fills the counts list; settle(500) lets
        // that finish before reading.
        AppRun.settle(500)
        val statesList = activity.findViewById<RecyclerView>(R.id.recyclerViewStates)
        assertEquals(View.GONE, historyList.visibility)
        assertEquals(listOf("Pizza", "Soup"), rows(statesList, R.id.textViewResultStringNameStates))
        assertEquals(listOf("rolled 2 time", "rolled 1 time"), rows(statesList, R.id.textViewRolledTime))
        // The results come again, as after the screen is recreated: the counts stay.
        activity.appViewModel.getSpinResultTable(wheelId)
        AppRun.settle(500)
        assertEquals(listOf("rolled 2 time", "rolled 1 time"), rows(statesList, R.id.textViewRolledTime))

        activity.findViewById<View>(R.id.imageViewDelete).performClick()
        AppRun.settle(500)
        val dialog = activity.supportFragmentManager.findFragmentByTag("DeleteHistoryDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.buttonClear).performClick()
        AppRun.settle()
        // Clearing removes every result row for this wheel, and the screen then finishes.
        assertEquals(0, AppRun.room { it.getSpinResultTable(wheelId).size })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowThatShowedAPictureShowsOnlyTheColourOfTheResultItShowsNext() {
        AppRun.startProviders()
        val picture = File(AppRun.app.filesDir, "images/pattern_4.jpg").apply { parentFile!!.mkdirs() }
        // A real decodable JPEG is written, because the result below stores this file path where
        // other results store a colour.
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val wheelId = wheelWithResults("Pizza")
        // Its timestamp 1L is the oldest, yet the assertion below expects this picture row at the
        // top, after the Pizza row was inserted.
        AppRun.room { it.insertInResultTable(SpinResultTable(wheelId, "Soup", 1L, "#000000", picture.path)) }
        val activity = history(wheelId)
        val background = { activity.findViewById<RecyclerView>(R.id.recyclerViewHistory).getChildAt(0).findViewById<ImageView>(R.id.imageViewHistoryBackground) }
        assertNotNull(background().drawable)

        // A new spin puts a colour result first: the first row takes it.
        AppRun.room { it.insertInResultTable(SpinResultTable(wheelId, "Salad", System.currentTimeMillis(), "#000000", "#FFFFFF")) }
        // Asking for the results again rebinds the list; the reused first row must drop the old
        // picture when it gets a colour result.
        activity.appViewModel.getSpinResultTable(wheelId)
        AppRun.settle()
        assertNull(background().drawable)
    }

    @Test
    fun aWheelWithNoHistorySaysSoAndCloses() {
        AppRun.startProviders()
        // With no arguments, only the wheel row is written, so the screen finds zero results.
        val activity = history(wheelWithResults())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.spin_wheel_result_data_not_found),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the not-found dialog is what finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSwitchedOffSettingStaysOffAndTheLinksOpen() {
        AppRun.startProviders()
        AppRun.launch(SettingActivity::class.java).findViewById<SwitchCompat>(R.id.switchSettingSound).performClick()
        // Closing before restarting preferences makes the next read come from storage, not from
        // the live switch.
        AppRun.closeAll()

        AppRun.restartPreferences()
        // The default is true, so false here proves the switch wrote its off state.
        assertFalse(AppPreference.getInstance(AppRun.app).readBoolean("sound", true))
        val activity = AppRun.launch(SettingActivity::class.java)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.switchSettingSound).isChecked)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switchSettingVibrate).isChecked)

        // Only a browser is installed: no store app takes market:// links.
        val browser = ComponentName("test.browser", "test.browser.Browser")
        shadowOf(AppRun.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(AppRun.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // With checkActivities(true), starting an intent that no registered activity resolves
        // fails, so the rate-us row must end up on an https link the browser filter accepts.
        shadowOf(AppRun.app).checkActivities(true)
        val opened = listOf(R.id.constraintLayoutSettingTerms, R.id.constraintLayoutSettingPrivacy, R.id.constraintLayoutSettingRateus).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity.let { intent -> intent.action + " " + intent.dataString }
        }
        assertEquals(listOf("android.intent.action.VIEW " + activity.getString(R.string.terms_link),
            "android.intent.action.VIEW " + activity.getString(R.string.privacy_link),
            "android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.elmeza.spin"), opened)
    }
}
