/*
 * Forwards the result of a group-attribute change to the caller's ActionCallback and adds no logic
 * of its own. With a null callback the result is dropped, and neither path retries or changes
 * state.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 修改群属性结果回调
 */
class ModifyGroupAttrsCallback(
    private val callback: TRTCVoiceRoomCallback.ActionCallback?
) : V2TIMCallback {
    /**
     * Errors pass through with their original code and message; success always reports 0.
     */
    override fun onError(code: Int, message: String) {
        callback?.onCallback(code, message)
    }

    override fun onSuccess() {
        callback?.onCallback(0, "modify group attrs success")
    }

}
