/*
 * Screen callbacks for binding a new number: supplies typed phone and code, shows results.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ChangeBindMobileView: IBaseView {
    fun getVerifyCode():String
    fun getPhone():String
    fun showInputImgCodeDialog()
    fun startCountTime()
    fun changeBindMobileSuccess()
}
