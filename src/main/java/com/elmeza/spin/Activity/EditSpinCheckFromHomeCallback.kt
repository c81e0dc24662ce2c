package com.elmeza.spin.Activity

/**
 * Adapts a no-argument callback into a call to checkIsFromHome on the given activity.
 */
class EditSpinCheckFromHomeCallback(private val activity: EditSpinActivity, private val isCancel: Boolean) : () -> Unit {
    override fun invoke() {
        activity.checkIsFromHome(isCancel)
    }
}
