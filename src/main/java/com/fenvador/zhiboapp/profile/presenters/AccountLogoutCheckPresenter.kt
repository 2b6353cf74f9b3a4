/*
 * Runs the first step of account cancellation for an AccountLogoutCheckView: it fetches the check
 * list, then fetches bind info before the confirm screen opens. Each request shows a progress
 * dialog and hides it in both the success and failure callbacks. The parsed bean reaches the view
 * only when ResponseUtils reports no error. getCheckList owns a local CommonProgressDialog, while
 * checkBindPhone uses the inherited showProgressDialog and hideProgressDialog pair. Failures only
 * close the dialog, so the view hears nothing on error.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.AccountLogoutCheckBean
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class AccountLogoutCheckPresenter(context: Context, baseView: AccountLogoutCheckView) :
    BasePresenter<AccountLogoutCheckView?>(context, baseView) {

    fun getCheckList() {
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        ProfileNetUtils.checkAccountLogout(object : CommonResponseListener<AccountLogoutCheckBean>() {
            override fun onSuccess(successOb: AccountLogoutCheckBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initData2View(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    fun checkBindPhone() {
        showProgressDialog("校验中...")
        ProfileNetUtils.fetchBindInfo(object :
            CommonResponseListener<AccountLogoutIsBindPhone>() {
            override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The non-null assertion relies on isNoError having passed for successOb; a
                    // null bean reaching this line would throw.
                    baseView?.startAccountLogoutConfirmActivity(successOb!!)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
