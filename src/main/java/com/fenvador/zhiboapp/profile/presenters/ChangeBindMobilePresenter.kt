/*
 * Sends a verification code to a new mobile number, then binds that number with the code the user
 * entered. Each request shows a progress dialog, and both the success and failure callbacks
 * dismiss it. Results reach the screen only through ChangeBindMobileView callbacks. These are the
 * countdown, the image-code prompt and the success notice. The view must be able to return the
 * typed phone and code when verifyNewBindPhoneVerifyCode runs.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class ChangeBindMobilePresenter(context: Context, baseView: ChangeBindMobileView) :
    BasePresenter<ChangeBindMobileView?>(context, baseView) {

    /**发送新手机号验证码*/
    fun getNewBindPhoneVerifyCode(mobile:String?,imgIck:String,verifyCode:String){
        // The dialog is dismissed in both callbacks, so it closes however the request ends.
        val dialog = CommonProgressDialog.makeDialog(context, "发送中...")
        dialog.show()
        ProfileNetUtils.requestNewBindMobileVerifyCode(mobile,imgIck,verifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone>(){
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                // Only error code 1128026 opens the image-code dialog. Any other error ends here
                // with nothing shown beyond the dismissed dialog.
                if(ResponseUtils.getInstance().isNoError(successOb)) {
                    //开启验证码倒计时
                    baseView?.startCountTime()
                    //提示发送成功
                    T.show("发送成功")
                } else {
                    //判断是否需要显示输入验证码弹窗
                    if(successOb?.errorCode == 1128026)
                        baseView?.showInputImgCodeDialog()
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**验证新手机验证码*/
    fun verifyNewBindPhoneVerifyCode(){
        // Phone and code are read from the view at call time. If the view is null, both values are
        // null and are still passed to bindNewMobile.
        val verifyCode = baseView?.getVerifyCode()
        val phone = baseView?.getPhone()
        val dialog = CommonProgressDialog.makeDialog(context, "校验中...")
        dialog.show()
        ProfileNetUtils.bindNewMobile(phone,verifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone>(){
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if(ResponseUtils.getInstance().isNoError(successOb))
                    baseView?.changeBindMobileSuccess()

            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

}
