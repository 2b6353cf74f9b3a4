/*
 * Asks, on the current activity, whether to restore an account. On the confirm choice it calls
 * ProfileNetUtils.restoreUserAccount with the given session key and uid, and a reply that
 * ResponseUtils finds error free shows a toast telling the user to log in again. No dialog appears
 * when there is no current activity or that activity is finishing.
 */
package com.fenvador.zhiboapp.wxapi

import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils

/**
 * A login answered with temporarySuicide == 1 belongs to an account in its cancellation period:
 * the user is asked whether to restore it, and nothing is saved until then.
 */
object LoginUtils {
    @JvmStatic
    fun showRestoreDialog(message: String?, sessionKey: String?, uid: Long?) {
        val activity = RenRenApplication.getCurrentActivity() ?: return
        if (activity.isFinishing) return
        // A null message gives an empty dialog body, and any choice other than CONFIRM makes no
        // call.
        val dialog = IOSChooseDialog(activity, message ?: "", "取消", "恢复账号")
        dialog.setOnItemClickListener {
            if (it == IOSChooseDialog.CONFIRM) {
                ProfileNetUtils.restoreUserAccount(sessionKey, uid,
                    object : CommonResponseListener<AccountLogoutIsBindPhone?>() {
                        override fun onSuccess(successOb: AccountLogoutIsBindPhone?, result: String) {
                            if (ResponseUtils.getInstance().isNoError(successOb)) {
                                T.show("账号已恢复，请重新登录")
                            }
                        }

                        // A failed restore call is ignored, so the user sees no message.
                        override fun onFailure(failureObj: Any?) {}
                    })
            }
        }
        dialog.show()
    }
}
