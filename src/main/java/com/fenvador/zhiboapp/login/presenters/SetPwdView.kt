/*
 * Supplies both password entries to SetPwdPresenter and receives its success callback.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface SetPwdView : IBaseView {
    fun getPassword(): String?
    fun getPasswordConfirm(): String?
    fun onSetPwdSuccess()
}
