/*
 * Compares the two password entries from SetPwdView, sends the password through
 * LoginNetUtils.setPwdThirdParty and tells the view on success.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class SetPwdPresenter(context: Context?, baseView: SetPwdView?) : BasePresenter<SetPwdView?>(context, baseView) {
    fun setPassword() {
        val pwd = baseView?.getPassword()
        val pwdConfirm = baseView?.getPasswordConfirm()
        // Kotlin's != compares content and treats two nulls as equal, so matching entries,
        // including two nulls, go on to the request.
        if (pwd != pwdConfirm) {
            T.show("密码前后不一致")
            return
        }
        showProgressDialog("设置中...")
        LoginNetUtils.setPwdThirdParty(pwd, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(baseResponseBean: BaseResponseBean?, result: String) {
                hideProgressDialog()
                // A response that fails isNoError only closes the dialog, with no message and no
                // call to the view.
                if (ResponseUtils.getInstance().isNoError(baseResponseBean)) {
                    baseView?.onSetPwdSuccess()
                }
            }

            override fun onFailure(o: Any?) {
                hideProgressDialog()
            }
        })
    }
}
