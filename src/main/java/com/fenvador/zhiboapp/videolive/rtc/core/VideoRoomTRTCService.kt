/*
 * Wraps one shared TRTCCloud, one TXLivePlayer and one TXVodPlayer in a singleton, so every screen
 * that uses it shares the same room and player state. An anchor calls enterRoom,
 * startCameraPreview and startPublish, can link another anchor with startRemoteView and
 * startLinkRoom, and ends with stopPublish or exitRoom. A viewer uses only startPlay, the pause
 * and resume methods, and stopPlay. Asynchronous room results come back through
 * VideoRoomTRTCCloudListener, which answers the stored roomCallback and exitCallback and forwards
 * user and cross-room events to the delegate. Several methods report success as soon as their SDK
 * calls are issued, without waiting for the SDK to confirm.
 */
package com.fenvador.zhiboapp.videolive.rtc.core

import android.os.Bundle
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.fenvador.zhiboapp.videolive.rtc.base.ITXVideoRoomServiceDelegate
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback.ActionCallback
import com.meltavex.base.utils.ActivityStackUtils
import com.meltavex.util.dpToPx
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.io.File
import org.json.JSONObject

object VideoRoomTRTCService {

    /**
     * Created lazily by enterRoom or startCameraPreview. Until then, every room, preview and
     * publish method silently skips its SDK calls.
     */
    private var trtcCloud: TRTCCloud? = null

    var cdnPlayer: TXLivePlayer? = null

    /**
     * Receives the video-availability and cross-room events from the listener. It stays null until
     * setServiceDelegate is called.
     */
    private var delegate: ITXVideoRoomServiceDelegate? = null

    /**
     * Set by enterRoom and answered once by onEnterRoom. exitRoom clears it so a late enter result
     * goes nowhere.
     */
    private var roomCallback: TRTCLiveRoomCallback.ActionCallback? = null

    /**
     * Set by exitRoom, answered by onExitRoom and then cleared, so each exit is reported at most
     * once.
     */
    private var exitCallback: TRTCLiveRoomCallback.ActionCallback? = null

    /**
     * Shared by setMirror and startPublish. startPublish overwrites mirrorType, so a mirror choice
     * made earlier does not carry into publishing.
     */
    private var renderParams: TRTCCloudDef.TRTCRenderParams? = null

    var vodPlayer: TXVodPlayer? = null

    /**
     * Only startCameraPreview and stopLocalPreview write this flag. No SDK event updates it.
     */
    var localPreviewing = false

    /**
     * The linked anchor's id. startRemoteView sets it, and onDisConnectOtherRoom resets it to an
     * empty string, which muteRemoteAudio treats as having no link.
     */
    private var remoteUserId: String? = null

    fun setServiceDelegate(iTXVideoRoomServiceDelegate: ITXVideoRoomServiceDelegate) {
        delegate = iTXVideoRoomServiceDelegate
    }

    // The service counts as set up once the shared TRTCCloud exists (enterRoom or a preview).
    fun isInitialized(): Boolean = trtcCloud != null

    // The stream a viewer is playing; null until startPlay(2, ...) has made the live player.
    fun getCurrentRoom(): TXLivePlayer? = cdnPlayer

    /**
     * Pauses both players if present, unlike pauseOrResumePlay, which targets one role and reports
     * back.
     */
    fun pausePlay() {
        cdnPlayer?.pause()
        vodPlayer?.pause()
    }

    fun resumePlay() {
        cdnPlayer?.resume()
        vodPlayer?.resume()
    }

    fun muteLocalAudio(mute: Boolean) {
        trtcCloud?.muteLocalAudio(mute)
    }

    // Stops and releases whichever player exists, live or vod.
    fun stopCurrentPlay() {
        // Passes null callbacks, so a role with no player is skipped without any report.
        stopPlay(2, null, null)
        stopPlay(3, null, null)
    }

    /**
     * Builds the join parameters first, so a roomId that is not numeric throws from toInt before
     * the cloud or any state is touched. Each call installs a fresh listener instance. The
     * callback is answered later by onEnterRoom, not here.
     */
    fun enterRoom(roomId: String, role: Int, callback: ActionCallback?) {
        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = Constants.TxSdkAppId
        param.userId = UserManager.getUserInfo().uid.toString()
        param.userSig = IMLoginInIt.getInstance().userSig
        param.role = role
        param.roomId = roomId.toInt()
        if (trtcCloud == null) {
            trtcCloud = TRTCCloud.sharedInstance(RenRenApplication.getContext())
        }
        trtcCloud?.setListener(VideoRoomTRTCCloudListener())
        trtcCloud?.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE)
        trtcCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        roomCallback = callback
    }

    fun exitRoom(callback: ActionCallback?) {
        // Cleared before leaving so an enter result that is still pending is not reported as a
        // join.
        roomCallback = null
        trtcCloud?.exitRoom()
        exitCallback = callback
    }

    fun pausePublish(pause: Boolean) {
        // Stops sending video and audio while staying in the room. Passing false resumes both.
        trtcCloud?.muteLocalVideo(0, pause)
        trtcCloud?.muteLocalAudio(pause)
    }

    fun startCameraPreview(
        front: Boolean,
        txCloudVideoView: TXCloudVideoView,
        subView: TXCloudVideoView?,
        callback: ActionCallback?
    ) {
        // Preview can run before enterRoom, so it creates the shared cloud itself if needed.
        if (trtcCloud == null) {
            trtcCloud = TRTCCloud.sharedInstance(RenRenApplication.getContext())
        }
        // The frame processor passes each frame on unchanged and returns 0.
        trtcCloud?.setLocalVideoProcessListener(2, 3,
            object : TRTCCloudListener.TRTCVideoFrameListener {
                override fun onGLContextCreated() {
                }

                override fun onProcessVideoFrame(src: TRTCCloudDef.TRTCVideoFrame, dest: TRTCCloudDef.TRTCVideoFrame): Int {
                    dest.texture.textureId = src.texture.textureId
                    return 0
                }

                override fun onGLContextDestory() {
                }

            }
        )
        trtcCloud?.startLocalPreview(front, txCloudVideoView)
        localPreviewing = true
        // Success is reported right after the preview starts, not after the camera delivers a
        // frame.
        callback?.onResult(0, "success")
    }

    fun stopLocalPreview() {
        trtcCloud?.stopLocalPreview()
        localPreviewing = false
    }

    fun muteRemoteAudio(mute: Boolean) {
        // remoteUserId is null before any link and empty after a disconnect. Both cases return
        // here.
        if (remoteUserId.isNullOrEmpty()) { //没有连麦
            return
        }
        trtcCloud?.muteRemoteAudio(remoteUserId, mute)
    }

    fun setMirror(mirror: Boolean) {
        // Created lazily and kept, so later calls reuse the same params object.
        if (renderParams == null) {
            renderParams = TRTCCloudDef.TRTCRenderParams()
        }
        if (mirror) {
            renderParams?.mirrorType = 1
        } else {
            renderParams?.mirrorType = 2
        }
        trtcCloud?.setLocalRenderParams(renderParams) /// 设置图像的渲染模式
        trtcCloud?.setVideoEncoderMirror(mirror)//设置编码镜像
    }

    fun switchCamera() {
        trtcCloud?.switchCamera()
    }

    fun startPublish(
        pushUrl: String,
        callback: ActionCallback?
    ) {
        // Encoder settings are applied before the CDN push starts, so the pushed stream uses them.
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        encParam.videoResolution = 112
        encParam.videoBitrate = 1800
        encParam.videoFps = 15
        encParam.enableAdjustRes = true
        encParam.videoResolutionMode = 1 //将分辨率横竖屏反转  竖屏
        trtcCloud?.setVideoEncoderParam(encParam)
        if (renderParams == null) {
            renderParams = TRTCCloudDef.TRTCRenderParams()
        }
        renderParams?.mirrorType = 1//镜像开启左右操作
        trtcCloud?.setLocalRenderParams(renderParams) // 设置图像的渲染模式
        val cdnParam = TRTCCloudDef.TRTCPublishCDNParam()
        cdnParam.appId = Constants.TxSdkAppId
        cdnParam.bizId = 97006
        cdnParam.url = pushUrl
        // Publishing to the CDN goes through the room's cloud, so enterRoom must already have
        // created it. Otherwise these calls are skipped and success is still reported.
        trtcCloud?.startPublishCDNStream(cdnParam)
        trtcCloud?.startLocalAudio(2)
        callback?.onResult(0, "start publish success.")
    }

    fun stopPublish(callback: ActionCallback?) {

        // Leaves the room without setting exitCallback. If an earlier exitRoom left one pending,
        // onExitRoom will answer that one instead.
        trtcCloud?.stopPublishing()
        trtcCloud?.stopLocalAudio()
        trtcCloud?.exitRoom()
        callback?.onResult(0, "stop publish success.")
    }

    fun startRemoteView(
        userId: String?,
        txCvvVideoLiveRoomPkRight: TXCloudVideoView?
    ) {
        // A null or empty userId means restart the stored remote user. Example: after
        // startRemoteView("u1", a) and stopRemoteView(), startRemoteView(null, b) shows u1 again
        // in view b.
        if (remoteUserId.isNullOrEmpty() && userId.isNullOrEmpty()) {
            return
        }
        if (userId.isNullOrEmpty()) {
            trtcCloud?.setRemoteViewFillMode(remoteUserId, 0)
            trtcCloud?.startRemoteView(remoteUserId, 1, txCvvVideoLiveRoomPkRight)
            trtcCloud?.muteRemoteAudio(remoteUserId, false)
        } else {
            remoteUserId = userId
            trtcCloud?.setRemoteViewFillMode(userId, 0)
            trtcCloud?.startRemoteView(userId, 1, txCvvVideoLiveRoomPkRight)
            trtcCloud?.muteRemoteAudio(remoteUserId, false)
        }
    }

    fun stopRemoteView() {
        // remoteUserId is kept, so a later startRemoteView with no id can resume the same user.
        trtcCloud?.stopRemoteView(remoteUserId, 1)
        trtcCloud?.muteRemoteAudio(remoteUserId, true)
    }


    fun startLinkRoom(localUserId: String, localRoomId: String, linkUserId: String, linkRoomId: String) {
        // Mixes both anchors side by side on a 720x1280 canvas. The local anchor fills x 0 to 359
        // and the linked anchor x 360 to 719, each 360x640. Both start at the same vertical
        // offset, dpToPx(50), and the linked anchor is drawn above it with zOrder 1.
        val mTRTCTranscodingConfig = TRTCCloudDef.TRTCTranscodingConfig()
        mTRTCTranscodingConfig.videoWidth = 720
        mTRTCTranscodingConfig.videoHeight = 1280
        mTRTCTranscodingConfig.videoBitrate = 1500
        mTRTCTranscodingConfig.videoFramerate = 20
        mTRTCTranscodingConfig.videoGOP = 2
        mTRTCTranscodingConfig.audioSampleRate = 48000
        mTRTCTranscodingConfig.audioBitrate = 64
        mTRTCTranscodingConfig.audioChannels = 2
        mTRTCTranscodingConfig.mixUsers = ArrayList<TRTCCloudDef.TRTCMixUser>()
        val localUser = TRTCCloudDef.TRTCMixUser()
        localUser.userId = localUserId
        localUser.roomId = localRoomId
        localUser.zOrder = 0
        // 本地主播画面显示在左侧 0-360
        localUser.x = 0
        localUser.y = dpToPx(50)
        localUser.width = 360
        localUser.height = 640
        mTRTCTranscodingConfig.mixUsers.add(localUser)
        val linkUser = TRTCCloudDef.TRTCMixUser()
        linkUser.userId = linkUserId
        linkUser.roomId = linkRoomId
        linkUser.zOrder = 1
        linkUser.x = 360
        linkUser.y = dpToPx(50)
        linkUser.width = 360
        linkUser.height = 640
        mTRTCTranscodingConfig.mixUsers.add(linkUser)
        trtcCloud?.setMixTranscodingConfig(mTRTCTranscodingConfig)
        // The other room and user go out as a JSON string. The result arrives in
        // onConnectOtherRoom.
        val params = JSONObject()
        params.put("strRoomId", linkRoomId) //主播RoomId
        params.put("userId", linkUserId)  //主播UserId
        trtcCloud?.ConnectOtherRoom(params.toString())
    }

    fun disconnectLinkRoom() {
        // The mix layout is cleared before the cross-room link is dropped. onDisConnectOtherRoom
        // then resets remoteUserId.
        trtcCloud?.setMixTranscodingConfig(null)
        trtcCloud?.DisconnectOtherRoom()
    }

    // role：2 直播拉流，3 点播
    fun startPlay(role: Int, playUrl: String?, txCloudVideoView: TXCloudVideoView, callback: ActionCallback?) {
        // A null or empty url fails at once with -1. A role other than 2 or 3 does nothing and
        // never answers the callback.
        if (playUrl.isNullOrEmpty()) {
            callback?.onResult(-1, "播放路径为空")
            return
        }
        when (role) {
            2 -> {
                startLivePlay(playUrl, txCloudVideoView, callback)
            }
            3 -> {
                startVodPlay(playUrl, txCloudVideoView, callback)
            }
        }
    }

    fun stopPlay(role: Int, playUrl: String?, callback: ActionCallback?) {
        // playUrl is not read here. Only the role picks the player to stop and release.
        when (role) {
            2 -> {
                if (cdnPlayer == null) {
                    callback?.onResult(-1, "can't find player with url.")
                    return
                }
                cdnPlayer?.stopPlay(true)
                // The player is dropped after stopping, so the next startPlay for this role builds
                // a new one.
                cdnPlayer = null
                callback?.onResult(0, "stop play success.")

            }
            3 -> {
                if (vodPlayer == null) {
                    callback?.onResult(-1, "can't find player with url.")
                    return
                }
                vodPlayer?.stopPlay(true)
                vodPlayer = null
                callback?.onResult(0, "stop play success.")

            }
        }
    }

    fun pauseOrResumePlay(isResume: Boolean, role: Int, callback: ActionCallback?) {
        when (role) {
            2 -> {
                // Copied to a local val so the null check also lets the compiler treat the player
                // as non-null in the calls below.
                val player = cdnPlayer
                if (player == null) {
                    callback?.onResult(-1, "can't find player with url.")
                    return
                }
                if (isResume) {
                    player.resume()
                } else {
                    player.pause()
                }
                callback?.onResult(0, "pause play success.")

            }
            3 -> {
                val player = vodPlayer
                if (player == null) {
                    callback?.onResult(-1, "can't find player with url.")
                    return
                }
                if (isResume) {
                    player.resume()
                } else {
                    player.pause()
                }
                callback?.onResult(0, "pause play success.")

            }
        }
    }

    private fun startLivePlay(
        playUrl: String,
        txCloudVideoView: TXCloudVideoView,
        callback: ActionCallback?
    ) {
        // An existing player is reused: it is stopped and its old view and listener are detached,
        // so events from the previous stream no longer reach the earlier callback.
        if (cdnPlayer != null) {
            cdnPlayer?.stopPlay(true)
            cdnPlayer?.setPlayerView(null)
            cdnPlayer?.setPlayListener(null)
        } else {
            cdnPlayer = TXLivePlayer(RenRenApplication.getContext())
        }
        cdnPlayer?.setPlayListener(CdnPlayListener(callback))
        //设置播放器属性
        val config = TXLivePlayConfig()
        config.setAutoAdjustCacheTime(true)
        cdnPlayer?.setConfig(config)
        cdnPlayer?.setRenderRotation(0)
        cdnPlayer?.setPlayerView(txCloudVideoView)
        cdnPlayer?.enableHardwareDecode(true)
        val result = cdnPlayer?.startPlay(playUrl, 0)
        // A non-zero start code is reported at once. A zero code reports nothing here.
        if (result != 0) {
            callback?.onResult(result!!, "play fail, errCode:$result")
        }
    }

    private fun startVodPlay(
        playUrl: String,
        txCloudVideoView: TXCloudVideoView,
        callback: ActionCallback?
    ) {
        // As with the live player, an existing vod player is stopped and unhooked from its old
        // listener before reuse.
        if (vodPlayer != null) {
            vodPlayer?.stopPlay(true)
            vodPlayer?.setVodListener(null)
        } else {
            vodPlayer = TXVodPlayer(RenRenApplication.getContext())
        }
        vodPlayer?.setPlayerView(txCloudVideoView)
        vodPlayer?.setVodListener(VodPlayListener(callback))

        val config = TXVodPlayConfig()
        // The cache folder and the item limit are set only when a root activity exists. The folder
        // also needs that activity's external files directory, with /txcache appended to its path.
        if (ActivityStackUtils.getRootActivity() != null) {
            val sdcardPath: File? = ActivityStackUtils.getRootActivity()?.getExternalFilesDir(null)
            if (null != sdcardPath) {
                config.setCacheFolderPath(sdcardPath.path + "/txcache")
            }
            config.setMaxCacheItems(10)
        }
        config.setProgressInterval(1000)
        vodPlayer?.setConfig(config)
        vodPlayer?.enableHardwareDecode(true)
        val result = vodPlayer?.startPlay(playUrl)
        // Only a failed start reports here, with the player's own return code.
        if (result != 0) {
            callback?.onResult(result!!, "play fail, errCode:$result")
        }
    }


    /**
     * TRTC 房间事件监听
     */
    class VideoRoomTRTCCloudListener : TRTCCloudListener() {

        /**
         * Errors are only logged. No callback or delegate is told.
         */
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            L.d("直播异常了1", "$errCode $errMsg ")
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
            super.onWarning(warningCode, warningMsg, extraInfo)
            L.d("直播异常了", "$warningCode $warningMsg ")
        }

        /**
         * Forwards every change in remote video availability to the delegate unfiltered, including
         * for the linked anchor.
         */
        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            delegate?.onUserAvailable(userId, available)
            L.d("VideoRoomTRTCService", "$userId $available")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // A positive result counts as joined and is reported as 0. Any other value is passed
            // on as the failure code.
            if (result > 0) {
                roomCallback?.onResult(0, "join rtc success")
            } else {
                roomCallback?.onResult(result.toInt(), "join rtc fail")
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            // The exit reason is ignored. The callback is cleared after answering so it fires only
            // once.
            exitCallback?.onResult(0, "exit rtc success")
            exitCallback = null
        }

        override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
            super.onConnectOtherRoom(userId, errCode, errMsg)
            // Every cross-room result goes to onUserError, whatever its errCode.
            delegate?.onUserError(userId, errCode, errMsg)
        }

        override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
            super.onDisConnectOtherRoom(errCode, errMsg)
            delegate?.onError(errCode, errMsg)
            // Resetting the id makes muteRemoteAudio a no-op and stops startRemoteView(null, ...)
            // from reviving the old link.
            remoteUserId = ""

        }

    }
}
