/*
 * Room parameters for createRoom and enterRoom, plus integer role constants for anchor and
 * audience.
 */
package com.fenvador.zhiboapp.videolive.rtc.base

class TRTCLiveRoomDef {

    data class TRTCCreateRoomParam(var roomName: String = "", var coverUrl: String = "" , var roomId:String)

    companion object {
        const val ROLE_ANCHOR = 2
        const val ROLE_AUDIENCE = 3
    }
}
