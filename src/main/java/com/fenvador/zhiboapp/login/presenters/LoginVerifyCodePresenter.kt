/*
 * Runs SMS-code login and the request for the code itself. Both methods check the phone number the
 * same way before any network call: present, starting with 1, and exactly 11 characters. Both
 * answer errorCode 1128026 by asking the view for the image code dialog, passing true from
 * sendVerifyCode and false from loginByVerifyCode so the view knows which request needed it. A
 * successful login splits between restore and enter as password login does, storing the phone
 * number and an empty pwd.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.fenvador.zhiboapp.login.utils.LoginSuccessUtils
import com.fenvador.zhiboapp.wxapi.LoginUtils
import com.meltavex.net.listeners.CommonResponseListener

class LoginVerifyCodePresenter(context: Context?, baseView: LoginVerifyCodeView?) : BasePresenter<LoginVerifyCodeView?>(context, baseView) {
    /**
     * 调用短信验证登录
     */
    fun loginByVerifyCode(verificationCode: String, imgIck: String) {
        // "13800000000" passes all three checks. "23800000000" fails the prefix check, and the
        // 10-character "1380000000" fails the length check, and both failures show the same format
        // toast.
        val inputPhoneNumber = baseView?.getInputPhoneNumber()
        // isNullOrEmpty smart-casts inputPhoneNumber to a non-null String for the checks and the
        // request below.
        if (inputPhoneNumber.isNullOrEmpty()) {
            T.show("请输入手机号")
            return
        }
        if (!inputPhoneNumber.startsWith("1")) {
            T.show("手机号格式错误")
            return
        }
        // The length is counted in characters, so non-digit characters are not rejected here.
        if (inputPhoneNumber.length != 11) {
            T.show("手机号格式错误")
            return
        }
        val inputVerifyCode = baseView?.getInputVerifyCode()
        // Only emptiness is checked, and the code's length and content are left to the server.
        if(inputVerifyCode.isNullOrEmpty()){
            T.show("请输入验证码")
            return
        }
        val isAgree = baseView?.getAgreementIsAgree()
        // A null answer counts as not agreed.
        if (isAgree != true) {
            baseView?.showAgreeProAnimation()
            return
        }
        showProgressDialog("登录中")
        // Nothing is hashed on this path: the phone number and SMS code are sent as entered, and
        // verificationCode and imgIck are passed through.
        LoginNetUtils.loginByVerifyCode(inputPhoneNumber, inputVerifyCode, verificationCode, imgIck, object : CommonResponseListener<LoginSuccessBean?>() {
            override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // When temporarySuicide equals 1, the secret key is stored and the restore
                    // dialog is posted; any other value saves the account and enters.
                    if (successOb!!.data!!.temporarySuicide == 1) {
                        Constants.m_secretKey = successOb.data!!.secretKey
                        RenRenApplication.getApplicationHandler().post { saveLoginInfo(successOb) }
                    } else {
                        successOb.data!!.account = inputPhoneNumber
                        // pwd is set to an empty string, since no password is entered on this
                        // path.
                        successOb.data!!.pwd = ""
                        LoginSuccessUtils.saveAccountAndEnter(successOb, context)
                    }
                } else if (successOb?.errorCode == 1128026) {
                    // false tells the view that the image code was needed for login rather than
                    // for sending the SMS code.
                    baseView?.showInputImgCodeDialog(false)
                }
            }

            // Passes temporarySuicideStr, sessionKey and uid to LoginUtils.showRestoreDialog from
            // the posted handler task.
            private fun saveLoginInfo(bean: LoginSuccessBean) {
                LoginUtils.showRestoreDialog(bean.data!!.temporarySuicideStr, bean.data!!.sessionKey, bean.data!!.uid)
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 获取登录的验证码
     */
    fun sendVerifyCode(inputPhoneNumber: String?, verificationCode: String, imgIck: String) {

        // The number comes in as a parameter instead of from getInputPhoneNumber, but it goes
        // through the same three checks.
        if (inputPhoneNumber.isNullOrEmpty()) {
            T.show("请输入手机号")
            return
        }
        if (!inputPhoneNumber.startsWith("1")) {
            T.show("手机号格式错误")
            return
        }
        if (inputPhoneNumber.length != 11) {
            T.show("手机号格式错误")
            return
        }
        showProgressDialog("获取中")
        LoginNetUtils.getLoginVerifyCode(inputPhoneNumber, verificationCode, imgIck, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // On success the confirmation is toasted before the view is told, and any
                    // error other than 1128026 ends silently.
                    T.show("验证码已发送, 请注意查收")
                    baseView?.getLoginVerifyCodeSuccess()
                } else if (successOb?.errorCode == 1128026) {
                    // true tells the view that the image code was needed for sending the SMS code.
                    baseView?.showInputImgCodeDialog(true)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
