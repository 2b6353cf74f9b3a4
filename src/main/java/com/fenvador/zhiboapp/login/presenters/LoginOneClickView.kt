/*
 * Contract for the one-click login screen: it receives the built UI config, inflates the custom
 * auth layout, reports whether the agreement is accepted, opens the visitor, password and
 * third-party screens, and shows login errors.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.rich.oauth.core.UIConfigBuild

interface LoginOneClickView : IBaseView {

    fun setUiConfig(uiConfig: UIConfigBuild?)

    fun createAuthContentView(context: Context, customLayoutID: Int): View

    fun getAgreementIsAgree(): Boolean

    fun startVisitorHomeActivity()

    fun startLoginPwdActivity()

    /**
     * 开启第三方登录授权页面
     */
    fun startThirdLogin(loginType: Int)

    /**
     * 弹出用户隐私协议dialog
     */
    fun showUserPrivacyProtocolDialog()
    fun showLoginError()

    /**
     * 初出预览页面
     */
    fun initPreview()
}
