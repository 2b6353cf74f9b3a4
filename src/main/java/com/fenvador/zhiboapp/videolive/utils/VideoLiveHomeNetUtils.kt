/*
 * Builds and sends the live-home and live-room requests: room lists, banners, notices, follows,
 * rankings and game permissions. Each method takes commonRequestParams from the ProviderUtils
 * common provider and chains addParam calls with its request fields, often including the current
 * uid from UserManager. It then adds a sig from CommonManager.getActionLogSig and sets the
 * endpoint from NetWorkUrlConstantsForVoiceLiveHome. The finished params go to
 * CommonOkHttpClient.enqueuePut, with the caller's listener wrapped in DisposeDataHandle. No
 * method returns a value or keeps state in this object, so results reach the caller only through
 * that listener.
 */
package com.fenvador.zhiboapp.videolive.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForVoiceLiveHome
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

/**
 * 功能：首页相关网络请求
 */
object VideoLiveHomeNetUtils {

    /**
     * 获取首页直播间列表
     *
     */
    fun getForRoomList(limit: Int, offset: Int, commonResponseListener: CommonResponseListener<*>) {

        // Params are read from the shared provider on every call. The chain below starts on this
        // object, and the same object is what getActionLogSig receives.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Kotlin evaluates the chain left to right. The getActionLogSig argument is therefore
        // computed only after the earlier addParam calls have run, and before withUrl. Any field
        // added after the sig call comes later than that computation.
        params.addParam("userId", UserManager.getUserInfo().uid)
                .addParam("limit", limit)
                .addParam("offset", offset)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getFoRoomList)

        // enqueuePut receives the built params and the listener wrapped in DisposeDataHandle. This
        // method returns Unit, so the room list reaches the caller only through
        // commonResponseListener.
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取banner 列表
     */
    fun getBannerList(clientType: Int, commonResponseListener: CommonResponseListener<*>) {

        // The banner request names the current user as hostId rather than userId, and clientType
        // is passed through unchanged.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("clientType", clientType)
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getBannerList)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播预告列表
     */
    fun getLiveNoticeList(size: Int, page: Int, commonResponseListener: CommonResponseListener<*>) {

        // Pages by page and size, unlike the offset/limit methods above. Both go out as given; for
        // example, size 10 and page 2 are sent as 10 and 2.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("page", page)
                .addParam("size", size)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getLiveNoticeList)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 取消直播预告
     */
    fun cancelNotice(id: Long, commonResponseListener: CommonResponseListener<*>) {

        // The notice id is the only field this method adds before sig, and no uid is added here.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("id", id)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.cancelNotice)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 查询主播更新是否开启
     */
    fun checkLiveStreaming(id: Long, commonResponseListener: CommonResponseListener<*>) {

        // Same shape as cancelNotice: the id argument is the only field added before sig.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("id", id)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.checkLiveStreaming)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 删除直播记录
     */
    fun deleteLiveRecord(roomId: Long, commonResponseListener: CommonResponseListener<*>) {

        // The current user is sent as hostId, together with the given roomId.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("roomId", roomId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.deleteLiveRec)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取热门直播房数据
     */
    fun getHotRoomList(offset: Int, limit: Int, type: Int, categoryId: String?, commonResponseListener: CommonResponseListener<*>) {

        // categoryId is nullable and is passed to addParam under the key "category" with no null
        // check here.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("category", categoryId)
                .addParam("limit", limit)
                .addParam("offset", offset)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("type", type)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getHotRoomList)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 关注直播间
     */
    fun followLiveRoom(roomId: Long, type: Int, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        // The single playerId is sent as a one-element list under followerIdList; for example,
        // playerId 42 becomes [42]. roomId goes out under the key groupId.
        val followList: ArrayList<Long> = arrayListOf()
        followList.add(playerId)
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("type", type)
                .addParam("groupId", roomId)
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("followerIdList", followList)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.followLiveRoom)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 取消关注直播间
     */
    fun unFollowLiveRoom(roomId: Long, type: Int, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        // Builds the same fields, in the same order, as followLiveRoom. Only the endpoint set by
        // withUrl differs.
        val followList: ArrayList<Long> = arrayListOf()
        followList.add(playerId)
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("type", type)
                .addParam("groupId", roomId)
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("followerIdList", followList)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.unFollowLiveRoom)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 屋顶开关
     */
    fun getRoofTag(commonResponseListener: CommonResponseListener<*>) {
        // Sends only hostId and sig, and the answer comes back only through the listener.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getRoofTag)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 查询某个人上过哪些房间
     */
    fun getRoomListByPlayer(limit: Int, offset: Int, uid: Long, commonResponseListener: CommonResponseListener<*>) {
        // Two user ids go out: hostId is the logged-in user, and playerId is the uid argument
        // being looked up.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("playerId", uid)
                .addParam("limit", limit)
                .addParam("offset", offset)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getRoomListByPlayer)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 查询话题
     */
    fun getTopicList(limit: Int, offset: Int, tagId: Int, commonResponseListener: CommonResponseListener<*>) {
        // tagId is an Int here, while the room, player and notice ids in this object are Long.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("limit", limit)
                .addParam("offset", offset)
                .addParam("tagId", tagId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getTopicList)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取我的周星列表
     */
    fun getMyWeekStarList(commonResponseListener: CommonResponseListener<*>) {
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getMyWeekStarList)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取全球榜
     */
    fun getGlobalRank(rankDateType: Int, rankType: Int, commonResponseListener: CommonResponseListener<*>) {
        // rankDateType and rankType come from the caller unchanged. getVideoLiveRoomRankList, by
        // contrast, fixes rankDateType at 1.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("hostId", UserManager.getUserInfo().uid)
                .addParam("rankDateType", rankDateType)
                .addParam("rankType", rankType)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getGlobalRank)

        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取周星的信息
     */
    fun getLiveRoomWeekStarPlayerList(playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        // No UserManager uid is added, so playerId alone names the subject of this query.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("playerId", playerId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getLiveRoomWeekStarPlayerList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取该用户所拥有的直播游戏权限
     */
    fun getLiveRoomControllerList(page: Int, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        // pageSize is fixed at 20, so callers choose only the page. Showing a different number per
        // page means changing this literal.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("page", page)
                .addParam("pageSize", 20)
                .addParam("playerId", playerId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getLiveRoomContorlerList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播间周榜
     */
    fun getVideoLiveRoomWeekRankList(userId: Long, commonResponseListener: CommonResponseListener<*>) {
        // userId is the argument, not the current user, so a caller can ask for any user's list.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("userId", userId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getVideoLiveRoomWeekRankList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播间游戏排行榜
     */
    fun getVideoLiveRoomGameRankList(roomId: Long, commonResponseListener: CommonResponseListener<*>) {
        // roomId is sent under the key liveId, as in the two rank-list methods below, along with
        // the current uid.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("liveId", roomId)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getVideoLiveRoomGameRankList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播间全服榜
     */
    fun getVideoLiveRoomRankListAll(roomId: Long, rankType: Int, userId: Long, commonResponseListener: CommonResponseListener<*>) {
        // The rankType argument is sent as rankDateType, and userId comes from the caller rather
        // than from UserManager.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("liveId", roomId)
                .addParam("rankDateType", rankType)
                .addParam("userId", userId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getVideoLiveRoomRankListAll)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取直播间榜数据
     */
    fun getVideoLiveRoomRankList(roomId: Long, commonResponseListener: CommonResponseListener<*>) {
        // rankDateType is fixed at 1 here, whereas getVideoLiveRoomRankListAll lets the caller
        // choose it.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("liveId", roomId)
                .addParam("rankDateType", 1)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.getVideoLiveRoomRankList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取我的直播预告列表
     */
    fun getMyNotice(size: Int, page: Int, commonResponseListener: CommonResponseListener<*>) {
        // Sends the same fields as getLiveNoticeList; only the endpoint set by withUrl is
        // different.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("page", page)
                .addParam("size", size)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.myNotice)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 提醒直播
     */
    fun remindLive(id: Long, commonResponseListener: CommonResponseListener<*>) {
        // The current uid is paired with the notice id given by the caller.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("id", id)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.remindLive)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 发布直播预告
     */
    fun releaseNotice(notifyFans: Int, startTime: String, title: String, commonResponseListener: CommonResponseListener<*>) {
        // startTime is a String sent as given, with no parsing here. nickName is read from the
        // current user's user_name at call time, alongside the uid.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("notifyFans", notifyFans)
                .addParam("startTime", startTime)
                .addParam("title", title)
                .addParam("nickName", UserManager.getUserInfo().user_name)
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.releaseNotice)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }
    /**
     * 查询用户是否可以发布预告
     */
    fun whetherReleaseNotice(commonResponseListener: CommonResponseListener<*>) {
        // Sends only the current uid and sig; the answer arrives through the listener.
        var params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params
                .addParam("userId", UserManager.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .withUrl(NetWorkUrlConstantsForVoiceLiveHome.whetherReleaseNotice)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }
}
