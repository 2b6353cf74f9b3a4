/*
 * Holds ActionCallback, which reports an asynchronous operation's result code and message.
 */
package com.fenvador.zhiboapp.videolive.rtc.base

class TRTCLiveRoomCallback {

    interface ActionCallback {
        fun onResult(code: Int, msg: String?)
    }
}
