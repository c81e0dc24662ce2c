/*
 * Function object that takes a String and passes it, together with the activity's current zipname,
 * to the activity's downloadManager.
 */
package com.elmeza.spin.Activity

internal class SpinWheelDownloadCallback(private val activity: SpinWheelActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.downloadManager(it, activity.zipname)
    }
}
