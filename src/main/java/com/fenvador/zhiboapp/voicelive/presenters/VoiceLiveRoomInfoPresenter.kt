/*
 * Backs the room info view: it loads the room detail and the manager list for display and lets the
 * room notice be changed. Each request calls the view only on an error-free response, and the
 * notice update also shows a progress dialog and a toast. loadRoomManagers and updateNotice apply
 * !! to roomId, so a null id throws before any request starts.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfo
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomInfoPresenter(context: Context?, baseView: IVoiceLiveRoomInfoView?) :
    BasePresenter<IVoiceLiveRoomInfoView>(context, baseView) {


    fun loadRoomDetail(roomId: Long?, liveType: Int) {
        VoiceLiveRoomNetUtils.getRoomDetail(roomId.toString(),
            liveType,
            false,
            false,
            object :
                CommonResponseListener<VoiceRoomInfo>() {
                override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                    // Unlike loadRoomInfo in the finish presenter, an error response here stays at
                    // status 1 and shows no room info. Only a network failure sets 3.
                    baseView?.showRootLayoutStatus(1)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showRoomInfo(successOb!!.data.roomInfo)


                    }

                }

                override fun onFailure(failureObj: Any?) {
                    baseView?.showRootLayoutStatus(3)
                }

            })
    }

    fun loadRoomManagers(roomId: Long?) {
        VoiceLiveRoomNetUtils.getRoomManagersById(
            roomId!!,
            object :
                CommonResponseListener<VoiceLiveRoomManagerListBean>() {
                override fun onSuccess(
                    successOb: VoiceLiveRoomManagerListBean?,
                    result: String
                ) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showRoomManagers(successOb!!.data.roomManagers)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }

            })
    }

    fun updateNotice(roomId: Long?, notice: String) {
        showProgressDialog("修改中")
        // The notice is the only caller value sent. The other arguments are fixed as three empty
        // strings, null and -1.
        VoiceLiveRoomNetUtils.updateRoomInfo(roomId!!, "", "", "", null, -1,
            notice, object :
                CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The toast and the dismissal happen only on success. An error response
                        // just hides the dialog and keeps the info view open.
                        T.show("公告已修改")
                        baseView?.dismissRoomInfo()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }

            })
    }


}
