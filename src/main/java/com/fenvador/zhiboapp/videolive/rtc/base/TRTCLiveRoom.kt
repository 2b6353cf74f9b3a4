/*
 * Declares the live room operations a service offers: creating, entering, exiting and destroying a
 * room, publishing and playing streams, local camera preview and its controls, and linking to
 * another room. Asynchronous operations answer through TRTCLiveRoomCallback.ActionCallback with a
 * code and a message, and TXVideoRoomService reports 0 for success.
 */
package com.fenvador.zhiboapp.videolive.rtc.base

import com.tencent.rtmp.ui.TXCloudVideoView

interface TRTCLiveRoom {
    fun seekPlay(currentPosition: Int, playUrl: String?)
    fun setPkViews(
        userId: String?,
        txCvvVideoLiveRoomPkRight: TXCloudVideoView?,
        txCvvVideoLiveRoomPkLeft: TXCloudVideoView?
    )

    /**
     * createRoom and enterRoom take the same parameter; in TXVideoRoomService createRoom first has
     * the server create the group, while enterRoom only joins it.
     */
    fun createRoom(
        roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    /**
     * role is an Int; TRTCLiveRoomDef supplies ROLE_ANCHOR and ROLE_AUDIENCE.
     */
    fun startLive(
        isResume: Boolean,
        role: Int,
        playUrl: String?,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    fun isPlaying(playUrl: String?): Boolean
    fun startLocalPreview(
        isFront: Boolean,
        txCloudVideoView: TXCloudVideoView,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    fun pausePush(isPause: Boolean)
    fun startPlay(
        role: Int,
        playUrl: String?,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    fun connectOtherRoom(
        localUserId: String,
        localRoomId: String,
        linkUserId: String,
        linkRoomId: String
    )

    fun enterRoom(
        roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    fun startPlayInView(
        role: Int,
        playUrl: String?,
        txCloudVideoView: TXCloudVideoView,
        callback: TRTCLiveRoomCallback.ActionCallback?
    )

    fun stopPush(callback: TRTCLiveRoomCallback.ActionCallback?)
    fun exitRoom(callback: TRTCLiveRoomCallback.ActionCallback?)
    fun pausePlay()
    fun resumePlay()
    fun stopPlay()
    fun startPush(pushUrl: String, callback: TRTCLiveRoomCallback.ActionCallback?)
    fun setMirror(isMirror: Boolean)
    fun switchCamera()
    fun muteLocalAudio(isMute: Boolean)
    fun destroyRoom(callback: TRTCLiveRoomCallback.ActionCallback?)
}
