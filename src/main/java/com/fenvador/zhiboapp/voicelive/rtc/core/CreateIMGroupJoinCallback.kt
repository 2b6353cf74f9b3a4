/*
 * Result of joining the IM group after the create-group request. On success it registers the room
 * service's group listener, then either fetches group attributes, which reply through the same
 * ActionCallback, or reports entry at once. On error it passes the IM code and description
 * through.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 群创建成功回调
 */
class CreateIMGroupJoinCallback(
    private val param: TRTCVoiceRoomDef.RoomParam,
    private val callback: TRTCVoiceRoomCallback.ActionCallback?,
) : V2TIMCallback {
    /**
     * The listener is registered before attributes are read, so attribute changes made after
     * joining are not missed.
     */
    override fun onSuccess() {
        TXVoiceRoomService.registerGroupListener()
        if (param.isUseAttribute) {
            //第3.1步 查询是否设置过属性
            TXVoiceRoomService.getGroupAttrs(param, callback)
        } else {
            // Without attribute-based seats, joining the group counts as entering the room.
            callback?.onCallback(0, "enter room success")
        }
    }

    override fun onError(code: Int, desc: String?) {
        // Unlike the create-room join path, no error code here leads to a retry or to group
        // creation.
        callback?.onCallback(code, desc)
    }
}
