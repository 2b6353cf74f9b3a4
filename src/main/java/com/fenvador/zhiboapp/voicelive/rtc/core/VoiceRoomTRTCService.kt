/*
 * Wraps one shared TRTCCloud instance for voice chat rooms. enterRoom builds the join parameters,
 * attaches a new listener and stores the caller's callback. The nested listener later reports
 * entry and exit results through the stored callbacks. Role switches and muting act on the
 * instance enterRoom last fetched, and do nothing before the first enterRoom. Connection recovery,
 * remote user leaves and volume reports go to the delegate set by setDelegate.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import android.text.TextUtils
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.fenvador.zhiboapp.voicelive.rtc.base.ITXRoomServiceDelegate
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.ArrayList

/**
 * 内部语聊房TRTCCloud服务
 *
 * 相关接口介绍可参照 [TRTCCloudListener]
 */
 object VoiceRoomTRTCService {
    private var trtcCloud:TRTCCloud? = null
    //进房回调
    private var enterRoomCallback: TRTCVoiceRoomCallback.ActionCallback? = null

    //退房回调
    private var exitRoomCallback: TRTCVoiceRoomCallback.ActionCallback? = null

    //群相关回调
    private var roomServiceDelegate: ITXRoomServiceDelegate? = null

    //进房
    fun enterRoom(
        roomId: String,
        role: Int,
        streamId: String?,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    ) {
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = Constants.TxSdkAppId
        params.userId = UserManager.getUserInfo().uid.toString()
        params.userSig = IMLoginInIt.getInstance().userSig
        params.role = role
        if (!TextUtils.isEmpty(streamId)) params.streamId = streamId //旁路推流
        // A non-numeric roomId throws here, before trtcCloud is fetched or the callback stored, so
        // the caller gets an exception rather than a callback.
        params.roomId = roomId.toInt()
        trtcCloud = TRTCCloud.sharedInstance(RenRenApplication.getContext())
        trtcCloud?.setListener(VoiceRoomTRTCCloudListener())
        trtcCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
        // The interval is in milliseconds and sets how often onUserVoiceVolume reaches the
        // delegate.
        trtcCloud?.enableAudioVolumeEvaluation(300)
        enterRoomCallback = callback
    }

    //退房
    fun exitRoom(callback: TRTCVoiceRoomCallback.ActionCallback?) {
        // Cleared first so that a late onEnterRoom result is not delivered to a caller who is
        // already leaving.
        enterRoomCallback = null
        trtcCloud?.exitRoom()
        exitRoomCallback = callback
    }

    /**
     * 设置静音
     */
    fun setLocalMute(isMute: Boolean) {
        trtcCloud?.muteLocalAudio(isMute)
    }

    //设置群相关回调
    fun setDelegate(tXRoomServiceDelegate: ITXRoomServiceDelegate) {
        roomServiceDelegate = tXRoomServiceDelegate
    }

    fun switchToAnchor(){
        trtcCloud?.apply {
            // Audio capture starts only after the role becomes anchor; switchToAudience reverses
            // the order, stopping capture before the role change.
            switchRole(TRTCCloudDef.TRTCRoleAnchor)
            startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        }
    }

    fun switchToAudience(){
        trtcCloud?.apply {
            stopLocalAudio()
            switchRole(TRTCCloudDef.TRTCRoleAudience)
        }
    }

    /**
     * 语聊房TRTC监听回调
     */
    class VoiceRoomTRTCCloudListener : TRTCCloudListener() {

        // TRTC断网重连成功
        override fun onConnectionRecovery() {
            super.onConnectionRecovery()
            roomServiceDelegate?.onRoomDestroyed()
        }

        // 进房回调
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // A positive result is reported as code 0; any other value is passed on as the error
            // code, so a negative result of -3 yields onCallback(-3, "join rtc fail").
            if (result > 0)
                enterRoomCallback?.onCallback(0, "join rtc success")
            else
                enterRoomCallback?.onCallback(result.toInt(), "join rtc fail")

        }

        //退房回调
        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            exitRoomCallback?.onCallback(0, "exit rtc success")
            // One-shot: a later exit event with no new exitRoom call reports nothing.
            exitRoomCallback = null
        }

        //远端用户退房回调
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            // Only reason 1 is forwarded, as seat index -1 with the user id; other reasons are
            // ignored.
            if (reason == 1) {
                roomServiceDelegate?.onSeatChanged(-1, userId)
            }
        }

        //房间内音量评估回调
        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            roomServiceDelegate?.onUserVolumesChanged(userVolumes, totalVolume)
        }
    }
}
