/*
 * Result of reading the group's attributes while entering a room. A filled map is parsed into the
 * room service's shared seatInfoList and announced to its delegate, an empty map starts attribute
 * initialisation, and an error is passed straight through. The callback and roomParam come from
 * whoever started the read.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.IMProtocol
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取群属性结果回调
 */
class GetGroupAttrsCallback(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?,
    private val roomParam: TRTCVoiceRoomDef.RoomParam?
) : V2TIMValueCallback<Map<String, String>> {
    /**
     * A null or empty map means the room has no attributes yet, so they are initialised instead of
     * parsed.
     */
    override fun onSuccess(attrs: Map<String, String>?) {
        // 群属性为空时初始化群属性
        if (attrs == null || attrs.isEmpty()) {
            // With a null roomParam, nothing is initialised and the caller gets no callback.
            if (roomParam != null) TXVoiceRoomService.initGroupAttributes(roomParam, callback)
            return
        }
        // The caller is told of success before the seat list is parsed and the delegate is
        // notified.
        callback?.onCallback(0, "enter room success")
        // The parsed list replaces the service's seatInfoList outright, and the delegate gets that
        // same list object.
        TXVoiceRoomService.seatInfoList = IMProtocol.parseSeatInfoList(attrs)
        // With no delegate set, the seat list is still stored, but no one is told.
        TXVoiceRoomService.delegate?.onSeatListChanged(TXVoiceRoomService.seatInfoList)

    }

    override fun onError(code: Int, message: String) {
        callback?.onCallback(code, message)
    }
}
