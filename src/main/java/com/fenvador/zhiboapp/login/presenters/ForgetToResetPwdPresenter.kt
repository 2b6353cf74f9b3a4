/*
 * Handles the forgotten-password flow through four separate server calls. Each call shows a
 * progress dialog, hides it on both success and failure, and forwards an error-free reply to a
 * view callback. Error replies show the server's errorMsg as a toast, except one code in
 * sendVerifyCode that opens an image-code dialog instead. resetPassword and resetPasswordByCode
 * differ only in the LoginNetUtils method they call. No input is validated here, so values go to
 * the server as the caller passes them.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.beans.LoginSendVerifyCodeBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class ForgetToResetPwdPresenter(context: Context, baseView: ForgetToResetPwdView) :
    BasePresenter<ForgetToResetPwdView?>(context, baseView) {
    /**
     * 修改密码
     *
     * @param mobile
     * @param newPassword
     * @param oldPassword
     * @param verifyType
     */
    fun resetPassword(mobile: String, newPassword: String, oldPassword: String, verifyType: Int) {
        // Unlike ChangePwdPresenter, this method does no hashing and no confirm check before
        // passing the passwords on.
        showProgressDialog("修改中")
        LoginNetUtils.changePassword(mobile, newPassword, oldPassword, verifyType,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.onResetPwdSuccess()
                        }
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    fun resetPasswordByCode(mobile: String, newPassword: String, oldPassword: String, verifyType: Int) {
        showProgressDialog("修改中")
        // The handling matches resetPassword; only the request helper differs.
        LoginNetUtils.notLoginChangePassword(mobile, newPassword, oldPassword, verifyType,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.onResetPwdSuccess()
                        }
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @param verifyCode
     * @param imgIck
     */
    fun sendVerifyCode(mobile: String, verifyCode: String, imgIck: String) {
        showProgressDialog("发送中")
        LoginNetUtils.notLoginSendVerifyCode(mobile, verifyCode, imgIck,
            object : CommonResponseListener<LoginSendVerifyCodeBean?>() {
                override fun onSuccess(successOb: LoginSendVerifyCodeBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // A success without data.mobile only closes the dialog; the view is
                        // notified only when the server returns the number.
                        if (successOb?.data?.mobile != null) {
                            if (baseView != null) {
                                baseView?.onVerifyCodeSent(successOb.data.mobile)
                            }
                        }
                    } else {
                        val code = successOb?.errorCode
                        if (code != null) {
                            // the server asks for an image verification code first
                            if (code == 1098042) {
                                if (baseView != null) {
                                    baseView?.showImgCodeDialog()
                                }
                                // Returning here skips the toast below, so the image-code dialog
                                // is the only feedback for this code.
                                return
                            }
                        }
                        // Reached for any other error code or a null code.
                        T.show(successOb?.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * Sends mobile, code and imgIck through LoginNetUtils.sendVerifyCode and reports an error-free
     * reply through onVerifySuccess, not onVerifyCodeSent.
     */
    fun checkVerifyCode(mobile: String, verifyCode: String, imgIck: String) {
        showProgressDialog("发送中")
        LoginNetUtils.sendVerifyCode(mobile, verifyCode, imgIck,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.onVerifySuccess()
                        }
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
