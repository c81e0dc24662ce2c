/*
 * Shows gradient presets in a list and returns, through a factory-supplied callback, the file path
 * of the chosen gradient saved as a JPEG under the app's files storage. Tapping an item caches its
 * drawable to disk on first use and records the path in result. Done hands result to the callback
 * and dismisses the dialog. Once the view exists, the dialog window is resized to a share of the
 * screen, and then the list and Done button are set up.
 */
package com.elmeza.spin.Dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.Adapters.GradientRvAdapter
import com.elmeza.spin.Extensions.isFileAvailableInFiles
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.PatternModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.Utils
import com.elmeza.spin.databinding.DialogGradientSliceBinding
import java.io.FileOutputStream

class GradientDialog : DialogFragment(){
    lateinit var binding: DialogGradientSliceBinding
    lateinit var gradientRvAdapter: GradientRvAdapter
    private lateinit var myCallback: (String) -> Unit
    var gradientList = arrayListOf<PatternModel>()
    /**
     * Empty until an item is tapped, so pressing Done first passes an empty path.
     */
    var result: String = ""

    companion object {
        private var gradientDialog: GradientDialog? = null

        fun getGradientDialog(mCallback: (String) -> Unit): GradientDialog? {
            gradientDialog = GradientDialog()
            gradientDialog?.myCallback = mCallback
            return gradientDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGradientSliceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the window to 90% of screen width and 75% of screen height; for example, a
        // 1080x2400 screen gives 972x1800.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, height)
        initData()
    }

    private fun initData() {
        setGradientRecyclerView()
        binding.buttonGradientDone.setOnClickListener {
            myCallback.invoke(result)
            dismiss()
        }
    }

    private fun setGradientRecyclerView() {
        // The same position indexes this list and names the cached file, so the order of
        // Utils().getGradientList() fixes which file belongs to which gradient.
        gradientList.addAll(Utils().getGradientList())
        gradientRvAdapter = GradientRvAdapter(gradientList, object : ClickListener {
            override fun onClick(adapterPosition: Int) {
                // Reuse the cached gradient file, or write the drawable out as a JPEG the first time
                if (requireContext().isFileAvailableInFiles("gradient${adapterPosition}.jpg", "images")) {
                    val fileName = requireContext().getFileInFiles("gradient${adapterPosition}.jpg", "images")
                    result = fileName.path
                } else {
                    val bitmap = BitmapFactory.decodeResource(resources, gradientList[adapterPosition].patternImage)
                    val fileName = requireContext().getFileInFiles("gradient${adapterPosition}.jpg", "images")
                    result = fileName.path
                    // The path is recorded before the file is written, and the write runs inside
                    // the click handler itself.
                    val fileOutputStream = FileOutputStream(fileName)
                    // Quality 100 keeps the JPEG as close to the decoded bitmap as the format
                    // allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream.close()
                }
            }
        })
        binding.recyclerViewGradientSlice.adapter = gradientRvAdapter
    }
}
