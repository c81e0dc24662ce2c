/*
 * Edits a working list of wheel slices (renaming, restyling backgrounds, deleting and adding) and
 * hands the edited list back through a callback when the done icon is tapped.
 * getEditSliceBottomSheet stores that callback and fills sliceElementsList with a copy() of each
 * incoming slice, and the RecyclerView adapter is built on that same list. Each edit therefore
 * changes the list first and then notifies the adapter about the affected rows. Adding a slice
 * also advances a stored counter that, on every third addition, offers a rating prompt that can
 * lead into the Play in-app review flow.
 */
package com.elmeza.spin.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmeza.spin.Adapters.EditSliceRvAdapter
import com.elmeza.spin.Dialogs.BgOptionDialog
import com.elmeza.spin.Dialogs.ColorfulDialog
import com.elmeza.spin.Dialogs.GradientDialog
import com.elmeza.spin.Dialogs.PatternDialog
import com.elmeza.spin.Dialogs.SliceNameDialog
import com.elmeza.spin.Extensions.dialogRatingReview
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Interfaces.ClickListenerForEditSpin
import com.elmeza.spin.Models.SliceElementModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.base.BaseBottomSheetDialogFragment
import com.elmeza.spin.databinding.BottomsheetEditSliceBinding
import kotlin.random.Random

/**
 * Serves as the click listener for its own done icon and add button, which onClick tells apart by
 * view id.
 */
class EditSliceBottomSheet : BaseBottomSheetDialogFragment(true,true),View.OnClickListener {

    lateinit var binding: BottomsheetEditSliceBinding
    lateinit var appPreference: AppPreference
    /**
     * Only getEditSliceBottomSheet assigns this. A sheet built with the plain constructor, as the
     * system does after a configuration change, closes itself in onCreate.
     */
    private lateinit var myCallback: (ArrayList<SliceElementModel>) -> Unit
    /**
     * This exact list object is given to EditSliceRvAdapter and later to the callback, so adding
     * or removing here and then calling a notify method keeps the rows in step with the data.
     */
    var sliceElementsList: ArrayList<SliceElementModel> = ArrayList()
    lateinit var editSliceRvAdapter: EditSliceRvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that styleBottomSheet is applied before the dialog window is
        // created.
        setStyle(STYLE_NORMAL,R.style.styleBottomSheet)
        // One the system recreates has neither the slices nor the callback, so it closes.
        if (!::myCallback.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetEditSliceBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * Holds only the most recently built sheet, and each factory call replaces it.
         */
        private var editSliceBottomSheet: EditSliceBottomSheet? = null
        fun getEditSliceBottomSheet(
            sliceElements: ArrayList<SliceElementModel>, mCallback: (ArrayList<SliceElementModel>) -> Unit,
        ): EditSliceBottomSheet? {
            // Each call builds a new sheet, so the callback and the list belong to this instance
            // alone. An empty input produces a sheet with no rows.
            editSliceBottomSheet = EditSliceBottomSheet()
            editSliceBottomSheet?.myCallback = mCallback
            sliceElements.forEach {
                // Stores copy() results rather than the caller's objects, which lets edits stay in
                // this sheet until done is tapped.
                editSliceBottomSheet!!.sliceElementsList.add(it.copy())
            }
            return editSliceBottomSheet
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before setListener runs, so ratingReview, which is reached only through a
        // click, always finds it ready.
        appPreference = AppPreference.getInstance(requireContext())
        initData()
        setListener()
    }

    private fun initData() {
        setSliceRecyclerView()
    }

    private fun setSliceRecyclerView() {
        editSliceRvAdapter =
            EditSliceRvAdapter(sliceElementsList, object : ClickListenerForEditSpin {
                // Opens the name dialog prefilled with the current text. An empty result shows a
                // snackbar and leaves the slice as it was, while any other result replaces the
                // text and redraws only that row.
                override fun onEditTextClick(adapterPosition: Int) {
                    val sliceNameDialog = SliceNameDialog.getSliceNameDialog(
                        sliceElementsList[adapterPosition].text
                    ) { it ->
                        if (it.equals("")) {
                            binding.buttonAddSliceEditSlice.showSnackbar(
                                "Please enter valid slice name",
                                "OK", binding.root.context
                            )
                        } else {
                            sliceElementsList[adapterPosition].text = it
                            editSliceRvAdapter.notifyItemChanged(adapterPosition)
                        }
                    }

                    sliceNameDialog?.show(childFragmentManager, "SliceNameDialog")
                }

                override fun onEditBackgroundClick(adapterPosition: Int) {
                    // Choice 1 opens the colorful picker, 2 the pattern picker and 3 the gradient
                    // picker; any other number does nothing. A non-empty result from any of the
                    // three clears bgImage and stores the returned string in bgColor, while an
                    // empty result changes nothing but is still logged.
                    val bgOptionDialog =
                        BgOptionDialog.getBgOptionDialog { choiceNo ->
                            if (choiceNo == 1) {
                                val colorfulDialog = ColorfulDialog.getColorfulDialog {
                                    if (it.isNotEmpty()) {
                                        sliceElementsList[adapterPosition].bgImage = ""
                                        sliceElementsList[adapterPosition].bgColor = it
                                        editSliceRvAdapter.notifyItemChanged(adapterPosition)
                                    }
                                    showLogE("Result Color", it.toString())
                                }
                                colorfulDialog?.show(childFragmentManager, "ColorfulDialog")
                            }
                            if (choiceNo == 2) {
                                val patternDialog = PatternDialog.getPatternDialog {
                                    if (it.isNotEmpty()) {
                                        sliceElementsList[adapterPosition].bgImage = ""
                                        sliceElementsList[adapterPosition].bgColor = it
                                        editSliceRvAdapter.notifyItemChanged(adapterPosition)
                                    }
                                    showLogE("Result Image", it)
                                }
                                patternDialog?.show(childFragmentManager, "PatternDialog")
                            }
                            if (choiceNo == 3) {
                                val gradientDialog = GradientDialog.getGradientDialog {
                                    if (it.isNotEmpty()) {
                                        sliceElementsList[adapterPosition].bgImage = ""
                                        sliceElementsList[adapterPosition].bgColor = it
                                        editSliceRvAdapter.notifyItemChanged(adapterPosition)
                                    }
                                    showLogE("Result Gradient", it)
                                }
                                gradientDialog?.show(childFragmentManager, "GradientDialog")
                            }
                        }
                    bgOptionDialog?.show(childFragmentManager, "BgOptionDialog")
                }

                override fun onDeleteClick(adapterPosition: Int) {
                    // Deletion needs more than two slices, so this path never brings the list
                    // below two. For example, with 3 slices a confirmed delete leaves 2, and the
                    // next attempt shows the minimum-slices message instead.
                    if (sliceElementsList.size > 2) {
                        AlertDialog.Builder(
                            binding.root.context,
                            R.style.styleDialogAlertBlack
                        ).setTitle(R.string.delete_slice)
                            .setMessage(R.string.delete_confirmation)
                            .setPositiveButton(
                                "YES"
                            ) { dialog, _ ->
                                if (!sliceElementsList.isNullOrEmpty()) {
                                    // Uses the position captured when the row was clicked, and
                                    // notifyItemRemoved updates only that row rather than
                                    // rebinding the whole list.
                                    sliceElementsList.removeAt(adapterPosition)
                                    editSliceRvAdapter.notifyItemRemoved(adapterPosition)
                                }
                                dialog.dismiss()
                            }
                            .setNegativeButton(
                                "NO"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                    } else {
                        AlertDialog.Builder(
                            binding.root.context,
                            R.style.styleDialogAlertBlack
                        ).setTitle(R.string.spin_wheel)
                            .setMessage(R.string.minimum_2_slice_required)
                            .setPositiveButton(
                                "OK"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                    }
                }
            })
        // The adapter is attached only after the listener object exists, so every row click
        // reaches the handlers above.
        binding.recyclerViewEditSlice.adapter = editSliceRvAdapter
    }

    private fun setListener() {
        binding.imageViewDoneEditSlice.setOnClickListener(this)
        binding.buttonAddSliceEditSlice.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageViewDoneEditSlice -> {
                // Passes the working list itself to the callback and then closes the sheet.
                // Tapping done is the only way edits leave this sheet.
                myCallback(sliceElementsList)
                dismiss()
            }
            R.id.buttonAddSliceEditSlice -> {
                // Starts with empty text because this adds a new slice. An empty name shows a
                // snackbar and adds nothing.
                val sliceNameDialog = SliceNameDialog.getSliceNameDialog("") {
                    showLogE("SliceName", it)
                    if (it.isEmpty()) {
                        binding.buttonAddSliceEditSlice.showSnackbar(
                            "Please enter valid slice name",
                            "OK", binding.root.context
                        )
                    } else {
                        if (sliceElementsList.isNotEmpty()){
                            // The new slice goes in at index 0. Its font name, size, alignment,
                            // offsets and orientation are read from index 1 before the insert
                            // happens. The last argument is a random opaque color written as the
                            // decimal string of its packed ARGB Int; for example, argb(255, 0, 0,
                            // 0) gives -16777216.
                            sliceElementsList.add(0, SliceElementModel(
                                it, "#FFFFFF",
                                sliceElementsList[1].textFontName,
                                sliceElementsList[1].textFontSize,
                                sliceElementsList[1].textAlignment,
                                sliceElementsList[1].textVerticalOffset,
                                sliceElementsList[1].textHorizontalOffset,
                                sliceElementsList[1].textOrientation,
                                Color.argb(
                                    255,
                                    Random.nextInt(256),
                                    Random.nextInt(256),
                                    Random.nextInt(256)
                                ).toString()
                            )
                            )
                            // Inserting at index 0 shifts every existing row down by one, so the
                            // whole list is refreshed.
                            editSliceRvAdapter.notifyDataSetChanged()
                            ratingReview()
                        }
                    }
                }
                // Uses the activity's fragment manager, while the row dialogs above use
                // childFragmentManager.
                sliceNameDialog?.show(requireActivity().supportFragmentManager, "SliceNameDialog")
            }
            else -> {}
        }
    }

    // Offers a rating prompt every third added slice until a review has been shown
    private fun ratingReview() {
        if (!appPreference.readBoolean("ratingReviewComplete", false)) {
            // Reads the counter, adds one and writes it back. Because the value is persisted in
            // AppPreference, the count carries over between separate sheets.
            val addNewSliceCount = appPreference.readInt("addNewSliceCount", 0);
            appPreference.writeInt("addNewSliceCount", addNewSliceCount + 1);
            // The prompt appears when the count reaches 3 and the count then resets to 0, so the
            // 3rd, 6th, 9th and later additions trigger it until ratingReviewComplete becomes
            // true.
            if (appPreference.readInt("addNewSliceCount", 0) == 3) {
                // The lambda given to dialogRatingReview starts the Play in-app review flow.
                dialogRatingReview(requireContext()) {
                    ratingInApp()
                }
                appPreference.writeInt("addNewSliceCount", 0);
            }
        }
    }

    private fun ratingInApp() {
        // First requests a ReviewInfo asynchronously and, only if that request succeeds, launches
        // the review flow with it. ratingReviewComplete is set only when the launch succeeds,
        // which stops all further prompts. A failure at either step is logged and changes no
        // stored value, so prompting goes on at the same three-slice cadence.
        val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                showLogE("res", "inAppReview success")
                val flow: Task<Void> = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnSuccessListener {
                    showLogE("res", "review show success")
                    appPreference.writeBoolean("ratingReviewComplete", true);
                }.addOnFailureListener {
                    showLogE("res", "review show failed " + it.localizedMessage)
                }
            } else {
                showLogE("res", "inAppReview fail " + task.exception?.message)
            }
        }
    }
}
