/*
 * Sends a verification code to the currently bound mobile number, with an image code attached, and
 * then checks the code the user typed. On success, it asks the view to open the screen for
 * changing the number. Each request shows a progress dialog that both callbacks dismiss. Every
 * outcome reaches the screen only through ChangeBindMobileVerifyView.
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

class ChangeBindMobileVerifyPresenter(context: Context, baseView: ChangeBindMobileVerifyView) :
    BasePresenter<ChangeBindMobileVerifyView?>(context, baseView) {

    /**发送当前手机号旧验证码*/
    fun getNowBindPhoneVerifyCode(imgIck:String,imgVerifyCode:String){
        val dialog = CommonProgressDialog.makeDialog(context, "发送中...")
        dialog.show()
        // No phone number is passed here, unlike the new-number request. Only the image-code
        // fields go along with the request.
        ProfileNetUtils.requestBindMobileVerifyCode(imgIck,imgVerifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone>(){
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if(ResponseUtils.getInstance().isNoError(successOb)) {
                    //开启验证码倒计时
                    baseView?.startCountTime()
                    //提示发送成功
                    T.show("发送成功")
                } else {
                    //判断是否需要显示输入验证码弹窗
                    val errorCode = successOb?.errorCode
                    // Error code 1128026 is the only failure that opens the image-code dialog. A
                    // null code or any other code does nothing further.
                    if(errorCode != null && errorCode == 1128026)
                        baseView?.showInputImgCodeDialog()
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**验证当前手机验证码*/
    fun verifyNowBindPhoneVerifyCode(){
        val verifyCode = baseView?.getVerifyCode()
        val dialog = CommonProgressDialog.makeDialog(context, "校验中...")
        dialog.show()
        // A null view gives a null code, which is still passed to checkBindMobileCode. Only a
        // no-error response moves the user on.
        ProfileNetUtils.checkBindMobileCode(verifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone>(){
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if(ResponseUtils.getInstance().isNoError(successOb))
                    baseView?.startChangeBindMobileActivity()

            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

}
