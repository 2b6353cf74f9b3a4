package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Result of this seat action is ignored; every code and message, success or failure, is dropped.
 */
class RadioStationLiveRoomActivityInitSeatData2ViewClosure1x1x1 : TRTCVoiceRoomCallback.ActionCallback {

    override fun onCallback(code: Int, msg: String?) {

    }
}
