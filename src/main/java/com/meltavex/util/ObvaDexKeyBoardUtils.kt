/*
 * Shows or hides the soft keyboard for a view through InputMethodManager. A null view or context,
 * or a missing service, does nothing. The other three functions only forward to these two.
 */
package com.meltavex.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun showKeyboard(view: View?, context: Context?) {
    if (view == null || context == null) {
        return
    }
    // The input method shows only for a focused view, so focus comes first.
    view.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View?, context: Context?) {
    if (view == null || context == null) {
        return
    }
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Hides by the view's window token, whatever view holds the focus.
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showSoftKeyboard(view: View?, context: Context?) = showKeyboard(view, context)

fun openKeyboard(view: View?, context: Context?) = showKeyboard(view, context)

fun hideSoftKeyboard(view: View?, context: Context?) = hideKeyboard(view, context)
