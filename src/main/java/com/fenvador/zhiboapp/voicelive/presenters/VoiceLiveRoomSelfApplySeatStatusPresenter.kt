/*
 * Cancels the current user's seat application in a voice room. handleSelfApplySeat shows a
 * progress dialog, sends the cancel request through VoiceLiveRoomNetUtils.cancelApply, and hides
 * the dialog on both success and failure. The view is told through onSeatStatusUpdated only when
 * ResponseUtils reports the reply as error-free.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomSelfApplySeatStatusPresenter(context: Context?, baseView: VoiceLiveRoomSelfApplySeatStatusView?) :
    BasePresenter<VoiceLiveRoomSelfApplySeatStatusView>(context, baseView) {

    fun handleSelfApplySeat(roomId: Long?) {
        showProgressDialog("处理中...")
        VoiceLiveRoomNetUtils.cancelApply(roomId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // 更新状态
                    baseView?.onSeatStatusUpdated()
                }
            }

            // A failed request only closes the dialog, so the view keeps the seat status it had.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
