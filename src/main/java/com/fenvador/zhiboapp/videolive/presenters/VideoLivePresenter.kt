/*
 * Presenter for a video live room that turns room events into view calls and wraps the network
 * actions the screen starts. initFromBundle must run first: it reads the room id, liveRole and
 * liveMode from the launch extras, then starts the room-info fetch and, when logged in, the
 * user-info fetch. Callbacks overridden from BaseVideoLivePresenter usually call super and then
 * forward to baseView. onLiveRoomMessage and onDiyMessageReceived pick a view method by the
 * message's numeric type. liveRole decides several branches: pushing, closing versus leaving on
 * timeout, teardown, and which messages are shown.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import android.os.Bundle
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import org.json.JSONObject

class VideoLivePresenter(context: Context?, baseView: VideoLiveView?) : BaseVideoLivePresenter<VideoLiveView>(context, baseView) {
    /**
     * Starts at 0L and is replaced in initFromBundle, becoming null when the extras are null; the
     * timeout and close calls reuse it.
     */
    var roomId: Long? = 0L
    /**
     * Filled only by loadGroupLastMsg and never cleared here, so a second load appends after the
     * first batch.
     */
    val msgList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    var autoPlay = true

    var linkEnabled = true
    override fun onLiveExtInfoReady() {
        super.onLiveExtInfoReady()
        baseView?.onLiveStarted()
    }

    /**
     * Null messages are ignored; any type not listed in the when falls through with no effect.
     */
    override fun onLiveRoomMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        if (mVoiceLiveRoomDiyEvenMsgBean == null) {
            return
        }
        when (mVoiceLiveRoomDiyEvenMsgBean.type) {
            201 -> {
                //房间信息更新
                val content = mVoiceLiveRoomDiyEvenMsgBean.content
                baseView?.updateRoomInfoByMsg(content)
            }
            // Every type in this group reaches mobilizationAnnouncementByMsg after the inner when.
            // The only exception is a 1024 message from a shielded user, which returns early. Type
            // 205, for example, first calls showGiftDoubleView and is then announced as well.
            204, 205, 206, 207, 208, 210, 211, 212, 213, 214, 215, 216, 218, 219, 220, 221, 222, 223, 224, 225, 226,
            245, 246, 247, 248, 263, 269, 1024 -> {
                when (mVoiceLiveRoomDiyEvenMsgBean.type) {
                    205 -> baseView?.showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean)
                    // Only the targeted user sees a toast: a time of exactly 0L gives the unmute
                    // text, while any other time, including null, gives the mute text.
                    210 -> if (mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId == UserManager.getUserInfo().uid) {
                        if (mVoiceLiveRoomDiyEvenMsgBean.content.time != null && mVoiceLiveRoomDiyEvenMsgBean.content.time == 0L) {
                            T.show("您已被解除禁言")
                        } else {
                            T.show("您已被禁言")
                        }
                    }
                    218 -> baseView?.kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean)
                    1024 -> {
                        // messages from shielded users are dropped
                        if (!ListUtils.isEmpty(shieldedUids) && mVoiceLiveRoomDiyEvenMsgBean.content.userInfo != null) {
                            for (i in shieldedUids!!.indices) {
                                val id = shieldedUids!![i]
                                if (id == mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId) {
                                    return
                                }
                            }
                        }
                    }
                }
                baseView?.mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean)
            }
            // Same mute and unmute toast rule as type 210, but with no announcement afterwards.
            230 -> if (mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId == UserManager.getUserInfo().uid) {
                if (mVoiceLiveRoomDiyEvenMsgBean.content.time != null && mVoiceLiveRoomDiyEvenMsgBean.content.time == 0L) {
                    T.show("您已被解除禁言")
                } else {
                    T.show("您已被禁言")
                }
            }
            203 -> {
                // The announcement is always shown. The condition below reduces to
                // showIdentifyType being 4 with specialIdentify null, and only that case skips the
                // approach view.
                baseView?.mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean)
                // identify type 4 is only shown together with a special identify
                if (mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 4 &&
                    !(mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 4 && mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify != null)) return
                baseView?.showApproachView(mVoiceLiveRoomDiyEvenMsgBean)
            }
            209, 217 -> baseView?.kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean)
            268 -> baseView?.showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean)
            229 -> baseView?.showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean)
            // Only shown when liveRole is 1; type 249 uses the same rule, while 1023 uses the
            // opposite.
            252 -> if (liveRole == 1) {
                baseView?.showGiftMsg(mVoiceLiveRoomDiyEvenMsgBean)
            }
            253 -> {
                when (mVoiceLiveRoomDiyEvenMsgBean.content.status) {
                    1 -> {
                        // Only the inviting user's client connects the two rooms and records the
                        // line on videoLiveInfo; other clients just load the pk data and show the
                        // message.
                        if (mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId == UserManager.getUserInfo().uid) {
                            TRTCLiveRoomImpl.connectOtherRoom(
                                java.lang.String.valueOf(mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId),
                                java.lang.String.valueOf(mVoiceLiveRoomDiyEvenMsgBean.content.initiatorRoomId),
                                java.lang.String.valueOf(mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId),
                                java.lang.String.valueOf(mVoiceLiveRoomDiyEvenMsgBean.content.inviteeRoomId))
                            videoLiveInfo?.lineId = mVoiceLiveRoomDiyEvenMsgBean.content.lineId
                            videoLiveInfo?.linePlayerId = mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId
                        }
                        // load the line pk data against the other side of the line
                        if (UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId ||
                            videoLiveInfo?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId) {
                            fetchCurrentLinePk(mVoiceLiveRoomDiyEvenMsgBean.content.lineId,
                                mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId,
                                videoLiveInfo?.playerId!!)
                        } else if (UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId ||
                            videoLiveInfo?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId) {
                            fetchCurrentLinePk(mVoiceLiveRoomDiyEvenMsgBean.content.lineId,
                                mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId,
                                videoLiveInfo?.playerId!!)
                        }
                        baseView?.showPkMsg(mVoiceLiveRoomDiyEvenMsgBean)
                    }
                    // Dialogs are dismissed for every client; only liveRole 1 also gets the busy
                    // toast.
                    3, 5, 7 -> {
                        baseView?.dismissDialogs()
                        if (liveRole == 1) {
                            T.show("主播忙碌中,换个主播试试吧~")
                            return
                        }
                    }
                    // Stops playback and resets lineId and linePlayerId to 0L before telling the
                    // view the live has stopped.
                    8 -> {
                        TRTCLiveRoomImpl.pausePlay()
                        videoLiveInfo?.lineId = 0L
                        videoLiveInfo?.linePlayerId = 0L
                        baseView?.onLiveStopped()
                    }
                }
            }
            249 -> if (liveRole == 1) {
                baseView?.showTreasureChestMessage(mVoiceLiveRoomDiyEvenMsgBean)
            }
            262 -> baseView?.showRoomMsg(mVoiceLiveRoomDiyEvenMsgBean)
            255 -> baseView?.showDiyEvenMsg(mVoiceLiveRoomDiyEvenMsgBean)
            256 -> baseView?.showChatMsg(mVoiceLiveRoomDiyEvenMsgBean)
            264 -> baseView?.initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean)
            265 -> baseView?.initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean)
            1023 -> if (liveRole != 1) {
                baseView?.showRedPacketMsg(mVoiceLiveRoomDiyEvenMsgBean)
            }
        }
    }

    /**
     * Handles a separate set of types from onLiveRoomMessage; a null message or an unlisted type
     * does nothing.
     */
    override fun onDiyMessageReceived(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        when(mVoiceLiveRoomDiyEvenMsgBean?.type){
            233, 234 -> {
                baseView?.initCloseLive(mVoiceLiveRoomDiyEvenMsgBean)
            }
            257,
            258 -> {
                baseView?.mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean)
            }
            270 -> {
                baseView?.initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean)
            }
            271 -> {
                baseView?.initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean)
            }
        }
    }

    /**
     * Bundle.getLong and getInt return 0 for missing keys, so absent extras give roomId 0, not
     * null. The fetches start before the presenter state is used elsewhere, and the user info is
     * loaded only for a logged-in user.
     */
    fun initFromBundle(extras: Bundle?) {
        roomId = extras?.getLong("liveRoomId")
        liveRole = extras?.getInt("userType")
        liveMode = extras?.getInt("shareType")
        fetchVideoLiveInfo(roomId, liveRole)
        if (UserManager.isLogin()) {
            fetchUserInfo(roomId)
        }
    }

    /**
     * Pushes only when pushUrl is non-empty and trtcRoom exists; StartPushCallback receives the
     * result.
     */
    private fun startPush() {
        if (videoLiveInfo?.pushUrl?.isNotEmpty() == true) {
            trtcRoom?.startPush(videoLiveInfo?.pushUrl!!, StartPushCallback())
        }
    }

    override fun onDecorateInfoReceived(data: VoiceLiveRoomDecorateInfoBean?) {
        super.onDecorateInfoReceived(data)
        baseView?.initDecorateData(data)
    }

    override fun onLinePkReceived(data: CurrentLinePkDataBean?) {
        super.onLinePkReceived(data)
        baseView?.showPkData(data)
    }

    /**
     * Shares whenever liveMode is not -1, and needs videoLiveInfo to be non-null for the share
     * link, title and cover. The mute type is then always set to 1.
     */
    override fun onRoomJoined() {
        super.onRoomJoined()
        val shareType = liveMode
        if(shareType !=-1){
            baseView?.shareRoom(shareType,videoLiveInfo!!.shareLink,videoLiveInfo!!.title,videoLiveInfo!!.coverImgUrl)
        }
        baseView?.onMuteTypeChanged(1)

    }

    override fun onUserInfoLoaded(voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoDataBean?) {
        super.onUserInfoLoaded(voiceLiveRoomUserInfoBean)
        baseView?.showUserInfoCard(voiceLiveRoomUserInfoBean)
    }

    /**
     * Besides the base send, the same event goes to kickUserByIm locally, so the sender's view
     * reacts without waiting for the echo.
     */
    override fun sendDiyEvent(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.sendDiyEvent(mVoiceLiveRoomDiyEvenMsgBean)
        baseView?.kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun onLocalUserReady(userId: String?) {
        super.onLocalUserReady(userId)
        baseView?.onUserEntered(userId)
    }

    override fun onUserError(userId: String?, errCode: Int, errMsg: String?) {
        super.onUserError(userId, errCode, errMsg)
        baseView?.onUserError(userId, errCode, errMsg)
    }

    /**
     * Does not call super. The root layout status is set to 1 for every role, and only liveRole 1
     * starts pushing.
     */
    override fun onLiveStarted() {
        baseView?.showRootLayoutStatus(1)
        if (liveRole == 1) {
            startPush()
        }
    }

    override fun onRoomError(errCode: Int, errMsg: String?) {
        super.onRoomError(errCode, errMsg)
        baseView?.onError(errCode, errMsg)
    }

    override fun onRemoteVideoAvailable(userId: String?, available: Boolean) {
        super.onRemoteVideoAvailable(userId, available)
        baseView?.setUserAvailable(userId, available)
    }

    override fun onRoomConnected(roomId: String?) {
        super.onRoomConnected(roomId)
        baseView?.onRoomRefresh()
    }

    /**
     * Only liveRole 1 is told the player is ready; other roles get no view call.
     */
    override fun onServiceStopped() {
        super.onServiceStopped()
        if (liveRole == 1) {
            baseView?.onPlayerReady()
        }
    }

    /**
     * Runs on every tick, so ensureRoomService must tolerate repeated calls.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        baseView?.ensureRoomService()
    }

    /**
     * Roles other than 1 leave the room and end the refresh at once, without waiting for the leave
     * result. liveRole 1 instead closes the room behind a progress dialog.
     */
    override fun onStreamTimeout() {
        if (liveRole != 1) {
            LiveNetUtils.leaveVideoLive(roomId, LeaveVideoLiveListener())
            baseView?.onRefreshComplete()
        } else {
            showProgressDialog("关闭中...")
            LiveNetUtils.closeVideoLive(roomId,object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    // An error response reruns onRoomConnected with an empty id, which refreshes
                    // the room through the base class and the view. A successful close refreshes
                    // only while the view's line type is 2 or 3.
                    if (!ResponseUtils.getInstance().isNoError(successOb)) {
                        onRoomConnected("")
                    } else {
                        if (baseView?.getCurrentLineType() == 2 || baseView?.getCurrentLineType() == 3) {
                            baseView?.onRoomRefresh()
                        }
                    }
                }

                // The dialog is hidden on both outcomes, so it cannot stay on screen after a
                // failed close.
                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * Teardown depends on the role: liveRole 1 destroys the room, 2 restarts play with mode 3 and
     * then exits, and 3 only restarts play; any other value skips the room calls.
     */
    override fun unBindPresenter() {
        super.unBindPresenter()
        when(liveRole){
            1 ->{
                trtcRoom?.destroyRoom(null)
            }
            2 ->{
                trtcRoom?.startPlay(3,videoLiveInfo?.playUrl,null)
                trtcRoom?.exitRoom(null)
            }
            3 ->{
                trtcRoom?.startPlay(3,videoLiveInfo?.playUrl,null)
            }
        }
    }


    override fun onLiveError(code: Int, msg: String?) {
        super.onLiveError(code, msg)
        baseView?.onRequestFailed(code, msg)
    }

    /**
     * Does nothing for null. The follow flag is true for relation 0 or 2, so an input of 1 sends
     * false. A missing playerId is sent as 0L, and PlayerFollowListener gets the dialog so it can
     * close it.
     */
    fun changeRelation(followRelationEnum: Int?) {
        if(followRelationEnum == null){
            return
        }
        val progressDialog = CommonProgressDialog.makeDialog(context, "loading...")
        progressDialog.show()
        MineNetUtils.updateFollow(
            0, videoLiveInfo?.liveRoomId, if (videoLiveInfo?.playerId == null) 0L else videoLiveInfo?.playerId!!,
            followRelationEnum == 0 || followRelationEnum == 2, PlayerFollowListener(
                progressDialog,
                followRelationEnum,
                this
            )
        )
    }

    /**
     * The follow flag is true only when relation is 2; UserFollowListener receives the dialog,
     * this presenter and the original relation.
     */
    fun changeRelation(roomId: Long?, userId: Long, relation: Int) {
        val progressDialog = CommonProgressDialog.makeDialog(context, "loading...")
        progressDialog.show()
        MineNetUtils.updateFollow(
            0, roomId, userId,
            relation == 2, UserFollowListener(progressDialog, this, relation)
        )
    }

    /**
     * The view learns the new line type only when the response has no error; the dialog is hidden
     * either way.
     */
    fun operateLine(type: Int, lineId: String?){
        showProgressDialog("处理中...")
        LiveNetUtils.handleLineLive(type, lineId,object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onLineLiveTypeChanged(type)

                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }



    /**
     * Results go into msgList and are handed to the view in one call after parsing. The size
     * parameter is passed only to the request, because the local size below is the array length.
     */
    fun loadGroupLastMsg(liveType: Int, roomId: Long, size: Int) {
        VoiceLiveRoomNetUtils
            .getGroupLastMsg(liveType,roomId,size, object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    // The raw JSON is also checked for errorCode 0. Any parse failure is caught
                    // and dropped, so the view is then not called at all.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        try {
                            val json = JSONObject(result)
                            if (json.getInt("errorCode") == 0) {
                                val data = json.getString("data")
                                val dataJson = JSONObject(data)
                                val msgArray = dataJson.getJSONArray("msgList")
                                val size = msgArray.length()
                                for (i in 0 until size) {
                                    // Each entry's msgContent.data holds a JSON string that is
                                    // parsed again before Gson maps it to the message bean.
                                    val value = msgArray.getJSONObject(i).getJSONObject("msgContent").getString("data")
                                    val JsonObject = JSONObject(value)
                                    val mVoiceLiveRoomDiyEvenMsgBean = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(JsonObject.toString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
                                    // The bean is always built, but kept only when the raw string
                                    // contains the text "type" anywhere.
                                    if(value.contains("type")){
                                        msgList.add(mVoiceLiveRoomDiyEvenMsgBean)
                                    }
                                }
                                baseView?.initGroupLastMsg(msgList)

                            }
                        } catch (e: java.lang.Exception) {

                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    /**
     * Loads the first-charge pack and passes it on only when the response has no error; failures
     * are ignored silently.
     */
    fun loadFirstGiftBag() {
        MoneyNetUtils.getFirstChargePack(object : CommonResponseListener<FirstChargeGiftBagBean?>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initFirstGiftBag(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }

    /**
     * Same flow as loadFirstGiftBag, but for the time-limited pack, which goes to initTimeLimit.
     */
    fun loadTimeLimitGiftBag() {
        MoneyNetUtils.getTimeLimitPack(object : CommonResponseListener<FirstChargeGiftBagBean?>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initTimeLimit(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }

    /**
     * Same flow for the icon shown when not logged in; the view is only called when the response
     * has no error.
     */
    fun loadUnLogInGiftBag() {
        MoneyNetUtils.getUnLoginFirstChargePackIcon(object : CommonResponseListener<FirstChargeGiftBagBean?>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initUnLogInGiftBag(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }
}
