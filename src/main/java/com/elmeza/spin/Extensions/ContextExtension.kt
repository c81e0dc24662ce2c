package com.elmeza.spin.Extensions

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager

import androidx.appcompat.app.AlertDialog

import com.elmeza.spin.R

import java.io.File

fun Context.isTablet(): Boolean {
    // Large and extra-large screens count as tablets.
    return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

/**
 * The system status bar height in px, or 0 when the platform does not define it.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Not cancelable, so the dialog closes only through OK, and mCallback always runs when it closes.
 */
fun Context.noInternetDialog(mCallback: () -> Unit) {
    AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
        .setMessage(this.getString(R.string.no_internet))
        .setPositiveButton(this.getString(R.string.ok)) { _, _ ->
            mCallback()
        }
        .setCancelable(false)
        .show()
}

/**
 * mCallback runs only on yes; cancel just closes the dialog.
 */
fun Context.dialogRatingReview(mCallback: () -> Unit) {
    AlertDialog.Builder(this, R.style.styleDialogAlertBlack)
        .setMessage(this.getString(R.string.rating_message))
        .setPositiveButton(this.getString(R.string.yes)) { _, _ ->
            mCallback()
        }
        .setCancelable(false)
        .setNegativeButton(this.getString(R.string.cancel_small)) { _, _ ->

        }
        .show()
}

/**
 * The bucket address comes from the string resource aws_bucket. The URL is handed to mCallback on
 * the calling thread (callers run this on the IO dispatcher).
 */
fun Context.getFileAWS(key: String, mCallback: (String) -> Unit) {
    mCallback(getString(R.string.aws_bucket) + key)
}

/**
 * Creates base/folder when missing, never the file itself.
 */
private fun fileInFolder(base: File, folder: String, name: String): File {
    val directory = File(base, folder)
    directory.mkdirs()
    return File(directory, name)
}

fun Context.getFileInFiles(name: String, folder: String): File {
    return fileInFolder(filesDir, folder, name)
}

fun Context.getFileFromFiles(name: String): File {
    return File(filesDir, name)
}

fun Context.isFileAvailableInFiles(name: String, folder: String): Boolean {
    return File(File(filesDir, folder), name).exists()
}

fun Context.getFileInCache(name: String, folder: String): File {
    return fileInFolder(cacheDir, folder, name)
}

fun Context.getFileFromCache(path: String): File {
    return File(cacheDir, path)
}
