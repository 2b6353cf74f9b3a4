/*
 * Builds and sends the live-streaming HTTP requests, with one method per server action. Each
 * method takes the common request parameters from ProviderUtils' common provider and adds its own
 * fields. It then adds a "sig" that CommonManager.getActionLogSig computes over the parameters
 * added so far, sets the URL from NetWorkUrlConstantsForLive, and queues the request on
 * CommonOkHttpClient. No method returns a result: replies reach the caller only through the
 * CommonResponseListener, wrapped in a DisposeDataHandle. Every method queues a PUT except
 * verifyUser, which queues a POST.
 */
package com.fenvador.zhiboapp.live.util

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForLive
import com.fenvador.zhiboapp.live.bean.LiveTagListBean
import com.fenvador.zhiboapp.profile.model.LiveVideoVerifyUserResponseBean
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.requests.RequestParams
import com.meltavex.net.responses.DisposeDataHandle

/**
 * The object has no fields, so no method depends on another having run first, and callers may use
 * them in any order. Any uid a method sends is read from UserManager.userInfo when that method
 * runs.
 */
object LiveNetUtils {
    /**
     * 设置是否被搜索到
     */
    fun setPrivacy(open: Boolean, commonResponseListener: CommonResponseListener<BaseResponseBean>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // An open value of true sends configChoose 0, and false sends 2. The sig argument is
        // evaluated only after the earlier addParam calls in the chain have run, so the signature
        // covers configType and configChoose. A field added after "sig" would be sent but not
        // signed. The url is set on the object that the last addParam returns, once the whole
        // chain is done.
        commonRequestParams.addParam("configType", 9)
                .addParam("configChoose", if (open) 0 else 2)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.setPrivacy
        // This only queues the request and returns at once. The listener is called later, through
        // DisposeDataHandle, when the request completes.
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 创建直播间
     *
     * @param coverImgUrl     封面图片链接
     */
    fun createLiveRoom(title: String, coverImgUrl: String?, lbsJson: String,
                       tagIds: String, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // channelType is always 2. title is added last but still before "sig", so all five fields
        // are signed. coverImgUrl may be null and is handed to addParam as it is.
        commonRequestParams.addParam("channelType", 2)
                .addParam("coverImgUrl", coverImgUrl)
                .addParam("lbsJson", lbsJson)
                .addParam("tagIds", tagIds)
                .addParam("title", title)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.createLiveRoom
        // The listener is untyped here, so the caller decides how to read the reply.
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取线路列表
     */
    fun getLineRoomList(queryCondition: Int?, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // The nullable queryCondition is sent under the key "type", next to the current user's
        // uid.
        commonRequestParams
                .addParam("type", queryCondition).addParam("userId", UserManager
                .userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getLineRoomList
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 直播权限检测
     */
    fun checkPermission(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Only "sig" is added, so the signature covers just the parameters that the common
        // provider supplied.
        commonRequestParams.addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.permission
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 查找直播信息
     */
    fun getLiveExtInfo(playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // playerId is the only field this method adds before signing.
        commonRequestParams.addParam("playerId", playerId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getLiveExtInfo
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取上次直播信息
     */
    fun getLastLiveInfo(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // The caller passes no id; the request always asks about the user who is signed in when
        // the method runs.
        commonRequestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getLastLiveInfo
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取基础配置
     */
    fun getBasicConfig(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // configType is the String "9" here, while setPrivacy sends the Int 9 under the same key.
        commonRequestParams.addParam("configType", "9")
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getBasicConfig
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播标签列表
     * return LiveTagListBean
     */
    fun getLiveTagList(commonResponseListener: CommonResponseListener<LiveTagListBean>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // The userId comes from UserManager. The listener's type fixes the reply as a
        // LiveTagListBean.
        commonRequestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getLiveTagList
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 校验用户
    fun verifyUser(needAuthWhite: Int, commonResponseListener: CommonResponseListener<LiveVideoVerifyUserResponseBean>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // call_id is the current time in milliseconds, so two calls made at different moments send
        // different values. Like session_key and needAuthWhite, it is added before "sig" and so is
        // part of the signature.
        commonRequestParams.addParam("v", "1.0")
                .addParam("uid", UserManager.userInfo.uid)
                .addParam("ajax-type", "json")
                .addParam("api_key", "YOUR_API_KEY")
                .addParam("call_id", System.currentTimeMillis())
                .addParam("session_key", UserManager.userInfo.session_key)
                .addParam("gz", "")
                .addParam("needAuthWhite", needAuthWhite)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.verifyUser
        // This is the one request in the object that is queued as a POST. The reply is typed as
        // LiveVideoVerifyUserResponseBean.
        CommonOkHttpClient.enqueuePost(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取视频直播充值列表
     */
    fun getLiveVipProductList(productType: Int, status: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // productType and status are sent unchanged. The caller picks which product list comes
        // back.
        commonRequestParams.addParam("productType", productType)
                .addParam("status", status)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getLiveVipProductList
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * @param lineId 直播id
     */
    fun handleLineLive(handleLineLiveType: Int, lineId: String?, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // lineId may be null and is handed to addParam as it is. handleLineLiveType carries the
        // action the caller wants.
        commonRequestParams.addParam("handleLineLiveType", handleLineLiveType)
                .addParam("lineId", lineId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.handleLineLive
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * inviteeId and inviteeRoomId are Ints, while the inviting room's roomId is a nullable String.
     * Each is sent under its own key before signing.
     */
    fun inviteLineLive(inviteeId: Int, inviteeRoomId: Int, roomId: String?,
                       commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        commonRequestParams.addParam("inviteeId", inviteeId)
                .addParam("inviteeRoomId", inviteeRoomId)
                .addParam("roomId", roomId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.inviteLineLive
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 添加直播通知
    fun addLiveNotice(backgroundId: Int, content: String,
                      playerId: Long, roomId: Long,
                      commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // All four notice fields come from the caller. None is read from UserManager.
        commonRequestParams.addParam("backgroundId", backgroundId)
                .addParam("content", content)
                .addParam("playerId", playerId)
                .addParam("roomId", roomId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.addLiveNotice
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 开始pk
    fun startPk(guestId: Long, lineId: Long, pkType: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // hostId is always the current user, so the caller supplies only the guest, the line and
        // the pkType.
        commonRequestParams.addParam("guestId", guestId)
                .addParam("lineId", lineId)
                .addParam("pkType", pkType)
                .addParam("hostId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.startPk
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 获取通知背景列表
    fun getNoticeBackGround(page: Int, pageSize: Int, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // page and pageSize are sent as given, with no bounds check, next to the playerId.
        commonRequestParams.addParam("page", page)
                .addParam("pageSize", pageSize)
                .addParam("playerId", playerId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getNoticeBackGround
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 上报视频直播信息
    fun reportVideoLive(liveRoomId: Long?, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // hostId is the current uid, and liveRoomId may be null.
        commonRequestParams.addParam("hostId", UserManager.userInfo.uid)
                .addParam("liveRoomId", liveRoomId)
                .addParam("liveType", liveType)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.reportedVideoLive
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 上报视频直播点赞数
    fun reportVideoLiveLikeCount(liveRoomId: Long?, likeCount: Long, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // likeCount is sent as the caller's total and is not summed here. It goes out with the
        // host's uid and the room id.
        commonRequestParams.addParam("likeCount", likeCount)
                .addParam("hostId", UserManager.userInfo.uid)
                .addParam("liveRoomId", liveRoomId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.reportedVideoLiveLikeCount
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 获取PK排行榜
    fun getPKRankList(pageIndex: Int, type: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // limit is fixed at 20, and pageIndex is sent unchanged as offset. For example, pageIndex
        // 3 sends offset=3 and limit=20.
        commonRequestParams.addParam("limit", 20)
                .addParam("offset", pageIndex)
                .addParam("type", type)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getPKRankList
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 获取陪玩游戏信息
    fun getUserGameAssistantInfo(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Only the current user's uid is sent.
        commonRequestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getUserGameAssistantInfo
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 获取陪玩消费信息
    fun getPayGameAssistant(gameAssistantType: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // The uid plus gameAssistantType select which spend data comes back.
        commonRequestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("gameAssistantType", gameAssistantType)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getPayGameAssistant
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 关闭直播间
    fun closeVideoLive(videoLiveRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Closing sends both the room id and the current uid.
        commonRequestParams.addParam("liveRoomId", videoLiveRoomId)
                .addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.closeVideoLive
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 离开直播间
    fun leaveVideoLive(videoLiveRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Leaving sends only the room id and adds no user id.
        commonRequestParams.addParam("liveRoomId", videoLiveRoomId)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.leaveVideoLive
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 查询主播直播房间信息
    fun getSimpleRoomInfo(videoLiveRoomId: Long?, userType: Int?, type: Int?,
                          commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // All three values are nullable and are handed to addParam as they are. type is added
        // first, but it is still covered by the signature.
        commonRequestParams.addParam("type", type)
                .addParam("liveRoomId", videoLiveRoomId)
                .addParam("userType", userType)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getSimpleRoomInfo
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    // 获取视频直播PK列表
    fun getVideoPKList(pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // This uses the same paging as getPKRankList: limit is 20 and pageIndex goes out unchanged
        // as offset.
        commonRequestParams.addParam("limit", 20)
                .addParam("offset", pageIndex)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getVideoPKList
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    //主播获取当前线路
    fun getCurrLiveLine(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // The line is looked up by the current user's uid alone.
        commonRequestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.getCurrLiveLine
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 创建vip视频会员订单
     */
    public fun buildVipOrder(productId: Int, payType: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams

        // bizAppId is chosen by payType: 1 selects the first app id, 2 the second, and any other
        // value sends an empty String. bizPlatform and amount are always 1, whatever productId is.
        // The order goes out with the current uid.
        commonRequestParams.addParam("productId", productId)
                .addParam("payType", payType)
                .addParam("userId", UserManager.userInfo.uid)
                .addParam("bizPlatform", 1)
                .addParam("bizAppId", if (payType == 1) "YOUR_ALIPAY_APP_ID" else if (payType == 2) "YOUR_WECHAT_APP_ID" else "")
                .addParam("amount", 1)
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.buildVipOrder
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 同意协议
     */
    public fun agreeAgreement(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Like checkPermission, this signs only the common parameters before setting its URL.
        commonRequestParams
                .addParam("sig", CommonManager.getActionLogSig(commonRequestParams)).url = NetWorkUrlConstantsForLive.agreeAgreement
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

}
