/*
 * Screen callbacks for verifying the current number: supplies the typed code, shows results.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ChangeBindMobileVerifyView: IBaseView {
    fun getVerifyCode():String
    fun showInputImgCodeDialog()
    fun startCountTime()
    fun startChangeBindMobileActivity()
}
