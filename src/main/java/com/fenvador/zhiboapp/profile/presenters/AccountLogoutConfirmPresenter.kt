/*
 * Submits account cancellation without a verification code for an AccountLogoutConfirmView.
 * cancelAccount shows a local dialog and calls ProfileNetUtils.cancelAccount, then dismisses the
 * dialog on both success and failure. cancelAccountSuccess runs only when the response passes the
 * isNoError check.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class AccountLogoutConfirmPresenter(context: Context, baseView: AccountLogoutConfirmView) : BasePresenter<AccountLogoutConfirmView?>(
    context, baseView) {

    fun cancelAccount() {
        val dialog: CommonProgressDialog = CommonProgressDialog.makeDialog(context,"注销中...")
        dialog.show()
        // The null first argument is what separates this path from AccountLogoutVerifyPresenter,
        // which sends the user's code to the same call.
        ProfileNetUtils.cancelAccount(null,object : CommonResponseListener<AccountLogoutIsBindPhone?>() {
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.cancelAccountSuccess()
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }
}
