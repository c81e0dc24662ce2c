/*
 * Shows a dialog with three background-type buttons and passes the picked type as an Int to a
 * callback, then closes itself. The callback is assigned only in the factory, and every button
 * click invokes it, so the dialog has to be built through the factory rather than the constructor.
 * The layout is inflated in onCreateView, and the click handlers are wired in onViewCreated once
 * the binding exists.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.R
import com.elmeza.spin.databinding.DialogBgOptionsBinding

class BgOptionDialog : DialogFragment() {
    lateinit var binding: DialogBgOptionsBinding
    private lateinit var myCallback: (Int) -> Unit

    companion object {
        /**
         * Holds the most recently built dialog; each factory call replaces it with a new instance.
         */
        private var bgOptionDialog: BgOptionDialog? = null

        fun getBgOptionDialog(mCallback: (Int) -> Unit): BgOptionDialog? {
            bgOptionDialog = BgOptionDialog()
            bgOptionDialog?.myCallback = mCallback
            return bgOptionDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBgOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    // Reports the chosen background type: 1 = colour, 2 = image, 3 = gradient
    private fun initData() {
        binding.buttonBgOptionColor.setOnClickListener {
            myCallback.invoke(1)
            dismiss()
        }
        binding.buttonBgOptionImage.setOnClickListener {
            myCallback.invoke(2)
            dismiss()
        }
        binding.buttonBgOptionGradient.setOnClickListener {
            myCallback.invoke(3)
            dismiss()
        }
    }
}
