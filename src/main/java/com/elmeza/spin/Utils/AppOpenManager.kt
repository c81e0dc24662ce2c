package com.elmeza.spin.Utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * [AppOpenManager] manages the display of an App Open Ad from AdMob and observes activity lifecycle 
 * callbacks to control the showing and hiding of the ad when the app is in the foreground.
 *
 * @param myApplication The application context, used for loading the ad and registering lifecycle 
 * callbacks.
 *
 * This class provides methods for fetching and displaying App Open Ads from Google AdMob.
 * It implements the [Application.ActivityLifecycleCallbacks] interface to track the app's 
 * current activity.
 */
class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks {

    // The App Open Ad instance
    private var appOpenAd: AppOpenAd? = null
    
    // Callback for loading the ad
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    
    // The current activity in the foreground
    private var currentActivity: Activity? = null
    
    // Flag indicating whether an ad is currently being shown
    private var isShowingAd = false

    // When the held ad was loaded, on the elapsed-realtime clock
    private var loadTime = 0L

    /**
     * Registering here means activity tracking starts when the instance is created. An activity
     * resumed before that is not known until it resumes again.
     */
    init {
        // Register lifecycle callbacks and fetch an ad when the app starts
        myApplication.registerActivityLifecycleCallbacks(this)
        // Preloads so an ad may already be held by the first showAdIfAvailable call; the empty
        // callback ignores the result.
        fetchAd {}
    }

    /**
     * Shows the ad if it is available, or loads a new one if it is not.
     * 
     * @param mCallback Callback to execute when the ad is dismissed.
     * @param nCallback Callback to execute when the ad fails to show.
     */
    fun showAdIfAvailable(mCallback: () -> Unit, nCallback: () -> Unit) {
        // Ensure ad is not already showing and is available
        if (!isShowingAd && isAdAvailable()) {
            // Set fullscreen content callback
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                // appOpenAd must be cleared before fetchAd below, otherwise isAdAvailable() would
                // still be true and fetchAd would return without loading.
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    Log.i(LOG_TAG, "onAdDismissedFullScreenContent")
                    appOpenAd = null
                    isShowingAd = false
                    mCallback.invoke()
                    fetchAd {} // Fetch a new ad after the current one is dismissed
                }

                // The ad that failed is dropped, so the fetchAd below requests a new one.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.i(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                    appOpenAd = null
                    nCallback.invoke()
                    fetchAd {} // Fetch a new ad if failed to show
                }

                // isShowingAd turns true only once the SDK reports the ad on screen, not when
                // show() is called.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    Log.i(LOG_TAG, "onAdShowedFullScreenContent")
                    isShowingAd = true
                }
            }
            
            // Show the ad using the current activity
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no resumed activity nothing is shown and the caller is told through nCallback.
            currentActivity?.let { appOpenAd?.show(it) } ?: nCallback.invoke()
        } else {
            // If no ad is available or one is already showing, fetch a new ad
            nCallback.invoke()
            // The caller is told at once through nCallback; this fetch only prepares an ad for a
            // later call.
            fetchAd {}
        }
    }

    /**
     * Fetches an App Open Ad if one is not already available.
     * 
     * @param mCallback Callback to execute when the ad is loaded.
     */
    fun fetchAd(mCallback: () -> Unit) {
        // A held ad is reused and the callback fires synchronously, with no new request.
        if (isAdAvailable()) {
            mCallback.invoke() // If the ad is already available, trigger the callback
            return
        }

        // Define the load callback for the ad request
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                Log.i(LOG_TAG, "onAdLoaded")
                appOpenAd = ad
                loadTime = SystemClock.elapsedRealtime()
                mCallback.invoke() // Trigger the callback when the ad is loaded
            }

            // Both load outcomes invoke mCallback, so the callback alone cannot tell success from
            // failure.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.i(LOG_TAG, "eonAdFailedToLoad: " + loadAdError.message)
                mCallback.invoke() // Trigger the callback even if the ad fails to load
            }
        }

        // Build and send the ad request
        val request = getAdRequest()
        // Loading is asynchronous and the result arrives through loadCallback. Each call replaces
        // the previous callback object, and the ad is requested for portrait orientation.
        AppOpenAd.load(myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
    }

    /**
     * Builds an AdRequest object for the ad.
     * 
     * @return A new AdRequest instance.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Checks if an App Open Ad is available for display. An ad loaded more than four hours ago
     * has expired and no longer counts.
     * 
     * @return True if an ad is available, otherwise false.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && SystemClock.elapsedRealtime() - loadTime < AD_EXPIRY_MILLIS
    }

    // Lifecycle callback to track the current activity when the app resumes
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    // Lifecycle callback for app being destroyed (clears current activity)
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the stored activity is the one destroyed.
        if (currentActivity == activity) currentActivity = null
    }

    // Empty implementation of other lifecycle callbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    companion object {
        // ID for the ad unit
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        // Log tag for debugging purposes
        private const val LOG_TAG = "OpenAd"
        // How long a loaded ad stays showable
        private const val AD_EXPIRY_MILLIS = 4 * 60 * 60 * 1000L

        // Singleton instance of AppOpenManager
        private var appOpenManager: AppOpenManager? = null

        /**
         * Provides a singleton instance of AppOpenManager.
         * 
         * @param mApplication The application context.
         * @return An instance of AppOpenManager.
         */
        fun getAppOpenManager(mApplication: Application): AppOpenManager {
            // A cached instance is returned without locking; only the first creation runs inside
            // synchronized(this).
            return appOpenManager ?: synchronized(this) {
                AppOpenManager(mApplication).also { appOpenManager = it }
            }
        }
    }
}
