/*
 * Runs the home screen. It asks AppViewModel for categories, popular wheels, sub-category wheels,
 * the user's stored wheels and spin history. Each LiveData observer copies its result into a field
 * list that the recycler views and the pager display. filterData merges spin history into whatever
 * subCategoryList holds, so the observers that change either side call it. adapterPos records the
 * tapped category: 0 shows the stored wheels, and other positions show remote sub-categories
 * cached per category. Taps open the spin, edit, create, popular or settings screens with wheel
 * data as Intent extras, and category and spin taps first pass through a counter that may ask for
 * an in-app review.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.elmeza.spin.Adapters.PopularPagerAdapter
import com.elmeza.spin.Adapters.PopularWheelsRvAdapter
import com.elmeza.spin.Adapters.SpinCategoriesOldRvAdapter
import com.elmeza.spin.Adapters.SubCategoryWheelsRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.isOnline
import com.elmeza.spin.Extensions.noInternetDialog
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Interfaces.ClickListenerForSubCategories
import com.elmeza.spin.Interfaces.ClickListenerToLoadSubCategory
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.Models.SpinCategoriesModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivityHomeBinding

/**
 * The activity handles its own toolbar clicks through onClick; recycler rows report their clicks
 * through the listener objects built in settingDataInRecyclerView.
 */
class HomeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHomeBinding
    lateinit var appViewModel: AppViewModel
    private lateinit var appPreference: AppPreference
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Every row from successGetNewWheelTable; filterData looks up display names here by wheel id.
     */
    val newWheelTable = ArrayList<CreateNewWheelTable>()
    /**
     * Only the rows whose wheelDisplayName is non-empty; these become the list shown for category
     * 0.
     */
    val newWheelTableWithoutWheelName = ArrayList<CreateNewWheelTable>()
    val newWheelTableAllData = ArrayList<CreateNewWheelTable>()
    /**
     * Filled by the categories observer; each entry also caches its loaded sub-categories in
     * arrayListOfSubCategory.
     */
    val spinCategoryList = ArrayList<SpinCategoriesModel>()
    private val popularWheelsList = ArrayList<CommonWheelsModel>()
    private var popularWheelsRvAdapter: PopularWheelsRvAdapter? = null
    private lateinit var categoriesAdapter: SpinCategoriesOldRvAdapter
    private var spinSubCategoriesModel: SpinCategoriesModel? = null
    private lateinit var subCategoryWheelsRvAdapter: SubCategoryWheelsRvAdapter
    /**
     * Backing list of the sub-category recycler view. It is cleared and refilled in place, so the
     * adapter keeps pointing at the same instance.
     */
    val subCategoryList = ArrayList<CommonWheelsModel>()
    /**
     * Position of the last tapped category: -1 until the first tap, 0 for the user's stored
     * wheels, any other value for a remote category.
     */
    var adapterPos = -1
    /**
     * Copied into the isAdOn preference in onDestroy when true.
     */
    var isAdOn = false
    lateinit var progressDialogHelper: ProgressDialogHelper
    /**
     * Spin results from the database; filterData counts them per wheel.
     */
    private val spinHistoryList = ArrayList<SpinResultTable>()
    /**
     * Cache of the own-wheel templates, so the add button loads them only once.
     */
    private val createOwnWheelsList = ArrayList<CommonWheelsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarClear()

        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appPreference = AppPreference.getInstance(this)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)

        // Observers are registered before any load starts. LiveData delivers to them only once the
        // activity is started, and by then initData has created the adapters that the callbacks
        // notify.
        observingData()
        initData()
        settingClickListener()
    }

    private fun initData() {

        // A one-second minimum interval lets each launch fetch fresh values instead of reusing
        // cached ones.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML defaults answer getString until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetch(1)

        // This listener runs asynchronously, after settingDataInRecyclerView and the loads below
        // have already been started.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                // The remote string is parsed as an Int. A value of 1 loads the banner; any other
                // value destroys the banner view and hides it. A failed fetch leaves the banner
                // untouched.
                val result = remoteConfig.getString("fw_1044").toInt()
                showLogE("res remote", "fetch success $result")
                if (result == 1) {
                    initializeBannerAd()
                } else {
                    binding.bannerAdHome.destroy()
                    binding.bannerAdHome.viewGone()
                }
            } else {
                showLogE("res remote failed", it.exception?.localizedMessage.toString())
            }
        }

        // Adapters must exist before any load starts, because the observers call
        // notifyDataSetChanged on them.
        settingDataInRecyclerView()
        // When offline, nothing is requested and the lists stay empty until a later tap triggers a
        // load.
        if (!isOnline()) noInternetDialog {}
        else {
            // This progress bar is hidden by the popularWheels or the subCategories observer,
            // whichever answers first. The chain is: categories arrive, the default category's
            // sub-categories load, then they arrive.
            progressDialogHelper.showProgressbar()
            appViewModel.loadPopularWheels()
            appViewModel.loadCategories()
        }
    }

    private fun initializeBannerAd() {
        val adRequest = AdRequest.Builder().build()
        binding.bannerAdHome.loadAd(adRequest)

        // The listener is attached after loadAd and only logs the outcome.
        binding.bannerAdHome.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                showLogE("advt", "bannerAd failed ${adError.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                showLogE("advt", "bannerAd loaded")
            }
        }
    }

    private fun observingData() {
        // Refreshes both copies of the stored wheels. When category 0 is showing, the visible list
        // is rebuilt from them; otherwise only display names are refreshed through filterData.
        appViewModel.successGetNewWheelTable.observe(this) {
            showLogE("Observer", "HomeActivity NewWheelTable ${newWheelTableWithoutWheelName.size}")
            newWheelTableWithoutWheelName.clear()
            newWheelTableWithoutWheelName.addAll(it.filterNot { oldWheelTable ->
                oldWheelTable.wheelDisplayName.isEmpty()
            })

            newWheelTable.clear()
            newWheelTable.addAll(it)

            if (adapterPos == 0) {
                subCategoryList.clear()
                // Each row gets its index in the filtered list as its numeric id and its wheelId
                // as a string. filterData(true) then fills in spin counts but skips the rename
                // step.
                newWheelTableWithoutWheelName.forEachIndexed { index, wheel ->
                    val wheelData = CommonWheelsModel(
                        false,
                        false,
                        index.toLong(),
                        "",
                        wheel.wheelDisplayName,
                        wheel.wheelId.toString(),
                        "spinwheel",
                        wheel.wheelPreviewImage,
                        wheel.fontNameAndroid,
                        wheel.createNewZipId
                    )
                    wheelData.noOfSpin = wheel.noOfSpin
                    wheelData.lastUsedTime = wheel.timeStamp
                    subCategoryList.add(wheelData)
                }
                filterData(true)
            } else
                filterData()
        }

        appViewModel.categories.observe(this) {
            showLogE("Observer", "HomeActivity Categories ${it.size}")
            spinCategoryList.clear()
            spinCategoryList.addAll(it)
            // The category at index 1 is the default. It is marked selected and its sub-categories
            // are requested, which in turn fires the subCategories observer.
            if (spinCategoryList.isNotEmpty()) {
                appViewModel.loadSubCategories(spinCategoryList[1].docId)
                spinCategoryList[1].selected = true
            }
            categoriesAdapter.notifyDataSetChanged()
        }

        appViewModel.popularWheels.observe(this) {
            showLogE("Observer", "HomeActivity PopularWheels ${it.size}")
            popularWheelsList.clear()
            popularWheelsList.addAll(it)

            // The right padding lets the next page show at the edge, and the decoration leaves a
            // gap of pageMargin between an item and that neighbour.
            val pageMargin = resources.getDimensionPixelSize(R.dimen._10sdp)
            val pagerPadding = resources.getDimensionPixelSize(R.dimen._40sdp)
            binding.viewPagerPopularWheels.setPadding(0, 0, pagerPadding, 0)

            class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only views still bound to an adapter position get the right offset.
                    if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION)
                        outRect.right = margin
                }
            }

            binding.viewPagerPopularWheels.addItemDecoration(MarginItemDecoration(pageMargin))
            binding.viewPagerPopularWheels.setPageTransformer { _, _ -> }
            binding.viewPagerPopularWheels.offscreenPageLimit = 1
            val pageAdapter = PopularPagerAdapter(this, popularWheelsList)
            binding.viewPagerPopularWheels.adapter = pageAdapter
            // The configure block sets no tab text, so the tab layout serves only as a page
            // indicator.
            TabLayoutMediator(
                binding.tabLayoutPopularWheels,
                binding.viewPagerPopularWheels,
            ) { _, _ ->

            }.attach()
            // Hides the progress bar shown by a tap on the popular card while the list was empty.
            progressDialogHelper.hideProgressbar()
        }

        appViewModel.subCategories.observe(this) {
            showLogE("Observer", "HomeActivity SubCategories ${newWheelTableWithoutWheelName.size}")
            subCategoryList.clear()
            subCategoryList.addAll(it)
            // A result is cached in the tapped category so later taps reuse it. At -1, the default
            // load started by the categories observer, nothing is cached, so the first tap on that
            // category requests it again.
            when (adapterPos) {
                -1 -> {}
                else -> spinCategoryList[adapterPos].arrayListOfSubCategory.addAll(it)
            }
            showLogE("subCategoryList", "Loading:- ${subCategoryList.size}")
            filterData()
            progressDialogHelper.hideProgressbar()
        }

        // Spin history changes only counts and times, so filterData reruns over the current list.
        appViewModel.allDataOfSpinResultTable.observe(this) {
            showLogE("Observer", "HomeActivity SpinResultTable ${it.size}")
            spinHistoryList.clear()
            spinHistoryList.addAll(it)
            filterData()
        }

        // This is reached after the add button found the list empty. The loaded list is cached so
        // later taps skip the load, and the create screen opens with the list as JSON under
        // "list".
        appViewModel.createWheels.observe(this) {
            showLogE("Observer", "HomeActivity CreateWheels ${it.size}")
            createOwnWheelsList.clear()
            createOwnWheelsList.addAll(it)
            progressDialogHelper.hideProgressbar()
            startActivity(
                Intent(this, CreateOwnWheelActivity::class.java).putExtra(
                    "list",
                    Gson().toJson(createOwnWheelsList)
                )
            )
        }
    }

    private fun settingDataInRecyclerView() {

        // Category taps first go through the review counter. The actual switch runs in the
        // callback, which may wait until the review dialog is answered.
        categoriesAdapter = SpinCategoriesOldRvAdapter(
            spinCategoryList,
            object : ClickListenerToLoadSubCategory {
                override fun onClick(adapterPosition: Int, documentId: String) {
                    ratingReviewCategoryTap {
                        adapterPos = adapterPosition
                        when (adapterPos) {
                            // Position 0 is built locally from the stored wheels, so it needs no
                            // network.
                            0 -> {
                                subCategoryList.clear()
                                newWheelTableWithoutWheelName.forEachIndexed { index, wheel ->
                                    val wheelData = CommonWheelsModel(
                                        false,
                                        false,
                                        index.toLong(),
                                        "",
                                        wheel.wheelDisplayName,
                                        wheel.wheelId.toString(),
                                        "spinwheel",
                                        wheel.wheelPreviewImage,
                                        wheel.fontNameAndroid,
                                        wheel.createNewZipId
                                    )
                                    subCategoryList.add(wheelData)
                                }
                                filterData(true)
                            }

                            else -> {
                                // An empty cache means this category has not been loaded through a
                                // tap. The subCategories observer fills both the visible list and
                                // this cache when the result arrives.
                                if (spinCategoryList[adapterPosition].arrayListOfSubCategory.isEmpty()) {
                                    if (!isOnline()) noInternetDialog {}
                                    else {
                                        progressDialogHelper.showProgressbar()
                                        appViewModel.loadSubCategories(documentId)
                                        showLogE("Arraylist", "Null")
                                    }
                                } else {
                                    // A cached category is shown at once and then refreshed
                                    // against spin history and stored names.
                                    subCategoryList.clear()
                                    subCategoryList.addAll(spinCategoryList[adapterPosition].arrayListOfSubCategory)
                                    filterData()
                                    showLogE("Arraylist", "Not Null")
                                }
                            }
                        }
                    }
                }

            }
        )
        binding.recyclerViewCategories.adapter = categoriesAdapter

        subCategoryWheelsRvAdapter =
            SubCategoryWheelsRvAdapter(
                subCategoryList,
                object : ClickListenerForSubCategories {
                    // Spin opens the wheel with the row's name, id, archive name, font and
                    // preview, and always sends isAdOn as Yes.
                    override fun onSpinClick(adapterPosition: Int) {
                        ratingReviewCategoryTap {
                            startActivity(
                                Intent(this@HomeActivity, SpinWheelActivity::class.java).putExtra(
                                    "spinTitle", subCategoryList[adapterPosition].wheelDisplayName
                                ).putExtra(
                                    "wheelId", subCategoryList[adapterPosition].wheelId
                                ).also {
                                    // A non-zero createNewZipId marks a wheel with its own
                                    // archive, so an id of 57 sends zipName 57.zip. Otherwise the
                                    // wheelId is sent unchanged.
                                    if (subCategoryList[adapterPosition].createNewZipId != 0)
                                        it.putExtra(
                                            "zipName",
                                            subCategoryList[adapterPosition].createNewZipId.toString() + ".zip"
                                        )
                                    else
                                        it.putExtra(
                                            "zipName", subCategoryList[adapterPosition].wheelId
                                        )
                                }.putExtra(
                                    "fontName", subCategoryList[adapterPosition].fontNameAndroid
                                ).putExtra(
                                    "isAdOn", "Yes"
                                ).putExtra(
                                    "previewImage",
                                    subCategoryList[adapterPosition].wheelPreviewImage
                                )
                            )
                        }
                    }

                    // Edit skips the review counter and tags the launch with isFrom set to home.
                    override fun onEditSpinClick(adapterPosition: Int) {
                        startActivity(Intent(this@HomeActivity, EditSpinActivity::class.java).also {
                            if (subCategoryList[adapterPosition].createNewZipId != 0) {
                                showLogE(
                                    "ZipName",
                                    subCategoryList[adapterPosition].createNewZipId.toString()
                                )
                                it.putExtra(
                                    "zipName",
                                    subCategoryList[adapterPosition].createNewZipId.toString() + ".zip"
                                )
                            } else {
                                showLogE("ZipName", subCategoryList[adapterPosition].wheelId)
                                it.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                            }
                        }.putExtra(
                            "spinTitle", subCategoryList[adapterPosition].wheelDisplayName
                        ).putExtra(
                            "wheelId", subCategoryList[adapterPosition].wheelId
                        ).putExtra(
                            "fontName", subCategoryList[adapterPosition].fontNameAndroid
                        ).putExtra(
                            "previewImage",
                            subCategoryList[adapterPosition].wheelPreviewImage
                        ).putExtra("isFrom", "home"))
                    }

                    override fun onShareClick(adapterPosition: Int) {
                        shareSpin(subCategoryList[adapterPosition].wheelDisplayName)
                    }

                    // The row menu opens the option dialog for the same position.
                    override fun onMenuClick(adapterPosition: Int) = dialogOptionSubCategory(
                        adapterPosition
                    )
                }
            )
        binding.recyclerViewSubCategories.adapter = subCategoryWheelsRvAdapter
    }

    private fun dialogOptionSubCategory(adapterPosition: Int) {

        // Delete is offered only for wheels with a non-zero createNewZipId, so position 2 can only
        // be picked for those rows.
        val list = if (subCategoryList[adapterPosition].createNewZipId != 0) {
            arrayListOf(
                "Spin Wheel",
                "Edit Wheel",
                "Delete Wheel"
            )
        } else {
            arrayListOf(
                "Spin Wheel",
                "Edit Wheel",
            )
        }
        val dialog =
            AlertDialog.Builder(this, R.style.styleDialogAlert)
        dialog.setTitle(getString(R.string.choose_option))
        // Positions follow the order of list: 0 is spin, 1 is edit, 2 is delete.
        dialog.setItems(list.toTypedArray()) { _, pos ->
            when (pos) {
                0 -> {
                    startActivity(Intent(this, SpinWheelActivity::class.java).also {
                        if (subCategoryList[adapterPosition].createNewZipId != 0)
                            it.putExtra(
                                "zipName",
                                subCategoryList[adapterPosition].createNewZipId.toString() + ".zip"
                            )
                        else
                            it.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                    }.putExtra(
                        "spinTitle", subCategoryList[adapterPosition].wheelDisplayName
                    ).putExtra(
                        "wheelId", subCategoryList[adapterPosition].wheelId
                    ).putExtra(
                        "isAdOn", "Yes"
                    ).putExtra(
                        "fontName", subCategoryList[adapterPosition].fontNameAndroid
                    ).putExtra(
                        "previewImage",
                        subCategoryList[adapterPosition].wheelPreviewImage
                    ))
                    // Unlike a row's spin button, the dialog path closes the home screen after
                    // launching.
                    finish()

                }
                1 -> {
                    startActivity(
                        Intent(
                            this, EditSpinActivity::class.java
                        ).also {
                            if (subCategoryList[adapterPosition].createNewZipId != 0)
                                it.putExtra(
                                    "zipName",
                                    subCategoryList[adapterPosition].createNewZipId.toString() + ".zip"
                                )
                            else
                                it.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                        }.putExtra(
                            "spinTitle", subCategoryList[adapterPosition].wheelDisplayName
                        ).putExtra(
                            "wheelId", subCategoryList[adapterPosition].wheelId
                        ).putExtra(
                            "fontName", subCategoryList[adapterPosition].fontNameAndroid
                        ).putExtra(
                            "previewImage",
                            subCategoryList[adapterPosition].wheelPreviewImage
                        ).putExtra("isFrom", "home")
                    )
                    finish()
                }
                2 -> {
                    // The id passed comes from newWheelTableWithoutWheelName at the same position
                    // as the tapped row.
                    appViewModel.deleteCreatedWheel(newWheelTableWithoutWheelName[adapterPosition].wheelId)
                }
            }
        }

        // The negative button has no listener, so it only closes the dialog.
        dialog.setNegativeButton("Dismiss", null)
        dialog.create().show()
    }

    /**
     * Shares plain text through the system chooser. A wheel named Dinner gives "#Spin Wheel", a
     * blank line, "#Dinner", a blank line, and then the app's store page address.
     */
    private fun shareSpin(wheel: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val wheelTitle = "#Spin Wheel" + "\n\n#" + wheel
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            wheelTitle + "\n\n" + Uri.parse("https://play.google.com/store/apps/details?id=com.elmeza.spin")
        )
        startActivity(Intent.createChooser(shareIntent, "Share Spin Wheel"))
    }

    /**
     * Until a review has been completed, each call adds one to a stored tap counter. Calls 1 and 2
     * run mCallBack at once. The call that makes the count 3 shows the rating dialog, resets the
     * counter to 0 and leaves mCallBack to the dialog buttons, so the fourth call counts as 1
     * again.
     */
    private fun ratingReviewCategoryTap(mCallBack: () -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            var clickCountRating = appPreference.readInt("categoryClickCount", 0)
            clickCountRating++
            appPreference.writeInt("categoryClickCount", clickCountRating)
            if (appPreference.readInt("categoryClickCount", 0) == 3) {
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(getString(R.string.rating_message))
                    .setPositiveButton(
                        getString(R.string.yes),
                    ) { _, _ -> ratingInApp(mCallBack) }
                    .setNegativeButton(
                        getString(R.string.cancel_small)
                    ) { _, _ -> mCallBack() }
                    .show()
                // The reset happens right after show, while the dialog is still open.
                appPreference.writeInt("categoryClickCount", 0)
            } else {
                mCallBack()
            }
        } else mCallBack()
    }

    /**
     * Asks Play for review info and then launches the review flow. mCallBack runs after a
     * successful launch or after either step fails, so the tapped action continues in those cases.
     * Only a successful launch sets ratingReviewComplete, which turns off all later counting.
     */
    private fun ratingInApp(mCallBack: () -> Unit) {
        val manager = ReviewManagerFactory.create(this)
        val result = manager.requestReviewFlow()
        result.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                showLogE("res", "inAppReview success")
                val task: Task<Void> = manager.launchReviewFlow(this, reviewInfo)
                task.addOnSuccessListener {
                    showLogE("res", "review show success")
                    appPreference.writeBoolean("ratingReviewComplete", true)
                    mCallBack()
                }.addOnFailureListener {
                    mCallBack()
                    showLogE("res", "review show failed ${it.localizedMessage}")
                }
            } else {
                mCallBack()
                showLogE("res", "inAppReview fail ${it.exception?.message}")
            }
        }
    }

    override fun onDestroy() {
        // The preference is set to true once this screen's isAdOn field is true; this method never
        // clears it.
        if (!appPreference.readBoolean("isAdOn", false) && isAdOn)
            appPreference.writeBoolean("isAdOn", true)
        super.onDestroy()
    }

    /**
     * For each row in subCategoryList, counts the spin history entries with the same numeric wheel
     * id and keeps the last entry's timestamp as lastUsedTime. For example, wheelId "12.zip"
     * strips to 12; three matching entries give noOfSpin 3 and the third entry's timestamp, and no
     * match gives 0 and 0L. Unless categoryCreateOwn is true, a stored wheel with that id and a
     * non-empty name also replaces the row's display name.
     */
    fun filterData(categoryCreateOwn: Boolean = false) {
        subCategoryList.forEach { wheelData ->
            val filter = spinHistoryList.filter {
                // ".zip" is removed without regard to case, so "12.ZIP" also yields 12.
                it.wheelId == wheelData.wheelId.replace(".zip", "", true).toInt()
            }
            wheelData.noOfSpin = filter.size
            if (filter.isNotEmpty()) {
                wheelData.lastUsedTime = filter.last().timestamp
            } else wheelData.lastUsedTime = 0L

            if (!categoryCreateOwn) {
                showLogE("WheelName", "Sub Category Not 0")
                if (newWheelTable.any { it.wheelId.toString() == wheelData.wheelId.replace(".zip", "", true) }) {
                    showLogE("WheelName", wheelData.wheelId.replace(".zip", "", true))
                    val wheelTable =
                        newWheelTable.first { it.wheelId.toString() == wheelData.wheelId.replace(".zip", "", true) }
                    if (wheelTable.wheelDisplayName.isNotEmpty()) {
                        wheelData.wheelDisplayName = wheelTable.wheelDisplayName
                        showLogE("WheelName", wheelData.wheelDisplayName + "  =  " + wheelTable.wheelDisplayName)
                    }
                }
            } else
                showLogE("WheelName", "Sub Category 0")
        }
        // The whole list is redrawn, since the counts of any row may have changed.
        subCategoryWheelsRvAdapter.notifyDataSetChanged()
    }

    private fun statusBarClear() {
        // Top padding equals the status bar height on every version, so content starts below the
        // bar.
        binding.constraintHomeActivity.setPadding(0, getStatusBarHeight(), 0, 0)
        when {
            // API 21 through 29 use the legacy flags to draw content behind a transparent status
            // bar; the range excludes R itself.
            Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.R -> {
                window.statusBarColor = Color.TRANSPARENT
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            // API 30 and later go edge-to-edge through WindowCompat. The side and bottom system
            // bar insets become root margins, while the top is left to the padding set above.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updateLayoutParams<FrameLayout.LayoutParams> {
                        leftMargin = insets.left
                        bottomMargin = insets.bottom
                        rightMargin = insets.right
                    }
                    // Consuming the insets stops them from reaching child views.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    private fun settingClickListener() {
        // All three views route their taps to onClick below.
        binding.imageViewButtonAddNew.setOnClickListener(this)
        binding.imageViewSettings.setOnClickListener(this)
        binding.cardViewPopularWheels.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imageViewButtonAddNew.id -> {
                // The own-wheel list is loaded once and then reused. On the first tap, the
                // createWheels observer opens the screen when the data arrives.
                if (createOwnWheelsList.isEmpty()) {
                    if (!isOnline()) noInternetDialog {}
                    else {
                        progressDialogHelper.showProgressbar()
                        appViewModel.loadCreateOwnWheels()
                    }
                } else {
                    // The cached list is reused as JSON, without a new load.
                    startActivity(
                        Intent(
                            this,
                            CreateOwnWheelActivity::class.java
                        ).putExtra("list", Gson().toJson(createOwnWheelsList))
                    )
                }
            }
            binding.imageViewSettings.id -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }

            binding.cardViewPopularWheels.id -> {
                // An empty list triggers a reload with no connectivity check. The observer refills
                // the pager and hides the progress bar, and a second tap opens the screen.
                if (popularWheelsList.isEmpty()) {
                    showLogE("popularWheelsList", "Home Activity Empty List")
                    progressDialogHelper.showProgressbar()
                    appViewModel.loadPopularWheels()
                } else {
                    // The pager's list is passed as JSON, so the popular screen starts with the
                    // data already loaded.
                    startActivity(
                        Intent(
                            this,
                            PopularWheelsActivity::class.java
                        ).putExtra("popularWheelsList", Gson().toJson(popularWheelsList))
                    )
                    showLogE("popularWheelsList", "Home Activity Not Empty ${popularWheelsList.size}")
                }

            }
        }
    }

}
