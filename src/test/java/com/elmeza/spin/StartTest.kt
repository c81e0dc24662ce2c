package com.elmeza.spin

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elmeza.spin.Activity.HomeActivity
import com.elmeza.spin.Activity.LetsStartActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun start() {
        AppRun.startProviders()
    }

    private fun adsShown() = ShadowLog.getLogsForTag("OpenAd").count { it.msg == "onAdShowedFullScreenContent" }

    /** Leaves the activity as the system would, so ProcessLifecycleOwner's counters return to zero. */
    private fun close(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        AppRun.settle(1000)
    }

    @Test
    fun letsStartOnlineShowsTheProgressAndTheAppOpenAdThenStartsHome() {
        val controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        val activity = controller.get()
        AppRun.settle(500)

        activity.findViewById<View>(R.id.imageViewButtonLetsStart)!!.performClick()
        AppRun.settle(500)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        AppRun.settle()

        assertEquals(1, adsShown())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        close(controller)
    }

    @Test
    fun letsStartOfflineShowsNoInternetAndStays() {
        val connectivity = AppRun.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.imageViewButtonLetsStart)!!.performClick()
        AppRun.settle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.no_internet), dialog.findViewById<TextView>(android.R.id.message)?.text)
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        close(controller)
    }

    @Test
    fun theUpdateDialogShowsOnlyForAHigherVersionCodeWithTheFlagOn() {
        // The defaults' fw_1055 is the installed versionCode: nothing shows.
        var controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        AppRun.settle(500)
        assertNull(ShadowDialog.getLatestDialog())
        close(controller)

        // What a newer release would publish, in place of the defaults, before the fetch completes.
        controller = Robolectric.buildActivity(LetsStartActivity::class.java).create()
        FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .set(FirebaseRemoteConfig.getInstance(), mapOf("fw_1055" to "2", "fw_1042" to "1", "fw_1043" to "Please update"))
        controller.start().resume().visible()
        AppRun.settle(500)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Please update", dialog.findViewById<TextView>(android.R.id.message)?.text)
        close(controller)
    }

    @Test
    fun theAppOpenAdShowsWhenHomeComesBackFromTheBackground() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AppRun.settle()
        assertEquals(0, adsShown())

        controller.pause().stop()
        AppRun.settle(1000)
        controller.restart().resume()
        AppRun.settle()

        assertEquals(1, adsShown())
        close(controller)
    }
}
