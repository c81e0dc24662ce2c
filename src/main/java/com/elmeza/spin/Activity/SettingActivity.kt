/*
 * Settings screen that shows two switches backed by AppPreference and three rows that open outside
 * pages. onCreate inflates the layout, pads it below the status bar, gets the preference instance,
 * loads the saved "sound" and "vibrate" values into the switches and only then attaches listeners.
 * After that, each toggle writes its new state back under the same key. Taps on the back icon and
 * the three rows all go through onClick, which picks the action by view id, and every link attempt
 * catches ActivityNotFoundException so it shows a snackbar instead of crashing.
 */
package com.elmeza.spin.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingBinding
    lateinit var appPreference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        statusBarClear()
        // Must run before initData and setListener, since both read the lateinit appPreference and
        // would throw if it were still unset.
        appPreference = AppPreference.getInstance(this)
        // initData runs before setListener, so setting isChecked here fires no change listener and
        // writes nothing back to preferences.
        initData()
        setListener()
    }

    private fun initData() {
        // Both keys default to true, so on a fresh install both switches show as on until the user
        // turns one off.
        binding.switchSettingVibrate.isChecked =
            appPreference.readBoolean("vibrate", true)
        binding.switchSettingSound.isChecked = appPreference.readBoolean("sound", true)
    }

    private fun openTermsLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_link)))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            binding.root.showSnackbar(getString(R.string.no_app_fount_to_open_url))
        }

    }

    private fun openPrivacyLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            binding.root.showSnackbar(getString(R.string.no_app_fount_to_open_url))
        }
    }

    private fun rateApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.elmeza.spin")
                )
            )
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.elmeza.spin")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                binding.root.showSnackbar(getString(R.string.no_app_fount_to_open_url))
            }
        }
    }

    private fun statusBarClear() {
        // The top padding equals the status bar height on every API level, so content starts below
        // the bar even though the branches below let the layout draw under it.
        binding.constraintLayoutSetting.setPadding(0, getStatusBarHeight(), 0, 0)
        // API 21 to 29 uses the legacy flags: the translucent flag is cleared, the window draws
        // its own transparent bar background, and LAYOUT_FULLSCREEN lets content extend under the
        // status bar.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP && VERSION.SDK_INT < VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // API 30 and up goes edge to edge. Only the left, bottom and right insets become
            // margins, because the top is already covered by the padding above. For example, a
            // 48px bottom navigation bar gives bottomMargin 48.
            if (VERSION.SDK_INT >= VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                    val bars =
                        insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // The cast relies on setContentView placing the root inside a FrameLayout
                    // content container. Any other parent layout params would throw
                    // ClassCastException here.
                    v.layoutParams = (v.layoutParams as FrameLayout.LayoutParams).apply {
                        leftMargin = bars.left
                        bottomMargin = bars.bottom
                        rightMargin = bars.right
                    }
                    // Returning CONSUMED stops these insets from reaching child views, so they do
                    // not add their own spacing on top of these margins.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    private fun setListener() {
        binding.imageViewBackSetting.setOnClickListener(this)
        // Stores the switch's new checked state as given, under the same "sound" key that initData
        // reads.
        binding.switchSettingSound.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                appPreference.writeBoolean(
                    "sound",
                    true
                )
            } else {
                appPreference.writeBoolean(
                    "sound",
                    false
                )
            }
        }
        // Same pattern for vibration, writing the "vibrate" key.
        binding.switchSettingVibrate.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                appPreference.writeBoolean(
                    "vibrate",
                    true
                )
            } else {
                appPreference.writeBoolean(
                    "vibrate",
                    false
                )
            }
        }
        binding.constraintLayoutSettingTerms.setOnClickListener(this)
        binding.constraintLayoutSettingPrivacy.setOnClickListener(this)
        binding.constraintLayoutSettingRateus.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.imageViewBackSetting -> onBackPressed()
            R.id.constraintLayoutSettingTerms -> openTermsLink()
            R.id.constraintLayoutSettingPrivacy -> openPrivacyLink()
            R.id.constraintLayoutSettingRateus -> rateApp()
        }
    }

}
