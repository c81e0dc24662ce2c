/*
 * Shows the saved spin results for one wheel as two switchable lists: a history list and a
 * per-result tally. onCreate sets up the observers, reads the wheel id from the intent, builds the
 * adapters over two shared ArrayLists, and only then asks AppViewModel to load results. Each
 * delivery of results replaces the history list, rebuilds the tally through filterData and
 * refreshes both adapters. An empty delivery shows a dialog that closes the screen. Deleting goes
 * through a confirmation dialog, and a reported delete count of at least one closes the screen.
 */
package com.elmeza.spin.Activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.elmeza.spin.Adapters.HistoryRvAdapter
import com.elmeza.spin.Adapters.StatesRvAdapter
import com.elmeza.spin.Database.AppViewModel
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Dialogs.DeleteHistoryDialog
import com.elmeza.spin.Extensions.getStatusBarHeight
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Models.StatesModel
import com.elmeza.spin.R
import com.elmeza.spin.base.BaseActivity
import com.elmeza.spin.databinding.ActivityHistoryAndStatesBinding

class HistoryAndStatesActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHistoryAndStatesBinding
    lateinit var appViewModel: AppViewModel
    private lateinit var statesRvAdapter: StatesRvAdapter
    private lateinit var historyRvAdapter: HistoryRvAdapter
    /**
     * Both lists are passed to the adapters by reference, so they are only cleared and refilled in
     * place, never reassigned, and notifyDataSetChanged makes the adapters show the new contents.
     */
    private val historyList = ArrayList<SpinResultTable>()
    private val statesList = ArrayList<StatesModel>()
    /**
     * Maps each result string to how many times it occurs in historyList.
     */
    val hashMapOfStates: HashMap<String, Int> = HashMap()
    var i = 0
    var wheelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryAndStatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarClear()
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        observingData()
        initData()
        settingClickListeners()
        settingDataInRecyclerView()
        // Runs last so wheelId has been read from the intent and both adapters exist before
        // results are requested.
        appViewModel.getSpinResultTable(wheelId)


    }

    fun initData() {
        try {
            // When the extra is missing, the cast of null to Int throws, the catch shows a
            // snackbar, and wheelId stays 0.
            wheelId = intent.extras?.get("wheelId") as Int
            showLogE("History Wheel Id", wheelId.toString())
        } catch (ex: Exception) {
            binding.root.showSnackbar(getString(R.string.msg_error_occurred))
        }
    }

    fun observingData() {
        appViewModel.spinResultTable.observe(this) {
            try {
                showLogE("History", it.size.toString())
                if (it.isNotEmpty()) {
                    historyList.clear()
                    // Stored in reverse order of the delivered list, so historyList.first in
                    // filterData finds the entry that came last in the delivery.
                    historyList.addAll(it.reversed())
                    // Must run before the notify calls so the states adapter redraws from the
                    // rebuilt statesList.
                    filterData()
                    historyRvAdapter.notifyDataSetChanged()
                    statesRvAdapter.notifyDataSetChanged()

                } else {
                    // The OK button has no action of its own; any dismissal, by OK or otherwise,
                    // ends the activity through the dismiss listener.
                    AlertDialog.Builder(
                        binding.root.context,
                        R.style.styleDialogAlertBlack
                    ).setTitle(R.string.spin_wheel).setMessage(
                        R.string.spin_wheel_result_data_not_found
                    ).setPositiveButton("OK") { dialogInterface, id ->
                    }.setOnDismissListener {
                        finish()
                    }.create().show()
                }
            } catch (ex: Exception) {
                binding.root.showSnackbar(getString(R.string.msg_error_occurred))
            }
        }

        appViewModel.successDeleteHistory.observe(this) {
            showLogE("History Deleted", "Successfully")
            showLogE("History Deleted",it.toString())
            // The value is a count, so 0 leaves the screen open and 1 or more closes it.
            if (it>=1) {
               finish()
            }




        }
    }

    fun settingDataInRecyclerView() {
        historyRvAdapter = HistoryRvAdapter(historyList)
        statesRvAdapter = StatesRvAdapter(statesList)
        binding.recyclerViewHistory.adapter = historyRvAdapter
        binding.recyclerViewStates.adapter = statesRvAdapter
    }

    private fun statusBarClear() {
        binding.constraintHistoryStates.setPadding(0, getStatusBarHeight(), 0, 0)
        // API 21 to 29 use the older window flags, and API 30 and up use the insets listener;
        // below 21 only the top padding from the previous line applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The root's layout params are cast to FrameLayout.LayoutParams. Only the left,
                // bottom and right margins are set, because the status bar padding already covers
                // the top.
                v.layoutParams = (v.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = systemBarInsets.left
                    bottomMargin = systemBarInsets.bottom
                    rightMargin = systemBarInsets.right
                }
                // Returning CONSUMED stops the insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun filterData() {
        // Counted afresh on every delivery, so a repeated delivery does not add to the totals.
        hashMapOfStates.clear()
        for (data in historyList) {
            // Example: results A, B, A give {A=2, B=1}.
            if (hashMapOfStates.containsKey(data.result)) {
                hashMapOfStates[data.result] = hashMapOfStates[data.result]!! + 1
            } else {
                hashMapOfStates[data.result] = 1
            }
        }
        showLogE("HashMap", hashMapOfStates.toString())
        statesList.clear()

        hashMapOfStates.forEach { (key, value) ->

            if (historyList.any { it.result == key }) {
                // The first match after the reversal supplies the text color, timestamp and
                // background for the whole group; with A, B, A that is the A that came last in the
                // delivery.
                val first = historyList.first { it.result == key }
                statesList.add(
                    StatesModel(
                        key,
                        value.toString(),
                        first.textColor,
                        first.timestamp,
                        first.background
                    )
                )
                showLogE("SPinTime", first.result + first.timestamp)
            }
        }

        // Sorts the tally rows by their group's timestamp, newest first; with 0 or 1 rows there is
        // nothing to order.
        if (statesList.size > 1) {
            statesList.sortByDescending { it.spinTimestamp }
        }

    }

    private fun settingClickListeners() {
        binding.buttonStates.setOnClickListener(this)
        binding.buttonHistory.setOnClickListener(this)
        binding.imageViewHistoryBack.setOnClickListener(this)
        binding.imageViewDelete.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                // Each tab shows its own list, hides the other, and swaps the two buttons' text
                // and background colors.
                R.id.buttonStates -> {
                    try {
                        binding.recyclerViewHistory.visibility = View.GONE
                        binding.recyclerViewStates.visibility = View.VISIBLE
                        binding.buttonStates.setTextColor(Color.WHITE)
                        binding.buttonStates.setBackgroundColor(getColor(R.color.main_theme_color))
                        binding.buttonHistory.setTextColor(getColor(R.color.bg_pink))
                        binding.buttonHistory.setBackgroundColor(getColor(R.color.history_button_bg))
                    } catch (ex: Exception) {
                        showLogE("res", "err " + ex.message)
                    }

                }

                R.id.buttonHistory -> {
                    binding.recyclerViewStates.visibility = View.GONE
                    binding.recyclerViewHistory.visibility = View.VISIBLE
                    binding.buttonHistory.setTextColor(Color.WHITE)
                    binding.buttonHistory.setBackgroundColor(getColor(R.color.bg_pink))
                    binding.buttonStates.setTextColor(getColor(R.color.main_theme_color))
                    binding.buttonStates.setBackgroundColor(getColor(R.color.history_button_bg))
                }

                R.id.imageViewHistoryBack -> {
                    finish()
                }

                R.id.imageViewDelete ->{
                    // The callback acts only when it receives 1; any other value deletes nothing.
                    val dialog=DeleteHistoryDialog.getDeleteHistoryDialog(){value ->
                        if (value==1) {
                            appViewModel.deleteHistory(wheelId)
                        }
                    }
                    // The safe call means nothing is shown when the factory returns null.
                    dialog?.show(supportFragmentManager,"DeleteHistoryDialog")
                }
            }
        }


    }


}
