/*
 * View helpers that set or test visibility, read trimmed text, and show a short snackbar that
 * spans the width of its parent.
 */
package com.elmeza.spin.Extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R

fun View.viewGone() {
    this.visibility = View.GONE
}

fun View.viewVisible() {
    this.visibility = View.VISIBLE
}

fun View.viewInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.viewIsVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun TextView.readText(): String {
    return text.toString().trim()
}

/**
 * Widens the snackbar to fill its parent and allows three lines of text. A non-empty action adds a
 * button that only dismisses the snackbar. The action colour is applied only when a context is
 * passed.
 */
fun View.showSnackbar(
    message: String,
    action: String = "",
    context: Context? = null
) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    val view = snackbar.view
    val params = view.layoutParams
    val textView = view.findViewById<TextView>(R.id.snackbar_text)
    textView.maxLines = 3
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    view.layoutParams = params
    view.elevation = 5f
    if (action.isNotEmpty()) {
        snackbar.setAction(action) {
            snackbar.dismiss()
        }
    }
    if (context != null) {
        snackbar.setActionTextColor(ContextCompat.getColor(context, com.elmeza.spin.R.color.main_theme_color))
    }
    snackbar.show()
}
