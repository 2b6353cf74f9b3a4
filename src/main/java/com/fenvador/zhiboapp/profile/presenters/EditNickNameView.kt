/*
 * Callbacks a nickname editing screen implements for its presenter.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface EditNickNameView : IBaseView {

    fun editSuccess()

    fun clearContent()
}
