/*
 * Gives TextWatcher empty bodies for all three callbacks, so subclasses override only the ones
 * they need.
 */
package com.obvadex.renren.android.lib.base.listeners

import android.text.Editable
import android.text.TextWatcher

abstract class DiyTextWatcher : TextWatcher{
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
