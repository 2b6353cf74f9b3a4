/*
 * Seat action callback whose result is dropped; it holds no state.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

class IgnoredVoiceRoomLeaveSeatCallback : TRTCVoiceRoomCallback.ActionCallback {

    override fun onCallback(code: Int, msg: String?) {

    }
}
