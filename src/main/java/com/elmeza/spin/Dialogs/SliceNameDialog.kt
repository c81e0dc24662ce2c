/*
 * A dialog fragment for entering a slice name: the edit text starts with text, and tapping the OK
 * view sends the trimmed input to the callback and dismisses the dialog. Instances must come from
 * getSliceNameDialog, the only place myCallback is set, and initData runs again on each view
 * creation.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.R
import com.elmeza.spin.databinding.DialogSliceNameBinding

class SliceNameDialog : DialogFragment() {
    lateinit var binding: DialogSliceNameBinding
    private lateinit var myCallback: (String) -> Unit
    /**
     * The name the edit text starts with; empty when adding a new slice.
     */
    var text: String = ""

    companion object {
        /**
         * Holds the most recently created dialog; each factory call replaces it.
         */
        private var sliceNameDialog: SliceNameDialog? = null

        /**
         * Always returns the new instance, never null, despite the nullable type.
         */
        fun getSliceNameDialog(text: String, mCallback: (String) -> Unit): SliceNameDialog? {
            sliceNameDialog = SliceNameDialog()
            sliceNameDialog?.text = text
            sliceNameDialog?.myCallback = mCallback
            return sliceNameDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, before onViewCreated calls initData, which reads it.
        binding = DialogSliceNameBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        binding.editTextSliceName.setText(text)
        binding.textViewSliceNameOk.setOnClickListener {
            // An empty name is passed on as it is; the callers reject it themselves.
            myCallback.invoke(binding.editTextSliceName.text.toString().trim())
            dismiss()
        }
    }
}
