/*
 * Result of writing the room's first group attributes. Success reports code 0 to the caller, one
 * specific error falls back to reading the attributes that already exist, and other errors pass
 * through unchanged.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 初始化群属性回调
 */
class InitGroupAttributesCallback(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?,
    private val roomParam: TRTCVoiceRoomDef.RoomParam
) : V2TIMCallback {
    /**
     * Code 10056 is handled by reading the existing attributes instead of failing; other codes are
     * passed through.
     */
    override fun onError(code: Int, message: String?) {
        if (code == 10056) {
            // 该错误码下改为查询群属性
            TXVoiceRoomService.getGroupAttrs(roomParam, callback)
        } else callback?.onCallback(code, message)
    }

    override fun onSuccess() {
        // Success reports only the message; unlike the read path, this path does not parse or
        // announce a seat list.
        callback?.onCallback(0, "create room success")
    }
}
