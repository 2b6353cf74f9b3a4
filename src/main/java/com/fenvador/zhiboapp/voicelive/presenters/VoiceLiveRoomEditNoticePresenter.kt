/*
 * Saves a new room notice through updateRoomInfo, showing a progress dialog during the request and
 * closing the editor only after a no-error reply.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomEditNoticePresenter(context: Context?, baseView: IVoiceLiveRoomEditNoticeView?) :
    BasePresenter<IVoiceLiveRoomEditNoticeView>(context, baseView) {

    /**
     * 修改房间公告
     *
     * @param roomId
     * @param notice
     */
    fun updateNotice(roomId: Long?, notice: String) {
        showProgressDialog("修改中")
        // roomId must be non-null, or the !! throws before the request is sent. The empty strings,
        // null and -1 fill the other updateRoomInfo parameters, so notice is the only value
        // supplied here.
        VoiceLiveRoomNetUtils.updateRoomInfo(
            roomId!!,
            "",
            "",
            "",
            null,
            -1,
            notice,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        T.show("公告已修改")
                        baseView?.dismissEditNotice()
                    }
                }

                // A failure only hides the dialog, and the editor stays open, just as it does
                // after an error reply.
                override fun onFailure(
                    failureObj: Any?
                ) {
                    hideProgressDialog()
                }


            }
        )
    }
}
