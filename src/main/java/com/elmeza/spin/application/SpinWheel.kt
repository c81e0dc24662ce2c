/*
 * Registers a process-wide lifecycle observer and calls AppOpenManager.getAppOpenManager with the
 * application once, before any activity starts.
 */
package com.elmeza.spin.application

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.elmeza.spin.Utils.AppLifecycleObserver
import com.elmeza.spin.Utils.AppOpenManager

class SpinWheel: Application() {
    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        AppOpenManager.getAppOpenManager(this)
    }
}
