/*
 * Callbacks that ForgetToResetPwdPresenter drives: an image-code prompt, the mobile echoed back
 * after a code is sent, verification success and reset success.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ForgetToResetPwdView : IBaseView {
    /**
     * 弹出图形验证码输入框
     */
    fun showImgCodeDialog()

    /**
     * 验证码发送成功后的回调
     *
     * @param mobile
     */
    fun onVerifyCodeSent(mobile: String)

    /**
     * 修改密码成功的回调
     */
    fun onResetPwdSuccess()
    fun onVerifySuccess()
}
