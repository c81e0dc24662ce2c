/*
 * Shows one spin wheel and records each spin's result. The wheel's data comes either from Room
 * tables through AppViewModel or from a password-protected zip that holds spinwheel.json, fonts
 * and images. Loading is a relay: initData asks whether the wheel is saved locally. If it is, each
 * observer in observingData requests the next table until the divider-slice observer builds
 * spinDetailsModel. If not, the extracted folder is parsed, or the zip is first downloaded and
 * extracted. generateWheel turns spinDetailsModel into wheelSections and configures the wheel
 * view. A spin blocks touch until onWheelSettled, which shows the result and starts the lookups
 * that write a SpinResultTable row, while remote config decides which ads run.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.callback.DownloadManager
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Extensions.dpToPx
import com.elmeza.spin.Extensions.getBitmap
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileData
import com.elmeza.spin.Extensions.getFileFromFiles
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.isOnline
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.noInternetDialog
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Extensions.viewInvisible
import com.elmeza.spin.Extensions.viewVisible
import com.elmeza.spin.Models.CircleModel
import com.elmeza.spin.Models.PinModel
import com.elmeza.spin.Models.SliceElementModel
import com.elmeza.spin.Models.SliceModel
import com.elmeza.spin.Models.SpinDetailsModel
import com.elmeza.spin.Models.SpinModel
import com.elmeza.spin.R
import com.elmeza.spin.SpinWheel.WheelEventsListener
import com.elmeza.spin.SpinWheel.model.MarkerPosition
import com.elmeza.spin.SpinWheel.model.SpinningWheelModel
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.ProgressDialogHelper2
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivitySpinWheelBinding

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

/**
 * Receives clicks from its own views through onClick and events from the wheel view through the
 * WheelEventsListener methods; only onWheelSettled does anything, while onWheelFlung and
 * onWheelStopped are empty.
 */
class SpinWheelActivity : BaseActivity(), View.OnClickListener, WheelEventsListener {
    internal lateinit var binding: ActivitySpinWheelBinding
    lateinit var appViewModel: AppViewModel
    lateinit var progressDialogHelper: ProgressDialogHelper2
    lateinit var remoteConfig: FirebaseRemoteConfig

    lateinit var spinDetailsModel: SpinDetailsModel
    private lateinit var appPreference: AppPreference
    lateinit var fontPath: String
    private lateinit var mp: MediaPlayer
    /**
     * Parsed from the wheelId extra in initData and used as the key for every table query and for
     * each result row.
     */
    var wheelId = 0
    var spinModel: SpinModel? = null
    var pinModel: PinModel? = null
    var circleModel: CircleModel? = null
    var sliceModel: SliceModel? = null
    /**
     * Filled by the slice-elements observer, one model per row, and handed to SpinDetailsModel
     * when the divider-slice observer assembles the wheel.
     */
    var sliceElementsList = ArrayList<SliceElementModel>()
    /**
     * zipname keeps the .zip suffix and names the archive under filesDir; newZipName drops it and
     * names the extracted folder under filesDir/downloads, so 12.zip gives folder 12.
     */
    var zipname = ""
    var newZipName = ""
    var spin = true
    var spinDisplayName = ""
    /**
     * resultString, textColor and background are set in onWheelSettled and read later by the
     * result-table observers, so they always describe the most recent settled spin.
     */
    var resultString = ""
    var textColor = ""
    var background = ""
    var wheelDisplayName = ""
    /**
     * Defaults for wheels that come from a zip; a saved CreateNewWheelTable row replaces both.
     * rotationTime becomes the view's flingVelocityDampening and rotationSpeed is the velocity
     * passed to flingWheel.
     */
    var rotationTime = 1.025f
    var rotationSpeed = 15000

    /**
     * setInterstitialAd loads an ad only when this extra is exactly Yes.
     */
    val isAdOn: String? by lazy {
        intent.extras?.getString("isAdOn")
    }
    /**
     * Calling toString on a missing extra yields the text null, so this and fontName are never
     * Kotlin null; previewImage is only forwarded to EditSpinActivity.
     */
    val previewImage : String by lazy {
        intent.extras?.get("previewImage").toString()
    }

    /**
     * Joined into fontPath and stored in a newly inserted CreateNewWheelTable row.
     */
    val fontName: String by lazy {
        intent.extras?.get("fontName").toString()
    }

    /**
     * mInterstitialAd holds a loaded ad until it is shown; mRewardedAd is cleared when its ad is
     * dismissed or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Pixel size of the center image, set by generateWheel and read by settingMiddleText to limit
     * the width of the center text.
     */
    var middleImageHeight = 0
    var middleImageWidth = 0

    /**
     * The observers are registered before initData issues the first lookup that starts the loading
     * relay. settingClickListener wires every control except the center image, which generateWheel
     * wires once the wheel exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpinWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarClear()
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        remoteConfig = FirebaseRemoteConfig.getInstance()
        progressDialogHelper = ProgressDialogHelper2(supportFragmentManager)
        // The progress dialog is hidden by settingMiddleText on a normal load, or by the offline,
        // failed download and failed extraction branches.
        progressDialogHelper.showProgressbar()
        observingData()
        initData()
        settingClickListener()
    }

    lateinit var sliceElement: ArrayList<SliceElementModel>
    /**
     * Reads the intent, starts the remote-config fetch and asks for the wheel's saved row.
     * appPreference is assigned first because setVibrateAndSound and the remote-config callback
     * both read it.
     */
    private fun initData() {
        appPreference = AppPreference.getInstance(this@SpinWheelActivity)
        // A 1-second minimum fetch interval lets each launch fetch again rather than reuse cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetch(1)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Both values must parse as integers. remoteAds 1 with remoteRewardAds 0 loads
                    // an interstitial, and remoteRewardAds 1 turns on the watch-ad prompt for
                    // spins. remoteAds alone decides whether the banner loads or is destroyed and
                    // hidden.
                    val remoteAds = remoteConfig.getString("fw_1044").toInt()
                    val remoteRewardAds = remoteConfig.getString("fwa_1059").toInt()
                    showLogE("res remote","fetch success $remoteAds $remoteRewardAds")
                    if (remoteAds == 1 && remoteRewardAds == 0) {
                        setInterstitialAd()
                    }
                    rewardShow = remoteRewardAds == 1
                    if (remoteAds == 1) {
                        initializeBannerAd()
                    } else {
                        binding.bannerAdSpin.destroy()
                        binding.bannerAdSpin.viewGone()
                    }
                } else {
                    // On a failed fetch rewardShow keeps its default true and the banner is left
                    // untouched.
                    showLogE("res remote failed", task.exception?.localizedMessage.toString())
                }
            }

        zipname = intent.extras?.get("zipName").toString()
        // The extra may arrive as an Int or a String. toString followed by a case-insensitive
        // strip of .zip handles both, so "12.zip" and 12 both give 12. A missing extra throws at
        // the !! and a non-numeric value throws in toInt.
        wheelId = intent.extras!!.get("wheelId").toString().replace(".zip","",true).toInt()
        setVibrateAndSound()
        shineButton()
        spinDisplayName = intent.extras?.get("spinTitle").toString()
        binding.spinTitle.text = spinDisplayName
        newZipName = zipname.replace(".zip","",true)
        showLogE("NewZipName",newZipName)
        // The font is read from the extracted folder, for example
        // <filesDir>/downloads/12/<fontName>. generateWheel passes this path to every section, and
        // settingMiddleText loads the typeface from it.
        fontPath =
            this.filesDir.path + "/downloads/" + newZipName + "/" + fontName
        // Starts loading; the answer arrives in the checkWheelDataInLocalForSpinWheel observer.
        appViewModel.checkWheelIdInNewWheelTableForSpinWheel(wheelId)
        // The winning sound plays on every settled spin while sound is on.
        mp = MediaPlayer.create(this,R.raw.wining_sound);
    }

    /**
     * Releases the player created in initData. Because mp is lateinit, this relies on initData
     * having run in onCreate.
     */
    override fun onDestroy() {
        mp.release()
        super.onDestroy()
    }

    /**
     * Attaches SpinWheelBannerAdListener after loadAd is issued; it is reached only when remoteAds
     * is 1.
     */
    private fun initializeBannerAd() {
        val adRequest = AdRequest.Builder().build()
        binding.bannerAdSpin.loadAd(adRequest)
        binding.bannerAdSpin.adListener = SpinWheelBannerAdListener()
    }

    /**
     * Needs both the isAdOn extra equal to Yes and the stored isAdOn preference set; otherwise
     * nothing loads. A loaded ad is shown at once through showAd, and its show callback clears
     * mInterstitialAd so the same ad is not shown twice.
     */
    private fun setInterstitialAd() {
        if (isAdOn == "Yes") {
            if (appPreference.readBoolean("isAdOn", false)) {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.i("advt",
                                "interstitial error " + adError.message)
                            mInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.i("advt", "interstitial load")
                            mInterstitialAd = interstitialAd
                            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    Log.i("advt", "interstitial dismiss")
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.i("advt", "interstitial failed to show")
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.i("advt", "interstitial showed")
                                    mInterstitialAd = null
                                }
                            }
                            showAd()
                        }
                    })
            }
        }
    }

    /**
     * Shows the held interstitial, or asks setInterstitialAd for a new load when none is held.
     */
    private fun showAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            setInterstitialAd()
        }
    }

    /**
     * Before loading, sets the spin icon to off, blocks touch on the whole window and shows the
     * progress dialog. A failed load still runs mCallback directly, so the requested action goes
     * ahead without an ad. A successful load passes mCallback, wrapped, to showRewardAd. On both
     * paths the progress dialog hides 1 second later.
     */
    private fun loadRewardAd(mCallback: () -> Unit) {
        binding.imageViewSpin.setImageResource(R.drawable.icon_spin_off)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        progressDialogHelper.showProgressbar()
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this,
            "YOUR_REWARDED_AD_UNIT_ID",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    mCallback()
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressDialogHelper.hideProgressbar()

                    }, 1000)
                    Log.e("res", "reward failed " + adError.message)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.e("res", "reward loaded")
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressDialogHelper.hideProgressbar()
                    }, 1000)
                    mRewardedAd = rewardedAd
                    showRewardAd(SpinWheelRewardLoadedAction(mCallback))
                }
            })
    }

    /**
     * Shows the loaded rewarded ad and runs mCallback only if the user earned the reward before
     * dismissing it. If the ad is closed early or fails to show, touch input is restored and the
     * wheel is not spun.
     * If no ad is loaded, this loads one, and that load calls back here once it arrives.
     */
    private fun showRewardAd(mCallback: () -> Unit) {
        // Captured by both the reward listener and the dismiss callback, and reset after use so
        // that one earned reward runs mCallback once.
        var rewardDone = false
        // The callback is attached before show is called, so dismissal of this particular ad is
        // observed.
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mRewardedAd = null
                if (rewardDone) {
                    mCallback()
                    rewardDone = false
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
                Log.e("res", "onAdDismissedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mRewardedAd = null
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
            }

            override fun onAdClicked() {
                // Called when ad is clicked.
            }
        }
        if (mRewardedAd != null) {
            mRewardedAd!!.show(this) {
                Log.e("res", "reward show")
                val rewardAmount = it.amount
                val rewardType = it.type
                Log.e("res", "reward onUserEarnedReward $rewardAmount $rewardType")
                rewardDone = true

            }
        } else {
            loadRewardAd(SpinWheelRewardShownAction(mCallback))
        }
    }

    /**
     * Pads the root by the status bar height so content starts below the bar, then makes the bar
     * transparent. API 21 to 29 use the legacy layout-fullscreen flags. API 30 and later go edge
     * to edge and turn the system-bar insets into left, bottom and right margins, consuming them
     * so children receive none. The top inset is covered by the padding.
     */
    private fun statusBarClear() {
        binding.root.setPadding(0, getStatusBarHeight(this), 0, 0)
        when {
            Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.Q -> {
                window.statusBarColor = Color.TRANSPARENT
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                    val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.updateLayoutParams<FrameLayout.LayoutParams> {
                        leftMargin = barInsets.left
                        bottomMargin = barInsets.bottom
                        rightMargin = barInsets.right
                    }
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }


    /**
     * Plays left_right on the shine view and restarts it from onAnimationEnd, so it repeats for as
     * long as the view runs it.
     */
    private fun shineButton() {
        val animzoom: Animation =
            AnimationUtils.loadAnimation(this@SpinWheelActivity, R.anim.left_right)
        binding.shine.startAnimation(animzoom)
        animzoom.duration = 2000
        animzoom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.shine.startAnimation(animzoom)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Asks Play for review info and launches the in-app review. mCallback runs on every path:
     * request failure, launch failure or launch success. ratingReviewComplete is written only on
     * success, and that flag stops the rating prompts in onWheelSettled and
     * ratingReviewAnalyticsClick.
     */
    private fun ratingInApp(mCallback: () -> Unit) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                showLogE("res", "inAppReview success")
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnSuccessListener {
                        showLogE("res", "review show success")
                        appPreference.writeBoolean("ratingReviewComplete", true)
                        mCallback()
                    }.addOnFailureListener {
                        mCallback()
                        showLogE("res", "review show failed " + it.localizedMessage)
                    }

            } else {
                showLogE("res", "inAppReview fail " + it.exception?.message)
                mCallback()
            }
        }
    }

    /**
     * Random.nextInt(0, 4) gives 0 to 3, picking one of four drawables. Large particles of that
     * shape burst in all directions from the horizontal center, 10% down the konfetti view, for
     * 250 ms with the emitter capped at 250.
     */
    private fun startKonfetti() {
        val shape = when (Random.nextInt(0, 4)) {
            0 -> Shape.DrawableShape(
                ContextCompat.getDrawable(this, R.drawable.ic_confeti)!!,
                true
            )

            1 -> Shape.DrawableShape(
                ContextCompat.getDrawable(this, R.drawable.ic_diamond)!!, true
            )
            2 -> Shape.DrawableShape(
                ContextCompat.getDrawable(this, R.drawable.ic_star)!!, true
            )
            3 -> Shape.DrawableShape(
                ContextCompat.getDrawable(this, R.drawable.ic_triangle)!!,
                true
            )
            else -> {
                Shape.DrawableShape(
                    ContextCompat.getDrawable(this, R.drawable.ic_confeti)!!,
                    true
                )
            }
        }
        val party = Party(
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            spread = 360,
            size = listOf(Size.LARGE),
            colors = listOf(0xA864FD, 0x29CDFF, 0x78FF44, 0xFF718D, 0xFDFF6A),
            shapes = listOf(shape),
            position = Position.Relative(0.5, 0.1),
            emitter = Emitter(duration = 250, TimeUnit.MILLISECONDS).max(250)
        )
        binding.konfettiViewSpinComplete.start(party)
    }

    /**
     * Rebuilds wheelSections from spinDetailsModel and configures the wheel view, sizing text,
     * pin, center image and strokes differently on tablets and phones. The hide-slice reset dialog
     * also calls it to restore every slice, which is why it clears the list first.
     */
    private fun generateWheel() {
        wheelSections.clear()
        spinDetailsModel.sliceElements.map { sliceElement ->
            val textSize =
                if (isTablet(this)) sliceElement.textFontSize + 10 else sliceElement.textFontSize
            showLogE("TextSize SpinWheel",textSize.toString())
            if (sliceElement.bgImage != null && sliceElement.bgImage!!.isNotEmpty()) {// if image not null then first take from local sdcard then take from zip file then add to local sdcard
                // The first choice is the cached copy under the images folder in filesDir.
                val file = getFileInFiles(this, sliceElement.bgImage!!, "images")
                if (file.exists()) {
                    val bmp: Bitmap? = getBitmap(file.path)
                    wheelSections.add(
                        SpinningWheelModel(
                            bmp,
                            file.path,
                            null,
                            sliceElement.text,
                            Color.parseColor(sliceElement.textColor),
                            fontPath,
                            textSize,
                            sliceElement.textOrientation,
                        )
                    )
                } else {
                    // The fallback is the extracted zip folder, and newZipName must be numeric
                    // here because of toInt. The image is copied into the images folder so later
                    // builds find it at the first step.
                    val extractedFile = getFileInFiles(this, sliceElement.bgImage!!, "/downloads/${newZipName.toInt()}")
                    // A slice whose image is found in neither place adds no section, so the wheel
                    // can end up with fewer sections than sliceElements.
                    if (extractedFile.exists()){
                        extractedFile.copyTo(file, overwrite = true)
                        val bmp: Bitmap? = getBitmap(extractedFile.path)
                        wheelSections.add(
                            SpinningWheelModel(
                                bmp,
                                extractedFile.path,
                                null,
                                sliceElement.text,
                                Color.parseColor(sliceElement.textColor),
                                fontPath,
                                textSize,
                                sliceElement.textOrientation,
                            )
                        )
                    }
                }
            } else { // If bgImage null then check for color if contain # then add by # else add by int color
                // When bgImage is empty, bgColor must be non-null, or the !! below throws.
                when {
                    // A bgColor containing data/ is treated as a file path and decoded into a
                    // bitmap. That path is stored as the section's imageName, with no color.
                    sliceElement.bgColor!!.contains("data/") -> {
                        showLogE("Wheel", "BACKGROUND IMAGE")
                        val bmp: Bitmap? = getBitmap(sliceElement.bgColor!!)
                        wheelSections.add(
                            SpinningWheelModel(
                                bmp,
                                sliceElement.bgColor,
                                null,
                                sliceElement.text,
                                Color.parseColor(sliceElement.textColor),
                                fontPath,
                                textSize,
                                sliceElement.textOrientation,
                            )
                        )
                    }
                    // A hex form such as #FF5722 is parsed by Color.parseColor.
                    sliceElement.bgColor!!.contains("#") -> {
                        showLogE("Wheel", "BACKGROUND COLOR #")
                        wheelSections.add(
                            SpinningWheelModel(
                                bitmap = null, imageName = null,
                                Color.parseColor(sliceElement.bgColor),
                                sliceElement.text,
                                Color.parseColor(sliceElement.textColor),
                                fontPath,
                                textSize,
                                sliceElement.textOrientation,
                            )
                        )
                    }
                    else -> {
                        showLogE("Wheel", "BACKGROUND COLOR INT")
                        // Any other value must be a decimal ARGB integer, such as -16777216 for
                        // opaque black.
                        val color = sliceElement.bgColor!!.toInt()
                        wheelSections.add(
                            SpinningWheelModel(
                                bitmap = null, imageName = null,
                                color,
                                sliceElement.text,
                                Color.parseColor(sliceElement.textColor),
                                fontPath,
                                textSize,
                                sliceElement.textOrientation,
                            )
                        )
                    }
                }
            }
        }

        // Tablets use the stored pin size in dp as is, while phones divide it by 1.5 first. For
        // example, pinHeight 60 gives 60 dp on a tablet and 40 dp on a phone, which dpToPx then
        // turns into pixels.
        val markerHeight =
            if (isTablet(this)) dpToPx(this, spinDetailsModel.pin.pinHeight.toInt()) else dpToPx(
                this,
                (spinDetailsModel.pin.pinHeight / 1.5).toInt()
            )
        val markerWidth =
            if (isTablet(this)) dpToPx(this, spinDetailsModel.pin.pinWidth.toInt()) else dpToPx(
                this,
                (spinDetailsModel.pin.pinWidth / 1.5).toInt()
            )
        // The marker margin uses the absolute vertical offset. An offset of -30 gives 12 on a
        // tablet (30 / 2.5) and 15 on a phone (30 / 2), converted to pixels at setMarkerMargin.
        val pinDistance = if (isTablet(this)) {
            abs((spinDetailsModel.pin.pinVerticalOffset / 2.5).toInt())
        } else {
            abs((spinDetailsModel.pin.pinVerticalOffset / 2).toInt())
        }
        // The center image is 1.2 times larger on tablets, so spinHeight 100 gives 120 dp there
        // and 100 dp on phones. The pixel results are kept in fields for settingMiddleText.
        middleImageHeight =
            if (isTablet(this)) dpToPx(this,
                (spinDetailsModel.spin.spinHeight * 1.2).toInt()) else dpToPx(this,
                (spinDetailsModel.spin.spinHeight).toInt())
        middleImageWidth =
            if (isTablet(this)) dpToPx(this,
                (spinDetailsModel.spin.spinWidth * 1.2).toInt()) else dpToPx(this,
                (spinDetailsModel.spin.spinWidth).toInt())

        // set middle image  url
        val bgImgPath: String =
            this.filesDir.path + "/downloads/" + newZipName + "/" + spinDetailsModel.spin.spinBgImage
        // The center and pin bitmaps are decoded straight from the extracted folder;
        // BitmapFactory.decodeFile returns null when the file is missing or unreadable.
        val imgFile = File(bgImgPath)
        val bmp = BitmapFactory.decodeFile(imgFile.absolutePath)
        binding.spinMiddleImage.setImageBitmap(bmp)
        binding.spinMiddleImage.layoutParams.height = middleImageHeight
        binding.spinMiddleImage.layoutParams.width = middleImageWidth

        // setting spin wheel
        // set marker image
        val pinImgPath =
            this.filesDir.path + "/downloads/" + newZipName + "/" + spinDetailsModel.pin.pinImage
        val pinImgFile = File(pinImgPath)
        val pinBmp = BitmapFactory.decodeFile(pinImgFile.absolutePath)
        binding.spinwheel.setMarkerImage(pinBmp, markerWidth, markerHeight)
        binding.spinwheel.setMarkerPosition(MarkerPosition.TOP)
        binding.spinwheel.setMarkerMargin(dpToPx(this, pinDistance))
        // Separator lines come from the divider-slice data; without it they get color 0 and
        // thickness 0. Phones use half the stored width, so 4 becomes 2.
        if (spinDetailsModel.slice != null) {
            spinDetailsModel.slice!!.also {
                binding.spinwheel.setWheelSeparatorLineColor(Color.parseColor(it.strokeColor))
                if (isTablet(this)) {
                    binding.spinwheel.setWheelSeparatorLineThickness(it.strokeWidth.toInt())
                } else {
                    binding.spinwheel.setWheelSeparatorLineThickness((it.strokeWidth / 2).toInt())
                }
            }
        } else {
            showLogE("Slice", "null")
            binding.spinwheel.setWheelSeparatorLineColor(0)
            binding.spinwheel.setWheelSeparatorLineThickness(0)
        }
        // Sections and all styling are set before the view's generateWheel call.
        binding.spinwheel.setWheelSections(wheelSections)
        binding.spinwheel.flingVelocityDampening = rotationTime
        // Border thickness divides the stored width by 1.3 on tablets and by 1.8 on phones,
        // truncated, so width 9 gives 6 and 5.
        binding.spinwheel.wheelBorderLineColor =
            Color.parseColor(spinDetailsModel.circle.strokeColor)
        if (isTablet(this)) {
            binding.spinwheel.wheelBorderLineThickness =
                (spinDetailsModel.circle.strokeWidth / 1.3).toInt()
        } else {
            binding.spinwheel.wheelBorderLineThickness =
                (spinDetailsModel.circle.strokeWidth / 1.8).toInt()
        }
        // Registers this activity for settle events once the wheel is generated. Only from this
        // point is the center image tappable.
        binding.spinwheel.generateWheel()
        binding.spinwheel.setWheelEventsListener(this)

        binding.spinMiddleImage.setOnClickListener(this)
        // settingMiddleText needs middleImageWidth computed above; the guided tour follows it.
        settingMiddleText()
        showSpotView()
    }

    /**
     * Chains three guides, for the spin, history and edit buttons, each built in the previous
     * one's dismiss listener. spotViewPending is cleared only when the third is dismissed, so
     * stopping earlier shows the tour again on the next wheel build.
     */
    private fun showSpotView() {
        if (appPreference.readBoolean("spotViewPending", true)) {
            GuideView.Builder(this)
                .setContentText("Click here or tap on center of wheel to spin the wheel.")
                .setTargetView(binding.imageViewSpin)
                .setPointerType(PointerType.circle)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener {
                    GuideView.Builder(this)
                        .setContentText("Click here to get results of spin.")
                        .setTargetView(binding.imageViewHistory)
                        .setPointerType(PointerType.circle)
                        .setContentTextSize(14)
                        .setTitleTextSize(15)
                        .setDismissType(DismissType.anywhere)
                        .setGuideListener {
                            GuideView.Builder(this)
                                .setContentText("Click here to edit your spin wheel.")
                                .setTargetView(binding.imageViewEdit)
                                .setPointerType(PointerType.circle)
                                .setContentTextSize(14)
                                .setTitleTextSize(15)
                                .setDismissType(DismissType.anywhere)
                                .setGuideListener {
                                    appPreference.writeBoolean(
                                        "spotViewPending",
                                        false
                                    )
                                }
                                .build().show()
                        }.build().show()
                }.build().show()
        }
    }

    /**
     * The sections currently on the wheel, in index order. generateWheel fills it, onWheelSettled
     * reads the settled index from it, and the hide-slice button removes from it.
     */
    val wheelSections: MutableList<SpinningWheelModel> = arrayListOf()

    /**
     * Expects the downloaded archive at <filesDir>/<zipname> and extracts every entry into
     * <filesDir>/downloads, where the other methods look under <newZipName>. The archive is
     * deleted on every outcome, and only SUCCESS goes on to convertJsonToModel and the wheel
     * build. An exception also hides the progress dialog and shows an error snackbar.
     */
    private fun extractZip() {
        val destinationPath = File(this.filesDir, zipname).toString()
        val zipFile = ZipFile(destinationPath)
        val passCode =
            resources.getString(R.string.zip_password) // the downloaded zip is password protected
        zipFile.setPassword(passCode.toCharArray())
        try {

            zipFile.extractAll(this.filesDir.path + "/downloads")
            when (zipFile.progressMonitor.result) {
                ProgressMonitor.Result.SUCCESS -> {
                    File(destinationPath).delete()
                    convertJsonToModel()
                    showLogE("TAG", "Zip Extraction Success")
                }
                ProgressMonitor.Result.ERROR -> {
                    File(destinationPath).delete()
                    showLogE("TAG", "Zip Extraction Error")
                }
                ProgressMonitor.Result.CANCELLED -> {
                    File(destinationPath).delete()
                    showLogE("TAG", "Zip Extraction Cancelled")
                }
                else -> {
                    File(destinationPath).delete()
                    showLogE("TAG", "Zip Extraction ELse")
                }
            }
        } catch (e: Exception) {
            File(destinationPath).delete()
            showLogE("TAG", "Zip Error${e.message}")
            progressDialogHelper.hideProgressbar()
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
        }
    }

    /**
     * Parses downloads/<newZipName>/spinwheel.json with Gson into spinDetailsModel and builds the
     * wheel; a missing file is only logged.
     */
    private fun convertJsonToModel() {
        val jsonFile = getFileInFiles(this, "spinwheel.json", "/downloads/$newZipName")
        if (jsonFile.exists()) {
            spinDetailsModel =
                Gson().fromJson(getFileData(jsonFile), SpinDetailsModel::class.java)
            generateWheel()
        } else {
            showLogE("TAG", "File Not Found")
        }
    }

    /**
     * Shows the result for sectionIndex, plays the sound if it is on, records the spin and prompts
     * for a rating. resultString, textColor and background are assigned before
     * checkWheelIdInNewWheelTable, because the observers it triggers copy them into the
     * SpinResultTable row.
     */
    override fun onWheelSettled(sectionIndex: Int, angle: Double) {
        startKonfetti()
        // Touch was blocked when the spin started and stays blocked for 3 more seconds.
        binding.root.postDelayed({
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }, 3000)
        binding.imageViewShareResult.viewVisible()
        binding.textViewResultbutton.viewVisible()
        binding.textViewResult.viewVisible()
        binding.imageViewHideSlice.viewVisible()
        resultString = wheelSections[sectionIndex].text
        // Drops the alpha byte from the ARGB hex: opaque red 0xFFFF0000 gives ffff0000, then
        // ff0000, stored as #ff0000.
        textColor = "#" + Integer.toHexString(wheelSections[sectionIndex].textColor).substring(2)
        showLogE("TextColor",textColor)
        binding.textViewResult.text = resultString
        if (appPreference.readBoolean("sound", true)) mp.start()
        binding.imageViewSpin.setImageResource(R.drawable.icon_spin_on)
        showLogE("HistoryBackground","Image"+wheelSections[sectionIndex].bgColor)
        // Sections built from images carry no bgColor, so their image path is recorded instead;
        // color sections record their color value as text.
        if (wheelSections[sectionIndex].bgColor == null){
            background = wheelSections[sectionIndex].imageName.toString()
        }else{
            background = wheelSections[sectionIndex].bgColor.toString()
        }
        binding.root.postDelayed({
            showHideSliceSpotView()
        }, 200)
        appViewModel.checkWheelIdInNewWheelTable(wheelId)
        // The listener is replaced on each settle, so it acts on the slice just landed on. With 3
        // or more sections it removes that one and redraws; with fewer it offers to rebuild every
        // slice through the activity's generateWheel. Removal therefore never leaves fewer than 2
        // sections. Either way the result views are hidden.
        binding.imageViewHideSlice.setOnClickListener {
            if (wheelSections.size<3){
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(this.getString(R.string.reset_wheel))
                    .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                        generateWheel()
                    }
                    .setCancelable(false)
                    .setNegativeButton(this.getString(R.string.cancel_small)) { _, _ ->

                    }
                    .show()
            }else{
                wheelSections.removeAt(sectionIndex)
                binding.spinwheel.generateWheel()
            }
            binding.imageViewHideSlice.viewGone()
            binding.imageViewShareResult.viewInvisible()
            binding.textViewResultbutton.viewInvisible()
            binding.textViewResult.viewInvisible()
        }

        // firstSpin marks that a spin has finished; from then on, while rewardShow is true, a spin
        // tap opens the watch-ad dialog.
        if (!appPreference.readBoolean("firstSpin", false)) {
            appPreference.writeBoolean("firstSpin", true)
        }
        // The rating prompt appears after every settled spin until a review launch succeeds.
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(this.getString(R.string.rating_message))
                    .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                        ratingInApp(SpinWheelNoopSettledAction)
                    }
                    .setCancelable(false)
                    .setNegativeButton(this.getString(R.string.cancel_small)) { _, _ ->

                    }
                    .show()
        }
    }

    /**
     * A one-time guide for the hide-slice button, posted 200 ms after the result appears; its flag
     * clears when the guide is dismissed.
     */
    private fun showHideSliceSpotView() {
        if (appPreference.readBoolean("hideSliceSpotViewPending", true)) {
            GuideView.Builder(this)
                .setContentText("Click here to hide slice.")
                .setTargetView(binding.imageViewHideSlice)
                .setPointerType(PointerType.circle)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener {
                    appPreference.writeBoolean(
                        "hideSliceSpotViewPending",
                        false
                    )
                }.build().show()
        }
    }

    /**
     * Sends the result, the wheel name and the store link as plain text through the system
     * chooser.
     */
    private fun shareResult() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "I spin " + resultString + " in " + spinDisplayName + "\n\n" + Uri
                    .parse("https://play.google.com/store/apps/details?id=com.elmeza.spin")
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share Spin Result")
        startActivity(shareIntent)
    }

    override fun onWheelFlung() {
    }

    override fun onWheelStopped() {
    }

    /**
     * Registers every observer once. The first five form a relay: each stores its first row, if
     * any, and requests the next table for wheelId, in the order slice elements, center spin, pin,
     * circle, divider slice. The remaining observers choose the load path and record spin results.
     */
    fun observingData() {
        appViewModel.getSliceElementsTable.observe(this) {
            showLogE("Observer", "SpinWheelActivity SliceElements ${it.size}")
            if (it.isNotEmpty()) {
                it.map {
                    sliceElementsList.add(
                        SliceElementModel(
                            it.text, it.textColor, it.textFontName,
                            it.textFontSize, it.textAlignment, it.textVerticalOffset,
                            it.textHorizontalOffset, it.textOrientation, it.background
                        )
                    )
                }
            }
            // Requested even when no slice rows exist, so the relay always continues.
            appViewModel.getCenterSpinTableData(wheelId)
        }
        appViewModel.getCenterSpinTable.observe(this, Observer {
            showLogE("Observer", "SpinWheelActivity CenterSpinTable ${it.size}")
            if (it.isNotEmpty()) {
                spinModel = SpinModel(
                    it[0].spinBgImage, it[0].spinText, it[0].spinTextColor,
                    it[0].spinFontName, it[0].spinFontSize, it[0].spinWidth, it[0].spinHeight
                )
            }
            appViewModel.getPinTableData(wheelId)
        })

        appViewModel.getPinTable.observe(this) {
            showLogE("Observer", "SpinWheelActivity PinTable ${it.size}")
            if (it.isNotEmpty()) {
                pinModel = PinModel(
                    it[0].pinImage,
                    it[0].pinVerticalOffset,
                    it[0].pinPosition,
                    it[0].pinWidth,
                    it[0].pinHeight
                )
            }
            appViewModel.getCircleTableData(wheelId)
        }

        appViewModel.getCircleTable.observe(this) {
            showLogE("Observer", "SpinWheelActivity CircleTable ${it.size}")
            if (it.isNotEmpty()) {
                circleModel = CircleModel(it[0].strokeWidth, it[0].strokeColor)
            }
            appViewModel.getDividerSliceTable(wheelId)
        }

        appViewModel.getDividerSliceTable.observe(this) {
            showLogE("Observer", "SpinWheelActivity Divider Slice Table ${it.size}")
            if (it.isNotEmpty()) {
                sliceModel = SliceModel(it[0].strokeWidth, it[0].strokeColor)
            }
            // The wheel is built only when center, pin and circle rows were all found. sliceModel
            // may stay null, which generateWheel handles with zero-width separators.
            if (spinModel != null && circleModel != null && pinModel != null) {
                spinDetailsModel =
                    SpinDetailsModel(
                        spinModel!!,
                        pinModel!!,
                        circleModel!!,
                        sliceModel,
                        sliceElementsList
                    )
                generateWheel()
            }
        }

        // A row with a non-empty display name means the wheel is saved locally: its name and
        // rotation settings replace the defaults and the relay starts. Otherwise the zip paths
        // run. An existing extracted folder is parsed; failing that, the zip is downloaded if
        // online. If offline, the progress dialog hides after 1 second and the no-internet dialog
        // appears.
        appViewModel.checkWheelDataInLocalForSpinWheel.observe(this) {
            if (it.isNotEmpty() && it[0].wheelDisplayName.isNotEmpty()) {
                showLogE(
                    "Observer",
                    "SpinWheelActivity CreateNewWheel Table Data Found And Name Not Empty ${it.size}"
                )
                wheelDisplayName = it[0].wheelDisplayName
                rotationTime = it[0].rotationTime
                rotationSpeed = it[0].rotationSpeed
                binding.spinTitle.text = it[0].wheelDisplayName

                appViewModel.getSliceElementsTableData(wheelId)
            } else {
                showLogE(
                    "Observer",
                    "SpinWheelActivity CreateNewWheel Table Data Not Found ${it.size}"
                )
                // Checks for the extracted folder downloads/<newZipName>, not for the JSON file
                // itself.
                val jsonFile = getFileInFiles(this, "/$newZipName", "/downloads")
                if (jsonFile.exists()) {
                    convertJsonToModel()
                } else {
                    if (isOnline(this)) {
                        downloadingFile()
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            progressDialogHelper.hideProgressbar()
                        }, 1000)
                        noInternetDialog(this, SpinWheelFinishAction(this))
                    }
                }
            }
        }

        // Answers the lookup made in onWheelSettled. A wheel without a row gets a new one stamped
        // with the current time and fontName. An existing row has noOfSpin raised by one, so 4
        // becomes 5, with a fresh timestamp. Each branch leads to one result insert through the
        // success observers below.
        appViewModel.newWheelDataByWheelId.observe(this) {
            if (it.isEmpty()) {
                val newWheelTable = CreateNewWheelTable(
                    wheelId,
                    "",
                    "",
                    0.0f,
                    0,
                    0,
                    System.currentTimeMillis(),
                    fontName,
                    1,
                )
                showLogE("History Not In New Wheel", "Not Found")
                appViewModel.insertInNewWheelTable(newWheelTable)
            } else {
                appViewModel.updateSpinCountInNewWheelTable(
                    wheelId,
                    it[0].noOfSpin + 1,
                    System.currentTimeMillis()
                )
            }
        }
        // After a count update, stores the latest result using the values set in onWheelSettled.
        appViewModel.successSpinCountUpdated.observe(this) {
            showLogE("SpinCount", "Updated $it")
            val spinResultTable = SpinResultTable(
                wheelId,
                resultString,
                System.currentTimeMillis(),
                textColor,
                background
            )
            showLogE("TextColor","Observer "+textColor)
            appViewModel.insertInResultTable(spinResultTable)
        }

        // After an insert, the result row is written only when the emitted value's text equals
        // wheelId's text, for example 12 and 12; any other value inserts nothing.
        appViewModel.successInsertInNewWheelTable.observe(this) {
            showLogE("History Inserted In New Wheel", it.toString())
            val spinResultTable = SpinResultTable(
                wheelId,
                resultString,
                System.currentTimeMillis(),
                textColor,
                background
            )
            if (it.toString() == wheelId.toString()) {
                appViewModel.insertInResultTable(spinResultTable)
            }
        }

        appViewModel.successInsertInResultTable.observe(this) {
            showLogE("History Inserted In Result Table", it.toString())
        }
    }

    /**
     * Draws the center label in the wheel's text color and font file, with spinFontSize used
     * directly as a pixel size. The text is shortened with an ellipsis to half the center image
     * width, so a 300 px image leaves 150 px for it.
     */
    fun settingMiddleText() {
        val textPaint = TextPaint().also {
            it.color = Color.parseColor(spinDetailsModel.spin.spinTextColor)
            it.textSize = spinDetailsModel.spin.spinFontSize.toFloat()// size of font
            val tp: Typeface = Typeface.createFromFile(fontPath)
            it.typeface = tp
        }
        val text = TextUtils.ellipsize(
            spinDetailsModel.spin.spinText,
            textPaint,
            (middleImageWidth / 2).toFloat(),
            TextUtils.TruncateAt.END
        )
        binding.textViewSpinText.text = text
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialogHelper.hideProgressbar()
        }, 1000)
    }

    private fun downloadingFile() {
        // Runs getFileAWS for the Zip/<zipname> object on the IO dispatcher and reports through
        // SpinWheelDownloadCallback.
        CoroutineScope(Dispatchers.IO).launch {
            getFileAWS(binding.root.context,"Zip/$zipname", SpinWheelDownloadCallback(this@SpinWheelActivity))
        }
    }

    /**
     * Queues a download of url into the file that getFileFromFiles gives for zipName; the listener
     * only logs the intermediate states.
     */
    fun downloadManager(url: String, zipName: String) {
        val downloadManager: DownloadManager = DownloadService.getDownloadManager(this)

        val info: DownloadInfo = DownloadInfo.Builder().setUrl(url)
            .setPath(getFileFromFiles(this, zipName).path)  //下载路径
            .build()
        info.downloadListener = object : DownloadListener {
            override fun onStart() {
                showLogE("aws Download status", "Started")
            }

            override fun onWaited() {
                showLogE("aws Download status", "Waited")
            }

            override fun onPaused() {
                showLogE("aws Download status", "Paused")
            }

            override fun onDownloading(progress: Long, size: Long) {
                showLogE("aws Download status", "Downloading $progress $size")
            }

            // A finished download goes straight to extraction, and extraction builds the wheel. A
            // failed download offers to close the screen, as when offline.
            override fun onDownloadSuccess() {
                showLogE("aws Download status", "Success")
                extractZip()
            }

            override fun onDownloadFailed(e: DownloadException?) {
                showLogE("aws Download status", "Failed ${e?.message}")
                progressDialogHelper.hideProgressbar()
                noInternetDialog(this@SpinWheelActivity, SpinWheelFinishAction(this@SpinWheelActivity))
            }

            override fun onRemoved() {
            }
        }
        downloadManager.download(info)
    }

    /**
     * Counts history taps while no review has succeeded. When the stored count reaches exactly 2,
     * the rating dialog appears and the count resets to 0, so every second tap prompts: taps 1 and
     * 3 navigate at once, taps 2 and 4 ask first. mCallback runs after the review flow or when the
     * dialog is cancelled.
     */
    private fun ratingReviewAnalyticsClick(mCallback: () -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            var analyticsClickCount = appPreference.readInt("analyticsClickCount", 0)
            analyticsClickCount++
            appPreference.writeInt("analyticsClickCount", analyticsClickCount)
            if (appPreference.readInt("analyticsClickCount", 0) == 2) {
                    AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                        .setMessage(this.getString(R.string.rating_message))
                        .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
                            ratingInApp {
                                mCallback()
                            }
                        }
                        .setCancelable(false)
                        .setNegativeButton(this.getString(R.string.cancel_small)) { _, _ ->
                            mCallback()
                        }
                        .show()
                appPreference.writeInt("analyticsClickCount", 0)
            } else {
                mCallback()
            }
        } else {
            mCallback()
        }
    }

    /**
     * Set from the remote config value; stays true if the fetch fails or has not finished yet.
     */
    private var rewardShow = true
    /**
     * Syncs the icons and the wheel view with the stored sound and vibrate preferences, both on by
     * default.
     */
    fun setVibrateAndSound() {
        if (appPreference.readBoolean("vibrate", true)) {
            binding.imageViewVibrate.setImageResource(R.drawable.icon_vibrate_on)
            binding.spinwheel.setAllowVibrate(true)
        } else {
            binding.imageViewVibrate.setImageResource(R.drawable.icon_vibrate_off)
            binding.spinwheel.setAllowVibrate(false)
        }
        if (appPreference.readBoolean("sound", true)) {
            binding.imageViewSound.setImageResource(R.drawable.icon_sound_on)
            binding.spinwheel.setAllowSound(true)
        } else {
            binding.imageViewSound.setImageResource(R.drawable.icon_sound_off)
            binding.spinwheel.setAllowSound(false)
        }
    }

    /**
     * The center image is not wired here; generateWheel registers it once the wheel exists.
     */
    private fun settingClickListener() {
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewEdit.setOnClickListener(this)
        binding.imageViewHistory.setOnClickListener(this)
        binding.imageViewSound.setOnClickListener(this)
        binding.imageViewSpin.setOnClickListener(this)
        binding.imageViewVibrate.setOnClickListener(this)
        binding.imageViewShareResult.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewBack -> {
                finish()
            }
            // Hands the current wheel's extras to EditSpinActivity and closes this screen.
            R.id.imageViewEdit -> {
                val intent = Intent(this, EditSpinActivity::class.java)
                intent.putExtra("zipName", zipname)
                intent.putExtra("spinTitle", spinDisplayName)
                intent.putExtra("wheelId", wheelId)
                intent.putExtra("isFrom", "spin")
                intent.putExtra("fontName", fontName)
                intent.putExtra("previewImage", previewImage)
                startActivity(intent)
                finish()
            }
            // History opens through ratingReviewAnalyticsClick, which may show the rating dialog
            // first.
            R.id.imageViewHistory -> {
                ratingReviewAnalyticsClick {
                    val intent = Intent(this, HistoryAndStatesActivity::class.java)
                    intent.putExtra("wheelId", wheelId)
                    startActivity(intent)
                }
            }
            // Flips the stored sound flag and mirrors it on the wheel view and the icon; the
            // vibrate branch below works the same way.
            R.id.imageViewSound -> {
                if (appPreference.readBoolean("sound", true)) {
                    binding.spinwheel.setAllowSound(false)
                    binding.imageViewSound.setImageResource(R.drawable.icon_sound_off)
                    appPreference.writeBoolean("sound", false)
                } else {
                    binding.spinwheel.setAllowSound(true)
                    binding.imageViewSound.setImageResource(R.drawable.icon_sound_on)
                    appPreference.writeBoolean("sound", true)
                }
            }
            R.id.imageViewSpin, R.id.spinMiddleImage -> {
                // After the first finished spin, and with rewarded ads on, a tap opens the
                // watch-ad dialog instead of spinning. Watching starts loadRewardAd when online
                // and shows the no-internet dialog when offline; cancel does nothing.
                if (rewardShow && appPreference.readBoolean("firstSpin", false)) {
                    AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                        .setMessage(this.getString(R.string.watch_ad))
                        .setPositiveButton(this.getString(R.string.watch)) { _, _ ->
                            if (isOnline(this)) {
                                loadRewardAd(SpinWheelResetAction(this))
                            } else {
                                noInternetDialog(this, SpinWheelNoopClickAction)
                            }
                        }
                        .setCancelable(false)
                        .setNegativeButton(this.getString(R.string.cancel_small)) { _, _ ->

                        }
                        .show()
                } else {
                    // Spins with rotationSpeed, hides the previous result and blocks all touch;
                    // onWheelSettled releases it 3 seconds after the wheel stops.
                    binding.spinwheel.flingWheel(rotationSpeed, false)
                    binding.imageViewShareResult.viewInvisible()
                    binding.textViewResultbutton.viewInvisible()
                    binding.textViewResult.viewInvisible()
                    binding.textViewTapToSpin.viewInvisible()
                    binding.imageViewHideSlice.viewGone()
                    binding.imageViewSpin.setImageResource(R.drawable.icon_spin_off)
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
            }
            R.id.imageViewVibrate -> {
                if (appPreference.readBoolean("vibrate", true)) {
                    binding.spinwheel.setAllowVibrate(false)
                    binding.imageViewVibrate.setImageResource(R.drawable.icon_vibrate_off)
                    appPreference.writeBoolean("vibrate", false)
                } else {
                    binding.spinwheel.setAllowVibrate(true)
                    binding.imageViewVibrate.setImageResource(R.drawable.icon_vibrate_on)
                    appPreference.writeBoolean("vibrate", true)
                }
            }
            R.id.imageViewShareResult -> {
                shareResult()
            }
        }
    }
}
