/*
 * Forwards a received string and the activity's zipname to EditSpinActivity.downloadManager.
 */
package com.elmeza.spin.Activity

class EditSpinDownloadingFileCallback(private val activity: EditSpinActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.downloadManager(it, activity.zipname)
    }
}
