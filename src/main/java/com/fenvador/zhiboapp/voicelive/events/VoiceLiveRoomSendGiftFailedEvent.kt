package com.fenvador.zhiboapp.voicelive.events

/**
 * 描述: 房间送礼失败
 */
data class VoiceLiveRoomSendGiftFailedEvent(
    var errorCode: Int?,
    var errorMsg: String?
)
