/*
 * Sends a password reset request for a mobile number through LoginNetUtils.sendVerifyCode. The
 * reply goes to LoginResetPwdView on success or on error code 1098042, and any other error toasts
 * the errorMsg.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LoginResetPwdPresenter(context: Context, baseView: LoginResetPwdView) : BasePresenter<LoginResetPwdView>(context, baseView) {
    /**
     * 发送重置密码的请求
     */
    fun resetPassword(mobile: String, verifyCode: String, imgIck: String) {
        // mobile, verifyCode and imgIck go to the request without checks, and no progress dialog
        // is shown before it.
        LoginNetUtils.sendVerifyCode(mobile, verifyCode, imgIck, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onResetPwdSuccess()
                } else if (successOb != null && successOb.errorCode == 1098042) {
                    baseView?.showAccountNotExist()
                } else {
                    T.show(successOb?.errorMsg)
                }
            }

            // A failure ends here without telling the view.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
