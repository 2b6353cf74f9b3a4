/*
 * Drives a voice game room screen: it reads the room id and type from launch extras and loads the
 * room details. For type 6 it then creates the RTC room and runs a fixed chain of requests: room
 * extension, enter room, current user info, shield list and player decoration. Each request in the
 * chain starts from the previous one's success or failure callback. Incoming IM custom messages
 * are parsed from JSON and routed by numeric type to view calls. For logged-in type 6 rooms, a
 * handler loop reports presence and pending likes until unBindPresenter drops the handler.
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
import com.fenvador.zhiboapp.voicelive.utils.GiftShowUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.trtc.TRTCCloudDef

/**
 * Acts as the ITXRoomServiceDelegate of rtcRoom; initFromExtras registers it with
 * setDelegate(this), so RTC volume callbacks arrive in onUserVolumesChanged.
 */
open class BaseGameVoiceLiveRoomPresenter<B : IBaseGameVoiceLiveRoomView>(
    context: Context?,
    baseView: B?
) :
    BasePresenter<B>(context, baseView), ITXRoomServiceDelegate {
    var roomId: Long = 0
    /**
     * Set from the extras and defaulting to 2. Only type 6 creates the RTC room and starts the
     * heartbeat loop.
     */
    var liveType = 0
    var giftShowUtils: GiftShowUtils? = null
    var specialGiftShowUtils: GiftShowUtils? = null
    var rtcRoom: TRTCVoiceRoomImpl? = null
    var roomInfo: VoiceRoomInfoBean? = null
    var userInfoData: VoiceLiveRoomUserInfoDataBean? = null
    var roomInfoExt: RoomInfoExtDataBean? = null
    /**
     * Likes that have not been reported yet. reportedVideoLiveLikeCount sends the total and resets
     * it to 0.
     */
    var likeCount: Long = 0
    var isActive = true
    var handler: Handler? = null
    /**
     * Ids of shielded senders. Type 1024 messages from these ids are dropped. The list starts
     * empty and is replaced only by a non-empty shield list response.
     */
    var uids = ArrayList<Long>()

    /**
     * 处理本房间群组内的自定义消息
     *
     * @param msg
     */
    open fun dispatchRoomEvent(msg: VoiceLiveRoomDiyEvenMsgBean?) {
        // A null message or a type not listed below matches no branch and is ignored.
        when (msg?.type) {
            203 -> {
                baseView?.mobilizationAnnouncementByMsg(msg)
                // The approach view is skipped only when showIdentifyType is 4 and specialIdentify
                // is null. A null userIdentify compares unequal to 4, so the view is shown.
                if (msg.content.userIdentify?.showIdentifyType != 4
                    || msg.content.specialIdentify != null
                ) {
                    baseView?.showApproachView(msg)
                }
            }
            217 -> {
                if (msg.content.roomId == roomId) {
                    // Toasts go only to the current user, and only when that user is not the host
                    // named in the message.
                    if (msg.content.userInfo?.userId == UserManager.userInfo.uid && msg.content.hostId != UserManager.userInfo.uid) {
                        // A seatType of 0 means the user was taken off the seat. Otherwise,
                        // seatIndex 0 means the user was made host, and any other index means the
                        // user was put on a seat.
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
            }
            201 -> {
                baseView?.updateRoomInfoByMsg(msg.content)
            }
            209 -> baseView?.kickUserByIm(msg)
            229 -> baseView?.showSpecialDanMu(msg)
            268 -> baseView?.showTextDanMu(msg)
            264 -> baseView?.showGameTipByMsg(msg)
            267 -> {
                baseView?.updateSeatStatusByMsg(msg)
                baseView?.mobilizationAnnouncementByMsg(msg)
            }
            // Every type in this list ends in mobilizationAnnouncementByMsg, except a 1024 message
            // from a shielded sender. Types 205, 210 and 218 run an extra step first.
            204, 205, 206, 207, 208, 210, 211, 212, 213, 214, 215, 216, 218, 219, 220, 221, 222, 223, 224, 225, 226, 245, 246, 269, 1024 -> {
                if (msg.type == 205) {
                    baseView?.showGiftDoubleView(msg)
                } else if (msg.type == 210) {
                    if (msg.content.userInfo?.userId == UserManager.userInfo.uid) {
                        // A null or non-zero time is a mute. Only an explicit 0 is an unmute.
                        if (msg.content.time == null || msg.content.time != 0L) {
                            T.show("您已被禁言")
                        } else {
                            T.show("您已被解除禁言")
                        }
                    }
                } else if (msg.type == 218) {
                    baseView?.kickUserByIm(msg)
                } else if (msg.type == 1024) {
                    // 发送者在屏蔽列表中时不展示
                    var isFind: Boolean = false
                    if (!ListUtils.isEmpty(uids) && msg.content.userInfo != null) {
                        // Scans the whole list without stopping early. For example, uids [7, 9]
                        // with sender 9 sets isFind, and the message is not shown.
                        for (i in uids.indices) {
                            if (uids[i] == msg.content.userInfo?.userId) {
                                isFind = true
                            }
                        }
                    }
                    if (isFind) {
                        return
                    }
                }
                baseView?.mobilizationAnnouncementByMsg(msg)
            }
        }
    }

    /**
     * Each run reports presence and any pending likes. heartbeat re-posts this runnable after both
     * success and failure, so the cycle is about 2 s plus request time.
     */
    private val refreshRunnable = Runnable {
        heartbeat()
        reportedVideoLiveLikeCount()
    }

    /**
     * 处理收到的IM消息
     */
    fun onImMessage(msg: V2TIMMessage) {
        // Group messages are handled only when the group id matches roomId and the element is
        // custom. Messages for any other group are dropped by the return below.
        if (msg.groupID != null && msg.groupID.isNotEmpty()) {
            //普通消息
            if (msg.groupID == roomId.toString() && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                if (liveType == 6) {
                    if (msg.customElem.extension != null && msg.customElem.extension.isNotEmpty() && String(
                            msg.customElem.extension
                        ) == "TXWhiteBoardExt"
                    ) {
                        //白板扩展消息不做处理
                    }
                }

                // Parse errors are caught and printed, so a malformed payload drops only that
                // message.
                val customData = String(msg.customElem.data)
                try {
                    dispatchRoomEvent(
                        Gson().fromJson(
                            customData,
                            VoiceLiveRoomDiyEvenMsgBean::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        //特殊消息
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            val customData = String(msg.customElem.data)
            try {
                dispatchSpecialMsg(
                    Gson().fromJson(
                        customData,
                        VoiceLiveRoomDiyEvenMsgBean::class.java
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun dispatchSpecialMsg(msg: VoiceLiveRoomDiyEvenMsgBean?) {
        // Only types 233, 234, 257, 258, 270 and 271 reach the view. A null message or any other
        // type does nothing.
        if (msg?.type == 233 || msg?.type == 234) {
            baseView?.showGiftEffectByMsg(msg)
        } else if (msg?.type == 257 || msg?.type == 258) {
            baseView?.mobilizationAnnouncementByMsg(msg)
        } else if (msg?.type == 270) { //十倍大发礼物
            baseView?.initSpecialGiftTenFold(msg)
        } else if (msg?.type == 271) {
            baseView?.initSpecialGiftMoreFold(msg)
        }
    }

    private fun heartbeat() {
        LiveNetUtils.reportVideoLive(roomId, liveType, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                // Re-posting here keeps the loop alive. Once unBindPresenter sets handler to null,
                // the safe call posts nothing and the loop stops.
                handler?.postDelayed(refreshRunnable, 2000)
            }

            override fun onFailure(failureObj: Any?) {
                handler?.postDelayed(refreshRunnable, 2000)
            }
        })
    }

    private fun reportedVideoLiveLikeCount() {
        if (likeCount == 0L) {
            return
        }
        // likeCount is cleared before the request, so likes added while it is in flight go out on
        // the next tick. For example, 5 is sent and likeCount becomes 0; 3 later likes are sent
        // next time. This code does not restore the sent amount if the request fails.
        val tmp = likeCount
        likeCount = 0
        LiveNetUtils.reportVideoLiveLikeCount(roomId, tmp, IgnoredGameLikeCountReportListener())
    }

    /**
     * This is the first request after initFromExtras. Status 1 is shown on success, and status 3
     * on an error response, a failure, or a kick or block.
     */
    private fun loadRoomInfo() {
        VoiceLiveRoomNetUtils.getRoomDetail(
            roomId.toString(),
            liveType,
            false,
            true,
            object : CommonResponseListener<VoiceRoomInfo>() {
               override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        roomInfo = successOb?.data?.roomInfo
                        // A kicked or blacklisted user does not enter the room or start the
                        // heartbeat. Instead, a synthetic kick event goes to the view.
                        if (!successOb!!.data.hasKick && !successOb.data.black) {
                            baseView?.showRootLayoutStatus(1)
                            if (UserManager.isLogin() && liveType == 6) {
                                // The first heartbeat is scheduled 2 s after the details load. It
                                // runs only for logged-in users in type 6 rooms.
                                handler?.postDelayed(refreshRunnable, 2000) //执行定时任务
                            }
                            refreshRoomInfo(successOb)
                        } else {
                            baseView?.showRootLayoutStatus(3)

                            //已被踢出房间
                            baseView?.kickUserByIm(VoiceLiveRoomDiyEvenMsgBean(VoiceLiveRoomDiyEvenMsgContentBean(userInfo = UserInfo(
                                UserManager.userInfo.uid
                            ), time = if (successOb.data.hasKick) successOb.data.kickTimeInfo.timeout else 0L, type = liveType, blackStatus = successOb.data.blackStatus), type = if (successOb.data.hasKick) 209 else 218))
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

    private fun loadRoomInfoExt() {
        // loadDecorateInfo runs from both callbacks, so the chain continues even when this request
        // fails. The loading view is hidden only after a no-error response.
        VoiceLiveRoomNetUtils.getRoomInfoExt(1, liveType, roomId, object : CommonResponseListener<RoomInfoExtBean>() {
            override fun onSuccess(successOb: RoomInfoExtBean?, result: String) {
                loadDecorateInfo()

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    roomInfoExt = successOb!!.data
                    baseView?.hideLoadingView()
                }
            }
            override fun onFailure(failureObj: Any?) {
                loadDecorateInfo()
            }
        })
    }

    private fun loadShieldList() {
        VoiceLiveRoomNetUtils.getShieldList(0, roomId, object : CommonResponseListener<ShieldListBean>() {
            override fun onSuccess(successOb: ShieldListBean?, result: String) {
                loadPlayerDecorate(0)

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // An empty list in the response keeps the earlier uids instead of clearing
                    // them.
                    if (!successOb!!.data.uids.isEmpty()) {
                        uids = successOb.data.uids
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadPlayerDecorate(0)
            }
        })
    }

    private fun loadUserInfo() {
        VoiceLiveRoomNetUtils.getUserInfo(
            liveType,
            UserManager.userInfo.uid.toString(),
            roomId,
            object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
                // loadShieldList is started before the response is checked. userInfoData is kept
                // only after a no-error response, so it may stay null while the chain goes on.
                override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                   loadShieldList()

                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        userInfoData = successOb!!.data
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    loadShieldList()
                }
            })
    }

    fun initFromExtras(extras: Bundle?) {
        // A missing bundle or key gives roomId 0 and liveType 2. With type 2, the RTC room is
        // never created.
        roomId = extras?.getLong("roomId", 0) ?: 0
        liveType = extras?.getInt("liveType", 2) ?: 2
        giftShowUtils = GiftShowUtils()
        specialGiftShowUtils = GiftShowUtils()
        // rtcRoom is a shared object, not a new instance. setDelegate points its callbacks at this
        // presenter.
        rtcRoom = TRTCVoiceRoomImpl
        rtcRoom?.setDelegate(this)
        loadRoomInfo()
    }

    private fun refreshRoomInfo(roomInfo: VoiceRoomInfo) {
        // The RTC room, and with it every later load in the chain, exists only for type 6 rooms.
        if (liveType == 6) {
            createRtcRoom(roomInfo.data.roomInfo)
        }
    }

    private fun createRtcRoom(voiceRoomInfo: VoiceRoomInfoBean) {
        val roomParam = TRTCVoiceRoomDef.RoomParam()
        roomParam.roomId = roomId
        roomParam.roomName = voiceRoomInfo.roomName
        // Room parameters are fixed at 9 seats, with isUseAttribute false. The cover comes from
        // the room background.
        roomParam.seatCount = 9
        if (liveType == 4) {
            roomParam.streamId = voiceRoomInfo.streamId
        }
        roomParam.coverUrl = voiceRoomInfo.roomBackground?.background //房间封面
        roomParam.isUseAttribute = false
        rtcRoom?.createRoom(roomParam, object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                // A code of 0 counts as success. It updates the view and starts the extension,
                // enter, user info, shield list and decoration chain. Any other code shows the
                // message text.
                if (code == 0) {
                    L.d("rtc创建成功")
                    baseView?.updateRoomInfo(voiceRoomInfo)
                    loadRoomInfoExt()
                } else {
                    T.show(msg)
                    L.d("rtc创建失败")
                    showRootLayoutStatus(3)
                }
            }
        })
    }

    private fun loadDecorateInfo() {
        // Whatever the enter-room result, loadUserInfo runs next. The response body is not used.
        VoiceLiveRoomNetUtils.enterRoom(liveType, roomId, object : CommonResponseListener<VoiceLiveRoomDecorateInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomDecorateInfoBean?, result: String) {
                loadUserInfo()
            }
            override fun onFailure(failureObj: Any?) {
                loadUserInfo()
            }
        })
    }

    override fun unBindPresenter() {
        super.unBindPresenter()
        giftShowUtils?.release()
        specialGiftShowUtils?.release()
        // Passing null removes every pending runnable, including refreshRunnable. Nulling handler
        // also stops any heartbeat callback that returns later from re-posting.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Seat, room-state, destroy and close callbacks take no action in this class.
     */
    override fun onSeatListChanged(tXSeatInfoList: ArrayList<TXSeatInfo>?) {

    }

    override fun onSeatChanged(seatIndex: Int, userId: String?) {

    }

    override fun onUserRoomStateChanged(isClose: Boolean, userId: String?) {

    }

    override fun onUserLeftSeat(seatIndex: Int, userId: String?) {

    }

    override fun onUserVolumesChanged(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        val volumeMap = HashMap<String, Boolean>()
        // Every non-zero user from drawGuessRoomInfo starts as false. Reported volumes then
        // overwrite or add entries, with true only above 20. For example, roster users 11 and 12
        // with reports 11 at 35 and 99 at 10 give {11: true, 12: false, 99: false}.
        roomInfoExt?.drawGuessRoomInfo?.data?.forEach {info->
            if (info.user!=0L){
                volumeMap[info.user.toString()]=false
            }

        }

        userVolumes?.forEach { info ->
            volumeMap.put(
                info.userId,
                info.volume > 20
            )
        }
        baseView?.updateSeatVolumeList(volumeMap)
    }

    override fun onRoomDestroyed() {

    }

    override fun onRoomClosed(roomId: String?) {
    }

    /**
     * This is called with 0 at the end of the load chain. The view gets the decoration data only
     * on a no-error response, and failures are ignored.
     */
    fun loadPlayerDecorate(playerId: Long) {
        VoiceLiveRoomNetUtils.getDecorate(
            roomId,
            liveType,
            playerId,
            object : CommonResponseListener<VoiceLiveRoomDecorateInfoBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomDecorateInfoBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.initDecorateData(successOb)
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    init {
        this.context = context
        this.baseView = baseView
        // Kotlin runs property initializers and init blocks in source order, so this runs after
        // handler = null and sets the handler. It binds to the constructing thread's Looper, and
        // the !! throws if that thread has none.
        handler = Handler(Looper.myLooper()!!)
    }
}
