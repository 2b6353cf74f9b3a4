/*
 * Contract for the change-password screen: it supplies the three password fields to
 * ChangePwdPresenter and receives its success callback.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ChangePwdView : IBaseView {
    val oldPassword: String?
    val newPassword: String?
    val confirmPassword: String?

    /**
     * 修改密码成功的回调
     */
    fun onChangePwdSuccess()

    /**
     * 初始化页面
     */
    fun initPreview()

    /**
     * 清空输入框
     */
    fun clearInputs()
}
