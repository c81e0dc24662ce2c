/*
 * A bottom sheet dialog fragment whose constructor flags set up the sheet once the dialog is
 * shown. It can stretch the sheet to full height, always expands it, sets whether it can be
 * dragged, and can fix a 400 px peek height. The sheet view is found through the material
 * design_bottom_sheet id inside the show listener, when the dialog's view hierarchy is in place.
 */
package com.elmeza.spin.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

open class BaseBottomSheetDialogFragment(private val fullHeight: Boolean = true, private val draggable: Boolean = true, private val setPeekHeight: Boolean = false) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // If the sheet view is not found, the behavior keeps its default state and settings.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                if (fullHeight) {
                    setupFullHeight(bottomSheet)
                }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = draggable
                if (setPeekHeight) {
                    behavior.peekHeight = 400
                }
            }

        }

        return dialog
    }

    /**
     * Insets the second layer by the display height, so that layer is drawn only beyond the first
     * screen height of the window.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)

            val shadowDrawable = GradientDrawable()
            val backgroundDrawable = GradientDrawable()

            val layerDrawable = LayerDrawable(arrayOf<Drawable>(shadowDrawable, backgroundDrawable))
            layerDrawable.setLayerInsetTop(1, dm.heightPixels)

            window.setBackgroundDrawable(layerDrawable)
        }
    }



    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Setting the layout params back on the view requests a new layout with the MATCH_PARENT
        // height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }


}
