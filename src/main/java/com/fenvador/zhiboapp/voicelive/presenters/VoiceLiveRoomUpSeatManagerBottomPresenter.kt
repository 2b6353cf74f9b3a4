/*
 * Backs the bottom sheet shown to a manager who is on a seat, with two actions. leaveSeat shows a
 * progress dialog and passes a callback to the room presenter's leaveSeat; that callback hides
 * both the dialog and the manager list. closeRoom sends stopLive for the room presenter's room id.
 * Only on an error-free reply does it pass the given bean to showUpSeatManager, and a failed
 * request just hides the dialog.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 说明：上麦状态管理员 弹窗
 */
class VoiceLiveRoomUpSeatManagerBottomPresenter(context: Context?, baseView: IVoiceLiveRoomUpSeatManagerBottomView?) :
    BasePresenter<IVoiceLiveRoomUpSeatManagerBottomView>(context, baseView) {

    fun leaveSeat(mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?) {
        showProgressDialog("下麦中...")
        mVoiceLiveRoomPresenter?.leaveSeat(object : TRTCVoiceRoomCallback.ActionCallback {
            // code and msg are ignored, so the list closes whatever result leaving the seat
            // reports.
            override fun onCallback(code: Int, msg: String?) {
                hideProgressDialog()
                baseView?.hideUpSeatManagerList()
            }
        })
    }

    fun closeRoom(mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?, bean: VoiceLiveRoomBottomManagerListBean) {
        showProgressDialog("关播中...")
        // With a null presenter, stopLive receives a null room id.
        VoiceLiveRoomNetUtils.stopLive(mVoiceLiveRoomPresenter?.getRoomId(), object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUpSeatManager(bean)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

}
