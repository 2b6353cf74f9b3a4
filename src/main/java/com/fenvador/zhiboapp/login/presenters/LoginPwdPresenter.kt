/*
 * Handles account-and-password login. It reads the account, password and agreement flag from the
 * LoginPwdView and rejects bad input with toasts before any request is made. It then sends the
 * login through LoginNetUtils. The response listener ends in one of three places: a restore
 * dialog, saving the account and entering through LoginSuccessUtils, or asking the view for the
 * image code dialog. The progress dialog shown before the request is hidden in both the success
 * and failure callbacks.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.StringUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.fenvador.zhiboapp.login.utils.LoginSuccessUtils
import com.fenvador.zhiboapp.utils.Md5
import com.fenvador.zhiboapp.wxapi.LoginUtils
import com.meltavex.net.listeners.CommonResponseListener

class LoginPwdPresenter(context: Context?, baseView: LoginPwdView?) : BasePresenter<LoginPwdView?>(context, baseView) {
    /**
     * 帐号密码登录
     */
    fun loginByPassword(verificationCode: String, imgIck: String) {
        val account = baseView?.account
        val pwd = baseView?.password
        val isAgree = baseView?.agreementIsAgree
        // TextUtils.isEmpty treats null as empty, so a missing view also stops here with the
        // prompt.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            T.show("请输入账号和密码")
            return
        }
        if (StringUtils.isHaveChinese(account)) {
            T.show("账号不能包含中文字符")
            return
        }
        if (StringUtils.isHaveChinese(pwd)) {
            T.show("密码不能包含中文字符")
            return
        }
        // isAgree is Boolean?, so a null answer counts as not agreed and plays the agreement
        // animation instead of logging in.
        if (isAgree != true) {
            baseView?.showAgreeProAnimation()
            return
        }
        showProgressDialog("登录中")
        // Only the Md5.toMD5 result is sent, while the plain pwd is kept for the saved account in
        // the success branch.
        val md5Pwd = Md5.toMD5(pwd)
        // account!! cannot throw here, because the empty check above already returned on null.
        LoginNetUtils.loginByPwd(account!!, md5Pwd, verificationCode, imgIck, object :
            CommonResponseListener<LoginSuccessBean?>() {
            override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                hideProgressDialog()
                // A response that fails isNoError with any code other than 1128026 ends here with
                // only the dialog hidden.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // When temporarySuicide equals 1, the secret key is stored in
                    // Constants.m_secretKey before the dialog task is posted to the application
                    // handler, so the key is set by the time saveLoginInfo runs.
                    if (successOb!!.data!!.temporarySuicide == 1) {
                        Constants.m_secretKey = successOb.data!!.secretKey
                        RenRenApplication.getApplicationHandler().post { saveLoginInfo(successOb) }
                    } else {
                        // Any other value stores the entered account and the unhashed pwd on the
                        // bean, and then LoginSuccessUtils saves them and enters.
                        successOb.data!!.account = account
                        successOb.data!!.pwd = pwd
                        LoginSuccessUtils.saveAccountAndEnter(successOb, context)
                    }
                } else if (successOb?.errorCode == 1128026) {
                    baseView?.showInputImgCodeDialog()
                }
            }

            // Passes temporarySuicideStr, sessionKey and uid to LoginUtils.showRestoreDialog, and
            // is reached only from the posted handler task.
            private fun saveLoginInfo(bean: LoginSuccessBean) {
                LoginUtils.showRestoreDialog(bean.data!!.temporarySuicideStr, bean.data!!.sessionKey, bean.data!!.uid)
            }

            // A network failure only closes the dialog and shows no message.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
