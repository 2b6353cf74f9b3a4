/*
 * Runs the manual identity check as two chained requests. The picked ID-card image is uploaded,
 * and only when the upload reports no error and returns a URL does applyVerify send the name, the
 * ID number and that URL. A progress dialog covers each step and is hidden in both the success and
 * the failure callback. The outcome reaches the view only through startVerifiedResultActivity; an
 * upload or network failure just closes the dialog.
 */
package com.fenvador.zhiboapp.setting.presenters

import android.content.Context
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.fenvador.zhiboapp.setting.beans.FaceIdInfoBean
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.UploadFileListener
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.obvadex.renren.android.lib.net.configs.UploadPageTypeConstants
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import java.io.File

class PeopleVerifiedInputInfoPresenter(context: Context?, baseView: PeopleVerifiedInputInfoView?) :
    BasePresenter<PeopleVerifiedInputInfoView?>(context, baseView) {

    /**
     * 人工认证: uploads the ID card photo, then applies with the name, the ID number and the photo's
     * address.
     */
    fun uploadIdCardPhoto(localMediaInfoBean: LocalMediaInfoBean?) {
        // A null bean or path returns before any dialog is shown.
        val path = localMediaInfoBean?.path ?: return
        showProgressDialog("上传中")
        UploadNetUtils.getInstance().uploadFile(listOf(File(path)), UploadPageTypeConstants.UPLOAD_VF_IMAGE_TYPE,
            object : UploadFileListener<UploadFileBean>() {
                override fun onSuccess(successOb: UploadFileBean?, result: String) {
                    hideProgressDialog()
                    // Only the first returned file's URL is used, matching the single file
                    // uploaded.
                    val url = successOb?.data?.fileInfoList?.firstOrNull()?.url
                    if (ResponseUtils.getInstance().isNoError(successOb) && url != null) {
                        applyVerify(arrayListOf(url))
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }

                override fun onProgress(progress: Int) {}
            })
    }

    private fun applyVerify(images: ArrayList<String>) {
        // If the view is gone, no apply request is sent.
        val view = baseView ?: return
        showProgressDialog("提交中")
        ProfileNetUtils.applyFaceVerify(view.getUserName(), view.getIdCard(), images,
            object : CommonResponseListener<FaceIdInfoBean?>() {
                override fun onSuccess(successOb: FaceIdInfoBean?, result: String) {
                    hideProgressDialog()
                    val ok = ResponseUtils.getInstance().isNoError(successOb)
                    // Success passes an empty message and true; an error passes the server's
                    // errorMsg, or empty text when it is absent, with false.
                    baseView?.startVerifiedResultActivity(if (ok) "" else successOb?.errorMsg ?: "", ok)
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
