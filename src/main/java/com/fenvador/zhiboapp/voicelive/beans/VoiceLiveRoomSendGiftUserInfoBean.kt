package com.fenvador.zhiboapp.voicelive.beans

data class VoiceLiveRoomSendGiftUserInfoBean(
    var userId: String,  //User ID
    var userHeadUrl: String,  //Head URL
    var userName: String,  //Name
    var supporter: Boolean,
    var index: Int,
    var relation: Int
)
