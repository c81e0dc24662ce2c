/*
 * Checks the start screen, the home screen and the app-open ad they use, changing the network, the
 * Remote Config values and the system clock per test. Ads shown are counted from log lines tagged
 * OpenAd. The ad that AppOpenManager holds is read and cleared by reflection on its appOpenAd
 * field. Each test ends with close(), which takes its activity through pause, stop and destroy and
 * then settles.
 */
package com.elmeza.spin

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elmeza.spin.Activity.HomeActivity
import com.elmeza.spin.Activity.LetsStartActivity
import com.elmeza.spin.Utils.AppOpenManager
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun start() {
        AppRun.startProviders()
    }

    /**
     * Only entries with exactly this message count, one per ad shown.
     */
    private fun adsShown() = ShadowLog.getLogsForTag("OpenAd").count { it.msg == "onAdShowedFullScreenContent" }

    /** Leaves the activity as the system would, so ProcessLifecycleOwner's counters return to zero. */
    private fun close(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        AppRun.settle(1000)
    }

    @Test
    fun letsStartOnlineShowsTheProgressAndTheAppOpenAdThenStartsHome() {
        // setup() takes the screen through create, start, resume and visible.
        val controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        val activity = controller.get()
        AppRun.settle(500)

        activity.findViewById<View>(R.id.imageViewButtonLetsStart)!!.performClick()
        // The progress dialog is checked after half a second, before the full settle that lets the
        // ad show and Home start.
        AppRun.settle(500)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        AppRun.settle()

        assertEquals(1, adsShown())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // After starting Home, the start screen finishes itself.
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
        // Offline, no progress was shown, nothing was started and the screen stays open.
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
        // No dialog has been shown at all, so the latest one is null.
        assertNull(ShadowDialog.getLatestDialog())
        close(controller)

        // What a newer release would publish, in place of the defaults, before the fetch completes.
        controller = Robolectric.buildActivity(LetsStartActivity::class.java).create()
        // The screen was only created, so reflection swaps the private values map before it
        // starts: fw_1055 becomes 2, above the installed code, and fw_1043 is the text the dialog
        // must show.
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
        // A second passes in the background before Home returns.
        AppRun.settle(1000)
        controller.restart().resume()
        AppRun.settle()

        // Returning from the background shows exactly one ad, where the first start showed none.
        assertEquals(1, adsShown())
        close(controller)
    }

    /**
     * Fetched again on every read of manager.
     */
    private val manager get() = AppOpenManager.getAppOpenManager(AppRun.app)

    /** The app-open ad the manager holds. */
    private fun heldAd(): Any? = AppOpenManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }.get(manager)

    @Test
    fun aRetryThatFindsTheDeviceOfflineHidesTheProgress() {
        val controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        val activity = controller.get()
        AppRun.settle(500)
        // No ad to show: the first attempt fails and retries, by then offline.
        AppRun.setField(AppOpenManager::class.java, "appOpenAd", null, manager)
        activity.findViewById<View>(R.id.imageViewButtonLetsStart)!!.performClick()
        AppRun.settle(500)
        // The device goes offline only after the first attempt, so it is the retry that meets the
        // missing network.
        shadowOf(AppRun.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppRun.settle()

        assertEquals(activity.getString(R.string.no_internet), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text)
        assertNull(activity.supportFragmentManager.findFragmentByTag("progressDialog"))
        close(controller)
    }

    @Test
    fun anAppOpenAdThatFailsToShowOrHasExpiredIsReplacedAndWithoutAScreenTheCallerIsTold() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AppRun.settle()
        val results = ArrayList<String>()
        // Records which of the two callbacks ran, then settles for a second.
        fun show() {
            manager.showAdIfAvailable({ results.add("shown") }, { results.add("not shown") })
            AppRun.settle(1000)
        }

        // Home has gone to the background: the ad fails to show, and a new one is loaded.
        val failed = heldAd()
        controller.pause().stop()
        show()
        // assertNotSame compares identity, so a newly loaded ad must have replaced the one that
        // failed.
        assertNotSame(failed, heldAd())
        controller.restart().resume()
        AppRun.settle()

        // Five hours later the held ad has expired: it is not shown, a fresh one is loaded.
        val expired = heldAd()
        // Moves the system clock five hours on, past the held ad's expiry.
        ShadowSystemClock.advanceBy(Duration.ofHours(5))
        show()
        assertNotSame(expired, heldAd())

        // No screen left to show it on.
        controller.pause().stop().destroy()
        show()
        // There is one entry per show() call, and none of the three calls reached the screen.
        assertEquals(listOf("not shown", "not shown", "not shown"), results)
    }

    @Test
    fun aProgressHiddenRightAfterItIsShownDoesNotAppear() {
        val controller = Robolectric.buildActivity(LetsStartActivity::class.java).setup()
        val progress = ProgressDialogHelper(controller.get().supportFragmentManager)
        progress.showProgressbar()
        // Hidden at once, before the looper runs, yet after settling no progress fragment is
        // found.
        progress.hideProgressbar()
        AppRun.settle(500)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("progressDialog"))
        close(controller)
    }
}
