/*
 * Routes a tap on a personal-center feature entry to its screen. jumpActivityByType first asks the
 * server to clear the entry's unread badge when it has one. It then picks a destination by the
 * bean's numeric type: either a web page built from the bean's link, or a native screen started
 * with a Bundle that usually carries the user id. Most branches call a private helper or the
 * target's start method at once. The live-center branch instead waits for a server check of phone
 * binding and real-name status before choosing where to go. The object holds no state, so its
 * calls need no order.
 */
package com.fenvador.zhiboapp.profile.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.AppConfig
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.login.utils.BindPhoneUtils
import com.fenvador.zhiboapp.profile.activitys.AvatarFrameActivity
import com.fenvador.zhiboapp.profile.activitys.CarPartyRecordListActivity
import com.fenvador.zhiboapp.profile.activitys.CavsRankingActivity
import com.fenvador.zhiboapp.profile.activitys.GiftRankingActivity
import com.fenvador.zhiboapp.profile.activitys.LiveCenterActivity
import com.fenvador.zhiboapp.profile.activitys.MineAlbumListActivity
import com.fenvador.zhiboapp.profile.activitys.MountMallActivity
import com.fenvador.zhiboapp.profile.activitys.MyGiftActivity
import com.fenvador.zhiboapp.profile.activitys.MyGuardianAnchorListActivity
import com.fenvador.zhiboapp.profile.activitys.MyHonorWallActivity
import com.fenvador.zhiboapp.profile.activitys.MyWeekStarListActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalCollectionVoiceLiveActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalTaskListActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalTitleListActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalWatchHistoryActivity
import com.fenvador.zhiboapp.profile.activitys.VoiceLiveAdminListActivity
import com.fenvador.zhiboapp.profile.activitys.VoiceLiveCenterActivity
import com.fenvador.zhiboapp.profile.model.LiveCenterCheckBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.reward.RewardSaftyManagerFragment
import com.fenvador.zhiboapp.reward.rewardHistory.RewardHistoryFragment
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity
import com.fenvador.zhiboapp.videolive.activitys.MyNoticeListActivity
import com.fenvador.zhiboapp.videolive.activitys.MyPlayBackListActivity
import com.fenvador.zhiboapp.webview.BaseWebViewFragment
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 个人中心入口 跳转处理
 */
object PersonalFeatureJumpUtils {

    /**
     * 跳转类型处理
     */
    fun jumpActivityByType(
        userCenterMainFeatureBean: UserCenterMainFeatureBean,
        context: Context,
        uid: Long
    ) {

        // The unread clear is fired and forgotten: both callbacks are empty, so a failed clear
        // leaves the badge set on the server, and the navigation below runs at once without
        // waiting for the reply.
        if (userCenterMainFeatureBean.badge > 0) {

            ProfileNetUtils.clearFeatureUnread(
                userCenterMainFeatureBean.id,
                object : CommonResponseListener<BaseResponseBean>() {
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {

                    }

                    override fun onFailure(failureObj: Any?) {

                    }
                })

        }

        // Types with no branch, such as 9, 0 or anything above 35, fall through and do nothing, so
        // a new server type needs a branch here before its entry can open anything.
        when (userCenterMainFeatureBean.type) {

            // h5跳转
            1 -> {
                jumpWebUrl(userCenterMainFeatureBean.link, context)
            }

            // 直播中心 需要判断状态
            2 -> {
                startLiveCenterActivity(context = context)
            }

            // 任务
            3 -> {
                jumpPersonalTaskList(context = context)
            }

            // 礼物排行榜
            4 -> {
                jumpGiftRanking(context = context, uid = uid)
            }

            // 我的称号
            5 -> {
                jumpPersonalTitleList(context = context, uid = uid)
            }

            // 观看历史
            6 -> {
                jumpWatchHistory(context = context)
            }

            // 我的相册
            7 -> {
                jumpMineAlbumList(context = context)
            }

            // 帮助与反馈
            8 -> {
                jumpFeedback(context = context)
            }

            // 我的徽章
            10 -> {
                MyHonorWallActivity.start(context)
            }

            // 守护的主播
            11 -> {
                val bundle = Bundle()
                // Each target reads its own key. This list and types 19 and 20 use "uid" as a
                // Long, the ranking screens use "user_id" as a Long, and the title list takes
                // "userId" as a String, so a key must match what its target screen reads.
                bundle.putLong("uid", uid)
                MyGuardianAnchorListActivity.start(context, bundle)
            }

            // 最佳CP
            12 -> {
                val bundle = Bundle()
                bundle.putLong("user_id", uid)
                // The cast throws ClassCastException when context is not an Activity, and nothing
                // here catches it; types 4, 13 and 14 share this requirement.
                CavsRankingActivity.start(context as Activity, bundle)
            }

            // 坐骑
            13 -> {
                MountMallActivity.start(context as Activity)
            }

            // 头像框
            14 -> {
                AvatarFrameActivity.start(context as Activity)
            }

            // h5跳转 带右上角跳转链接
            15 -> {
                // Opens the entry's link together with a fixed second URL used for the top-right
                // jump.
                CommonWebViewActivity.launchWithRightJumpUrl(context, userCenterMainFeatureBean.link, "https://minigame.example/giftTicket/giftTicketIntro.html")
            }

            // 我的奖品
            16 -> {
                CommonWebViewActivity.launch(context, userCenterMainFeatureBean.link + "?userId=" + UserManager.getUserInfo().uid + "&viewtype=0")
            }
            17 -> {
                // Types 17 and 18 open the link the same way, through BaseWebViewFragment with a
                // null second argument, rather than through CommonWebViewActivity.
                BaseWebViewFragment.openUrl(context, null, userCenterMainFeatureBean.link)
            }
            // 燃力榜
            18 -> {
                BaseWebViewFragment.openUrl(context, null, userCenterMainFeatureBean.link)
            }
            // 语音直播回放 19
            19 -> {
                val bundle = Bundle()
                bundle.putLong("uid", uid)
                MyPlayBackListActivity.start(context, bundle)
            }
            // 周榜
            20 -> {
                val bundle = Bundle()
                bundle.putLong("uid", uid)
                MyWeekStarListActivity.start(context, bundle)
            }
            // 所有礼物
            21 -> {
                MyGiftActivity.start(context)
            }
            // 赞助
            22 -> {
                // Both reward screens are fragments hosted in TerminalIAcitvity and started with
                // an empty Bundle.
                TerminalIAcitvity.show(context, RewardHistoryFragment::class.java, Bundle())
            }

            // 安保员
            23 -> {
                TerminalIAcitvity.show(context, RewardSaftyManagerFragment::class.java, Bundle())
            }
            // 进入直播间
            24 -> {
                // The try covers both the Activity cast and the provider call. A non-Activity
                // context or a provider exception therefore only prints a stack trace, and the tap
                // does nothing; type 34 repeats this branch exactly.
                try {
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpLiveRoomActivity(context as Activity, userCenterMainFeatureBean.roomId, userCenterMainFeatureBean.liveType)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // 发布动态
            25 -> {
                PublishFeedActivity.start(context)
            }
            // 余额充值
            26 -> {
                TokenMoneyRechargeActivity.start(context)
            }
            // 收藏的语音直播
            27 -> {
                PersonalCollectionVoiceLiveActivity.start(context)
            }
            // 语音直播管理员列表
            28 -> {
                VoiceLiveAdminListActivity.start(context)
            }
            // 语音直播中心
            29 -> {
                VoiceLiveCenterActivity.start(context)
            }
            // 通知列表
            30 -> {
                MyNoticeListActivity.start(context)
            }
            // 语音直播行记录列表
            31 -> {
                CarPartyRecordListActivity.start(context)
            }
            // 绑定手机号码
            32 -> {
                BindMobileActivity.start(context, Bundle())
            }
            // 实名认证
            33 -> {
                PeopleVerifiedInputInfoActivity.start(context)
            }

            // 进入直播间
            34 -> {
                try {
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpLiveRoomActivity(context as Activity, userCenterMainFeatureBean.roomId, userCenterMainFeatureBean.liveType)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Opens a chat through the same provider with fixed arguments, guarded by the same try
            // as type 24.
            35 -> {
                try {
                    // 打开官方客服聊天页面
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpChatActivity(context as Activity, "2", "官方客服", "")
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        }

    }


    /**
     * 跳转到h5界面
     */
    fun jumpWebUrl(url: String, context: Context) {
        // Type 1 uses this, and it is public, so other callers can open any URL the same way.
        CommonWebViewActivity.launch(context, url)
    }


    /**
     * 跳转到反馈
     */
    private fun jumpFeedback(context: Context) {

        val ticket = UserManager.getUserInfo().ticket
        // The device string joins model, SDK level and release with dashes; for example, model ABC
        // on SDK 33 with release 13 gives ABC-33-13.
        val mode = "${Build.MODEL}-${Build.VERSION.SDK}-${Build.VERSION.RELEASE}"
        val ver = AppConfig.getVersionName()
        val uid = UserManager.getUserInfo().uid
        val name = UserManager.getUserInfo().user_name

        // The query carries the login ticket, device string, app version, uid and user name read
        // just above, plus fixed stage and device markers, joined as plain string concatenation.
        val jumpUrl = "https://feedback.example/common/staticfile/liveFeedback.html?" +
                "c=8000097&sid=\"" + ticket + "&" +
                "mode=" + mode + "&" +
                "ver=" + ver + "&" +
                "stage=client&" +
                "device=android_concept&" +
                "uid=" + uid + "&" +
                "name=" + name

        CommonWebViewActivity.launch(context, jumpUrl)
    }


    /**
     * 跳转到我的相册
     */
    private fun jumpMineAlbumList(context: Context) {
        // Uses the logged-in user's uid as a String and ignores the uid passed to
        // jumpActivityByType.
        MineAlbumListActivity.start(context, UserManager.getUserInfo().uid.toString())
    }


    /**
     * 跳转到观看历史
     */
    private fun jumpWatchHistory(context: Context) {
        PersonalWatchHistoryActivity.start(context, Bundle())
    }


    /**
     * 跳转到任务列表
     */
    private fun jumpPersonalTaskList(context: Context) {
        PersonalTaskListActivity.start(context, Bundle())
    }


    /**
     * 我的称号
     */
    private fun jumpPersonalTitleList(context: Context, uid: Long) {

        val bundle = Bundle()
        // The title list expects the id as a String under "userId", unlike the Long keys used
        // elsewhere.
        bundle.putString("userId", uid.toString())

        PersonalTitleListActivity.start(context, bundle)

    }


    /**
     * 送礼排行榜 礼物排行
     */
    private fun jumpGiftRanking(context: Context, uid: Long) {

        val bundle = Bundle()
        bundle.putLong("user_id", uid)

        // The cast requires an Activity; any other Context throws here, uncaught.
        GiftRankingActivity.start(context as Activity, bundle)

    }


    /**
     * 跳转到直播中心
     */
    private fun startLiveCenterActivity(context: Context) {

        // 进入直播之前先做判断
        ProfileNetUtils.checkLiveCenter(object :
            CommonResponseListener<LiveCenterCheckBean>() {
            override fun onSuccess(successOb: LiveCenterCheckBean?, result: String) {

                // Only an error-free response moves on. An error response does nothing, and a
                // network failure lands in the empty onFailure, so in both cases the tap has no
                // visible effect.
                if (ResponseUtils.getInstance().isNoError(successOb)) {

                    // When both flags are true, the live center opens with an empty Bundle.
                    if (successOb!!.data.bindMobile && successOb.data.realnameVerify) {

                        var bundle = Bundle()
                        LiveCenterActivity.start(
                            context,
                            bundle
                        )
                    } else {

                        // Phone binding is checked first and returns, so a user missing both is
                        // only shown the bind dialog; verification comes on a later tap. The
                        // dialog uses the application's current activity, which by the time the
                        // reply arrives may not be context.
                        if (!successOb.data.bindMobile) {
                            BindPhoneUtils.showBindPhoneDialog(RenRenApplication.getCurrentActivity())
                            return
                        }

                        if (!successOb.data.realnameVerify) {
                            // Reached only when the phone is bound but real-name verification is
                            // missing.
                            PeopleVerifiedInputInfoActivity.start(context)
                        }

                    }
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })

    }


}
