/*
 * Handles the IM group join result: success, or error 10013, registers the group listener and, if
 * the room uses attributes, loads them through the same callback; any other error goes straight to
 * the callback.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 加入IM群聊回调
 */
class EnterRoomGroupJoinCallback(

    private val callback: TRTCVoiceRoomCallback.ActionCallback?, private val roomParam: TRTCVoiceRoomDef.RoomParam
) : V2TIMCallback {
    /**
     * When isUseAttribute is false, this class never invokes callback on the join-success path.
     */
    private fun onGroupJoined() {
        TXVoiceRoomService.registerGroupListener()
        if (roomParam.isUseAttribute) {
            TXVoiceRoomService.getGroupAttrs(roomParam, callback)
        }
    }

    override fun onError(code: Int, message: String?) {
        // 如果已经是群成员，也允许进入
        if (code == 10013) {
            onGroupJoined()
        } else callback?.onCallback(code, message)
    }

    override fun onSuccess() {
        onGroupJoined()
    }
}
