/*
 * Callbacks the presenter uses to report a sent code or a rejected picture code.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface UnLoginResetPwdView : IBaseView{
    /**
     * 显示验证码发送成功
     */
    fun showVerifyCodeSent(mobile: String)

    /**
     * 显示图形验证码错误提示
     */
    fun showImgCodeError()
}
