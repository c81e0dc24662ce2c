/*
 * Lists wheels that arrive as a JSON string extra and, when one is tapped, opens SpinWheelActivity
 * with that wheel's details and finishes itself. The JSON is read lazily from the intent and
 * parsed with Gson into popularWheelsList in initData. That same list is handed to the adapter and
 * indexed by position in the click callback, so parsing must happen before
 * settingDataInRecyclerView builds the adapter. A back button just finishes the activity.
 */
package com.elmeza.spin.Activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmeza.spin.Adapters.PopularWheelsRvAdapter
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivityPopularWheelsBinding

class PopularWheelsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPopularWheelsBinding

    private var popularWheelsList: ArrayList<CommonWheelsModel> = ArrayList()
    /**
     * Lazy, so the intent extras are read only on first access from initData; the value is null
     * when the extra is absent.
     */
    val jsonPopularWheelsList: String? by lazy { intent.extras?.getString("popularWheelsList") }

    private lateinit var popularWheelsRvAdapter: PopularWheelsRvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopularWheelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarClear()
        initData()
        settingClickListener()
    }

    private fun initData() {
        // An anonymous TypeToken subclass keeps the generic element type, which a plain class
        // reference would lose at runtime.
        val type = object : TypeToken<ArrayList<CommonWheelsModel?>?>() {}.type
        // Replaces the empty initial list; the adapter built next and the click callback both work
        // on this exact instance.
        popularWheelsList = Gson().fromJson(jsonPopularWheelsList, type)
        showLogE("popularWheelsList", "Popular Activity " + popularWheelsList.size)
        settingDataInRecyclerView()
    }

    private fun statusBarClear() {
        // Top padding equal to the status bar height keeps content below it, while the inset
        // listener below handles only left, right and bottom.
        binding.constraintPopularWheels.setPadding(0, getStatusBarHeight(this), 0, 0)
        // Same version split as the start screen: legacy flags for API 21 to 29, WindowCompat for
        // API 30 and up, nothing on older versions.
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
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast requires the root's layout params to be FrameLayout.LayoutParams, or it
                // throws when insets are applied.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = insets.left
                params.bottomMargin = insets.bottom
                params.rightMargin = insets.right
                view.layoutParams = params
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun settingDataInRecyclerView() {
        popularWheelsRvAdapter =
            PopularWheelsRvAdapter(
                popularWheelsList,
                object : ClickListener {
                    override fun onClick(adapterPosition: Int) {
                        val intent = Intent(
                            this@PopularWheelsActivity,
                            SpinWheelActivity::class.java
                        )
                        // A nonzero createNewZipId gives a zip name such as 42.zip; when it is 0,
                        // wheelId itself is sent as the zip name.
                        if (popularWheelsList[adapterPosition].createNewZipId != 0) {
                            intent.putExtra(
                                "zipName",
                                "${popularWheelsList[adapterPosition].createNewZipId}.zip"
                            )
                        } else {
                            intent.putExtra(
                                "zipName",
                                popularWheelsList[adapterPosition].wheelId
                            )
                        }
                        intent.putExtra(
                            "spinTitle",
                            popularWheelsList[adapterPosition].wheelDisplayName
                        )
                        // wheelId is sent under its own key as well, so when createNewZipId is 0
                        // the same value appears twice.
                        intent.putExtra(
                            "wheelId",
                            popularWheelsList[adapterPosition].wheelId
                        )
                        intent.putExtra(
                            "fontName",
                            popularWheelsList[adapterPosition].fontNameAndroid
                        )
                        intent.putExtra(
                            "previewImage",
                            popularWheelsList[adapterPosition].wheelPreviewImage
                        )
                        startActivity(intent)
                        // Finishing here removes this list from the back stack, so going back from
                        // the spin wheel skips it.
                        finish()
                    }
                })
        binding.recyclerViewPopularWheels.adapter = popularWheelsRvAdapter
    }

    private fun settingClickListener() {
        binding.imageViewBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Any other view id, or a null view, is ignored.
            binding.imageViewBack.id -> {
                finish()
            }
        }
    }
}
