/*
 * Gives subclassed activities an app-open ad flow. onCreate builds a progress dialog helper and
 * asks AppOpenManager to fetch an ad. Each onResume resets the retry counter and, when
 * Constant.isFromBackground is set, shows the progress dialog and tries to show the ad. After a
 * failed show, the code waits 500 ms and tries again, for up to three attempts in total.
 */
package com.elmeza.spin.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.elmeza.spin.Utils.AppOpenManager
import com.elmeza.spin.Utils.Constant
import com.elmeza.spin.Utils.ProgressDialogHelper

// base class for activity
abstract class BaseActivity : AppCompatActivity() {
    private lateinit var progressDialogHelper: ProgressDialogHelper
    private lateinit var appOpenManager: AppOpenManager

    private var adCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)
        appOpenManager = AppOpenManager.getAppOpenManager(application)

        // 앱 오프닝 광고 로드
        appOpenManager.fetchAd {}


    }
    private fun showAdWithLogic() {
        // Cleared before the attempt, so a later onResume without a new background flag does not
        // show the ad again.
        Constant.isFromBackground = false
        progressDialogHelper.showProgressbar()
        appOpenManager.showAdIfAvailable(
            mCallback = {
                progressDialogHelper.hideProgressbar()
            },
            nCallback = {
                adCount++

                // retry the ad at most a few times before giving up
                if (adCount >2) {
                    // Example: the third failure raises adCount to 3, so the dialog is hidden and
                    // nothing more is tried.
                    progressDialogHelper.hideProgressbar()
                }else {
                    showOpenAd(true)
                }
            }
        )
    }
    private fun showOpenAd(show: Boolean = false){
        // Retries pass show = true because the first attempt has already cleared isFromBackground.
        if (Constant.isFromBackground || show) {
            if (adCount > 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showAdWithLogic()
                }, 500)
            } else {
                showAdWithLogic()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset so each resume starts with a full set of retries.
        adCount = 0
        showOpenAd()

        Log.e("res","resume ${Constant.isFromBackground}")

    }


}
