/*
 * Sets up and completes carrier one-click login. buildUiConfig fills a UIConfigBuild for the
 * authorization page with a view-supplied content view, fixed sizes, offsets and colors, and two
 * protocol links, then hands the built config back to the view. oneClickLogin sends the token and
 * carrier to the server. A normal success saves the account and continues into the app, while a
 * response flagged by temporarySuicide instead sets the shared secret key and posts a restore
 * dialog. The overridden progress dialog is attached to the current activity rather than to the
 * presenter's context.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import android.graphics.Color
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.fenvador.zhiboapp.login.utils.LoginSuccessUtils
import com.fenvador.zhiboapp.wxapi.LoginUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.rich.oauth.core.UIConfigBuild

class LoginOneClickPresenter(context: Context?, baseView: LoginOneClickView?) :
    BasePresenter<LoginOneClickView?>(context, baseView) {

    fun buildUiConfig() {
        val configBuild = UIConfigBuild.Builder()
        val context = this.context
        // If the presenter's context is null, null is passed and the view's createAuthContentView
        // is not called.
        configBuild.setAuthContentView(
            context?.let { baseView?.createAuthContentView(it, R.layout.activity_login_one_click_bg) }
        )
        configBuild.setStatusBar(Color.TRANSPARENT, false)
        configBuild.setFitsSystemWindows(false)
        configBuild.setNumberColor(Color.BLACK) //设置手机号码字体颜色
        configBuild.setNumberSize(15, true) //设置手机号码字体大小
        configBuild.setNumberOffsetX(0) //设置认证号码的偏移量
        // The vertical offsets rise from top to bottom: number field at 236, login button at 268,
        // privacy text at 367, all in the units the builder expects.
        configBuild.setNumFieldOffsetY(236)
        configBuild.setLoginBtnBg(com.obvadex.renren.android.lib.base.R.drawable.bg_login_pwd_login)
        configBuild.setLoginBtnText("一键登录")
        configBuild.setLoginBtnTextSize(13)
        configBuild.setLoginBtnTextBold(false)
        configBuild.setLoginBtnWidth(400)
        configBuild.setLoginBtnHight(84) //设置登录按钮的高度
        configBuild.setLoginBtnTextColor(Color.WHITE) //设置登录按钮文字颜色
        configBuild.setLogBtnOffsetY(268)
        configBuild.setLogBtnMarginLeft(42) // 左边距
        configBuild.setLogBtnMarginRight(42) // 右边距
        configBuild.setProtocolSelected(false)
        configBuild.setCheckTipText("请先勾选同意后再登录")
        configBuild.setProtocol(
            "示例应用用户协议",
            "http://protocol.example/userProtocol.html"
        )
        configBuild.setSecondProtocol(
            "用户隐私协议",
            "http://protocol.example/userPrivacyProtocol.html"
        )
        // The Kotlin escapes produce a literal $$ on each side of the carrier-terms phrase in the
        // text passed to the builder.
        configBuild.setPrivacyContentText("我已认真阅读、理解并同意示例应用用户协议、用户隐私协议、$\$运营商条款\$\$未成年人需在监护人的指导下使用本APP")
        configBuild.setPrivacyBookSymbol(true)
        configBuild.setPrivacyAnimationBoolean(true)
        configBuild.setPrivacyColor(Color.parseColor("#656FEE"), Color.parseColor("#9FA2B6"))
        configBuild.setPrivacyOffsetY(367)
        configBuild.setPrivacyTextSize(11)
        configBuild.setPrivacyMarginLeft(42)
        configBuild.setPrivacyMarginRight(42)
        configBuild.setIsGravityCenter(false)
        configBuild.setCheckBoxLocation(0)
        configBuild.setCheckBoxImageWidth(12)
        configBuild.setCheckBoxImageheight(12)
        val uiConfig: UIConfigBuild = configBuild.build()

        baseView?.setUiConfig(uiConfig)
    }

    /**
     * Both callbacks close any progress dialog opened before this call; this method opens none
     * itself.
     */
    fun oneClickLogin(loginToken: String?, carrier: String?) {
        LoginNetUtils.quickLogin(loginToken,
            carrier,
            object : CommonResponseListener<LoginSuccessBean?>() {
                override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The !! requires an error-free response to carry data; a temporarySuicide
                        // value of 1 takes the restore path and skips saving the account.
                        if (successOb?.data!!.temporarySuicide == 1) {
                            //设置统一密钥
                            Constants.m_secretKey = successOb.data.secretKey
                            // The dialog is posted to the application handler, so it runs there
                            // after the secret key above has been set.
                            RenRenApplication.getApplicationHandler().post(Runnable {
                                LoginUtils.showRestoreDialog(
                                    successOb.data.temporarySuicideStr,
                                    successOb.data.sessionKey,
                                    successOb.data.uid
                                )
                            })
                            return
                        }
                        // On the normal path, the whole response and the presenter's context go to
                        // LoginSuccessUtils.
                        LoginSuccessUtils.saveAccountAndEnter(successOb, context)
                    } else {
                        val code = successOb?.error_code
                        code?.toInt()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * The tip argument is ignored: the dialog always shows a fixed login text on the current
     * activity and is skipped while that activity is finishing.
     */
    override fun showProgressDialog(tip: String) {
        if (!RenRenApplication.getCurrentActivity().isFinishing()) {
            val dialog = CommonProgressDialog.makeDialog(
                RenRenApplication.getCurrentActivity(),
                "登录中"
            )
            dialog.show()
            // The field is assigned only when a dialog was actually shown; otherwise it keeps its
            // previous value.
            commonProgressDialog = dialog
        }
    }
}
