/*
 * Holds request URLs as public static final strings for paths under userbase, account, verify,
 * common, vas, task, honorwall, feedback and other services. Each value joins
 * NetWorkUrlConfig.getBaseUrl, called with true or false, to a fixed path, and some also insert
 * the segment returned by NetWorkUrlConfig.getTempUrl. These strings are not compile-time
 * constants, so callers read them from this class at run time rather than inlining them. All of
 * them are built once, in declaration order, when the class is first initialized, which also
 * initializes NetWorkUrlConfig if that has not happened yet.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NetWorkUrlConstantsForProfile {

    /**
     * The base URL is read only at class initialization, so if NetWorkUrlConfig later returns a
     * different base, this and every other constant here keep the old value for the life of the
     * loaded class. If getBaseUrl throws, initialization fails with ExceptionInInitializerError
     * and later uses of the class fail with NoClassDefFoundError. A null base would be
     * concatenated as the text null.
     */
    public static final String updateNickname = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateNickname";               //修改昵称
    public static final String getVisitorList = NetWorkUrlConfig.getBaseUrl(false) + "/visit/v1/visitcount";                    //访客列表
    public static final String getFaceId = NetWorkUrlConfig.getBaseUrl(false) + "/verify/v1/third/tim/face/create";              //获取人脸识别的ID
    public static final String applyVerify = NetWorkUrlConfig.getBaseUrl(false) + "/verify/v1/applyVerify";                      //人脸识别结果
    public static final String postFaceRecordAdd = NetWorkUrlConfig.getBaseUrl(false) + "/verify/v1/face/record/add";            //提交人脸识别成功记录（身份证号，人脸图片地址，证件照地址）
    public static final String postAccountCheck = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/cancelAccountCheck";        //注销前检查（密码验证）
    public static final String getBindInfo = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/getBindInfo";                    //获取绑定信息
    public static final String cancelAccount = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/cancelAccount";                 //账户注销
    /**
     * The getTempUrl segment sits between the version and the action. With base B and segment T
     * the result is B/userbase/v1/T/sendVerifyCode, so the path follows whatever getTempUrl
     * returns when the class initializes.
     */
    public static final String sendVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/" + NetWorkUrlConfig.getTempUrl() + "/sendVerifyCode"; //发送验证码
    public static final String getBindMobileVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/" + NetWorkUrlConfig.getTempUrl() + "/getBindMobileVerifyCode"; //获取绑定手机验证码
    /**
     * Unlike the code request on the line above and getNewBindMobileVerifyCode below, this check
     * path has no getTempUrl segment and stays fixed at /account/v1/checkBindMobileVerifyCode.
     */
    public static final String checkBindMobileVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/checkBindMobileVerifyCode";                                       //验证绑定手机验证码
    public static final String getNewBindMobileVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/" + NetWorkUrlConfig.getTempUrl() + "/getNewBindMobileVerifyCode";    //修改绑定验证新手机接口
    public static final String bindNewMobileRequest = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/bindNewMobileRequest";       //绑定新手机
    public static final String restoreAccount = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/restoreAccount";                   //账户恢复

    public static final String getClientConfig = NetWorkUrlConfig.getBaseUrl(false) + "/config/v1/clientconfig/getClientConfig";       //获取客户端配置
    public static final String getMineAlbums = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/albums";                               //用户相册列表
    public static final String getMineAlbumPhotos = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/album";                           //用户相册下面的照片
    public static final String getUserInfo = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/getUserInfo";                       //获取个人信息
    public static final String updateUserHead = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateUserHead";                 //修改头像
    public static final String updateUserBirthday = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateUserBirthday";         //修改生日（手动选择 或者星座/生肖）
    public static final String updateUserContent = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateUserContent";           //修改个性签名
    public static final String updateUserGender = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateUserGender";             //修改性别
    public static final String updateUserRegionInfo = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/updateUserRegionInfo";     //修改地区（出生地或直播/所在地）
    public static final String saveUserBackground = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/saveUserBackground";         //保存用户个人背景
    public static final String delUserBackground = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/delUserBackground";           //删除用户个人背景


    /**
     * Built from getBaseUrl(true) instead of false, and with no /v1 version segment. The other
     * true-flag URLs in this class, such as getUpdateInfo, newChangePwd and activeClient, follow
     * the same pattern.
     */
    public static final String rewardGetLiveActivityMedalList = NetWorkUrlConfig.getBaseUrl(true) + "/livevideo/rewardGetLiveActivityMedalList";           //获取备选勋章列表
    public static final String rewardSetLiveActivityMedal = NetWorkUrlConfig.getBaseUrl(true) + "/livevideo/rewardSetLiveActivityMedal";                 //用户切换勋章



    public static final String getCommonUserInfo = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/user/getInfo";
    /**
     * Feature-list URLs share the shape base + /common/v1/ + getTempUrl() + /feature/ + name. The
     * name here is main, and the others in this class use other, guest, preview, livecenter and
     * clearUnRead.
     */
    public static final String getMainFeatureList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/main";                          //主屏Item
    public static final String getRechargeInfo = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/rights/info";
    public static final String getOtherFeatureList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/other";                        //增补获取数据

    // 账户绑定和改绑
    public static final String getAccountBindInfo = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/getBindInfo2";          //获取绑定信息
    /**
     * Bind info is read from two distinct paths: getBindInfo ends in getBindInfo, while
     * getAccountBindInfo, declared just above, ends in getBindInfo2. Unbinding goes to the account
     * service instead of userbase.
     */
    public static final String unbindThirdParty = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/unbindThirdParty";          //解绑第三方账号

    public static final String getUpdateInfo = NetWorkUrlConfig.getBaseUrl(true) + "/phoneclient/getUpdateInfo";//获取版本更新信息(升级)
    /**
     * Same service and action as getNewBindMobileVerifyCode, but built without the getTempUrl
     * segment, so the two constants hold different URLs.
     */
    public static final String newVerifyMobileBind = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/getNewBindMobileVerifyCode";//验证旧手机get
    /**
     * Produces exactly the same string as bindNewMobileRequest. The two are separate fields, so
     * editing the path in one does not change the other.
     */
    public static final String newBindMobile = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/bindNewMobileRequest";//绑定新手机post
    /**
     * Password change has two different URLs. This one uses the true-flag base and
     * /user/changePassword, while changePassword near the end uses the false-flag base and
     * /userbase/v1/changePassword.
     */
    public static final String newChangePwd = NetWorkUrlConfig.getBaseUrl(true) + "/user/changePassword";
    public static final String setPwdThirdParty = NetWorkUrlConfig.getBaseUrl(true) + "/user/setPwdThirdParty";
    public static final String registerGetTempPwd = NetWorkUrlConfig.getBaseUrl(true) + "/register/noPassword";
    /**
     * Another getTempUrl-dependent path, here under the communicate service: base +
     * /communicate/v1/ + getTempUrl() + /getUserSig.
     */
    public static final String getUserSig = NetWorkUrlConfig.getBaseUrl(false) + "/communicate/v1/" + NetWorkUrlConfig.getTempUrl() + "/getUserSig";
    public static final String getPlayersWhoUserWatch = NetWorkUrlConfig.getBaseUrl(true) + "/whisper/getPlayersWhoUserWatch";
    public static final String deleteWatchHistory = NetWorkUrlConfig.getBaseUrl(true) + "/livevideo/deleteWatchHistory";

    //主页
    public static final String getGuestInfo = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/user/guest/getInfo";
    /**
     * The guest and main variants differ only in the guest or main segment before getInfo.
     * getCommonUserInfo above uses /common/v1/user/getInfo with neither segment.
     */
    public static final String getMainInfo = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/user/main/getInfo";
    public static final String getIndexFeatureList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/guest";                     //Guest屏Item
    public static final String getMainIndexFeatureList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/preview";             //主页屏Item
    public static final String getIndexFeedList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/feed/recent";
    public static final String getIndexHonorList = NetWorkUrlConfig.getBaseUrl(false) + "/honorwall/v1/listHonorMedalInfo";

    //榜单
    public static final String getGiftSendUidRank = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/gift/getGiftSendUidRank";
    public static final String getGuardList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/gift/getGuardList";

    //设置相关
    public static final String batchupdateConfig = NetWorkUrlConfig.getBaseUrl(false) + "/setting/v1/batchupdate";


    //直播中心
    public static final String getLiveTimeCurrentMonth = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getLiveTimeCurrentMonth";
    public static final String getLiveCenterFeatureList = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/livecenter";                     //直播中心Item
    public static final String getCharmInfo = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/grade/getCharmInfo";
    /**
     * Shares the /feature/ prefix with the feature-list URLs, so it is also tied to the getTempUrl
     * value read at class initialization.
     */
    public static final String clearFeatureListUnRead = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/" + NetWorkUrlConfig.getTempUrl() + "/feature/clearUnRead";
    /**
     * Differs from getGiftSendUidRank only in using star in place of gift, so the two ranks come
     * from different paths under /vas/v1.
     */
    public static final String getGiftSendUidRankForLiveCenter = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/star/getGiftSendUidRank";
    public static final String getMyGuardList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/gift/getMyGuard";
    public static final String getWeekStarList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/weekstar/me";
    public static final String getGuardSwitch = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/gradeknight/getGuardSwitch";          // 获取守护开关
    public static final String setGuardSwitch = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/gradeknight/setGuardSwitch";          // 开启/关闭守护开关

    //任务相关接口
    public static final String getDailySignTaskList = NetWorkUrlConfig.getBaseUrl(false) + "/task/v1/getDailySignTaskList";   //daily
    /**
     * The daily sign list and finishTask have no getTempUrl segment, while the daily and year task
     * lists do.
     */
    public static final String getDailyTaskList = NetWorkUrlConfig.getBaseUrl(false) + "/task/v1/" + NetWorkUrlConfig.getTempUrl() + "/getDailyTaskList";   //daily
    public static final String getYearTaskList = NetWorkUrlConfig.getBaseUrl(false) + "/task/v1/" + NetWorkUrlConfig.getTempUrl() + "/getYearTaskList";   //yearTask
    public static final String finishTask = NetWorkUrlConfig.getBaseUrl(false) + "/task/v1/finishTask";   //finish task

    //新直播中心ab test
    public static final String livecenterCheck = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/user/livecenter/check";

    //激活客户端
    public static final String activeClient = NetWorkUrlConfig.getBaseUrl(true) + "/phoneclient/activeClient";


    //获取直播配置信息
    public static final String getLiveConfig = NetWorkUrlConfig.getBaseUrl(false) + "/clientconf/v1/" + NetWorkUrlConfig.getTempUrl() + "/getLiveConfig";

    /**
     * The own-wall and general honor-wall URLs differ only in their final name. getIndexHonorList
     * uses listHonorMedalInfo under the same /honorwall/v1 prefix.
     */
    public static final String myHonorWall = NetWorkUrlConfig.getBaseUrl(false) + "/honorwall/v1/myHonorWall";
    public static final String honorWall = NetWorkUrlConfig.getBaseUrl(false) + "/honorwall/v1/honorWall";
    public static final String searchUserList = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/search";//搜索用户
    public static final String getRecommendForYouList = NetWorkUrlConfig.getBaseUrl(false) + "/livevideo/v1/getRecommendForYouList";

    //获取验证码
    public static final String getBase64ImgCode = NetWorkUrlConfig.getBaseUrl(false) + "/icode/v1/getBase64ImgCode";
    /**
     * These not-logged-in and password calls sit under /userbase/v1 with no temp segment, whereas
     * sendVerifyCode near the top includes getTempUrl.
     */
    public static final String notLoginSendVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/notLoginSendVerifyCode";
    public static final String notLoginChangePassword = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/notLoginChangePassword";
    public static final String changePassword = NetWorkUrlConfig.getBaseUrl(false) + "/userbase/v1/changePassword";

    //意见反馈
    public static final String getFeedbackLoginSubjects = NetWorkUrlConfig.getBaseUrl(false) + "/feedback/v1/getFeedbackLoginSubjects";
    public static final String feedback = NetWorkUrlConfig.getBaseUrl(false) + "/feedback/v1/feedback";
}
