/*
 * Stateless ActionCallback: every code, zero or not, and every message are dropped, so the step
 * has no follow-up.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Action callback that ignores the result code and message of leaving the seat on a custom room
 * message.
 */
class IgnoredLeaveSeatCallback : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
    }
}
