/*
 * Handles the server reply to the create-group request and continues room setup by joining the IM
 * group whose ID is the room ID. isNoError is called with false as its second argument, and a
 * reply carrying error code 1410016 also goes on to the join. The join result goes to
 * CreateIMGroupJoinCallback with the same roomParam and callback, so the caller's ActionCallback
 * receives the outcome of the later steps.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 创建IM群请求结果回调
 */
class CreateIMGroupListener(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?,
    private val roomParam: TRTCVoiceRoomDef.RoomParam
) :CommonResponseListener<BaseResponseBean>(){
    /**
     * The group ID is the room ID as a string, and the join message is empty.
     */
    fun joinIMGroup() {
        V2TIMManager.getInstance().joinGroup(roomParam.roomId.toString(),"",
            CreateIMGroupJoinCallback(roomParam,callback)
        )
    }

    /**
     * A 1410016 response is treated like success and still joins the group; any other error or a
     * null body is reported to the caller and stops the flow.
     */
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        if (ResponseUtils.getInstance().isNoError(successOb,false)){
            //成功
            joinIMGroup()
        }else if (successOb != null && successOb.errorCode == 1410016){
            joinIMGroup()
        }else{
            if (successOb != null) {
                // The server's own errorCode and errorMsg are forwarded, so the caller sees the
                // reply's code, not -1.
                callback?.onCallback(successOb.errorCode, successOb.errorMsg)
            } else {
                // A null body gets -1, the same code as a network failure, so only the message
                // tells the two apart.
                callback?.onCallback(-1, "create group fail, create room fail")
            }
        }
    }

    /**
     * A network failure never retries; it reports -1 straight to the caller.
     */
    override fun onFailure(failureObj: Any?) {
        callback?.onCallback(-1, "create group fail net fail, create room fail")
    }
}
