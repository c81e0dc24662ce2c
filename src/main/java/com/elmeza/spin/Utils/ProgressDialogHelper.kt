package com.elmeza.spin.Utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elmeza.spin.Dialogs.LootieProgressDialog

/**
 * [ProgressDialogHelper] manages the display of a progress dialog (implemented as a [LootieProgressDialog])
 * in the application.
 *
 * @param fragmentManager The [FragmentManager] used to manage fragment transactions for showing and dismissing the dialog.
 *
 * This class provides two methods to control the progress dialog visibility: [showProgressbar] and [hideProgressbar].
 * It uses a [DialogFragment] called [LootieProgressDialog], which is shown or hidden based on the method calls.
 *
 * @see DialogFragment
 */
class ProgressDialogHelper(private val fragmentManager: FragmentManager) {

    /**
     * The [DialogFragment] instance used to display the progress dialog.
     * It is initialized using the [LootieProgressDialog.newInstance] factory method.
     */
    private var progressDialog: DialogFragment = LootieProgressDialog.newInstance()

    /**
     * Displays the progress dialog.
     *
     * If the progress dialog is not already added, the fragment manager is not in a destroyed state
     * and no fragment with the same tag exists, it adds the dialog to the fragment manager.
     *
     * This method wraps the logic in a try-catch block to handle potential exceptions.
     */
    fun showProgressbar() {
        // Showing is skipped in three cases. isAdded covers this helper's own instance. The tag
        // lookup covers another helper that added a "progressDialog" to the same manager.
        // isDestroyed avoids committing to a dead manager.
        try {
            // Add the progress dialog to the fragment manager if not already added
            if (!progressDialog.isAdded && !fragmentManager.isDestroyed && fragmentManager.findFragmentByTag("progressDialog") == null) {
                // commit() is asynchronous, so the dialog appears only after the transaction runs.
                // commit() throws IllegalStateException after state is saved; the catch drops it
                // and nothing is shown.
                fragmentManager.beginTransaction().add(progressDialog, "progressDialog").commit()
            }
        } catch (e: Exception) {
            // Catch any exception that occurs during the process
        }
    }

    /**
     * Hides the progress dialog if it is currently shown.
     *
     * This method checks if the dialog is non-null and showing before attempting to dismiss it.
     * It also wraps the logic in a try-catch block to handle potential exceptions.
     */
    fun hideProgressbar() {
        try {
            // Hide the progress dialog if it is currently showing. A pending add from
            // showProgressbar runs first, so a hide right after a show still dismisses it.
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
            // Catch any exception that occurs during the process
        }
    }
}
