/*
 * Lets LoginResetPwdPresenter report either a submitted reset request or error 1098042 through
 * showAccountNotExist.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface LoginResetPwdView : IBaseView {
    /**
     * 重置密码请求提交成功
     */
    fun onResetPwdSuccess()

    /**
     * 显示无法用通过该账号重置密码
     */
    fun showAccountNotExist()
}
