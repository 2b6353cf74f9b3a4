/*
 * Requests a verification code for a mobile number without a logged-in session, using a picture
 * code as a check. sendVerifyCode shows a progress dialog, hands the mobile and picture-code
 * values to LoginNetUtils, and reports the outcome through the view. Both callbacks dismiss the
 * dialog before handling any result.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.beans.LoginSendVerifyCodeBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class UnLoginResetPwdPresenter(context: Context, baseView: UnLoginResetPwdView) :
    BasePresenter<UnLoginResetPwdView>(context, baseView) {
    /**
     * 发送验证码请求网络
     */
    fun sendVerifyCode(mobile: String, verifyCode: String, imgIck: String) {
        showProgressDialog("发送中")
        LoginNetUtils.notLoginSendVerifyCode(mobile, verifyCode, imgIck, object :
            CommonResponseListener<LoginSendVerifyCodeBean>() {
            override fun onSuccess(successOb: LoginSendVerifyCodeBean?, result: String) {
                hideProgressDialog()
                // A response with no error updates the view only if it returns a non-empty mobile.
                // Otherwise nothing is shown.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    //请求网络成功
                    if (!TextUtils.isEmpty(successOb?.data?.mobile)) {
                        // The !! cannot throw, because the emptiness check above rules out a null
                        // mobile.
                        baseView?.showVerifyCodeSent(successOb?.data?.mobile!!)
                    }

                } else if (successOb?.errorCode == 1098042) { //图形验证码错误
                    baseView?.showImgCodeError()
                } else {
                    T.show(successOb?.errorMsg)
                }
            }

            // A transport failure only dismisses the dialog, and no message reaches the user.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
