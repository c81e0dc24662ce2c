/*
 * Shows a list of wheel templates passed in as a JSON extra, and opens CreateWheelActivity for the
 * one the user taps. onCreate inflates the layout, sets up status bar handling, gets the view
 * model and preferences, then parses the extra and fills the RecyclerView. A progress indicator is
 * shown before parsing. It is hidden either when parsing fails or one second after the adapter is
 * set. Each tap also updates a stored counter that decides the "rating" extra passed onward, and
 * this screen finishes once the next one is started.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmeza.spin.Adapters.CreateOwnWheelRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.ProgressDialogHelper
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivityCreateOwnWheelBinding

class CreateOwnWheelActivity : BaseActivity(), View.OnClickListener {

    private var createOwnWheelsList = ArrayList<CommonWheelsModel>()
    /**
     * Read lazily on first access, in initData, and null when the intent has no extras or no
     * "list" entry.
     */
    val json: String? by lazy { intent.extras?.getString("list") }

    private lateinit var binding: ActivityCreateOwnWheelBinding
    private lateinit var progressDialogHelper: ProgressDialogHelper
    private lateinit var createOwnWheelRvAdapter: CreateOwnWheelRvAdapter

    private lateinit var appPreference: AppPreference
    lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateOwnWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarClear()
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appPreference = AppPreference.getInstance(this)
        progressDialogHelper = ProgressDialogHelper(supportFragmentManager)

        // initData needs binding and progressDialogHelper, so it must run after both are set.
        initData()
        settingClickListener()
    }

    private fun initData() {
        progressDialogHelper.showProgressbar()
        try {
            val type = object : TypeToken<ArrayList<CommonWheelsModel>>() {}.type
            // Gson returns null for a null string and throws on malformed JSON; a null result then
            // fails the cast below, so both cases end in the catch.
            val res = Gson().fromJson<Any>(json, type)
            createOwnWheelsList = res as ArrayList<CommonWheelsModel>
            settingDataInRecyclerView()
        } catch (e: Exception) {
            progressDialogHelper.hideProgressbar()
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
        }
    }

    private fun settingDataInRecyclerView() {
        createOwnWheelRvAdapter =
            CreateOwnWheelRvAdapter(createOwnWheelsList, object : ClickListener {
                override fun onClick(adapterPosition: Int) {
                    // The stored click count is updated before the intent is built, so every tap
                    // counts toward the rating prompt.
                    ratingReviewCreateNewTap { isTaped ->
                        val intent =
                            Intent(this@CreateOwnWheelActivity, CreateWheelActivity::class.java)
                        intent.putExtra("rating", isTaped)
                        // A nonzero createNewZipId takes priority; otherwise wheelId is sent under
                        // the same "zipName" key.
                        if (createOwnWheelsList[adapterPosition].createNewZipId != 0) {
                            intent.putExtra(
                                "zipName",
                                createOwnWheelsList[adapterPosition].createNewZipId
                            )
                        } else {
                            intent.putExtra(
                                "zipName",
                                createOwnWheelsList[adapterPosition].wheelId
                            )
                        }
                        intent.putExtra(
                            "spinTitle",
                            createOwnWheelsList[adapterPosition].wheelDisplayName
                        )
                        // Seconds since the epoch, truncated to Int, serve as the new wheel's id;
                        // for example, 5432 ms gives 5.
                        intent.putExtra("wheelId", (System.currentTimeMillis() / 1000).toInt())
                        intent.putExtra(
                            "fontName",
                            createOwnWheelsList[adapterPosition].fontNameAndroid
                        )
                        intent.putExtra(
                            "previewImage",
                            createOwnWheelsList[adapterPosition].wheelPreviewImage
                        )
                        startActivity(intent)
                        // Finishing removes this picker from the back stack, so going back from
                        // CreateWheelActivity does not return here.
                        finish()
                    }
                }
            })
        binding.recyclerViewCreateOwnWheel.adapter = createOwnWheelRvAdapter
        // The indicator is hidden after a fixed second rather than on any layout signal.
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialogHelper.hideProgressbar()
        }, 1000L)
    }

    /**
     * Until "ratingReviewComplete" is true, each call increments "createNewClickCount". The call
     * that brings it to 3 passes true and resets it to 0, so starting from 0 the third, sixth and
     * later taps yield true. Once the flag is set, the count is left alone and false is passed.
     */
    private fun ratingReviewCreateNewTap(mCallBack: (Boolean) -> Unit) {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            val value = appPreference.readInt("createNewClickCount", 0)
            appPreference.writeInt("createNewClickCount", value + 1)
            if (appPreference.readInt("createNewClickCount", 0) == 3) {
                mCallBack.invoke(true)
                appPreference.writeInt("createNewClickCount", 0)
            } else {
                mCallBack(false)
            }
        } else {
            mCallBack(false)
        }
    }

    private fun statusBarClear() {
        // Top padding equal to the status bar height keeps content below the bar, because both
        // branches below draw the layout under a transparent bar.
        binding.constraintCreateOwnWheel.setPadding(0, getStatusBarHeight(), 0, 0)
        // 21 <= API < 30
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.Q) {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } // API >= 30
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets: Insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast requires FrameLayout parameters on the root. Only left, right and
                // bottom insets become margins, since the top is covered by the padding above.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = insets.left
                params.bottomMargin = insets.bottom
                params.rightMargin = insets.right
                view.layoutParams = params
                // Returning CONSUMED stops the insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun settingClickListener() {
        binding.imageViewCross.setOnClickListener(this)
    }

    /**
     * Only the close icon is registered here, so any other id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewCross -> {
                finish()
            }
        }
    }

}
