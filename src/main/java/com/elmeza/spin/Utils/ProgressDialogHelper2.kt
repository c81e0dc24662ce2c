package com.elmeza.spin.Utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elmeza.spin.Dialogs.LootieProgressDialog2

/**
 * [ProgressDialogHelper2] is a helper class for managing a progress dialog (specifically using
 * [LootieProgressDialog2]).
 *
 * This class handles showing and hiding a progress dialog using a [FragmentManager]. It utilizes
 * a [DialogFragment] called [LootieProgressDialog2], which is displayed using the [FragmentManager].
 *
 * @param fragmentManager The [FragmentManager] used to manage the display of the progress dialog.
 */
class ProgressDialogHelper2(private val fragmentManager: FragmentManager) {

    /**
     * [progressDialog] is the [DialogFragment] responsible for displaying the progress UI.
     * It is initialized using [LootieProgressDialog2.newInstance], which provides an instance
     * of the [LootieProgressDialog2] to be displayed.
     */
    private var progressDialog: DialogFragment = LootieProgressDialog2.newInstance()

    /**
     * [showProgressbar] displays the progress dialog if it is not already shown.
     *
     * The method checks if the progress dialog is not already added and if the FragmentManager
     * is not destroyed. If the dialog is not found, it adds the dialog to the FragmentManager.
     *
     * This method catches any exceptions that may occur during the process, ensuring that no crash
     * happens if the dialog cannot be added.
     */
    fun showProgressbar() {
        // The tag differs from ProgressDialogHelper's "progressDialog", so both dialogs can be on
        // one FragmentManager together. This check only blocks a second "progressDialog2" and a
        // re-add of this instance. commit() is asynchronous and throws IllegalStateException after
        // state is saved; the catch drops it.
        try {
            // Check if the progress dialog is not already added and is not destroyed
            if (!progressDialog.isAdded
                && !fragmentManager.isDestroyed
                && fragmentManager.findFragmentByTag("progressDialog2") == null
            ) {
                // Add the progress dialog to the FragmentManager to show it
                fragmentManager.beginTransaction().add(progressDialog, "progressDialog2").commit()
            }
        } catch (e: Exception) {
            // Catch and ignore any exception that occurs
        }
    }

    /**
     * [hideProgressbar] hides the progress dialog if it is currently showing.
     *
     * The method checks if the progress dialog is not null and if it is currently showing.
     * If so, it dismisses the dialog.
     *
     * This method catches any exceptions that may occur during the process, ensuring that no crash
     * happens if the dialog cannot be hidden.
     */
    fun hideProgressbar() {
        try {
            // Check if the dialog is not null and is showing, then dismiss it. A pending add
            // from showProgressbar runs first, so a hide right after a show still dismisses it.
            fragmentManager.executePendingTransactions()
            // Added but with no dialog created yet (the activity is not started): removed before
            // it can show.
            if (progressDialog.isAdded && progressDialog.dialog == null) progressDialog.dismiss()
            progressDialog.dialog?.let {
                if (it.isShowing) {
                    progressDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            // Catch and ignore any exception that occurs
        }
    }
}
