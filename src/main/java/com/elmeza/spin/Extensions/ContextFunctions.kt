/*
 * Each function calls the Context extension of the same name on its context argument and returns
 * that result unchanged, so any behaviour lives only in the extensions.
 */
package com.elmeza.spin.Extensions

import android.content.Context

import java.io.File

// Plain forms of the Context extensions in ContextExtension.kt, for callers that pass the context.

fun isTablet(context: Context): Boolean {
    // The call has a receiver, so it resolves to the extension and not to this one-parameter
    // function, and it does not recurse; the same holds for every function here.
    return context.isTablet()
}

fun dpToPx(context: Context, dp: Int): Int {
    return context.dpToPx(dp)
}

fun getStatusBarHeight(context: Context): Int {
    return context.getStatusBarHeight()
}

fun isOnline(context: Context): Boolean {
    return context.isOnline()
}

fun noInternetDialog(context: Context, mCallback: () -> Unit) {
    context.noInternetDialog(mCallback)
}

fun dialogRatingReview(context: Context, mCallback: () -> Unit) {
    context.dialogRatingReview(mCallback)
}

fun getFileAWS(context: Context, key: String, mCallback: (String) -> Unit) {
    context.getFileAWS(key, mCallback)
}

/**
 * Unlike getFileFromFiles, this goes through the extension that creates the folder under filesDir.
 */
fun getFileInFiles(context: Context, name: String, folder: String): File {
    return context.getFileInFiles(name, folder)
}

fun getFileFromFiles(context: Context, name: String): File {
    return context.getFileFromFiles(name)
}

fun isFileAvailableInFiles(context: Context, name: String, folder: String): Boolean {
    return context.isFileAvailableInFiles(name, folder)
}

fun getFileInCache(context: Context, name: String, folder: String): File {
    return context.getFileInCache(name, folder)
}

fun getFileFromCache(context: Context, path: String): File {
    return context.getFileFromCache(path)
}
