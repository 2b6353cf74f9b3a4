package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

class VoiceLiveRoomActivityInitSeatData2ViewClosure1x1x1 : TRTCVoiceRoomCallback.ActionCallback {

    override fun onCallback(code: Int, msg: String?) {

    }
}
