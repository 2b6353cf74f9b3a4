package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.AccountLogoutCheckBean
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone

/**
 * These are the callbacks AccountLogoutCheckPresenter uses: one receives the check-list bean, the
 * other the bind info needed to open the confirm screen.
 */
interface AccountLogoutCheckView : IBaseView {
    fun initData2View(successOb: AccountLogoutCheckBean?)

    fun startAccountLogoutConfirmActivity(successOb: AccountLogoutIsBindPhone)
}
