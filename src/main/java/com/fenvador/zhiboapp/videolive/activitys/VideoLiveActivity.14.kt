package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.utils.json.JsonArray
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent

import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Video live room screen. It receives the presenter's view callbacks, click events and the bottom
 * input bar's send and special-item callbacks.
 */
class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance of this activity
         * and outlives a recreated activity. Every text message sends it, and it stays "0" until a
         * special item is picked.
         */
        private var selectedLevel = "0"
    }

    var isShow = false
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var lastStatus = 0

    private var muted: Boolean = false
    private var flag: Boolean = false


    var packType: Int = 0
    var recordId: Long = 0
    var intervalTime: Long = -1L
    var jumpUrl = ""
    var bannerUrl = ""
    var firstJumpUrl = ""
    var firstBannerUrl = ""


    private var countDownTimer: CommonCountDownTimerUtils? = null
    var giftBagTimer: CommonCountDownTimerUtils? = null
    var giftBagDialog: LiveRoomGiftBagDialog? = null


    private var isAutoScroll: Boolean = true

    var approachList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // The first onResume after creation only clears isAutoScroll. The restore steps below run
        // only on later resumes.
        if (isAutoScroll) isAutoScroll = false
        else {
            if (isShow) {
                RenRenApplication.getApplicationHandler().postDelayed({
                    showBottomInputAndHideKeyboard(this);
                }, 300)
            }
            // Roles 2 and 3 restart the live session, passing their own role number and the
            // current playUrl. Role 1 resumes pushing instead.
            if (presenter?.getLiveRole() == 2 || presenter?.getLiveRole() == 3) {
                val playUrl = presenter?.getVideoLiveInfo()?.playUrl
                presenter?.getTrtcRoom()
                    ?.startLive(
                        true,
                        if (presenter?.getLiveRole() == 2) 2 else 3,
                        playUrl,
                        null
                    )
            } else if (presenter?.getLiveRole() == 1) {
                // The last join time is reset to 0 before the push is resumed.
                presenter?.setLastJoinTime(0L)
                presenter?.getTrtcRoom()?.pausePush(false)
                // Local audio is unmuted only when lineId is above 0. A null or zero lineId leaves
                // the mute state as it was.
                if (presenter?.getVideoLiveInfo()?.lineId != null && presenter?.getVideoLiveInfo()?.lineId!! > 0L) presenter?.getTrtcRoom()
                    ?.muteLocalAudio(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(event: UnReadCountEvent?) {
        viewBinding?.topLayerLayout?.refreshUnreadCount(presenter?.getLiveRole());
    }



    override fun onVoiceLiveRoomBottomSendTextClick(msg: String) {
        //添加判断当前是否绑定手机号码，没有绑定了直接提醒
        if (presenter?.getUserInfoData()?.bindMobile == false) {
            val dialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
            if (!isFinishing) dialog.show()
            dialog.setOnItemClickListener { chooseId ->
                onBindMobileResult(this@VideoLiveActivity, chooseId)
            }
            return
        }
        // Shape: {type:1024, content:{userInfo, color, content, selectedLevel,
        // userIdentify:{commonObj:[...], rankObj:{rank}}}}.
        val msgObject = JsonObject()
        val content = JsonObject()
        msgObject.put("type", 1024L)
        val userInfo = JsonObject()
        userInfo.put("userId", UserManager.getUserInfo().uid)
        userInfo.put("nickname", UserManager.getUserInfo().user_name)
        userInfo.put("headUrl", UserManager.getUserInfo().head_url)
        userInfo.put("headUrlFrame", Variables.headUrlFrame)
        content.put("userInfo", userInfo)
        content.put("color", "#66000000")
        content.put("content", msg)
        content.put("selectedLevel", selectedLevel)
        val userIdentify = JsonObject()
        val rankObj = JsonObject()
        // rankObj stays {} without gradeInfo. The rank goes in as a string, so a null level is
        // sent as "null".
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.gradeInfo != null
        ) {
            val rank = presenter?.getUserInfoData()?.gradeInfo?.level
            rankObj.put("rank", "$rank")
        }
        // Holds one {imageId} entry per badge that is present, in this fixed order: salesman,
        // guard, nobility, vip, activity medal, week star. With no badges it is an empty array.
        val commonObj = JsonArray()
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.salesmanInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.salesmanInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.guardInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.guardInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.nobilityInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.nobilityInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.vipInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.vipInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.activityMedalInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.activityMedalInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.getUserInfoData() != null
            && presenter?.getUserInfoData()?.weekStarInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.getUserInfoData()?.weekStarInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        userIdentify.put("commonObj", commonObj)
        userIdentify.put("rankObj", rankObj)
        content.put("userIdentify", userIdentify)
        msgObject.put("content", content)
        sendGroupCustomerMsg(msgObject.toJsonString(), 2)
    }

    override fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int) {
        //更新等级
        selectedLevel = level.toString()
    }

    override fun onVoiceLiveRoomBottomSpecialClickOpen() {
        isShow = true
    }

    override fun onRequestFailed(code: Int, msg: String?) {
        lastStatus = 3
        showActionBar()
        super.initListener()
        setActionBarTitleText("视频直播")
        showEmptyLayout(2131231367, "$code $msg", false)
    }

    fun isLoaded(): Boolean {
        return muted
    }

    fun isPrepared(): Boolean {
        return flag
    }




    override fun shareRoom(shareType: Int?, shareLink: String?, roomName: String, coverImg: String) {
        // shareType and shareLink must not be null. The !! operators throw otherwise.
        ThirdLoginActivity.share(
            this, shareType!!, shareLink!!, "主播\"$roomName\"正在进行精彩直播 !", "来星河乐园 , 享视听盛宴", coverImg
        )
    }


}
