/*
 * Supplies the signature text and is told once the update succeeds.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface EditAutographView : IBaseView {
    fun getAutograph(): String?

    fun onAutographUpdated()
}
