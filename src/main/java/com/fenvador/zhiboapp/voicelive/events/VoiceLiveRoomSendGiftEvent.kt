package com.fenvador.zhiboapp.voicelive.events

import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean

/**
 * 描述: 房间送礼触发事件
 */
data class VoiceLiveRoomSendGiftEvent(
    var voiceLiveRoomSendGiftBean: VoiceLiveRoomSendGiftBean?,
    var receivers: ArrayList<String>,
    var payType: Int
)
