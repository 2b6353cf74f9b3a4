/*
 * Empty seat action callback; passing it satisfies the API while leaving the outcome unobserved.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Result of this seat action is ignored; every code and message, success or failure, is dropped.
 */
class IgnoredRadioStationLeaveSeatCallback : TRTCVoiceRoomCallback.ActionCallback {

    override fun onCallback(code: Int, msg: String?) {

    }
}
