package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

/**
 * The confirm-step view; AccountLogoutConfirmPresenter calls only cancelAccountSuccess.
 */
interface AccountLogoutConfirmView : IBaseView {
    fun initBottomButton()
    fun cancelAccountSuccess()
}
