/*
 * Callbacks a video room service raises; TXVideoRoomService calls only onRoomDismissed, passing
 * the dismissed group's id.
 */
package com.fenvador.zhiboapp.videolive.rtc.base

interface ITXVideoRoomServiceDelegate {
    fun onUserAvailable(userId: String?, available: Boolean)
    fun onUserError(userId: String?, errCode: Int, errMsg: String?)
    fun onRoomDismissed(roomId: String?)
    fun onError(errCode: Int, errMsg: String?)
}
