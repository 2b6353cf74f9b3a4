/*
 * Starts a face check by asking the server to sign the name and ID number read from the view,
 * under a progress dialog.
 */
package com.fenvador.zhiboapp.setting.presenters

import android.content.Context
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.fenvador.zhiboapp.setting.beans.FaceIdInfoBean
import com.meltavex.net.listeners.CommonResponseListener
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils

class VerifiedInputInfoPresenter(context: Context?, baseView: VerifiedInputInfoView?) :
    BasePresenter<VerifiedInputInfoView?>(context, baseView) {

    /**
     * 获取签名信息: the server signs a face check for the name and ID number. The face check
     * itself runs in the face SDK, which has no part here, so a signed order is reported as not
     * verified and the result screen offers the manual check.
     */
    fun getSignInfo() {
        // A null view or either missing value returns before the dialog is shown or the request is
        // sent.
        val name = baseView?.getUserName() ?: return
        val idCard = baseView?.getIdCard() ?: return
        showProgressDialog("认证中")
        ProfileNetUtils.requestFaceId(name, idCard, object : CommonResponseListener<FaceIdInfoBean?>() {
            override fun onSuccess(successOb: FaceIdInfoBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The signed response is not read: a no-error answer always yields this fixed
                    // failure message, while an error response only hides the dialog.
                    baseView?.startVerifiedResultActivity("人脸识别不可用", false)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
