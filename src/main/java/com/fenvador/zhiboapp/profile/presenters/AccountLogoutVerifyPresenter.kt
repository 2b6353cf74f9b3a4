/*
 * Drives the SMS-verified cancellation step for an AccountLogoutVerifyView. getVerifyCode sends
 * the image check values to request an SMS code. cancelAccount then submits the code the user
 * typed to the same cancel call the confirm step uses. Both wrap the request in a local progress
 * dialog that closes on success and on failure, and network failures produce no view callback.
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

class AccountLogoutVerifyPresenter(context: Context, baseView: AccountLogoutVerifyView) : BasePresenter<AccountLogoutVerifyView?>(
    context, baseView) {

    fun cancelAccount(verifyCode: String?) {
        val dialog: CommonProgressDialog = CommonProgressDialog.makeDialog(context,"注销中...")
        dialog.show()
        // verifyCode may be null; it is forwarded unchanged.
        ProfileNetUtils.cancelAccount(verifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone?>() {
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.loutResult()
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    fun getVerifyCode(imgIck: String, imgVerifyCode: String) {
        val dialog: CommonProgressDialog = CommonProgressDialog.makeDialog(context,"发送中...")
        dialog.show()
        ProfileNetUtils.sendSmsVerifyCode(imgIck,imgVerifyCode,object : CommonResponseListener<AccountLogoutIsBindPhone?>() {
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // A successful send starts the view's countdown before the confirmation
                    // message is shown.
                    baseView?.startCountTime()
                    T.show("发送成功")
                } else {
                    // Only error code 1098042 gets special handling, which asks the view for a new
                    // image code; any other error ends with just the dialog closed.
                    if (successOb?.errorCode == 1098042) {
                        baseView?.showInputImgCodeDialog()
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }
}
