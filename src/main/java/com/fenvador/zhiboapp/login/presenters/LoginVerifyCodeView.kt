/*
 * Holds the screen calls for SMS-code login. LoginVerifyCodePresenter reads the phone number, the
 * verify code and the agreement flag from it. It calls back for the agreement animation, the image
 * code dialog (true for the SMS request, false for login) and a sent code.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface LoginVerifyCodeView : IBaseView {
    // 启动登录页面
    fun  startLoginPwdActivity()

    /**
     * 显示用户协议同意提醒
     */
    fun showAgreeProAnimation()

    /**
     * 获取用户协议是否同意
     */
    fun getAgreementIsAgree(): Boolean?

    /**
     * 显示后台地址配置界面
     */
    fun showDebugUrlConfig()

    /**
     * 跳转到验证码登录的第二步
     */
    fun startLoginVerifyCodeSecondActivity(inputPhoneNumber: String?, needRegisterState: Int)

    /**
     * 启动第三方登陆
     */
    fun startThirdLogin(loginType: Int)

    /**
     * 启动游客登录
     */
    fun startVisitorHomeActivity()

    /**
     * 获取baseView中输入的电话号码
     */
    fun getInputPhoneNumber(): String?

    /**
     * 获取baseView中输入的验证码
     */
    fun getInputVerifyCode(): String?

    /**
     * 显示输入图片验证码的弹窗
     *
     */
    fun showInputImgCodeDialog(isSendSmsCode: Boolean)

    /**
     * 提示获取验证码成功
     */
    fun getLoginVerifyCodeSuccess()
}
