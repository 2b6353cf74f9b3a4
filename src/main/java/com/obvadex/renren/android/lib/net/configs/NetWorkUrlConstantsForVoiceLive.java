/*
 * Holds voice-room, rank, draw-game and related request URLs as public static final strings, each
 * computed once at class initialization from NetWorkUrlConfig.getBaseUrl(false) and a fixed path.
 * Some paths also insert the NetWorkUrlConfig.getTempUrl segment, as in room info, room users,
 * user info, enter and exit, so they depend on what that method returns when the class is first
 * used. Because the strings are not compile-time constants, later changes to the base are not
 * picked up. Any exception while building them fails initialization of the whole class.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NetWorkUrlConstantsForVoiceLive {

    // 声音直播相关的接口
    public static final String getRoomInfo = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/" + NetWorkUrlConfig.getTempUrl() + "/getRoomInfo";//获取房间信息
    /**
     * Unlike getRoomInfo above, the room list has no getTempUrl segment. Of the /voiceroom/v1
     * paths, only getRoomInfo, getRoomUsers, exitRoom, enterRoom and getRoomInfoExt include it.
     */
    public static final String getRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getRoomList";//获取房间列表
    public static final String prepareLive = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/prepareLive";//开始直播前接口
    public static final String updateRoomInfo = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/updateRoomInfo";//房间信息更改接口
    public static final String listBackground = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/listBackground";//获取封面图列表接口
    /**
     * getApplyList, applySeat, processApply and cancelApply form the seat application calls, and
     * all of them are plain /voiceroom/v1 paths.
     */
    public static final String getApplyList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getApplyList" ;//获取排麦列表
    public static final String applySeat = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/applySeat";
    public static final String processApply = NetWorkUrlConfig.getBaseUrl(false) +"/voiceroom/v1/processApply";//处理上麦申请
    public static final String getRoomUsers = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/" + NetWorkUrlConfig.getTempUrl() + "/getRoomUsers";//房间成员列表
    public static final String stopLive = NetWorkUrlConfig.getBaseUrl(false) +"/voiceroom/v1/stopLive";//发起停止直播
    /**
     * Group creation goes to the communicate service, not voiceroom. getGroupLastMsg further down
     * uses the same /communicate/v1 prefix.
     */
    public static final String createGroup = NetWorkUrlConfig.getBaseUrl(false) + "/communicate/v1/createGroup";//创建群组（用于创建Im消息）
    public static final String getMuteMembers = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getMuteMembers" ;//获取房间内禁言名单列表（包括禁言，麦禁，黑名单）

    // 获取房间管理员列表
    public static final String getInRoomManagers = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getInRoomManagers";    //获取在线的房间管理员列表
    public static final String getRoomManagers = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getRoomManagers";    //获取房间管理员

    /**
     * Here the getTempUrl segment sits inside the user path: base + /common/v1/user/ +
     * getTempUrl() + /voice/guest/getInfo. NetWorkUrlConstantsForProfile.getUserInfo has the same
     * name but a different URL, so the class qualifier decides which one is used.
     */
    public static final String getUserInfo = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/user/"+NetWorkUrlConfig.getTempUrl()+"/voice/guest/getInfo";//获取用户信息(声音出现的地方可以通过这个接口获取)
    public static final String muteMember = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/muteMember";// 禁麦功能
    public static final String removeMember = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/removeMember";//踢出房间
    public static final String cancelApply = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/cancelApply";//取消排麦
    /**
     * Points to /voiceroom/v1/shieldSign on the getBaseUrl base. This is separate from
     * NetWorkUrlConstantsForShield.SHIELD_ADD, which is built on NetWorkUrlConfig.SHIELD.
     */
    public static final String addShield = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/shieldSign";//屏蔽状态的改变
    public static final String favorRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/favorRoom";//关注和取消关注接口
    /**
     * Room gift ranks live under the voiceroomrank service. The gameRanks URL further down extends
     * this same path with /game before /ranks.
     */
    public static final String ranks = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/room/gift/ranks";

    //获取黑名单
    public static final String getShieldList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getShieldList";
    //用户房间内举报
    public static final String reportSeat = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/reportSeat";

    public static final String hotRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/hotRoomList";//获取推荐房间列表，当前仅开播用户
    public static final String myFavorRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/myFavorRoom";//获取自己关注房间列表
    /**
     * Like hotRoomList and myFavorRoom above, this is a plain /voiceroom/v1 path with no temp
     * segment.
     */
    public static final String myRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/myRoom";//获取房间信息，未开启的房间也能拉信息到

    //声音中设置相关
    public static final String getManagerList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getManagerList";//获取管理员列表
    public static final String addManager = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/addManager";//添加管理员

    //获取声音开放平台的信息
    public static final String voiceHostData = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/voiceHostData";

    //获取节目单
    public static final String schedulingInfo = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/schedulingInfo";

    //声音中心主页推荐人
    public static final String voiceRoomCenter = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/feature/voiceRoomCenter";

    //身份卡
    public static final String batchGetExpAdditionPercent = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/grade/batchGetExpAdditionPercent";

    //获取声音聊天室个性键盘
    public static final String getDecorate = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/keyboard/getDecorate";
    //修改声音聊天室个性键盘
    public static final String updateDecorate = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/keyboard/updateDecorate";
    //盛果余额
    public static final String getUserAmount = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/guo/getUserAmount";
    //游戏配置
    public static final String getGameBoxConfig = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getGameBoxConfigNew";
    //游戏榜单
    public static final String gameRanks = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroomrank/v1/room/gift/game/ranks";
    //获取会话最后一条信息
    public static final String getGroupLastMsg = NetWorkUrlConfig.getBaseUrl(false) + "/communicate/v1/getGroupLastMsg";
    //获取音乐列表
    public static final String getMusicList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/music/songList";
    //exit room
    public static final String exitRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/" + NetWorkUrlConfig.getTempUrl() + "/exitRoom";//退出声音直播间
    //hide room (退出房间消失的开关)
    public static final String modifyUserControl = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/modifyUserControl";
    //enter room
    public static final String enterRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/" + NetWorkUrlConfig.getTempUrl() + "/enterRoom";//进入声音直播间


    /**
     * Same shape as getRoomInfo, ending in getRoomInfoExt instead, so both take the same
     * getTempUrl segment at initialization.
     */
    public static final String getRoomInfoExt = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/" + NetWorkUrlConfig.getTempUrl() + "/getRoomInfoExt";//获取房间信息

    public static final String getRedPoint = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/backpack/getRedPoint";//获取特效更新红点
    /**
     * User level info comes from /vas/v1/grade/get, which uses the same grade prefix as
     * batchGetExpAdditionPercent above.
     */
    public static final String getUserLevelInfo = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/grade/get";                      //用户等级信息


    //*************************************************分队模块*********************************************************

    public static final String fleetTagsList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/fleetTagsList";     //获取分队标签列表
    /**
     * All the fleet-room URLs are plain /voiceroom/v1 paths without a temp segment. toFleetRoom is
     * an endpoint separate from createFleetRoom and joinFleetRoom.
     */
    public static final String createFleetRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/createFleetRoom"; //发起分队
    public static final String getFleetRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/getFleetRoomList";//进入声音直播间页面时获取多人房间列表(默认获取),刷新多人房间列表时使用
    public static final String fleetRoomUserList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/fleetRoomUserList";//进入声音房间页面获取房间内用户列表:房主头像、名称显示在房间页面中-

    public static final String disbandedFleetRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/disbandedFleetRoom";//解散分队  所有在房间内的人都会被提出房间

    public static final String joinFleetRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/joinFleetRoom";//申请加入分队

    public static final String quitFleetRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/quitFleetRoom";//退出多人房间

    public static final String toFleetRoom = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/toFleetRoom";//点击创建房间/点击进入房间  调用的接口:如果房间已经存在,就进入房间.如果房间没有创建，就创建

    //*******************************************表情模块************************************************
    public static final String getEmojiList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getEmojiList";//获取表情列表
    /**
     * Emoji list and send sit under /livevideo/v1, not voiceroom.
     */
    public static final String sendEmoji = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/sendEmoji";//发送表情

    public static final String hotFleetRoomList = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/hotFleetRoomList";
    //****************************************你划我猜*****************************************

    public static final String getWordList = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/choseWordList";

    /**
     * Game-flow URLs are split between two services. The word list, start, word change, word
     * choice, drawing and score URLs use /drawapp/v1/room, while changeRole, userMute and sendText
     * use /voiceroom/v1.
     */
    public static final String startGame = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/startGame";    //开始游戏，麦上嘉宾开始下一局游戏

    public static final String changeRole = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/changeRole";
    //麦上嘉宾换词  进入房间  麦上清除词汇  达到设置次数清除词汇
    public static final String changeWords = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/changeWords";
    //选定词汇  进入房间 选定词汇
    public static final String choseWord = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/choseWord";
    //猜对后禁麦    猜对清除词汇
    public static final String userMute = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/userMute";

    public static final String sendText = NetWorkUrlConfig.getBaseUrl(false) + "/voiceroom/v1/sendText";

    /**
     * Maps to the drawing action under /drawapp/v1/room. Like every drawapp URL here, it has no
     * temp segment.
     */
    public static final String startDraw = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/drawing";


    /**
     * Score results come from getScore under the same /drawapp/v1/room prefix as startGame and
     * choseWord.
     */
    public static final String getResultScoreList = NetWorkUrlConfig.getBaseUrl(false) + "/drawapp/v1/room/getScore";

}
