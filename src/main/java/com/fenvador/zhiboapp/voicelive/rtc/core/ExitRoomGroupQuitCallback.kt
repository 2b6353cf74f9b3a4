/*
 * Result of quitting the room's IM group. In both outcomes it unregisters the room service's group
 * listener before telling the caller, who gets code 0 on success or the IM code and message on
 * error.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 退群回调
 */
class ExitRoomGroupQuitCallback(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?
) : V2TIMCallback {
    /**
     * The listener is unregistered on failure too, so a failed exit still stops group events.
     */
    override fun onError(code: Int, message: String?) {
        TXVoiceRoomService.unregisterGroupListener()
        callback?.onCallback(code, message)
    }

    override fun onSuccess() {
        // Unregistering comes before the callback, so the caller's code runs with group events
        // already stopped.
        TXVoiceRoomService.unregisterGroupListener()
        callback?.onCallback(0, "exit room success")
    }
}
