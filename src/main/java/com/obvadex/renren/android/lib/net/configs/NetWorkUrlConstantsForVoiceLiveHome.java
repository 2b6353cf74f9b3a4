/*
 * Holds the endpoint URLs for the live-room home screen: category, banner and hot-room lists, live
 * notices and reminders, room rankings, follow and unfollow, room controllers and week-star gift
 * ranks. Each constant is built once, when the class is first initialized, by appending a fixed
 * path to NetWorkUrlConfig.getBaseUrl(false), so a later change to the base URL is not seen by
 * these strings.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NetWorkUrlConstantsForVoiceLiveHome {

    /**
     * Paths built with getTempUrl() put that extra segment between the version prefix and the
     * action, as in /livevideo/v1/<segment>/getCatgoryList; the other paths here have no such
     * segment.
     */
    public static final String getRoofTag = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/" + NetWorkUrlConfig.getTempUrl() + "/getCatgoryList";

    public static final String getBannerList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/" + NetWorkUrlConfig.getTempUrl() + "/getBannerList";

    public static final String getHotRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/" + NetWorkUrlConfig.getTempUrl() + "/getHotRoomList";

    /**
     * The notice endpoints live under /notify/v1 rather than /livevideo/v1.
     */
    public static final String getLiveNoticeList = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/getLiveNoticeList";

    public static final String myNotice = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/myNotice";

    public static final String cancelNotice = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/cancelNotice";

    public static final String releaseNotice = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/releaseNotice";

    public static final String whetherReleaseNotice = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/whetherReleaseNotice";

    public static final String getFoRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getFoRoomList";

    /**
     * The field name differs from the action it points to: requests go to getLiveRoomByTag.
     */
    public static final String getTopicList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLiveRoomByTag";

    public static final String remindLive = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/remindMe";

    public static final String checkLiveStreaming = NetWorkUrlConfig.getBaseUrl(false) + "/notify/v1/checkLiveStreaming";

    /**
     * 游戏排行榜接口
     */
    public static final String getVideoLiveRoomGameRankList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/live/games/rank";

    /**
     * 直播房间榜单/排行榜/获取
     */
    public static final String getVideoLiveRoomRankList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/live/live/rank";

    /**
     * Unlike the two rank URLs above it, this path has no further segment after /live.
     */
    public static final String getVideoLiveRoomRankListAll = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/live/rank";

    /**
     * 直播房间周榜
     */
    public static final String getVideoLiveRoomWeekRankList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/live/guard/rank";


    /**
     * The field name says record, but requests go to the deleteLiveRoom action.
     */
    public static final String deleteLiveRec = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/deleteLiveRoom";

    /**
     * Following and unfollowing both use the batch actions of the follow service, batchAddFollow
     * and batchDeleteFollow.
     */
    public static final String followLiveRoom = NetWorkUrlConfig.getBaseUrl(false) + "/follow/v1/batchAddFollow";

    public static final String unFollowLiveRoom = NetWorkUrlConfig.getBaseUrl(false) + "/follow/v1/batchDeleteFollow";

    /**
     * 直播房间管理员列表接口
     */
    public static final String getLiveRoomContorlerList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/listLiveUserControl";

    /**
     * 直播房间获取主播和房间周星接口
     */
    public static final String getLiveRoomWeekStarPlayerList = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/weekStar/getPlayerGiftRank";

    /**
     * 我的周星接口
     */
    public static final String getMyWeekStarList = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/weekStar/myWeekStar";

    /**
     * 返回相应房间下的玩法列表
     */
    public static final String getRoomListByPlayer = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/" + NetWorkUrlConfig.getTempUrl() + "/getRoomListByPlayer";

    /**
     * 全站直播间在线人数以及贡献榜
     */
    public static final String getGlobalRank = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/global/rank";


}
