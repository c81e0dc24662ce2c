/*
 * Adapts EditSpinActivity.checkIsFromHome to a no-argument callback.
 */
package com.elmeza.spin.Activity

class EditSpinCheckFromHomeCallback(private val activity: EditSpinActivity) : () -> Unit {
    override fun invoke() {
        activity.checkIsFromHome()
    }
}
