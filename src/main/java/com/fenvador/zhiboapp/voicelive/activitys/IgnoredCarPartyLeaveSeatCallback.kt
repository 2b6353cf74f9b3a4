/*
 * Seat action callback that ignores its result, for callers that must pass one but do nothing with
 * the code.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Seat action result is deliberately ignored; every code and message are dropped.
 */
class IgnoredCarPartyLeaveSeatCallback : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
    }
}
