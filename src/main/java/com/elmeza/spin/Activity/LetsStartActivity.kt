/*
 * Shows a start screen that first compares a remotely configured version code with the installed
 * one and may show a non-cancellable update prompt, then waits for the start button. Tapping start
 * while online shows a progress bar, waits two seconds and asks the app-open ad manager to show an
 * ad. Success, or the third failed attempt, opens HomeActivity and finishes this screen. Earlier
 * failures rerun getStarted from the top, and adCount is the only state carried between those
 * retries.
 */
package com.elmeza.spin.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.elmeza.spin.Extensions.isOnline
import com.elmeza.spin.Extensions.noInternetDialog
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppOpenManager
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.elmeza.spin.databinding.ActivityLetsStartBinding

class LetsStartActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLetsStartBinding
    internal lateinit var progressDialogHelper: ProgressDialogHelper
    /**
     * Counts failed ad attempts across the recursive getStarted calls; nothing resets it, so it
     * only grows while this activity lives.
     */
    internal var adCount = 0
    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetsStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appOpenManager = AppOpenManager.getAppOpenManager(application)
        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)
        statusBarClear()
        // The update check completes asynchronously, so the start button is wired and usable
        // before its result arrives.
        checkAppUpdate()
        settingClickListener()
    }

    private fun checkAppUpdate() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A one-second interval means nearly every launch asks the server for fresh values
                // instead of reusing cached ones.
                minimumFetchIntervalInSeconds = 1L
            }
        )
        // These defaults are what getString returns until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener runs whether the fetch succeeded or failed, so after a failed fetch the
        // comparison uses previously activated or default values.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            try {
                // Built as a string and turned back into an Int for the comparison; API 28+ uses
                // longVersionCode, older versions use versionCode.
                val currentVersionCode: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
                    } else {
                        packageManager.getPackageInfo(packageName, 0).versionCode.toString()
                    }
                // fw_1055: latest version code, fw_1043: update message, fw_1042: update flag
                val remoteVersionCode = Firebase.remoteConfig.getString("fw_1055").toInt()
                showLogE("versionCode", "$currentVersionCode $remoteVersionCode")
                // Example: with installed 12 and remote 15 the dialog path runs; with remote 12 or
                // lower nothing happens.
                if (Firebase.remoteConfig.getString("fw_1055").toInt() > currentVersionCode.toInt()) {
                    val msg = Firebase.remoteConfig.getString("fw_1043")
                    val isForce = Firebase.remoteConfig.getString("fw_1042").toInt()
                    showUpdateDialog(msg, isForce)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun showUpdateDialog(msg: String, isForce: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(msg)
        showLogE("isForce", "$isForce")
        // The dialog is built and shown only when the flag equals 1; any other value leads to no
        // prompt at all.
        if (isForce == 1) {
            builder.setNegativeButton("cancel") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Update") { _, _ ->
                try {
                    // Tries the store app scheme first and falls back to the web page when no
                    // activity can handle that scheme.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.elmeza.spin")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.elmeza.spin")
                        )
                    )
                }
            }
            val alertDialog = builder.create()
            // Not cancellable, so back presses and outside taps leave it open; only its two
            // buttons close it.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    private fun statusBarClear() {
        // API 21 to 29 uses the legacy system UI flags to draw under the status bar, API 30 and up
        // uses WindowCompat, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.Q) {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Margins take the left, right and bottom system bar insets but not the top, so
            // content still extends under the status bar; the root's layout params must be
            // FrameLayout.LayoutParams or the cast throws.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = insets.left
                params.bottomMargin = insets.bottom
                params.rightMargin = insets.right
                view.layoutParams = params
                // Returning CONSUMED keeps these insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    internal fun getStarted() {
        if (isOnline(this@LetsStartActivity)) {
            progressDialogHelper.showProgressbar()
            // Each attempt, including each retry, waits 2000 ms on the main looper before asking
            // for the ad.
            Handler(Looper.getMainLooper()).postDelayed({
                appOpenManager.showAdIfAvailable({
                    progressDialogHelper.hideProgressbar()
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()

                }, {
                    // After the third failed attempt, continue without the ad
                    adCount++
                    if (adCount > 2) {
                        progressDialogHelper.hideProgressbar()
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()

                    } else {
                        // The retry re-checks connectivity, so a network loss between attempts
                        // lands in the offline branch.
                        getStarted()
                    }
                })
            }, 2000L)
        } else {
            // A retry that finds the device offline hides the progress bar of the earlier attempt.
            progressDialogHelper.hideProgressbar()
            // The callback is empty, so after this dialog nothing restarts the flow until the
            // start button is tapped again.
            noInternetDialog(this) {

            }
        }
    }

    private fun settingClickListener() {
        binding.imageViewButtonLetsStart.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through without effect.
        when (v?.id) {
            binding.imageViewButtonLetsStart.id -> {
                getStarted()
            }
        }
    }
}
