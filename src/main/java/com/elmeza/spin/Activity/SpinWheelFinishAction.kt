/*
 * Function object that closes the given SpinWheelActivity when it is invoked.
 */
package com.elmeza.spin.Activity

internal class SpinWheelFinishAction(private val activity: SpinWheelActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
