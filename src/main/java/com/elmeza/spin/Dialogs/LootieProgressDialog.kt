/*
 * Provides a non-cancelable progress dialog with a transparent style, whose view comes from an
 * inflated binding. newInstance returns one shared instance, creating it only on the first call,
 * so every caller shows and dismisses the same dialog object.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.R
import com.elmeza.spin.databinding.LootieProgressBarBinding

class LootieProgressDialog : DialogFragment() {
    private var binding: LootieProgressBarBinding? = null

    companion object {
        private var instance: LootieProgressDialog? = null
        fun newInstance(): LootieProgressDialog {
            if (instance == null) {
                instance = LootieProgressDialog()
            }
            return instance!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.transparentDialog)
        // Back presses and outside taps cannot close it; only a dismiss call does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LootieProgressBarBinding.inflate(inflater)
        return binding!!.root
    }
}
