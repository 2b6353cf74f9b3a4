/*
 * Receives the guardVOS list, copied from a successful response, from
 * MyGuardianAnchorListPresenter.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.GuardVOS

interface MyGuardianAnchorListActivityView : IBaseView {
    fun initListData2View(guardVOS: MutableList<GuardVOS>)
}
