/*
 * Starts a new spin on the activity's wheel with its rotationSpeed. It then hides the share icon,
 * result texts and tap hint, and removes the hide-slice image. It also switches the spin icon to
 * its off drawable and makes the whole window ignore touches.
 */
package com.elmeza.spin.Activity

import android.view.WindowManager
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Extensions.viewInvisible
import com.elmeza.spin.R

internal class SpinWheelResetAction(private val activity: SpinWheelActivity) : () -> Unit {
    override fun invoke() {
        // Reads rotationSpeed at the moment of invocation, so any change the activity makes before
        // the reset takes effect.
        activity.binding.spinwheel.flingWheel(activity.rotationSpeed, false)
        activity.binding.imageViewShareResult.viewInvisible()
        activity.binding.textViewResultbutton.viewInvisible()
        activity.binding.textViewResult.viewInvisible()
        activity.binding.textViewTapToSpin.viewInvisible()
        activity.binding.imageViewHideSlice.viewGone()
        activity.binding.imageViewSpin.setImageResource(R.drawable.icon_spin_off)
        // Block touch input while the wheel is spinning
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}
