/*
 * Shows a progress dialog with no title, a transparent style and its layout from
 * LootieProgressBarBinding. newInstance hands out one shared instance, created on the first call
 * and kept in the companion.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.elmeza.spin.R
import com.elmeza.spin.databinding.LootieProgressBarBinding

class LootieProgressDialog2 : DialogFragment() {
    private lateinit var binding: LootieProgressBarBinding

    companion object {
        private var instance: LootieProgressDialog2? = null

        fun newInstance(): LootieProgressDialog2 {
            // A dialog is built only when none is stored, so every later call returns that same
            // object.
            instance ?: LootieProgressDialog2().also { instance = it }
            return instance!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.transparentDialog)
        // Back presses and outside touches do not close it, so the caller must dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LootieProgressBarBinding.inflate(inflater)
        return binding.root
    }
}
