package com.elmeza.spin.Utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * [AppLifecycleObserver] is used to observe the lifecycle events of the application (such as when
 * the app enters or exits the foreground/background).
 *
 * This class implements the [LifecycleObserver] interface, and it is responsible for reacting
 * to the lifecycle changes of the application.
 *
 * Specifically, the class uses [OnLifecycleEvent] annotations to listen to key lifecycle events like
 * [Lifecycle.Event.ON_START] (when the app comes to the foreground) and [Lifecycle.Event.ON_STOP]
 * (when the app goes to the background).
 *
 * The [onEnterForeground] method logs when the app enters the foreground, and it sets a flag indicating
 * if the app was previously in the background.
 *
 * The [onEnterBackground] method logs when the app enters the background and sets a flag indicating that
 * the app has been in the background.
 *
 * The [afterbackground] flag is used to track whether the app has been in the background or not, allowing
 * different logic to be executed based on whether the app is returning from the background or not.
 */
class AppLifecycleObserver : LifecycleObserver {

    // A flag to track if the app has been in the background
    private var afterbackground = false

    /**
     * This method is called when the application comes to the foreground.
     * It checks if the app has been in the background before and sets the [Constant.isFromBackground]
     * flag accordingly. It also logs the event to the Logcat.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // afterbackground is set by ON_STOP and never cleared here. So every ON_START after the
        // first stop reports isFromBackground as true, and only a start before any stop reports
        // false. The flag is written on each start, so readers see the value from the latest
        // start.
        if (afterbackground) {
            // If the app was in the background, set isFromBackground to true
            Constant.isFromBackground = true
        } else {
            // If the app was not in the background, set isFromBackground to false
            Constant.isFromBackground = false
        }
        // Log the event
        Log.e("AppLifecycleObserver", "App has come to the foreground")
    }

    /**
     * This method is called when the application goes to the background.
     * It sets the [afterbackground] flag to true, indicating that the app has entered the background.
     * It also logs the event to the Logcat.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // Set afterbackground to true since the app is now in the background
        afterbackground = true
        // Log the event
        Log.e("AppLifecycleObserver", "App has gone to the background")
    }

}
