package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

/**
 * The view for the SMS step; the presenter drives its countdown, its image-code dialog and the
 * result callback.
 */
interface AccountLogoutVerifyView : IBaseView {
    fun initPreview()
    val verifyCode: String
    fun startCountTime()
    fun showInputImgCodeDialog()
    fun loutResult()
}
