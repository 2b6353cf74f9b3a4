/*
 * Handles the server reply to the enter-room request. When the reply allows it, this listener
 * joins the IM group for TXVoiceRoomService.roomId and hands the join result to
 * EnterRoomGroupJoinCallback with the same callback and roomParam. The reply is checked with
 * isNoError(successOb, false), and a 1410016 error code takes the same join path. Any other error,
 * or a null body, ends the flow through the caller's ActionCallback.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 进房请求结果回调
 */
class EnterRoomGroupCreateListener(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?,
    private val roomParam: TRTCVoiceRoomDef.RoomParam
) :CommonResponseListener<BaseResponseBean>(){
    /**
     * This uses the service's current room ID, not roomParam, so that ID must be set before the
     * request completes.
     */
    fun joinIMGroup() {
        // Example: if roomParam.roomId is 5 but the service's roomId is still 7, the group joined
        // is "7".
        V2TIMManager.getInstance().joinGroup(TXVoiceRoomService.roomId.toString(),"",
            EnterRoomGroupJoinCallback(callback,roomParam)
        )
    }

    /**
     * A 1410016 response still joins the group, the same as success; any other error or a null
     * body stops the flow and reports to the caller.
     */
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        if (ResponseUtils.getInstance().isNoError(successOb,false)){
            //成功
            joinIMGroup()
        }else if (successOb != null && successOb.errorCode == 1410016){
            joinIMGroup()
        }else{
            if (successOb != null) {
                // The server's errorCode and errorMsg reach the caller unchanged.
                callback?.onCallback(successOb.errorCode, successOb.errorMsg)
            } else {
                callback?.onCallback(-1, "create group fail, create room fail")
            }
        }
    }

    /**
     * A network failure is reported as -1 with no retry.
     */
    override fun onFailure(failureObj: Any?) {
        callback?.onCallback(-1, "create group fail net fail, create room fail")
    }
}
