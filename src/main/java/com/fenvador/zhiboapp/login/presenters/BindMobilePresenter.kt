/*
 * Drives a phone-binding screen: it reads the mobile number and code from the view, checks the
 * number's format locally, then calls LoginNetUtils and reports results back through view
 * callbacks. Both requests show a progress dialog before the call and hide it in both the success
 * and failure callbacks. When sendVerifyCode gets one particular error code back, the view is
 * asked for an image code; the view supplies those inputs to sendVerifyCode as imgIck and
 * imgVerifyCode.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.fenvador.zhiboapp.utils.Methods
import com.meltavex.net.listeners.CommonResponseListener

class BindMobilePresenter(
    context: Context?,
    baseView: BindMobileView?
) :
    BasePresenter<BindMobileView?>(context, baseView) {
    fun bindMobile() {
        val mobile: String? = baseView?.mobile
        // If the format check fails, a toast is shown and the method returns before any dialog or
        // request.
        if (!Methods.isPhoneNumber(mobile)) {
            Methods.showToast("手机号码输入错误", false)
            return
        }
        // The code is not checked locally, so an empty or null value goes straight to
        // bindNewMobile.
        val verifyCode: String? = baseView?.verifyCode
        showProgressDialog("绑定中...")
        LoginNetUtils.bindNewMobile(
            mobile,
            verifyCode,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    // Only a response that ResponseUtils reports as error-free reaches the view;
                    // other server errors end quietly once the dialog is hidden.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.onBindSuccess()
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    fun sendVerifyCode(imgIck: String, imgVerifyCode: String) {
        val mobile: String? = baseView?.mobile
        if (!Methods.isPhoneNumber(mobile)) {
            Methods.showToast("手机号码输入错误", false)
            return
        }
        showProgressDialog("获取中...")
        LoginNetUtils.verifyMobileBind(
            mobile, imgIck, imgVerifyCode,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.startCountTime()
                        }
                    } else {
                        // Of the error responses, only the code below is acted on; any other code,
                        // or a null one, just closes the dialog.
                        val code = successOb?.errorCode
                        if (code != null) {
                            // the server asks for an image verification code first
                            if (code == 1128026) {
                                if (baseView != null) {
                                    baseView?.showInputImgCodeDialog()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
