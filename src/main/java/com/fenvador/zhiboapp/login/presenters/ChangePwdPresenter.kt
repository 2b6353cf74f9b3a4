/*
 * Changes a password: the presenter reads the old, new and confirm fields from the view and
 * requires new and confirm to match. It then hashes both passwords with MD5, sends them with the
 * mobile number, and calls onChangePwdSuccess only on an error-free reply.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.Md5
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class ChangePwdPresenter(context: Context?, baseView: ChangePwdView?) :
    BasePresenter<ChangePwdView?>(context, baseView) {
    fun changePassword(mobile: String) {
        val oldPassword: String? = baseView?.oldPassword
        val newPassword: String? = baseView?.newPassword
        // The comparison is case-sensitive; on a mismatch a toast is shown and nothing is sent.
        if (!newPassword.equals(baseView?.confirmPassword)) {
            T.show("前后密码不一致")
            return
        }
        showProgressDialog("修改中...")
        // Both values are hashed before the call, so LoginNetUtils receives MD5 digests rather
        // than the typed text.
        var newPwd = Md5.toMD5(newPassword!!)
        val oldPwd = Md5.toMD5(oldPassword!!)
        // The literal 1 fills the verifyType slot that ForgetToResetPwdPresenter lets its caller
        // choose.
        LoginNetUtils.changePassword(mobile, newPwd, oldPwd, 1,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (baseView != null) {
                            baseView?.onChangePwdSuccess()
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
