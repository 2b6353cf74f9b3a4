/*
 * Drives a video live room screen: fetchVideoLiveInfo loads the room, stores it in videoLiveInfo,
 * and then creates, joins or creates-with-title a room on the shared trtcRoom according to
 * liveType, or routes kicked and blacklisted users to sendDiyEvent instead. Every outcome is
 * passed to subclasses through open hook methods that do nothing by default. For logged-in users a
 * refreshTask loop starts 2 seconds after a successful load. Each tick sends a heartbeat, flushes
 * pendingLikeCount, checks for a stream timeout and the room service state, and the heartbeat's
 * response schedules the next tick. handleCustomMessage splits incoming custom IM messages between
 * two hooks by group id, and unBindPresenter ends the loop by clearing and nulling handler.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.NetWorkUtlConfigUtils
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.LiveExtInfoBean
import com.fenvador.zhiboapp.videolive.beans.LiveExtInfoDataBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.videolive.rtc.base.ITXVideoRoomServiceDelegate
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomDef
import com.fenvador.zhiboapp.videolive.rtc.core.VideoRoomTRTCService
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.ShieldListBean
import com.fenvador.zhiboapp.voicelive.beans.UserInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.utils.GiftShowUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 视频直播基类 Presenter，负责：
 *   - 进房 / 创建房间
 *   - TRTC 服务代理注册
 *   - 自定义 IM 消息分发
 *   - 心跳、点赞上报与定时检查
 *   - 用户信息、屏蔽列表、装饰与 PK 信息的加载
 *
 * 子类按需重写各 open 钩子方法。
 */
abstract class BaseVideoLivePresenter<B : IBaseView>(
    context: Context?, baseView: B?
) : BasePresenter<B>(context, baseView) {

    // -------------------------------------------------------------------------
    // 公共状态字段（所有视频直播子类均可访问）
    // -------------------------------------------------------------------------

    final override var context: Context? = context

    override var baseView: B? = baseView

    /**
     * Read only by refreshTask: while true, a non-role-1 user is not re-notified through
     * onLocalUserReady even if no current room exists.
     */
    var isPaused: Boolean = false

    /**
     * Null until fetchVideoLiveInfo gets an error-free response; its liveRoomId is then used for
     * heartbeats, like reports and matching group messages in handleCustomMessage.
     */
    var videoLiveInfo: VideoLiveInfoDataBean? = null
    /**
     * Assigned just before onLiveExtInfoReady fires, so that hook can read it directly.
     */
    var liveExtInfo: LiveExtInfoDataBean? = null

    /**
     * Replaced only on an error-free user-info response; a failed request leaves the previous
     * value in place.
     */
    var userInfoData: VoiceLiveRoomUserInfoDataBean? = null

    /** 待上报的点赞累计数，在定时任务中上报 */
    var pendingLikeCount: Long = 0

    /** 超时检测的起始时间戳 */
    var lastJoinTime: Long = 0

    var autoRefreshEnabled: Boolean = true

    /** 直播模式标记 */
    var liveMode: Int? = -1

    /** 屏蔽用户 ID 列表 */
    var shieldedUids: ArrayList<Long> = ArrayList()

    /**
     * Bound to the looper of the constructing thread, so building the presenter on a thread
     * without a looper throws here; refreshTask and every reschedule run on that thread until
     * unBindPresenter nulls this field.
     */
    var handler: Handler? = Handler(Looper.myLooper()!!)

    /** 房间角色标记 */
    var liveRole: Int? = 0

    // 礼物动画工具
    var giftUtils: GiftShowUtils? = null
    /**
     * Both gift helpers are created in init and released in unBindPresenter.
     */
    var secondGiftUtils: GiftShowUtils? = null

    /**
     * Holds the TRTCLiveRoomImpl object itself, a single shared instance, so setServiceDelegate
     * here replaces whatever delegate another presenter registered on it.
     */
    var trtcRoom: TRTCLiveRoomImpl? = null

    // -------------------------------------------------------------------------
    // 定时任务（心跳 + 点赞上报 + 超时检测）
    // -------------------------------------------------------------------------

    private var refreshTask: Runnable = Runnable {
        // The next tick is posted from the heartbeat's success and failure callbacks, so ticks are
        // spaced by the request round trip plus 2000 ms rather than a fixed period.
        sendHeartbeat()
        reportLikeCount()
        // 600000 ms is 10 minutes: with lastJoinTime 1000000 and now 1600001 the difference
        // exceeds the limit, and the hook fires again on every later tick unless lastJoinTime
        // changes.
        if (liveRole == 1 && lastJoinTime > 0L && System.currentTimeMillis() - lastJoinTime > 600000L) {
            onStreamTimeout()
        }
        // When the room service reports it is not initialized, subclasses are told first, then the
        // delegate is bound again so later service events still reach the hooks.
        if (!VideoRoomTRTCService.isInitialized()) {
            onServiceStopped()
            registerRoomDelegate()
        }
        // For roles other than 1 and 3, a missing current room on any tick re-triggers
        // onLocalUserReady with an empty id, the same hook a successful join calls.
        if (liveRole != 1 && !isPaused) {
            if (liveRole != 3 && VideoRoomTRTCService.getCurrentRoom() == null) {
                onLocalUserReady("")
            }
        }
        // Runs last, after the checks above, so subclasses see state already updated by this tick.
        onTimerTick()
    }

    /**
     * Runs after the property initializers above; trtcRoom must be assigned before
     * registerRoomDelegate, whose safe call would otherwise bind nothing.
     */
    init {
        trtcRoom = TRTCLiveRoomImpl
        trtcRoom?.registerListeners()
        registerRoomDelegate()

        giftUtils = GiftShowUtils()
        secondGiftUtils = GiftShowUtils()
    }

    // -------------------------------------------------------------------------
    // 心跳上报
    // -------------------------------------------------------------------------

    private fun sendHeartbeat() {
        // The heartbeat always reports type 1, whatever liveType the room was loaded with.
        val liveType = 1
        val roomId = videoLiveInfo?.liveRoomId
        LiveNetUtils.reportVideoLive(roomId, liveType, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                handler?.postDelayed(refreshTask, 2000)
            }

            override fun onFailure(failureObj: Any?) {
                handler?.postDelayed(refreshTask, 2000)
            }
        })
    }

    // -------------------------------------------------------------------------
    // 点赞上报
    // -------------------------------------------------------------------------

    private fun reportLikeCount() {
        // The count is read and zeroed before the request, so likes added meanwhile go to the next
        // tick; with 5 pending, 5 is sent and 0 remains, and a failed request does not restore
        // them.
        val count = pendingLikeCount
        if (count == 0L) return
        pendingLikeCount = 0
        LiveNetUtils.reportVideoLiveLikeCount(videoLiveInfo?.liveRoomId, count, ReportLikeCountListener())
    }

    // -------------------------------------------------------------------------
    // 进入 / 创建 房间
    // -------------------------------------------------------------------------

    private fun joinRoomById(mRoomId: Long) {
        // Used for liveType 2; the numeric room id is sent as a decimal string.
        trtcRoom?.enterRoom(
            TRTCLiveRoomDef.TRTCCreateRoomParam(roomId = mRoomId.toString()),
            object : TRTCLiveRoomCallback.ActionCallback {
                override fun onResult(code: Int, msg: String?) {
                    if (code == 0) {
                        L.d("进房成功")
                        onLocalUserReady("")
                    } else {
                        L.d("进房失败$msg")
                        if (!UserManager.isLogin()) {
                            onLocalUserReady("")
                        } else if (code == 10015 && NetWorkUtlConfigUtils.getInstance().isDebug) {
                            onLocalUserReady("")
                        }
                    }
                }
            }
        )
    }

    /**
     * 注册 TRTC 服务事件代理 — 统一绑定 ITXVideoRoomServiceDelegate 的四个回调到本类钩子
     */
    private fun registerRoomDelegate() {
        // Maps each service callback to a hook; the room-dismissed event is forwarded to
        // onRoomConnected, the same hook fetchVideoLiveInfo calls for a room whose liveState is
        // not 0.
        trtcRoom?.setServiceDelegate(object : ITXVideoRoomServiceDelegate {
            override fun onUserAvailable(userId: String?, available: Boolean) {
                onRemoteVideoAvailable(userId, available)
            }

            override fun onUserError(userId: String?, errCode: Int, errMsg: String?) {
                // The qualified receiver is required because the anonymous delegate has its own
                // onUserError; an unqualified call would recurse into itself.
                this@BaseVideoLivePresenter.onUserError(userId, errCode, errMsg)
            }

            override fun onRoomDismissed(roomId: String?) {
                onRoomConnected(roomId)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                onRoomError(errCode, errMsg)
            }
        })
    }

    /**
     * The hooks below have empty bodies, so an event is silently dropped unless a subclass
     * overrides its hook.
     */
    open fun onLocalUserReady(userId: String?) {}

    open fun onRemoteVideoAvailable(userId: String?, available: Boolean) {}

    open fun onRoomConnected(roomId: String?) {}

    open fun onUserError(userId: String?, errCode: Int, errMsg: String?) {}

    open fun onRoomError(errCode: Int, errMsg: String?) {}

    /**
     * Used for liveType 3, with the room title as its name; on failure a logged-in user gets root
     * layout status 3, the reverse of joinRoomById, which only continues logged-out users.
     */
    private fun createRoomWithTitle(videoLiveInfoDataBean: VideoLiveInfoDataBean) {
        val mRoomId = videoLiveInfoDataBean.liveRoomId.toString()
        trtcRoom?.createRoomDirect(
            TRTCLiveRoomDef.TRTCCreateRoomParam(
                roomName = videoLiveInfoDataBean.title,
                roomId = mRoomId
            ),
            object : TRTCLiveRoomCallback.ActionCallback {
                override fun onResult(code: Int, msg: String?) {
                    if (code == 0) {
                        L.d("进房成功")
                        onLocalUserReady("")
                    } else {
                        L.d("进房失败$msg")
                        if (UserManager.isLogin()) {
                            baseView?.showRootLayoutStatus(3)
                        } else {
                            onLocalUserReady("")
                        }
                    }
                }
            }
        )
    }

    // -------------------------------------------------------------------------
    // 离开房间（退出时调用）
    // -------------------------------------------------------------------------

    fun leaveRoom() {
        // Passing null as the delegate detaches the shared room object's events from this
        // presenter's hooks after playback stops.
        trtcRoom?.stopPlay()
        trtcRoom?.setServiceDelegate(null)
    }

    /**
     * Used for liveType 1; the room is named from name and its cover taken from headUrl, and
     * mirroring is set before creation starts.
     */
    fun createLiveRoom(videoLiveInfoDataBean: VideoLiveInfoDataBean) {
        val param = TRTCLiveRoomDef.TRTCCreateRoomParam(
            roomId = videoLiveInfoDataBean.liveRoomId.toString()
        )
        param.roomName = videoLiveInfoDataBean.name
        param.coverUrl = videoLiveInfoDataBean.headUrl
        trtcRoom?.setMirror(true)
        trtcRoom?.createRoom(param, object : TRTCLiveRoomCallback.ActionCallback {
            override fun onResult(code: Int, msg: String?) {
                if (code == 0) {
                    onLiveStarted()
                } else {
                    // The failing code and message are logged and then passed unchanged to
                    // onLiveError.
                    val info = String.format("创建直播间错误, code=%s,error=%s", code, msg)
                    L.w(info)
                    onLiveError(code, msg)
                }
            }
        })
    }

    open fun onLiveStarted() {}

    open fun onLiveError(code: Int, msg: String?) {}

    // -------------------------------------------------------------------------
    // 定时任务回调
    // -------------------------------------------------------------------------

    /** 每次定时任务结束时回调 */
    open fun onTimerTick() {}

    /** 角色为 1 且距 lastJoinTime 超过 10 分钟时回调 */
    open fun onStreamTimeout() {}

    /** TRTC 服务状态检查未通过时回调 */
    open fun onServiceStopped() {}

    // -------------------------------------------------------------------------
    // 获取用户信息
    // -------------------------------------------------------------------------

    fun fetchUserInfo(roomId: Long?) {
        // The shield list is requested on success and on failure, before the response is checked,
        // so it loads even when the user-info call fails.
        VoiceLiveRoomNetUtils.getUserInfo(
            1,
            UserManager.getUserInfo().uid.toString(),
            roomId,
            object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                    loadShieldList(roomId)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        userInfoData = successOb!!.data
                        onUserInfoLoaded(userInfoData)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    loadShieldList(roomId)
                }
            }
        )
    }

    open fun onUserInfoLoaded(voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoDataBean?) {}

    // -------------------------------------------------------------------------
    // 屏蔽用户列表
    // -------------------------------------------------------------------------

    private fun loadShieldList(videoLiveRoomId: Long?) {
        VoiceLiveRoomNetUtils.getShieldList(
            1,
            videoLiveRoomId,
            object : CommonResponseListener<ShieldListBean>() {
                override fun onSuccess(successOb: ShieldListBean?, result: String) {
                    // The list is replaced only by a non-empty error-free response; an empty list
                    // keeps the previous shieldedUids rather than clearing them.
                    if (ResponseUtils.getInstance().isNoError(successOb) &&
                        !successOb!!.data.uids.isEmpty()
                    ) {
                        shieldedUids = successOb.data.uids
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            }
        )
    }

    // -------------------------------------------------------------------------
    // 自定义 IM 消息解析（分发到子类）
    // -------------------------------------------------------------------------

    fun handleCustomMessage(v2TIMMessage: V2TIMMessage?) {
        // Messages without a group id go to onDiyMessageReceived; a null message also enters here,
        // fails the inner null check and returns.
        if (v2TIMMessage?.groupID.isNullOrEmpty()) {
            if (v2TIMMessage != null && v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // The payload bytes are decoded with the platform default charset; malformed JSON
                // is caught and printed, and the message is dropped.
                val jsonStr = String(v2TIMMessage.customElem.data)
                try {
                    onDiyMessageReceived(Gson().fromJson(jsonStr, VoiceLiveRoomDiyEvenMsgBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }

        val groupId = v2TIMMessage?.groupID
        val roomIdStr = videoLiveInfo?.liveRoomId?.toString()
        // Group messages count only when their group id equals the room id as text, so with
        // videoLiveInfo still null every group message is ignored.
        if (groupId.equals(roomIdStr)) {
            if (v2TIMMessage != null && v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val jsonStr = String(v2TIMMessage.customElem.data)
                try {
                    onLiveRoomMessage(Gson().fromJson(jsonStr, VoiceLiveRoomDiyEvenMsgBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // 以下钩子由子类按需重写
    // -------------------------------------------------------------------------

    /**
     * 收到非群组的自定义 IM 消息
     * 默认空实现——子类按需重写
     */
    open fun onDiyMessageReceived(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        // The type is converted to Int but no branch matches, so the base class ignores every
        // type.
        val type = mVoiceLiveRoomDiyEvenMsgBean?.type?.toInt()
        // 默认不处理任何消息类型
        when (type) {
        }
    }

    /** 收到当前直播间群组的自定义 IM 消息 */
    open fun onLiveRoomMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {}

    // -------------------------------------------------------------------------
    // 获取直播间信息并按直播类型进房
    // -------------------------------------------------------------------------

    fun fetchVideoLiveInfo(roomId: Long?, liveType: Int?) {
        // The third argument is 0 here, while enterLiveRoom passes 1 for the same request.
        LiveNetUtils.getSimpleRoomInfo(roomId, liveType, 0, object : CommonResponseListener<VideoLiveInfoBean>() {
            override fun onSuccess(successOb: VideoLiveInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    videoLiveInfo = successOb!!.data
                    // A kick takes precedence over a blacklist: hasKick with black 2 yields type
                    // 209; without a kick, black 2 yields 219 and black 1 yields 218.
                    if (videoLiveInfo != null && (videoLiveInfo!!.hasKick || videoLiveInfo!!.black == 1 || videoLiveInfo!!.black == 2)) {
                        baseView?.showRootLayoutStatus(3)
                        val diyEventType: Int = if (videoLiveInfo!!.hasKick) {
                            209
                        } else if (videoLiveInfo!!.black == 2) {
                            219
                        } else {
                            218
                        }
                        val userInfo = UserInfo(UserManager.getUserInfo().uid)
                        // Only a kick carries its timeout. It is placed in the content's
                        // time field, which the kick dialog reads; blacklist events send 0.
                        val time: Long = if (videoLiveInfo!!.hasKick) {
                            videoLiveInfo!!.kickTimeInfo.timeout
                        } else {
                            0
                        }
                        val msgBean = VoiceLiveRoomDiyEvenMsgContentBean(
                            userInfo = userInfo,
                            time = time
                        )
                        val voiceLiveRoomDiyEvenMsgBean = VoiceLiveRoomDiyEvenMsgBean(
                            content = msgBean,
                            type = diyEventType
                        )
                        sendDiyEvent(voiceLiveRoomDiyEvenMsgBean)
                        // Returning here skips the extended info, decoration, heartbeat loop and
                        // every room action.
                        return
                    }
                    // Requested for every non-blocked success, before the liveState check; a null
                    // playerId throws here.
                    fetchLiveExtInfo(videoLiveInfo?.playerId!!)
                    // Continues when liveState is 0 or liveType is 3; for example liveState 1 with
                    // liveType 2 ends at onRoomConnected instead.
                    if (successOb.data.liveState == 0 || (liveType != null && liveType == 3)) {
                        // roomId is force-unwrapped, so passing null throws on this path.
                        fetchDecorateInfo(roomId!!, 1, videoLiveInfo?.playerId!!)
                        // Subclasses are notified before any create or join request is issued.
                        onRoomJoined()

                        if (UserManager.isLogin()) {
                            // The loop starts only for logged-in users, with its first tick 2
                            // seconds later.
                            handler?.postDelayed(refreshTask, 2000)
                        }
                        if (liveType != null && liveType == 1) {
                            createLiveRoom(successOb.data)
                        } else if (liveType != null && liveType == 2) {
                            // For type 2 the media join and the server-side enter run one after
                            // the other, without waiting for each other's result.
                            joinRoomById(successOb.data.liveRoomId)
                            enterLiveRoom(successOb.data.liveRoomId)
                            // PK details are fetched only when linePk is 1, and all three ids are
                            // force-unwrapped.
                            if (videoLiveInfo?.linePk == 1) {
                                fetchCurrentLinePk(
                                    videoLiveInfo?.lineId!!,
                                    videoLiveInfo?.linePlayerId!!,
                                    videoLiveInfo?.playerId!!
                                )
                            }
                        } else if (liveType != null && liveType == 3) {
                            createRoomWithTitle(successOb.data)
                            enterLiveRoom(successOb.data.liveRoomId)
                        }
                    } else {
                        onRoomConnected(successOb.data.liveRoomId.toString())
                    }
                } else {
                    // An error body is passed to onLiveError; a null body cannot be, so the layout
                    // status is set to 3 instead.
                    if (successOb != null) {
                        onLiveError(successOb.errorCode, successOb.errorMsg)
                    } else {
                        baseView?.showRootLayoutStatus(3)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /** 直播间信息加载完成、开始进房流程前回调 */
    open fun onRoomJoined() {}

    // -------------------------------------------------------------------------
    // 网络辅助
    // -------------------------------------------------------------------------

    fun enterLiveRoom(videoLiveRoomId: Long?) {
        // Logged-out users skip this request; liveRole is sent in the type position.
        if (!UserManager.isLogin()) return
        LiveNetUtils.getSimpleRoomInfo(
            videoLiveRoomId, liveRole, 1, EnterRoomByNetListener()
        )
    }

    fun fetchCurrentLinePk(lineId: Long, linePlayerId: Long, playerId: Long) {
        // The listener receives linePlayerId and this presenter.
        VoiceLiveRoomNetUtils.getCurrLinePk(
            lineId, linePlayerId, playerId, CurrentLinePkListener(linePlayerId, this)
        )
    }

    fun fetchDecorateInfo(videoLiveRoomId: Long, liveType: Int, playerId: Long) {
        // Decoration is loaded only for logged-in users, and failures are ignored.
        if (!UserManager.isLogin()) return
        VoiceLiveRoomNetUtils.getDecorate(
            videoLiveRoomId, liveType, playerId,
            object : CommonResponseListener<VoiceLiveRoomDecorateInfoBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomDecorateInfoBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The hook receives the whole response bean, not only its data.
                        onDecorateInfoReceived(successOb)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            }
        )
    }

    fun fetchLiveExtInfo(playerId: Long) {
        LiveNetUtils.getLiveExtInfo(
            playerId,
            object : CommonResponseListener<LiveExtInfoBean>() {
                override fun onSuccess(successOb: LiveExtInfoBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        liveExtInfo = successOb!!.data
                        onLiveExtInfoReady()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            }
        )
    }

    /** 扩展信息加载完成回调 */
    open fun onLiveExtInfoReady() {}

    /** 装饰信息加载完成回调 */
    open fun onDecorateInfoReceived(data: VoiceLiveRoomDecorateInfoBean?) {}

    /** PK 状态加载完成回调 */
    open fun onLinePkReceived(data: CurrentLinePkDataBean?) {}

    // -------------------------------------------------------------------------
    // 公开方法（供子类调用）
    // -------------------------------------------------------------------------

    /** 解绑时是否需要退房（默认需要） */
    open fun needsRoomRelease(): Boolean = true

    /** 被踢出或拉黑时，以本地构造的自定义消息回调 */
    open fun sendDiyEvent(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {}

    // -------------------------------------------------------------------------
    // 生命周期
    // -------------------------------------------------------------------------

    override fun unBindPresenter() {
        // After the base unbind, the room is left only if needsRoomRelease allows it; removing all
        // callbacks stops pending ticks, and nulling handler makes later heartbeat responses post
        // nothing, so the loop cannot restart.
        super.unBindPresenter()
        if (needsRoomRelease()) {
            leaveRoom()
        }
        giftUtils?.release()
        secondGiftUtils?.release()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
