/*
 * Runs a voice live room screen. It reads the room id and liveType from the launch extras and
 * fetches the room details. From the room state and liveType it then creates or joins the RTC room
 * and loads the extended room info, the user's room profile and the shield list. It registers
 * itself as delegate of the shared TRTCVoiceRoomImpl, so room and seat callbacks arrive here and
 * become calls on the bound view B. Custom IM messages are parsed from JSON and routed by their
 * numeric type. While the user is logged in, a task on handler that re-posts itself reports a
 * heartbeat and buffered likes until unBindPresenter clears the handler.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.OwnerInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.ShieldListBean
import com.fenvador.zhiboapp.voicelive.beans.UserInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.rtc.TRTCVoiceRoomImpl
import com.fenvador.zhiboapp.voicelive.rtc.base.ITXRoomServiceDelegate
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService
import com.fenvador.zhiboapp.voicelive.utils.GiftShowUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.trtc.TRTCCloudDef
import kotlin.text.Charsets

/**
 * Subclasses supply behaviour through the open hooks (onRoomInfoExtLoaded, onOwnerInfoLoaded,
 * onFleetUsersLoaded, onUserInfoLoaded), which are empty here. The room-service callbacks it does
 * not need are left as empty overrides.
 */
open class BaseVoiceLiveRoomPresenter<B : IBaseIVoiceLiveRoomView>(context: Context?, baseView: B?) : BasePresenter<B>(context, baseView), ITXRoomServiceDelegate {

    /**
     * Defaults to 2, the same value initFromExtras falls back to when the extras lack a liveType
     * key. Every request and branch below is keyed on this value.
     */
    @JvmField var liveType = 2
    /**
     * Set once in initFromExtras and read with !! by createRtcRoom, joinRtcRoom and initFromExtras
     * itself, so it must be non-null before any of those run.
     */
    @JvmField var roomId: Long? = null
    @JvmField var roomInfo: VoiceRoomInfoBean? = null
    @JvmField var ownerInfo: OwnerInfoBean? = null
    @JvmField var rtcRoom: TRTCVoiceRoomImpl? = null
    @JvmField var userInfoData: VoiceLiveRoomUserInfoDataBean? = null
    @JvmField var roomInfoExt: RoomInfoExtDataBean? = null
    /**
     * Likes buffered between reports. reportVideoLikeCount drains it to zero each time it sends a
     * nonzero count.
     */
    @JvmField var likeCount: Long = 0
    @JvmField var giftShowUtils: GiftShowUtils? = null
    @JvmField var secondGiftShowUtils: GiftShowUtils? = null
    private var defaultLimit = 21
    /**
     * Myself.looper() is null on a thread without a looper, so the !! makes construction throw
     * there; the presenter must be created on a looper thread such as the main thread.
     */
    @JvmField var handler: Handler? = Handler(Looper.myLooper()!!)
    /**
     * Cleared in onSeatChanged whenever a seat change names the current user.
     */
    @JvmField var isOnMic: Boolean = false
    /**
     * Filters type 1024 messages in dispatchDiyMessage. loadShieldList and setBlockedUids replace
     * the list as a whole; they do not merge into it.
     */
    @JvmField var blockedUids = ArrayList<Long>()
    /**
     * Each run sends a heartbeat, then any buffered likes. reportLiveHeartbeat re-posts this task
     * 2000 ms after its request finishes, success or failure, so it keeps looping until
     * unBindPresenter removes it.
     */
    private var likeReportTask: Runnable = Runnable {
        reportLiveHeartbeat()
        reportVideoLikeCount()
    }

    /**
     * Entry point after the presenter is built. Room details and decorations are requested at the
     * same time, and neither waits for the other.
     */
    fun initFromExtras(extras: Bundle?) {
        // Null extras leave roomId null, which makes the !! in the last line throw. A missing key
        // gives 0 from Bundle.getLong.
        roomId = extras?.getLong("roomId")
        // A missing key or null extras leave shareType at -1.
        shareType = extras?.getInt("shareType", -1) ?: -1
        // With null extras the let block is skipped and liveType keeps its current value.
        extras?.getInt("liveType", 2)?.let {
            liveType = it
        }
        // TRTCVoiceRoomImpl is used as a value here, not constructed, so every presenter shares
        // the same instance and the latest setDelegate call wins.
        rtcRoom = TRTCVoiceRoomImpl
        rtcRoom?.setDelegate(this)
        giftShowUtils = GiftShowUtils()
        secondGiftShowUtils = GiftShowUtils()
        loadRoomInfo()
        loadDecorateData(roomId!!, liveType, 0)
    }


    /**
     * The parameter shadows the field, so the finish screen is given this.roomId and the string
     * argument is ignored.
     */
    override fun onRoomClosed(roomId: String?) {
        // Tears down the RTC room before any navigation, so delegate callbacks stop and rtcRoom is
        // null from here on.
        exitRoom()
        if (liveType != 5) {
            T.show("直播间解散了")
            baseView?.startVoiceLiveRoomFinishActivity(this.roomId)
        } else {
            baseView?.startVoiceLiveRoomActivity()
        }
    }

    /**
     * Re-fetches the room to decide whether the destroy event means this room's session really
     * ended. A failed request only switches the view to status 3. An error response does nothing.
     */
    override fun onRoomDestroyed() {
        VoiceLiveRoomNetUtils.getRoomDetail(roomId.toString(), liveType, liveType == 3 || liveType == 4, liveType == 4, object : CommonResponseListener<VoiceRoomInfo>() {
            override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // With the same recordId as the cached room, the room closes only if liveState
                    // is 3 or 4. With no cached room or a different recordId, it always closes.
                    // Example: cached recordId 10, fetched recordId 11, so onRoomClosed runs
                    // whatever liveState says.
                    if (getRoomInfo() != null && successOb!!.data.roomInfo.recordId == getRoomInfo()!!.recordId) {
                        if (successOb.data.roomInfo.liveState == 3 || successOb.data.roomInfo.liveState == 4) {
                            onRoomClosed(getRoomId()?.toString())
                        }
                    } else {
                        L.d("解散了", "${successOb!!.data.roomInfo.recordId}***${getRoomInfo()?.recordId}")
                        onRoomClosed(getRoomId()?.toString())
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    override fun onUserRoomStateChanged(isClose: Boolean, userId: String?) {

    }

    override fun onSeatListChanged(tXSeatInfoList: ArrayList<TXSeatInfo>?) {

    }

    override fun onUserLeftSeat(seatIndex: Int, userId: String?) {

    }

    /**
     * Only reacts when the changed seat holds the current user; it then mutes the local microphone
     * and records that the user is off the mic.
     */
    override fun onSeatChanged(seatIndex: Int, userId: String?) {
        if (userId == UserManager.userInfo.uid.toString()) {
            rtcRoom?.muteSelf(true)
            isOnMic = false
        }
    }

    /**
     * Builds a userId → speaking map. Every seated user starts at false, and then each reported
     * volume above 20 sets true. Example: seats [A, B, empty] and volumes A=35, C=10 give {A=true,
     * B=false, C=false}; seat 0 holds A, so the host flag is true.
     */
    override fun onUserVolumesChanged(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        val map = HashMap<String, Boolean>()
        var hostUserId = ""
        rtcRoom?.getSeatList()?.forEachIndexed { index, txSeatInfo ->
            if (txSeatInfo.user != null) {
                map[txSeatInfo.user!!] = false
                if (index == 0) {
                    hostUserId = txSeatInfo.user!!
                }
            }
        }
        userVolumes?.forEach {
            // Users in userVolumes who hold no seat are still added to the map.
            val isSpeak = it.volume > 20
            map[it.userId] = isSpeak
        }
        // An empty seat 0 leaves hostUserId empty, and the host flag is then false.
        baseView?.initSeatVolumeListData2View(map, if (hostUserId.isNotEmpty()) map[hostUserId] else false)
    }

    /**
     * Used for liveType 2 and 5. Role 1 with liveState outside {1, 2} creates the room with type
     * 1. For any other case, liveType 5 skips the state check, and both it and liveState 1 or 2
     * create with type 2 after updating the view and loading the extended info.
     */
    private fun handleCommonRoomInfo(successOb: VoiceRoomInfo) {
        if (successOb.data.roomInfo.role == 1 && successOb.data.roomInfo.liveState != 1 && successOb.data.roomInfo.liveState != 2) {
            createRtcRoom(successOb.data.roomInfo, 1)
        } else {
            // For liveType other than 5, a liveState outside {1, 2} sends the user to the finish
            // screen instead of creating a room.
            if (liveType != 5 && successOb.data.roomInfo.liveState != 1 && successOb.data.roomInfo.liveState != 2) {
                T.show("厅主还没开播呦")
                baseView?.startVoiceLiveRoomFinishActivity(successOb.data.roomInfo.roomId)
            } else {
                createRtcRoom(successOb.data.roomInfo, 2)
                baseView?.updateRoomInfo(successOb.data.roomInfo)
                loadRoomInfoExt()
            }
        }
    }

    /**
     * Used for liveType 3. No room is created here; the user only joins, and only when liveState
     * is 1 or 2.
     */
    private fun handleLiveRoomInfo(successOb: VoiceRoomInfo) {
        if (successOb.data.roomInfo.liveState != 1 && successOb.data.roomInfo.liveState != 2) {
            T.show("厅主还没开播呦")
            baseView?.startVoiceLiveRoomFinishActivity(successOb.data.roomInfo.roomId)
        } else {
            baseView?.updateRoomInfo(successOb.data.roomInfo)
            // The hook runs before the ownerInfo field is assigned, so an override must use its
            // argument; getOwnerInfo still returns the previous value at that point.
            onOwnerInfoLoaded(successOb.data.ownerInfo)
            ownerInfo = successOb.data.ownerInfo
            joinRtcRoom()
            loadRoomInfoExt()
        }
    }

    /**
     * Used for liveType 4. It follows the same role 1 rule as handleCommonRoomInfo, but has no
     * liveType 5 exception and joins rather than creates when liveState is 1 or 2.
     */
    private fun handlePlaybackRoomInfo(successOb: VoiceRoomInfo) {
        if (successOb.data.roomInfo.role == 1 && successOb.data.roomInfo.liveState != 1 && successOb.data.roomInfo.liveState != 2) {
            createRtcRoom(successOb.data.roomInfo, 1)
        } else {
            if (successOb.data.roomInfo.liveState != 1 && successOb.data.roomInfo.liveState != 2) {
                T.show("厅主还没开播呦")
                baseView?.startVoiceLiveRoomFinishActivity(successOb.data.roomInfo.roomId)
            } else {
                baseView?.updateRoomInfo(successOb.data.roomInfo)
                joinRtcRoom()
                loadRoomInfoExt()
            }
        }
    }

    /**
     * A null msg matches no branch, and unknown types are dropped without effect.
     */
    private fun dispatchDiyMessage(msg: VoiceLiveRoomDiyEvenMsgBean?) {
        when (msg?.type) {
            201 -> {
                baseView?.updateRoomInfoByMsg(msg.content)
            }
            // These types all end at mobilizationAnnouncementByMsg. The inner when adds extra
            // handling for 205, 210, 218 and 1024 before that call.
            204, 205, 206, 207, 208, 210, 211, 212, 213, 214, 215, 216, 218, 219, 220,
            221, 222, 223, 224, 225, 226, 245, 246, 269, 1024 -> {
                when (msg.type) {
                    205 -> {
                        baseView?.showGiftDoubleView(msg)
                    }
                    210 -> {
                        if (msg.content.userInfo?.userId == UserManager.userInfo.uid) {
                            if (msg.content.time != 0L) {
                                T.show("您已被禁言")
                            } else {
                                T.show("您已被解除禁言")
                            }
                        }
                    }
                    218 -> {
                        baseView?.kickUserByIm(msg)
                    }
                    // A 1024 message whose userInfo.userId is in blockedUids returns before the
                    // announcement. Without userInfo, it is always shown.
                    1024 -> {
                        //屏蔽用户的消息不处理
                        if (!ListUtils.isEmpty(blockedUids) && msg.content.userInfo != null && blockedUids.any {
                                it == msg.content.userInfo?.userId
                            }) {
                            return
                        }
                    }
                }
                baseView?.mobilizationAnnouncementByMsg(msg)

            }
            // The announcement always runs. For showIdentifyType 4 the approach view also needs
            // specialIdentify to be non-null; every other identify type shows it unconditionally.
            203 -> {
                baseView?.mobilizationAnnouncementByMsg(msg)
                if (msg.content.userIdentify?.showIdentifyType == 4) {
                    if (msg.content.userIdentify?.showIdentifyType == 4 && msg.content.specialIdentify != null) {
                        baseView?.showApproachView(msg)
                    }
                } else {
                    baseView?.showApproachView(msg)
                }

            }
            209 -> {
                baseView?.kickUserByIm(msg)
            }
            217 -> {
                // Acts only when the message is for this room, targets the current user, and that
                // user is not the hostId. seatType 0 picks the first message, seatIndex 0 the
                // second, and any other seat the third.
                if (msg.content.roomId == roomId && msg.content.userInfo?.userId == UserManager.userInfo.uid && msg.content.hostId != UserManager.userInfo.uid) {
                    if (msg.content.seatType == 0) {
                        T.show("您已被抱下麦")
                    } else {
                        if (msg.content.seatIndex == 0) {
                            T.show("您已被设为主持人")
                        } else {
                            T.show("您已被抱上麦")
                        }
                    }
                }
            }
            268 -> {
                baseView?.showTextDanMu(msg)
            }
            229 -> {
                baseView?.showSpecialDanMu(msg)
            }
            // Forces the current user off their seat. The callback passed in ignores the result.
            250 -> {
                if (msg.content.userInfo?.userId == UserManager.userInfo.uid) {
                    T.show("您已被系统禁止上麦")
                    leaveSeat(IgnoredLeaveSeatCallback())
                }
            }
            // This only changes the locally cached voiceRoleId: operateType 1 sets 11, anything
            // else sets 12. No request is made.
            251 -> {
                if (msg.content.userId == UserManager.userInfo.uid) {
                    if (msg.content.operateType == 1) {
                        userInfoData?.voiceRoleId = 11
                    } else {
                        userInfoData?.voiceRoleId = 12
                    }
                }
            }
            266 -> {
                if (liveType == 2) {
                    baseView?.carPartyUpdate(msg)
                }
            }
            // The announcement follows the emoji after a 2500 ms delay, posted on a new Handler
            // bound to the calling thread's looper.
            267 -> {
                if (liveType != 1) {
                    baseView?.emojiMsg(msg)
                    Handler().postDelayed({
                        baseView?.mobilizationAnnouncementByMsg(msg)
                    }, 2500)
                }
            }
            265 -> {
                if (liveType != 5) {
                    baseView?.initActivityInfo(msg)
                }
            }
            264 -> {
                baseView?.initRunwayInfo(msg)
            }
        }
    }

    /**
     * Handles custom messages that arrive without a group id. Types not listed here are dropped.
     */
    private fun dispatchSpecialGiftMsg(msg: VoiceLiveRoomDiyEvenMsgBean?) {
        when (msg?.type) {
            233, 234 -> {
                baseView?.initCloseLive(msg)
            }
            257, 258 -> {
                baseView?.mobilizationAnnouncementByMsg(msg)
            }
            270 -> {
                baseView?.initSpecialGiftTenFold(msg)
            }
            271 -> {
                baseView?.initSpecialGiftMoreFold(msg)

            }
        }

    }

    /**
     * Group messages are handled only when groupID equals roomId as a string and the element is
     * custom. Non-group custom messages skip the room check and go to dispatchSpecialGiftMsg. JSON
     * errors are printed and the message is dropped.
     */
    fun onImMessage(mV2TIMMessage: V2TIMMessage) {
        if (!mV2TIMMessage.groupID.isNullOrEmpty()) {
            if (mV2TIMMessage.groupID == roomId?.toString() && mV2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val bt = mV2TIMMessage.customElem.data.toString(Charsets.UTF_8)
                try {
                    val msg: VoiceLiveRoomDiyEvenMsgBean? = Gson().fromJson(bt, VoiceLiveRoomDiyEvenMsgBean::class.java)
                    dispatchDiyMessage(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (mV2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val bt = mV2TIMMessage.customElem.data.toString(Charsets.UTF_8)
                try {
                    val msg: VoiceLiveRoomDiyEvenMsgBean? = Gson().fromJson(bt, VoiceLiveRoomDiyEvenMsgBean::class.java)
                    dispatchSpecialGiftMsg(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * -1 means no share was requested. loadRoomInfo compares against -1, so any other value, null
     * included, triggers shareRoom.
     */
    private var shareType: Int? = -1
    fun setShareType(shareType: Int?) {
        this.shareType = shareType
    }

    fun getShareType() = shareType

    /**
     * The share and kick checks run before the liveType dispatch. liveType values outside 2 to 5
     * store the room info but start no RTC work. An error response or a failed request shows
     * status 3.
     */
    fun loadRoomInfo() {
        VoiceLiveRoomNetUtils.getRoomDetail(roomId.toString(), liveType, liveType == 3 || liveType == 4, liveType == 3, object : CommonResponseListener<VoiceRoomInfo>() {
            override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (shareType != -1) {
                        baseView?.shareRoom(shareType, successOb!!.data.roomInfo.shareUrl, successOb.data.roomInfo.roomName, successOb.data.roomInfo.coverImg)
                    }
                    // A kicked or blacklisted user gets a synthesised kick message: type 209 with
                    // the kick timeout when hasKick, otherwise type 218 with time 0. Both types
                    // reach kickUserByIm, just as the IM path does.
                    if (successOb!!.data.hasKick || successOb.data.black) {
                        setRoomInfo(successOb.data.roomInfo)
                        baseView?.showRootLayoutStatus(3)
                        baseView?.kickUserByIm(VoiceLiveRoomDiyEvenMsgBean(VoiceLiveRoomDiyEvenMsgContentBean(userInfo = UserInfo(UserManager.userInfo.uid), liveType = liveType, time = if (successOb.data.hasKick) successOb.data.kickTimeInfo.timeout else 0L, blackStatus = successOb.data.blackStatus), if (successOb.data.hasKick) 209 else 218))
                    } else {
                        baseView?.showRootLayoutStatus(1)
                        setRoomInfo(successOb.data.roomInfo)
                        // Starts the heartbeat loop only for logged-in users; the first run comes
                        // 2000 ms after the room info loads.
                        if (UserManager.isLogin) {
                            handler?.postDelayed(likeReportTask, 2000)
                        }
                        when (liveType) {
                            2, 5 -> {
                                handleCommonRoomInfo(successOb)
                            }
                            3 -> {
                                handleLiveRoomInfo(successOb)
                            }
                            4 -> {
                                handlePlaybackRoomInfo(successOb)
                            }
                        }
                    }
                } else {
                    baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list also change the
     * filtering.
     */
    fun setBlockedUids(uids: ArrayList<Long>) {
        blockedUids = uids
    }

    /**
     * Type 1 callers rely on this method to refresh room info and load the extended info after
     * creation. Type 2 callers have already done both. Every successful creation goes on to
     * loadRoomUserInfo, and a failure shows status 3.
     */
    private fun createRtcRoom(roomInfo: VoiceRoomInfoBean, type: Int) {
        val roomParam = TRTCVoiceRoomDef.RoomParam()
        roomParam.roomId = roomId!!
        roomParam.roomName = roomInfo.roomName
        // The room is always created with 9 seats; streamId is only set for liveType 4.
        roomParam.seatCount = 9
        if (liveType == 4)
            roomParam.streamId = roomInfo.streamId
        roomParam.coverUrl = roomInfo.roomBackground?.background
        rtcRoom?.createRoom(roomParam, object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                if (code == 0) {
                    L.d("rtc创建成功")
                    // For liveType 3 or 4 the creator also joins the room it just made.
                    if (liveType == 3 || liveType == 4) {
                        joinRtcRoom()
                    }
                    if (type == 1) {
                        refreshRoomInfo()
                        loadRoomInfoExt()
                    }
                    loadRoomUserInfo()
                } else {
                    T.show(msg)
                    L.d("rtc创建失败")
                    showRootLayoutStatus(3)
                }
            }
        })
    }


    /**
     * Seat index, user and profile fields travel in one SeatInfo. The callback object also gets
     * position, userId and userName.
     */
    fun enterSeat(position: Int, userId: Long, avatar: String, userName: String, userFrameUrl: String, userGender: Int) {
        rtcRoom?.enterSeat(TRTCVoiceRoomDef.SeatInfo(position, userId = userId.toString(), userAvatar = avatar, userName = userName, userFrameUrl = userFrameUrl, userGender = userGender), EnterSeatToastCallback(position, userId, userName))
    }

    /**
     * Same as enterSeat but for placing another user, so profile fields may be null; a null gender
     * becomes 0.
     */
    fun pickSeat(position: Int, userId: Long, avatar: String?, userName: String?, userFrameUrl: String?, userGender: Int?) {
        rtcRoom?.pickSeat(TRTCVoiceRoomDef.SeatInfo(seatIndex = position, userId = userId.toString(), userAvatar = avatar, userName = userName, userFrameUrl = userFrameUrl, userGender = userGender
                ?: 0), PickSeatToastCallback(position, userId, userName))
    }

    /**
     * Seat status 2 locks and 0 unlocks. The progress dialog is shown before the call and hidden
     * in the callback, and a failure shows the same message whether locking or unlocking.
     */
    fun lockSeat(position: Int, isLock: Boolean) {
        if (isLock) showProgressDialog("锁定中...") else showProgressDialog("解锁中...")
        rtcRoom?.lockSeat(TRTCVoiceRoomDef.SeatInfo(position, status = if (isLock) 2 else 0), object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                hideProgressDialog()
                if (code == 0) {
                    if (isLock)
                        T.show("麦位已锁定")
                    else
                        T.show("麦位已解锁")
                } else
                    T.show("锁定麦位失败")

            }
        })
    }

    /**
     * Hides the progress dialog and forwards code and msg to callback before the success message.
     * When rtcRoom is null, callback is never invoked.
     */
    fun leaveSeat(callback: TRTCVoiceRoomCallback.ActionCallback) {
        rtcRoom?.leaveSeat(object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                hideProgressDialog()
                callback.onCallback(code, msg)
                if (code == 0) {
                    T.show("您已下麦")
                }
            }
        })
    }

    /**
     * Same flow as leaveSeat, for the seat at position; success is only logged, not shown.
     */
    fun kickFromSeat(position: Int, callback: TRTCVoiceRoomCallback.ActionCallback) {
        rtcRoom?.kickSeat(position, object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                hideProgressDialog()
                callback.onCallback(code, msg)
                if (code == 0) {
                    L.d("踢人下麦成功")
                }
            }
        })
    }

    /**
     * roomInfoExt is stored for every liveType, but the hook runs only when liveType is not 5.
     * Failures leave the previous value in place.
     */
    private fun loadRoomInfoExt() {
        VoiceLiveRoomNetUtils.getRoomInfoExt(1, liveType, roomId, object : CommonResponseListener<RoomInfoExtBean>() {
            override fun onSuccess(successOb: RoomInfoExtBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    roomInfoExt = successOb!!.data
                    if (liveType != 5) {
                        onRoomInfoExtLoaded(successOb.data)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
            }

        })
    }


    /**
     * Called on success with the fresh data, right after it is stored in roomInfoExt.
     */
    open fun onRoomInfoExtLoaded(data: RoomInfoExtDataBean) {

    }

    open fun onOwnerInfoLoaded(ownerInfo: OwnerInfoBean?) {

    }


    open fun onFleetUsersLoaded(data: FleetRoomUserListDataBean?, fleetRoomId: Long) {

    }

    /**
     * A failed request reports -1 to callback. An error response only hides the dialog: neither
     * the view nor callback hears of it.
     */
    fun favorRoom(isFavour: Boolean, callback: TRTCVoiceRoomCallback.ActionCallback?) {
        VoiceLiveRoomNetUtils.favorRoom(roomId.toString(), isFavour, object : CommonResponseListener<BaseResponseBean>() {

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
                callback?.onCallback(-1, "")
            }

            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.updateFavorSuccess(isFavour)
                    callback?.onCallback(0, "")
                }
            }
        })


    }

    /**
     * This and the next two loaders forward the bag to the view only on a no-error response and
     * ignore failures.
     */
    fun loadTimeLimitGiftBag() {
        MoneyNetUtils.getTimeLimitPack(object : CommonResponseListener<FirstChargeGiftBagBean>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initTimeLimit(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    fun loadFirstGiftBag() {
        MoneyNetUtils.getFirstChargePack(object : CommonResponseListener<FirstChargeGiftBagBean>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initFirstGiftBag(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    fun loadUnLoginGiftBag() {
        MoneyNetUtils.getUnLoginFirstChargePackIcon(object : CommonResponseListener<FirstChargeGiftBagBean>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initUnLogInGiftBag(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    /**
     * The parameters shadow the fields, so callers may ask for a room other than the current one;
     * initFromExtras passes playerId 0.
     */
    fun loadDecorateData(roomId: Long, liveType: Int, playerId: Long) {
        VoiceLiveRoomNetUtils.getDecorate(roomId, liveType, playerId, object : CommonResponseListener<VoiceLiveRoomDecorateInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomDecorateInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initDecorateData(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    /**
     * fleetRoomId is handed back to the hook, so overrides can tell which request a result belongs
     * to.
     */
    fun loadFleetRoomUsers(fleetRoomId: Long) {
        VoiceLiveRoomNetUtils.getFleetRoomUserList(fleetRoomId, object : CommonResponseListener<FleetRoomUserListBean>() {
            override fun onSuccess(successOb: FleetRoomUserListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    onFleetUsersLoaded(successOb?.data, fleetRoomId)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }


    /**
     * A lighter reload than loadRoomInfo: it only stores and shows the room info, with no kick,
     * share or RTC handling, and ignores errors.
     */
    fun refreshRoomInfo() {
        VoiceLiveRoomNetUtils.getRoomDetail(roomId.toString(), liveType, liveType == 3 || liveType == 4, liveType == 3, object : CommonResponseListener<VoiceRoomInfo>() {
            override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    setRoomInfo(successOb!!.data.roomInfo)
                    baseView?.updateRoomInfo(successOb.data.roomInfo)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }


    open fun onUserInfoLoaded() {

    }

    private fun loadShieldList() {
        VoiceLiveRoomNetUtils.getShieldList(0, roomId, object : CommonResponseListener<ShieldListBean>() {
            override fun onSuccess(successOb: ShieldListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // An empty uid list leaves the current blockedUids untouched instead of
                    // clearing it.
                    successOb!!.data.uids.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        setBlockedUids(it)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    /**
     * The shield list is requested after this call finishes, whether it succeeds or fails, so it
     * always comes after the user-info request.
     */
    private fun loadRoomUserInfo() {
        VoiceLiveRoomNetUtils.getUserInfo(liveType, UserManager.userInfo.uid.toString(), roomId, object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                loadShieldList()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    userInfoData = successOb!!.data
                    onUserInfoLoaded()
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadShieldList()
            }

        })
    }


    /**
     * The heartbeat loop reschedules itself here. After unBindPresenter sets handler to null, an
     * in-flight request finds no handler and the loop ends.
     */
    private fun reportLiveHeartbeat() {
        LiveNetUtils.reportVideoLive(roomId, 1, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                handler?.postDelayed(likeReportTask, 2000)
            }

            override fun onFailure(failureObj: Any?) {
                handler?.postDelayed(likeReportTask, 2000)
            }
        })
    }

    /**
     * Zero likes sends nothing. Otherwise the count is copied and reset before the request, so
     * likes added meanwhile wait for the next report. Example: likeCount 7 sends 7 and leaves 0.
     */
    private fun reportVideoLikeCount() {
        if (likeCount == 0L) return

        val reportLikeCount = likeCount
        likeCount = 0

        LiveNetUtils.reportVideoLiveLikeCount(roomId, reportLikeCount, IgnoredLikeCountReportListener())
    }

    fun getUserInfoData() = userInfoData

    fun setUserInfoData(userInfoData: VoiceLiveRoomUserInfoDataBean?) {
        this.userInfoData = userInfoData
    }

    fun getRoomId() = roomId

    fun getRoomInfo() = roomInfo

    fun getOwnerInfo() = ownerInfo

    fun getRtcRoom() = rtcRoom

    /**
     * The list starts empty and is given, with this presenter, to the listener that receives the
     * group's last messages.
     */
    fun loadGroupLastMsg(roomId: Long, size: Int) {
        val emotionGroupIds = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

        VoiceLiveRoomNetUtils.getGroupLastMsg(2, roomId, size, GroupLastMsgListener(emotionGroupIds, this))

    }

    /**
     * Releasing both gift helpers and removing all handler callbacks stops the heartbeat loop.
     * Setting handler to null turns later postDelayed calls into no-ops.
     */
    override fun unBindPresenter() {
        super.unBindPresenter()
        giftShowUtils?.release()
        secondGiftShowUtils?.release()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Holds 21 unless a subclass changes it.
     */
    protected fun getDefaultLimit() = defaultLimit

    protected fun setDefaultLimit(defaultLimit: Int) {
        this.defaultLimit = defaultLimit
    }

    fun getGiftShowUtils() = giftShowUtils

    fun setGiftShowUtils(giftShowUtils: GiftShowUtils?) {
        this.giftShowUtils = giftShowUtils
    }

    fun getSecondGiftShowUtils() = secondGiftShowUtils

    fun setSecondGiftShowUtils(secondGiftShowUtils: GiftShowUtils?) {
        this.secondGiftShowUtils = secondGiftShowUtils
    }

    fun getLikeCount() = likeCount

    fun setLikeCount(likeCount: Long) {
        this.likeCount = likeCount
    }

    fun getRoomInfoExt() = roomInfoExt

    fun setRoomId(roomId: Long?) {
        this.roomId = roomId
    }

    fun setRoomInfo(roomInfo: VoiceRoomInfoBean?) {
        this.roomInfo = roomInfo
    }

    fun setRoomInfoExt(roomInfoExt: RoomInfoExtDataBean?) {
        this.roomInfoExt = roomInfoExt
    }

    fun setOwnerInfo(ownerInfo: OwnerInfoBean?) {
        this.ownerInfo = ownerInfo
    }

    fun setOnMic(onMic: Boolean) {
        isOnMic = onMic
    }

    fun isOnMic() = isOnMic

    fun getBlockedUids() = blockedUids

    fun getLiveType() = liveType

    fun setLiveType(liveType: Int) {
        this.liveType = liveType
    }

    fun getHandler(): Handler? = handler

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun setRtcRoom(rtcRoom: TRTCVoiceRoomImpl?) {
        this.rtcRoom = rtcRoom
    }

    /**
     * The order matters: the delegate is cleared before leaveSeat and rtcRoom is nulled, so no
     * further callbacks reach this presenter and later rtcRoom calls do nothing.
     */
    fun exitRoom() {
        rtcRoom?.exitRoom(null)
        rtcRoom?.setDelegate(null)
        rtcRoom?.leaveSeat(null)
        rtcRoom = null
        // Only liveType 3 and 4 tell the server the user left.
        if (liveType == 3 || liveType == 4)
            VoiceLiveRoomNetUtils.exitRoom(roomId, liveType, IgnoredExitRoomListener())

    }

    /**
     * The server is told the user entered whatever code the RTC enter returns, so it is notified
     * even when joining fails.
     */
    private fun joinRtcRoom() {
        TXVoiceRoomService.enterRoom(TRTCVoiceRoomDef.RoomParam(roomId = roomId!!), object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                VoiceLiveRoomNetUtils.enterRoom(getLiveType(), getRoomId(), IgnoredEnterRoomListener())
            }
        })
    }

}
