/*
 * Shows the wheels of one category, decoded from a JSON intent extra, in a list whose row actions
 * open the spin or edit screen, share a wheel, or open an options dialog. onCreate inflates the
 * binding, sets up status-bar handling, gets the view model and preference store, registers the
 * delete observer, and only then builds the list. A delete request records the row index in
 * adapterPos, and the observer removes that index once the view model reports success. Spin taps
 * from the list pass through a tap counter that may show a rating prompt before navigating.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.Color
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

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmeza.spin.Adapters.SubCategoryWheelsRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListenerForSubCategories
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivitySubCategoriesBinding

class SubCategoriesActivity : BaseActivity(), View.OnClickListener {
     /**
      * Index of the row a pending delete refers to; it is written when the delete is requested and
      * read later by the observer in observingData.
      */
     var adapterPos : Int = 0 //its for delete

     val jsonSubCategoryList: String? by lazy { intent.extras?.getString("subCategoryList") }
     /**
      * The !! throws if the intent has no extras at all, while getInt gives 0 for a missing key,
      * and 0 is the one value that enables the delete option.
      */
     val categoryAdapterPosition: Int by lazy { intent.extras!!.getInt("categoryAdapterPosition") }
     val categoryName: String? by lazy { intent.extras?.getString("categoryName") }
     /**
      * initData replaces this empty list with the decoded one; the observer removes rows from it
      * and then notifies the adapter that was built from it.
      */
     var subCategoryList = ArrayList<CommonWheelsModel>()
    private lateinit var subCategoryWheelsRvAdapter: SubCategoryWheelsRvAdapter
    lateinit var appViewModel : AppViewModel
    private lateinit var appPreference: AppPreference
    private lateinit var binding: ActivitySubCategoriesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //For status bar clear
        statusBarClear()
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appPreference = AppPreference.getInstance(this)

        //For Observing successDeleteCreatedWheel
        observingData()
        initData()
        settingClickListener()
    }



    private fun initData() {
        // TypeToken keeps the generic element type at runtime so Gson builds CommonWheelsModel
        // items instead of plain maps.
        val type = object : TypeToken<ArrayList<CommonWheelsModel>>() {}.type
        subCategoryList = Gson().fromJson(jsonSubCategoryList, type)
        binding.textViewCategoryTitle.text = categoryName
        settingDataInRecyclerView()



    }

    private fun observingData() {
        // 1 is treated as a successful delete; any other value leaves the list unchanged.
        appViewModel.successDeleteCreatedWheel.observe(this) {
            showLogE("Observer","SubCategoryActivity Wheel Deleted $it")
                if (it==1){
                    // Removes by the stored index, not by wheel id, so adapterPos must still match
                    // the row that was deleted.
                    subCategoryList.removeAt(adapterPos)
                    // When the last wheel is deleted there is nothing left to show, so the screen
                    // closes instead of showing an empty list.
                    if (subCategoryList.isEmpty()){
                        finish()
                    }else{
                        subCategoryWheelsRvAdapter.notifyDataSetChanged()
                    }
                }

        }
    }

    private fun settingDataInRecyclerView() {
        subCategoryWheelsRvAdapter = SubCategoryWheelsRvAdapter(subCategoryList,object :ClickListenerForSubCategories{
            override fun onSpinClick(adapterPosition: Int) {

                   // Navigation runs inside the callback so that, on the fourth counted tap, it
                   // waits until the user answers the rating prompt.
                   ratingReviewSubCategoryTap {
                       val intent = Intent(this@SubCategoriesActivity, SpinWheelActivity::class.java)
                       intent.putExtra("spinTitle", subCategoryList[adapterPosition].wheelDisplayName)
                       intent.putExtra("wheelId", subCategoryList[adapterPosition].wheelId)
                       // The zip name comes from createNewZipId when it is non-zero, e.g. 17 gives
                       // "17.zip"; when it is 0, wheelId is passed as it is.
                       if (subCategoryList[adapterPosition].createNewZipId != 0) {
                           intent.putExtra("zipName", subCategoryList[adapterPosition].createNewZipId.toString() + ".zip")
                       } else {
                           intent.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                       }
                       intent.putExtra("fontName", subCategoryList[adapterPosition].fontNameAndroid)
                       intent.putExtra("isAdOn", "Yes")
                       intent.putExtra("previewImage", subCategoryList[adapterPosition].wheelPreviewImage)
                       startActivity(intent)
                       // This screen is closed after launching, so going back from the spin screen
                       // does not return here.
                       finish()
                   }
             }

            override fun onEditSpinClick(adapterPosition: Int) {

                val intent = Intent(this@SubCategoriesActivity, EditSpinActivity::class.java)
                if (subCategoryList[adapterPosition].createNewZipId != 0) {
                    showLogE("ZipName", subCategoryList[adapterPosition].createNewZipId.toString())
                    intent.putExtra("zipName", subCategoryList[adapterPosition].createNewZipId.toString() + ".zip")
                } else {
                    showLogE("ZipName", subCategoryList[adapterPosition].wheelId)

                    intent.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                }
                intent.putExtra("spinTitle", subCategoryList[adapterPosition].wheelDisplayName)
                intent.putExtra("wheelId", subCategoryList[adapterPosition].wheelId)
                intent.putExtra("fontName", subCategoryList[adapterPosition].fontNameAndroid)
                intent.putExtra("previewImage", subCategoryList[adapterPosition].wheelPreviewImage)
                // The "home" value is sent on both edit paths of this screen.
                intent.putExtra("isFrom", "home")
                startActivity(intent)
                finish()

                }

            override fun onShareClick(adapterPosition: Int) {
                shareSpin(subCategoryList[adapterPosition].wheelDisplayName)
            }

            override fun onMenuClick(adapterPosition: Int) {
                // The category position decides whether the dialog offers the delete option.
                dialogOptionSubCategory( adapterPosition,categoryAdapterPosition)
            }
        })
        binding.recyclerViewSubCategories.adapter = subCategoryWheelsRvAdapter
    }
    /**
     * Shares plain text made of hashtags for the app and the wheel name followed by the store
     * link, through the system chooser.
     */
    private fun shareSpin(wheel: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // App link
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "#Spin Wheel\n\n#$wheel\n\n${Uri.parse("https://play.google.com/store/apps/details?id=com.elmeza.spin")}"
        )
        startActivity(Intent.createChooser(shareIntent, "Share Spin Wheel"))
    }

    /**
     * Dialog item indexes map to actions: 0 spin, 1 edit, 2 delete; item 2 exists only when
     * categoryAdapterPosition is 0.
     */
    private fun dialogOptionSubCategory(
        adapterPosition: Int, categoryAdapterPosition: Int,
    ) {
        var option = arrayListOf<String>()
        if (categoryAdapterPosition == 0) {
            option = arrayListOf("Spin Wheel", "Edit Wheel", "Delete Wheel")
        } else {
            option = arrayListOf("Spin Wheel", "Edit Wheel")
        }

        AlertDialog.Builder(this, R.style.styleDialogAlert).apply {
            setTitle(getString(R.string.choose_option))
            setItems(option.toTypedArray()) { _, which ->
                if (which == 0) {
                    val intent = Intent(this@SubCategoriesActivity, SpinWheelActivity::class.java)
                    if (subCategoryList[adapterPosition].createNewZipId != 0) {
                        intent.putExtra("zipName", subCategoryList[adapterPosition].createNewZipId.toString() + ".zip")
                    } else {
                        intent.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                    }
                    intent.putExtra("spinTitle", subCategoryList[adapterPosition].wheelDisplayName)
                    intent.putExtra("wheelId", subCategoryList[adapterPosition].wheelId)
                    intent.putExtra("isAdOn", "Yes")
                    intent.putExtra("fontName", subCategoryList[adapterPosition].fontNameAndroid)
                    intent.putExtra("previewImage", subCategoryList[adapterPosition].wheelPreviewImage)
                    startActivity(intent)
                    finish()


                }else if (which == 1) {
                    val intent = Intent(this@SubCategoriesActivity, EditSpinActivity::class.java)

                    if (subCategoryList[adapterPosition].createNewZipId != 0) {
                        intent.putExtra("zipName", subCategoryList[adapterPosition].createNewZipId.toString() + ".zip")
                    } else {
                        intent.putExtra("zipName", subCategoryList[adapterPosition].wheelId)
                    }
                    intent.putExtra("spinTitle", subCategoryList[adapterPosition].wheelDisplayName)
                    intent.putExtra("wheelId", subCategoryList[adapterPosition].wheelId)
                    intent.putExtra("fontName", subCategoryList[adapterPosition].fontNameAndroid)
                    intent.putExtra("previewImage", subCategoryList[adapterPosition].wheelPreviewImage)
                    intent.putExtra("isFrom", "home")
                    startActivity(intent)
                    finish()
                } else if (which == 2) {
                    // wheelId is a string here, so toInt throws NumberFormatException if it is not
                    // numeric.
                    appViewModel.deleteCreatedWheel(subCategoryList[adapterPosition].wheelId.toInt())

                    // The index is saved so the observer can remove the matching row once the
                    // delete result arrives.
                    adapterPos = adapterPosition

                }

            }
            setNegativeButton("Dismiss", null)
        }.show()
    }

    /**
     * Until the review flag is set, each spin tap increments a stored counter; taps one to three
     * navigate at once, and the fourth shows the rating dialog and resets the counter to 0, so the
     * prompt comes back every fourth tap.
     */
    private fun ratingReviewSubCategoryTap(mCallBack : () -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            var subCategoryClickCount = appPreference.readInt("subCategoryClickCount", 0)
            subCategoryClickCount++
            appPreference.writeInt("subCategoryClickCount", subCategoryClickCount)
            // Re-reads the value just written rather than using the local variable; both hold the
            // same number.
            if (appPreference.readInt("subCategoryClickCount", 0) == 4) {
                AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
                    .setMessage(getString(R.string.rating_message))
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        //user rate the app
                        ratingInApp {
                            mCallBack()
                        }
                    }.setNegativeButton(getString(R.string.cancel_small)) { _, _ ->
                        //user not rate the app
                        mCallBack()

                    }.show()
                // show() does not block, so the counter is reset as soon as the dialog appears,
                // before the user answers.
                appPreference.writeInt("subCategoryClickCount", 0)
            } else {
                mCallBack()
            }
        } else {

            mCallBack()
        }
    }
    /**
     * Requests and launches the Play in-app review flow; the callback runs on every outcome, but
     * only a successful launch sets the flag that stops further prompts.
     */
    private fun ratingInApp(mCallBack : () -> Unit) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // Both tasks complete asynchronously, so mCallBack, and with it navigation, runs later on
        // the listener.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                showLogE("res", "inAppReview success")

                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    showLogE("res", "review show success")
                    appPreference.writeBoolean("ratingReviewComplete", true)
                    mCallBack()
                }.addOnFailureListener { exception ->
                    mCallBack()
                    showLogE("res", "review show failed ${exception.localizedMessage}")
                }
            } else {
                mCallBack()
                showLogE("res", "inAppReview fail ${task.exception?.message}")
            }
        }

    }
    /**
     * Pads the layout top by the status bar height on every version, then makes the status bar
     * transparent with flags on API 21-29 or with edge-to-edge insets on API 30 and up.
     */
    private fun statusBarClear() {
        binding.constraintSubCategory.setPadding(0, getStatusBarHeight(), 0, 0)
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//21-29
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, which
            // is why the top padding is added.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//+30
            //set status background transparent and managing View according to it
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Only the left, bottom and right system-bar insets become margins; the top is already
            // covered by the padding.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets as a margin to the view. This sets
                // only the bottom, left, and right dimensions.
                view.updateLayoutParams<FrameLayout.LayoutParams> {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                }
                // Return CONSUMED so the window insets are not
                // passed down to descendant views.
                WindowInsetsCompat.CONSUMED
            }
        }
    }
    private fun settingClickListener(){
        binding.imageViewBack.setOnClickListener(this)
    }

    /**
     * Only the back image is registered with this listener, and tapping it closes the screen.
     */
    override fun onClick(v: View?) {
       when (v?.id){
           R.id.imageViewBack -> {
                   finish()
               }
       }
    }
}
