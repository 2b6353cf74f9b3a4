/*
 * Sends a verification request with the input text and two verify type codes, passed unchanged to
 * MineNetUtils.applyVerify, while a progress dialog is shown.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.beans.CommonResultBean
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class EditCertificationPresenter(context: Context, baseView: EditCertificationView) :
    BasePresenter<EditCertificationView>(context, baseView) {

    /**
     * No check is made on the input here, so null or empty text still reaches applyVerify.
     */
    fun submitCertification(inputContent: String?, fristVerifyType: Int, secondVerifyType: Int) {
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        MineNetUtils.applyVerify(
            inputContent,
            fristVerifyType,
            secondVerifyType,
            object : CommonResponseListener<CommonResultBean>() {
                // Either callback dismisses the dialog; editSuccess fires only when ResponseUtils
                // finds no error in the response.
                override fun onSuccess(successOb: CommonResultBean?, result: String) {
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.editSuccess()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    dialog.dismiss()
                }
            }
        )
    }
}
