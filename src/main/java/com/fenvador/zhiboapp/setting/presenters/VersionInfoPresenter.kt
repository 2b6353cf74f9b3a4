/*
 * Asks the server about an app update and passes a no-error answer on to the view.
 */
package com.fenvador.zhiboapp.setting.presenters

import android.content.Context
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.fenvador.zhiboapp.setting.beans.VersionUpdateBean
import com.meltavex.net.listeners.CommonResponseListener
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils

class VersionInfoPresenter(context: Context?, baseView: VersionInfoView?) : BasePresenter<VersionInfoView?>(context, baseView) {

    /**
     * 检查版本更新: the answer is shown, then the view is told that the check has ended.
     */
    fun checkVersion() {
        ProfileNetUtils.checkAppUpdate(0, object : CommonResponseListener<VersionUpdateBean?>() {
            override fun onSuccess(successOb: VersionUpdateBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Both view calls happen only here. A network failure or an error response
                    // calls neither, so onUpdateCheckFinished marks only a successful check.
                    baseView?.showVersionUpdate(successOb!!)
                    baseView?.onUpdateCheckFinished()
                }
            }

            // Failures are ignored without any message.
            override fun onFailure(failureObj: Any?) {}
        })
    }
}
