/*
 * Lists what LoginPwdPresenter needs from the password login screen. The presenter reads account,
 * password and agreementIsAgree, and calls showAgreeProAnimation and showInputImgCodeDialog. The
 * shown presenter uses none of the other members.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface LoginPwdView : IBaseView {
    /**
     * 展现动画, 提示用户先同意协议
     */
    fun showAgreeProAnimation()

    /**
     * 获取账号
     */
    val account: String?

    /**
     * 获取密码
     */
    val password: String?

    fun hideLoginLoading()

    fun showLoginError()

    /**
     * 启动第三方登陆
     */
    fun startThirdLogin(loginType: Int)

    /**
     * 启动游客登录
     */
    fun startVisitorHomeActivity()

    /**
     * 获取用户协议是否同意, true 为同意
     */
    val agreementIsAgree: Boolean?

    /**
     * 显示输入图片验证码的弹窗
     */
    fun showInputImgCodeDialog()

    /**
     * 清除密码框内容
     */
    fun clearPassword()
}
