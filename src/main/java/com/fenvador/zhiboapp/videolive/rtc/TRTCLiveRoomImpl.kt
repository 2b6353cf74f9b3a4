/*
 * Implements TRTCLiveRoom as one shared object that splits work between two services. Room
 * lifecycle work (create, enter, exit, destroy) goes through TXVideoRoomService. Media work such
 * as publishing, playback, camera control and room linking goes to VideoRoomTRTCService.
 * createRoom, exitRoom and destroyRoom chain the two, running the VideoRoomTRTCService step from
 * the TXVideoRoomService callback. After registerListeners runs, the object is the delegate of
 * both services and forwards their room and user events to whatever delegate setServiceDelegate
 * last stored.
 */
package com.fenvador.zhiboapp.videolive.rtc

import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.videolive.rtc.base.ITXVideoRoomServiceDelegate
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoom
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomDef
import com.fenvador.zhiboapp.videolive.rtc.core.TXVideoRoomService
import com.fenvador.zhiboapp.videolive.rtc.core.VideoRoomTRTCService
import com.tencent.rtmp.ui.TXCloudVideoView

object TRTCLiveRoomImpl : TRTCLiveRoom, ITXVideoRoomServiceDelegate {
    /**
     * Outer listener for forwarded events. It is null until setServiceDelegate is called, and
     * until then events are dropped. As a field of a singleton, it stays set until it is replaced.
     */
    private var serviceDelegate: ITXVideoRoomServiceDelegate? = null

    override fun setPkViews(
        userId: String?,
        txCvvVideoLiveRoomPkRight: TXCloudVideoView?,
        txCvvVideoLiveRoomPkLeft: TXCloudVideoView?
    ) {
        // Only the right view is bound to the remote stream
        VideoRoomTRTCService.startRemoteView(userId,txCvvVideoLiveRoomPkRight)
    }

    override fun startLocalPreview(isFront: Boolean, txCloudVideoView: TXCloudVideoView, callback: TRTCLiveRoomCallback.ActionCallback?) {
    }

    override fun switchCamera() {
        VideoRoomTRTCService.switchCamera()
    }

    override fun pausePlay() {
        VideoRoomTRTCService.pausePlay()
    }

    override fun resumePlay() {
        VideoRoomTRTCService.resumePlay()
    }

    override fun muteLocalAudio(isMute: Boolean) {
        VideoRoomTRTCService.muteLocalAudio(isMute)
    }

    override fun stopPlay() {
        VideoRoomTRTCService.stopCurrentPlay()
    }

    override fun seekPlay(currentPosition: Int, playUrl: String?) {
        // Seeks only when a vod player exists; with no player the call does nothing.
        if (VideoRoomTRTCService.vodPlayer != null){
            VideoRoomTRTCService.vodPlayer?.seek(currentPosition)
        }
    }

    override fun connectOtherRoom(localUserId: String, localRoomId: String, linkUserId: String, linkRoomId: String) {
        VideoRoomTRTCService.startLinkRoom(localUserId,localRoomId,linkUserId,linkRoomId)
    }

    // Toggles the vod player; returns false when it was playing and got paused
    override fun isPlaying(playUrl: String?): Boolean {
        if (VideoRoomTRTCService.vodPlayer != null) {
            val player = VideoRoomTRTCService.vodPlayer
            if (player != null) {
                return if (player.isPlaying()) {
                    player.pause()
                    false
                } else {
                    player.resume()
                    true
                }
            }
        }
        // Reached only when no vod player exists, so the method reports true without touching
        // playback.
        return true
    }

    override fun pausePush(isPause: Boolean) {
        VideoRoomTRTCService.pausePublish(isPause)
    }

    override fun startPlay(role: Int, playUrl: String?, callback: TRTCLiveRoomCallback.ActionCallback?) {
        VideoRoomTRTCService.stopPlay(role, playUrl, callback)
    }

    override fun startLive(isResume: Boolean, role: Int, playUrl: String?, callback: TRTCLiveRoomCallback.ActionCallback?) {
        VideoRoomTRTCService.pauseOrResumePlay(isResume, role, callback)
    }

    override fun createRoom(roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam, callback: TRTCLiveRoomCallback.ActionCallback?) {
        TXVideoRoomService.createRoom(roomParam, object :
            TRTCLiveRoomCallback.ActionCallback {
            override fun onResult(errCode: Int, errMsg: String?) {
                // An error code of 0 means the room was created. Only then is it joined through
                // VideoRoomTRTCService with role 20, and the caller's callback receives the join
                // result rather than the create result.
                if (errCode == 0) {
                    joinRoom(roomParam.roomId, 20, callback)
                } else {
                    // On failure the join step is skipped and the create error goes straight to
                    // the caller.
                    callback?.onResult(errCode, errMsg)
                    L.d("TRTCLiveRoomImpl", "create room fail, code: $errCode msg: $errMsg")
                }
            }
        })
    }

    /**
     * Unlike createRoom, this only creates the room and never joins it; the callback gets the
     * create result directly.
     */
    fun createRoomDirect(roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam,callback: TRTCLiveRoomCallback.ActionCallback?) {
        TXVideoRoomService.createRoom(roomParam, callback)
    }

    override fun enterRoom(roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam, callback: TRTCLiveRoomCallback.ActionCallback?) {
        TXVideoRoomService.enterRoom(roomParam, callback)
    }

    override fun startPush(pushUrl: String, callback: TRTCLiveRoomCallback.ActionCallback?) {
        VideoRoomTRTCService.startPublish(pushUrl, callback)
    }

    override fun startPlayInView(role: Int, playUrl: String?,
        txCloudVideoView: TXCloudVideoView,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        VideoRoomTRTCService.startPlay(role, playUrl, txCloudVideoView, callback)
    }

    override fun stopPush(callback: TRTCLiveRoomCallback.ActionCallback?) {
        VideoRoomTRTCService.stopPublish(callback)
    }

    override fun setMirror(isMirror:Boolean) {
        VideoRoomTRTCService.setMirror(isMirror)
    }

    override fun exitRoom(callback: TRTCLiveRoomCallback.ActionCallback?) {
        // The media-side exit runs whatever result the room service reports. The errCode and
        // errMsg of this step are not passed on, so the caller only sees VideoRoomTRTCService's
        // result.
        TXVideoRoomService.exitRoom(object : TRTCLiveRoomCallback.ActionCallback {
            override fun onResult(errCode: Int, errMsg: String?) {
                VideoRoomTRTCService.exitRoom(callback)
            }
        })
    }

    override fun destroyRoom(callback: TRTCLiveRoomCallback.ActionCallback?) {
        // Same chaining as exitRoom: once the destroy step reports back, successfully or not, the
        // media side leaves the room and reports to the caller.
        TXVideoRoomService.destroyRoom(object : TRTCLiveRoomCallback.ActionCallback {
            override fun onResult(errCode: Int, errMsg: String?) {
                VideoRoomTRTCService.exitRoom(callback)
            }
        })
    }

    private fun joinRoom(roomId: String, role: Int, callback: TRTCLiveRoomCallback.ActionCallback?) {
        VideoRoomTRTCService.enterRoom(roomId, role, callback)
    }

    /**
     * Must run before events can reach the listener stored by setServiceDelegate, because it makes
     * this object the delegate of both services.
     */
    fun registerListeners() {
        VideoRoomTRTCService.setServiceDelegate(this)
        TXVideoRoomService.setDelegate(this)
    }

    fun setServiceDelegate(delegate: ITXVideoRoomServiceDelegate?) {
        serviceDelegate = delegate
    }

    /**
     * These overrides relay each event unchanged; with no delegate set, the event is lost.
     */
    override fun onRoomDismissed(roomId: String?) {
        serviceDelegate?.onRoomDismissed(roomId)
    }

    override fun onUserAvailable(userId: String?, available: Boolean) {
        serviceDelegate?.onUserAvailable(userId, available)
    }

    override fun onUserError(userId: String?, errCode: Int, errMsg: String?) {
        serviceDelegate?.onUserError(userId, errCode, errMsg)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        serviceDelegate?.onError(errCode, errMsg)
    }


}
