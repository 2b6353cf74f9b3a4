/*
 * URLs of the video live room interfaces: checks before going live, creating, closing and leaving
 * a room, room info, reports sent while live, notices, noble products and orders, links between
 * rooms with their PK, and the game assistant. Most sit right under /livevideo/v1, while the links
 * sit under line/, PK under pk/ and the assistant under gameAssistant/. All of them take their
 * base from NetWorkUrlConfig.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Video live room endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForLive {

    public static final String getBasicConfig = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getBasicConfig";//直播基础配置
    public static final String permission = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/permission";//开播权限
    public static final String verifyUser = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/verifyUser";//开播实名检查
    public static final String agreeAgreement = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/agreeAgreement";//同意开播协议
    public static final String getLiveTagList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLiveTagList";//直播标签
    public static final String getLastLiveInfo = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLastLiveInfo";//上次直播信息
    public static final String createLiveRoom = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/createLiveRoom";//创建直播间
    public static final String closeVideoLive = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/closeVideoLive";//关闭直播
    public static final String leaveVideoLive = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/leaveVideoLive";//离开直播间
    /**
     * The only path here that carries the getTempUrl segment, so it reads
     * /livevideo/v1/open/getSimpleRoomInfo, unlike its neighbours.
     */
    public static final String getSimpleRoomInfo = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/" + NetWorkUrlConfig.getTempUrl() + "/getSimpleRoomInfo";//直播间简要信息
    public static final String getLiveExtInfo = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLiveExtInfo";//直播间扩展信息
    public static final String setPrivacy = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/setPrivacy";//直播隐私设置
    /**
     * The heartbeat and the like count go to separate paths, so each report is sent on its own.
     */
    public static final String reportedVideoLive = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/reportedVideoLive";//直播心跳上报
    public static final String reportedVideoLiveLikeCount = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/reportedVideoLiveLikeCount";//点赞数上报
    public static final String addLiveNotice = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/addLiveNotice";//发布直播预告
    public static final String getNoticeBackGround = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getNoticeBackGround";//预告背景
    public static final String getLiveVipProductList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLiveVipProductList";//直播间贵族商品
    public static final String buildVipOrder = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/buildVipOrder";//贵族下单
    /**
     * Linking paths sit one level deeper, under /livevideo/v1/line/, and the PK paths that follow
     * sit under /livevideo/v1/pk/.
     */
    public static final String getLineRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/line/getLineRoomList";//可连线的直播间
    public static final String inviteLineLive = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/line/inviteLineLive";//邀请连线
    public static final String handleLineLive = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/line/handleLineLive";//处理连线邀请
    public static final String getCurrLiveLine = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/line/getCurrLiveLine";//当前连线
    public static final String getCurrLinePk = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/pk/getCurrLinePk";//当前连线PK
    public static final String startPk = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/pk/startPk";//发起PK
    public static final String getVideoPKList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/pk/getVideoPKList";//PK列表
    public static final String getPKRankList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/pk/getPKRankList";//PK贡献榜
    /**
     * Both game assistant paths end in short action names, pay and getUserInfo, that differ from
     * the constant names, so look up a path by its string and not by its constant.
     */
    public static final String getPayGameAssistant = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/gameAssistant/pay";//购买游戏助手
    public static final String getUserGameAssistantInfo = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/gameAssistant/getUserInfo";//用户游戏助手信息
}
