/*
 * Screen callbacks for MainActivityPresenter. The presenter shown calls only showForceUpdate and
 * showLoadFailure.
 */
package com.fenvador.zhiboapp.desktop.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.LiveConfigForceUoDateDataBean

interface MainActivityView : IBaseView {
    fun showLoading()
    fun showMainContent()
    fun showTourist()
    fun setMainTabVisible(isShow: Boolean)
    fun hideAllFragment()
    fun showForceUpdate(forceUpdate: LiveConfigForceUoDateDataBean?)
    fun showNetworkError()
    fun hideLoading()
    fun showLoadFailure()
    fun showAppConfigError()
}
