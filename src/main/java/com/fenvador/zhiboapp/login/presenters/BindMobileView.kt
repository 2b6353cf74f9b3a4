/*
 * Contract that BindMobilePresenter uses to read the typed number and code and to push success,
 * countdown and image-code prompts.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface BindMobileView : IBaseView {
    val mobile: String?
    val verifyCode: String?

    /**
     * 绑定手机号码成功回调
     */
    fun onBindSuccess()

    /**
     * 开始计时
     */
    fun startCountTime()

    /**
     * 显示输入图片验证码的弹窗
     */
    fun showInputImgCodeDialog()
}
