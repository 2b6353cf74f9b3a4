/*
 * Submits a signature. It reads the text from the view, rejects empty input with a toast, and
 * otherwise sends the text through MineNetUtils.updateSignature while a progress dialog is shown.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class EditAutographPresenter(context: Context?, baseView: EditAutographView?) :
    BasePresenter<EditAutographView>(context, baseView) {

    fun submitAutograph() {
        val autographContent = baseView?.getAutograph()
        // TextUtils.isEmpty treats both null and "" as empty, so in those cases no request is sent
        // and no dialog appears.
        if (TextUtils.isEmpty(autographContent)) {
            T.show("请先输入签名内容哦")
            return
        }
        val dialog = CommonProgressDialog.makeDialog(context, "修改中...")
        dialog.show()
        MineNetUtils.updateSignature(
            autographContent,
            object : CommonResponseListener<BaseResponseBean>() {
                // Both callbacks close the dialog, but the view hears of the update only when
                // ResponseUtils reports no error.
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onAutographUpdated()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    dialog.dismiss()
                }
            })
    }

}
