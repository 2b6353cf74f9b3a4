/*
 * Backs live room membership with a Tencent IM group, held in one process-wide object. createRoom
 * has the app server create the group through VoiceLiveRoomNetUtils and then joins it, while
 * enterRoom joins directly; both register a VoiceRoomGroupListener once the join succeeds, and
 * that listener forwards group dismissal to the delegate set with setDelegate. exitRoom quits the
 * group and destroyRoom only unregisters the listener, and neither clears roomId. IM login must
 * already be done before create or enter.
 */
package com.fenvador.zhiboapp.videolive.rtc.core

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.rtc.base.ITXVideoRoomServiceDelegate
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoom
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.rtmp.ui.TXCloudVideoView

object TXVideoRoomService:TRTCLiveRoom {
    /**
     * Only receiver of onRoomDismissed; while it is null, dismissals are dropped.
     */
    private var delegate: ITXVideoRoomServiceDelegate? = null

    /**
     * Group id set by createRoom, enterRoom or setCurrentRoomId; exitRoom quits whichever id is
     * held here.
     */
    private var roomId = ""
    /**
     * Starts non-null, so the first addIMListener only registers it; after removeGroupListener2
     * nulls it, the next addIMListener builds a new one and joins again.
     */
    private var groupListener: VoiceRoomGroupListener? = VoiceRoomGroupListener()
    /**
     * Result code for failures found here: not logged in, a bad server reply or a network failure.
     */
    private const val ERROR_CODE_FAIL = -1
    /**
     * Unregisters from V2TIMManager and then clears the field, which sends the next addIMListener
     * into its rebuild-and-join branch.
     */
    private fun removeGroupListener2() {
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener)
        }
        groupListener = null
    }

    fun getGroupListener() = groupListener

    // The IM group of the room entered or created last; null while there is none.
    fun getCurrentRoomId(): String? = roomId.ifEmpty { null }

    /**
     * Only changes which group exitRoom quits; it neither joins nor registers a listener.
     */
    fun setCurrentRoomId(roomId: String) {
        this.roomId = roomId
    }

    /**
     * Called by createRoom and enterRoom after their own join succeeds. If the listener was
     * cleared, a new one is made and the group is joined again with the outcome ignored; either
     * way the current listener is then registered.
     */
    fun addIMListener(roomId: String) {
        if (groupListener == null) {
            groupListener = VoiceRoomGroupListener()
            V2TIMManager.getInstance().joinGroup(
                roomId, "",object :V2TIMCallback{
                    override fun onError(code: Int, desc: String?) {

                    }
                    override fun onSuccess() {

                    }

                }
            )
        }
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    /**
     * createRoom and enterRoom check TXVoiceRoomService.isLoggedIn instead of calling this.
     */
    fun isLoggedIn(): Boolean {
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    fun setDelegate(iTXVideoRoomServiceDelegate: ITXVideoRoomServiceDelegate) {
        delegate = iTXVideoRoomServiceDelegate
    }

    /**
     * Only swaps the field; V2TIMManager is not touched until addIMListener or
     * removeGroupListener2 runs, and null makes the next addIMListener join again.
     */
    fun setGroupListener(listener: VoiceRoomGroupListener?) {
        groupListener = listener
    }

    override fun seekPlay(currentPosition: Int, playUrl: String?) {
        TODO("Not yet implemented")
    }

    override fun setPkViews(
        userId: String?,
        txCvvVideoLiveRoomPkRight: TXCloudVideoView?,
        txCvvVideoLiveRoomPkLeft: TXCloudVideoView?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Fails at once with ERROR_CODE_FAIL when IM is not logged in. Otherwise the server request
     * runs first and the IM join only after it, so the callback gets 0 only when both steps
     * succeed.
     */
    override fun createRoom(
        roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        // 鉴权
        if (!TXVoiceRoomService.isLoggedIn) {
            callback?.onResult(ERROR_CODE_FAIL, "im not login yet, create room fail")
            return
        }

        // Set before the request, so getCurrentRoomId and exitRoom use this id even when creation
        // later fails.
        roomId = roomParam.roomId

        VoiceLiveRoomNetUtils.createGroup(
            roomParam.roomId,
            roomParam.roomName,
            object : CommonResponseListener<BaseResponseBean?>() {
                // Joins the created group; on success it registers the listener and reports 0, and
                // on an IM error it passes the IM code and message through unchanged.
                fun crateGroupSuccess() {
                    V2TIMManager.getInstance().joinGroup(
                        roomParam.roomId, "",
                        object : V2TIMCallback {
                            override fun onError(errCode: Int, errMsg: String?) {
                                callback?.onResult(errCode, errMsg)
                            }

                            override fun onSuccess() {
                                addIMListener(roomParam.roomId)
                                callback?.onResult(0, "join group success")
                            }
                        })
                }

                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb, false)) {
                        crateGroupSuccess()
                    } else {
                        // A reply with errorCode 1410016 is handled like success and goes on to
                        // the join; any other error reply reports the server's code and message,
                        // and a null reply reports ERROR_CODE_FAIL.
                        if (successOb != null && successOb.errorCode == 1410016) {
                            crateGroupSuccess()
                        } else if (successOb != null) {
                            callback?.onResult(successOb.errorCode, successOb.errorMsg)
                        } else
                            callback?.onResult(ERROR_CODE_FAIL, "create group fail, create room fail")
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    callback?.onResult(
                        ERROR_CODE_FAIL, "create group fail net fail, create room fail"
                    )
                }
            })
    }

    override fun startLive(
        isResume: Boolean,
        role: Int,
        playUrl: String?,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        TODO("Not yet implemented")
    }

    override fun isPlaying(playUrl: String?): Boolean {
        TODO("Not yet implemented")
    }

    override fun startLocalPreview(
        isFront: Boolean,
        txCloudVideoView: TXCloudVideoView,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        TODO("Not yet implemented")
    }

    override fun pausePush(isPause: Boolean) {
        TODO("Not yet implemented")
    }

    override fun startPlay(
        role: Int,
        playUrl: String?,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        TODO("Not yet implemented")
    }

    override fun connectOtherRoom(
        localUserId: String,
        localRoomId: String,
        linkUserId: String,
        linkRoomId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Joins an existing group without the server step createRoom uses. IM error 10013 counts as a
     * successful join, so the listener is registered and 0 reported; every other error is
     * forwarded as is.
     */
    override fun enterRoom(
        roomParam: TRTCLiveRoomDef.TRTCCreateRoomParam,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
        // 鉴权
        if (!TXVoiceRoomService.isLoggedIn) {
            callback?.onResult(ERROR_CODE_FAIL, "im not login yet, create room fail")
            return
        }
        roomId = roomParam.roomId
        V2TIMManager.getInstance().joinGroup(roomId, "", object : V2TIMCallback {
                override fun onError(errCode: Int, errMsg: String?) {
                    if (errCode == 10013) {
                        onJoinSuccess()
                    } else {
                        callback?.onResult(errCode, errMsg)
                    }
                }

                private fun onJoinSuccess() {
                    addIMListener(roomParam.roomId)
                    callback?.onResult(0, "")
                }

                override fun onSuccess() {
                    onJoinSuccess()
                }
            })
    }

    override fun startPlayInView(
        role: Int,
        playUrl: String?,
        txCloudVideoView: TXCloudVideoView,
        callback: TRTCLiveRoomCallback.ActionCallback?
    ) {
    }

    override fun stopPush(callback: TRTCLiveRoomCallback.ActionCallback?) {
        TODO("Not yet implemented")
    }

    /**
     * Quits the group in roomId. The listener is removed whether the quit succeeds or fails, so
     * dismissals stop reaching the delegate either way; only the reported code differs.
     */
    override fun exitRoom(callback: TRTCLiveRoomCallback.ActionCallback?) {
        V2TIMManager.getInstance().quitGroup(
            roomId,
            object : V2TIMCallback {
                override fun onError(errCode: Int, errMsg: String?) {
                    removeGroupListener2()
                    callback?.onResult(errCode, errMsg)
                }

                override fun onSuccess() {
                    removeGroupListener2()
                    callback?.onResult(0, "exit room success")
                }
            }
        )
    }

    override fun pausePlay() {
        TODO("Not yet implemented")
    }

    override fun resumePlay() {
        TODO("Not yet implemented")
    }

    override fun stopPlay() {
        TODO("Not yet implemented")
    }

    override fun startPush(pushUrl: String, callback: TRTCLiveRoomCallback.ActionCallback?) {
        TODO("Not yet implemented")
    }

    override fun setMirror(isMirror: Boolean) {
        TODO("Not yet implemented")
    }

    override fun switchCamera() {
        TODO("Not yet implemented")
    }

    override fun muteLocalAudio(isMute: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Only unregisters the listener; it neither quits the group nor contacts the server, and it
     * always reports 0.
     */
    override fun destroyRoom(callback: TRTCLiveRoomCallback.ActionCallback?) {
        removeGroupListener2()
        callback?.onResult(0, "destroy Success")
    }


    /**
     * Nested class that reaches delegate through the enclosing object; only group dismissal is
     * overridden.
     */
    class VoiceRoomGroupListener : V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
            delegate?.onRoomDismissed(groupID)
        }
    }
}
