/*
 * Asks whether to clear history and reports the answer as an Int through a callback supplied by
 * the factory, closing itself after either button. Back presses and outside taps are disabled, so
 * the only way out is one of the two buttons, and the callback fires before the dialog closes.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.R
import com.elmeza.spin.databinding.DialogDeleteOptionsBinding

class DeleteHistoryDialog : DialogFragment() {
    lateinit var binding: DialogDeleteOptionsBinding
    private lateinit var myCallback: (Int) -> Unit

    companion object {
        private var deleteHistoryDialog: DeleteHistoryDialog? = null

        fun getDeleteHistoryDialog(mCallback: (Int) -> Unit): DeleteHistoryDialog? {
            deleteHistoryDialog = DeleteHistoryDialog()
            deleteHistoryDialog?.myCallback = mCallback
            return deleteHistoryDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogMedium)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteOptionsBinding.inflate(inflater)
        // Without this, a back press could close the dialog without the callback ever being
        // called.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    // Reports the choice: 1 = clear, 2 = cancel
    private fun initData() {
        binding.buttonClear.setOnClickListener {
            myCallback.invoke(1)
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            myCallback.invoke(2)
            dismiss()
        }
    }
}
