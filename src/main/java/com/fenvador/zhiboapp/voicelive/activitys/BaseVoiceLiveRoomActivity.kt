/*
 * Drives the shared voice-room screen: the presenter PB loads room data, holds the RTC room and
 * receives IM messages, and this activity turns the results into views through the _Super, update
 * and show methods that subclasses call. Clicks arrive through the top-bar, bottom-bar, input-bar
 * and car-party listener interfaces and through EventBus events, and most of them open a dialog
 * that is handed the presenter or a room id read from it. Shared state covers the car party
 * (fleetRoomId, isCreateCarparty), the gift-bag cycle (two countdown timers, intervalTime,
 * packType, recordId and the deadline stored under limit_gift_bag_count_down_time), the queue of
 * entry animations and the companion flag isClickComment. initData lets the presenter read the
 * intent extras before initPreview attaches the gift players and keyboard listener, and finish
 * asks the presenter to exit the room before the activity closes. startRoomActivity maps a live
 * type to the activity class that opens it.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalTaskListActivity
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGoRechargeDialog
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.utils.TimeUtils
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveActivityIndicator
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomCommonListDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.FleetUsersBean
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.RoomBackgroundInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceCarpartyBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomLuckGiftUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView
import com.fenvador.zhiboapp.voicelive.views.EmojiListDialog
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialGiftsMoreFoldDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialSendGiftsTenFoldDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomEditNoticeDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInfoDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserInfoBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VideoLiveRoomRunWayView
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.google.gson.Gson
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.share.ShareManager
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.ui.gift.bean.DoubleGiftBean
import com.meltavex.util.fileExists
import com.meltavex.util.getScreenWidth
import com.meltavex.util.hideSoftKeyboard
import com.meltavex.util.showKeyboard
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.json.JsonArray
import com.obvadex.renren.android.lib.base.utils.json.JsonObject
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能:语聊房基类
 * Shared voice-room screen: forwards top-bar, bottom-bar, input and car-party callbacks to the
 * presenter and dialogs. Subclasses choose the presenter type PB.
 */
open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {
    /**
     * 进场特效
     */
    var approachList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()

    /**
     * The same list instance is handed to every VoiceLiveRoomGiftDialog opened by
     * showGiftDialogByUserId_Super, so anything the dialog puts in it is still there the next time
     * a gift dialog opens; this class itself only passes it on.
     */
    var selectedGiftUserInfoList: ArrayList<Long> = ArrayList()
    /**
     * Written by onVoiceLiveRoomBottomSpecialClick as level.toString() and sent as the
     * selectedLevel field of every chat message built in onVoiceLiveRoomBottomSendTextClick; a
     * level of 3 is sent as "3", and a null level becomes the text "null".
     */
    var selectedLevel: String = "0"
    /**
     * Holds the car-party room this screen is showing; nullable, yet it starts at 0L rather than
     * null, and zero means none. It is handed to CarPartyListDialog together with
     * isCreateCarparty each time the car-party button opens it.
     */
    var fleetRoomId: Long? = 0L //车队ID
    /**
     * Merged list of room activities; it stays null until initRoomActivityInfoData2View first
     * runs, then holds the caller's list itself, and later updates replace entries by activityId
     * and append the rest before the banner is rebuilt.
     */
    private var activityList: ArrayList<VideoLiveInfoActivityDataBean>? = null
    /**
     * Action URL of the time-limited gift bag, set only in initTimeLimit_Super; showGiftBagDialog
     * reopens with it, and initCloseLive_Super also routes link types 0 and 1 through it, so it is
     * empty until a time-limited bag with switchStatus 1 has loaded.
     */
    var jumpUrl = ""
    var bannerUrl = ""

    //首充相关
    var firstJumpUrl = ""
    var firstBannerUrl = ""

    /**
     * Set by onVoiceLiveRoomBottomSpecialClickOpen; the next onResume sees it, reopens the input
     * bar with the keyboard after 300 ms and clears it, so the input comes back once after the
     * screen opened for the special list returns.
     */
    var isShow = false
    /**
     * True once this screen created or joined a car party (onCarPartyList, onCarPartyCreate) and
     * false again after disband or close; CarPartyListDialog receives it together with fleetRoomId
     * each time it is built.
     */
    var isCreateCarparty = false
    // 首充礼包计时
    var giftBagTimer: CommonCountDownTimerUtils? = null
    /**
     * Delay before the time-limited gift bag is requested again; startGiftBagShowTimer replaces it
     * and onDestroy cancels it so the reload does not fire after the screen is gone.
     */
    private var giftBagShowTimer: CommonCountDownTimerUtils? = null

    /**
     * Created by showGiftBagDialog; initFirstGiftBag_Super only shows this existing instance and
     * never builds one, and the countdown and payment callbacks dismiss it through
     * resetAndDismiss.
     */
    var giftBagDialog: LiveRoomGiftBagDialog? = null
    /**
     * Holds the pack type of whichever gift bag loaded last, first-charge or time-limited; the
     * payment callbacks in showGiftBagDialog act only when it is above 1, and the first-charge
     * auto-open needs it to be -1.
     */
    var packType = 0
    /**
     * Record id of the time-limited bag, persisted under limit_gift_bag_recordId and passed to the
     * gift-bag dialog through updateRoomId before it is shown.
     */
    var recordId = 0L
    /**
     * Kept in a field so onDestroy can remove the layout listener that initPreview registered on
     * the content view.
     */
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    /**
     * 请求礼包的间隔时间. Stays at -1 until a real interval is assigned.
     */
    var intervalTime: Long = -1L

    private fun closeLiveDiyMsgResult(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean, activity: BaseVoiceLiveRoomActivity<*>, it: Int) {
        if (it == 100) {
            if (voiceLiveRoomDiyEvenMsgBean.type == 234) {
                activity.finish()
            }
        }
    }

    private fun applyFirstGiftBagToAdapter(activity: BaseVoiceLiveRoomActivity<*>, data: FirstChargeGiftBagBean) {
        val adapter = ((activity.viewBinding)?.llVoiceLiveRoomBottom?.mIncludeVoiceLiveRoomBottomBinding?.iconList?.adapter) as VoiceLiveRoomBottomLayoutRightIconListAdapter
        if (adapter.data == null || adapter.data.isEmpty()) return
        val size = adapter.data.size
        for (i in 0 until size) {
            val iconType = adapter.data[i].iconType
            if (iconType == 2) {
                adapter.data[i].popUrl = data.data.giftEntranceFloat
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun openGameUrl(activity: BaseVoiceLiveRoomActivity<*>, view: View) {
        val roomInfoExt = activity.presenter?.roomInfoExt
        val url = roomInfoExt?.gameVO?.gameUrl
        if (url != null) {
            activity.showWebActivityDialog(url)
        }
    }

    private fun onLikeIconClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        if (activity.presenter?.roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.showRandomLike()
    }

    private fun onLikeBarClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        if (activity.presenter?.roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.showRandomLike()
    }

    private fun onLikeTextClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        val roomInfoExt = activity.presenter?.roomInfoExt
        if (roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.showRandomLike()
    }

    private fun onLikeHeartClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        val roomInfoExt = activity.presenter?.roomInfoExt
        if (roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.showRandomLike()
    }

    /**
     * Only option 100 of the exit dialog leaves the room; finish then also makes the presenter
     * exit the room, and any other option just leaves the dialog closed.
     */
    private fun onBackPressedResult(activity: BaseVoiceLiveRoomActivity<*>, it: Int) {
        if (it == 100) {
            activity.finish()
        }
    }

    /**
     * Shows the input bar and keyboard again and clears isShow, so a later onResume does not
     * reopen the input a second time.
     */
    private fun onResumeShowInput(activity: BaseVoiceLiveRoomActivity<*>){
        activity.viewBinding?.voiceLiveRoomInputBottom?.visibility = View.VISIBLE
        showKeyboard(activity.viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, activity)
        activity.isShow=false
    }

    private fun onBottomButtonBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    /**
     * Result 101 from the bind-phone prompt opens BindMobileActivity with an empty Bundle; any
     * other result leaves the message unsent and does nothing.
     */
    private fun onSendTextBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    private fun onTopButtonFavorResult(activity: BaseVoiceLiveRoomActivity<*>, resultCode: Int) {
        if (resultCode == 100) {
            activity.presenter?.let { presenter ->
                presenter.favorRoom(
                    false,
                    object : TRTCVoiceRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                        }
                    })
            }
        }
    }

    /**
     * The same JSON text is used twice: as the IM custom message and, through Gson, as the bean
     * shown in the local chat list. With type 2 the message goes to the group named by the room id
     * and appears locally only after the send succeeds, and failure code 10017 shows the 您已被禁言
     * toast; any other type only adds it to the local list without sending.
     */
    private fun sendGroupCustomerMsg(tip: String, type: Int) {
        val info = MessageInfoUtil.buildCustomMessage(tip)
        val mVoiceLiveRoomDiyEvenMsgBean = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(tip, VoiceLiveRoomDiyEvenMsgBean::class.java)
        if (type == 2) {
            info.setSelf(true)
            MessageInfoUtil.sendGroupMessage(info, presenter?.roomInfo?.roomId.toString(), "", object : CommonResponseListener<String>() {
                override fun onSuccess(successOb: String?, result: String) {
                    viewBinding?.icVoiceLiveRoomComment?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
                }

                override fun onFailure(failureObj: Any?) {
                    if (failureObj == 10017) {
                        T.show("您已被禁言")
                    }
                }
            })

        } else {
            viewBinding?.icVoiceLiveRoomComment?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
        }
    }

    /**
     * Used for the jump links of the gift dialog; the room and user arguments are both 0 and the
     * last argument is 1, unlike the game dialogs which pass a room id and a live type.
     */
    private fun showCommonWebViewDialog(url: String) {
        CommonWebViewDialog(
            url,
            0L,
            0L,
            1
        ).showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    private fun showControlListDialog() {
        // Only roomInfo is checked; roomId is still forced with !!, so a null roomId
        // throws even when the room info is present.
        if (presenter?.roomInfo != null) {
            VideoLiveRoomCommonListDialog(
                presenter?.roomInfo?.owner!!,
                presenter?.roomId!!
            ).showNow(supportFragmentManager, "VideoLiveRoomCommonListDialog")
        }
    }

    private fun onUpSeatManagerBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    private fun onUpSeatManagerShowKeyboard(activity: BaseVoiceLiveRoomActivity<*>) {
        showKeyboard(activity.viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, activity)
    }


    /**
     * Every exit through finish, including the room switches that call finish before starting
     * another room, makes the presenter leave the current room first; the presenter may be null,
     * in which case only the activity closes.
     */
    override fun finish() {
        getPresenter()?.exitRoom()
        super.finish()
    }


    /**
     * Builds the banner from activities that have a picture and pass two filters: an entry with no
     * live types or no platforms is shown as is; otherwise it is shown only when platforms
     * contains 1 and one of its live types equals this room's live type. Example: live types [2],
     * platforms [1] in a type 2 room is shown, platforms [3] is not. The bind adapter receives the
     * whole unfiltered list passed in.
     */
    fun initActivityInfo(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
//设置横幅推荐信息
        val list = ArrayList<ObvaDexBannerData>()
        if (activityVOList != null && !activityVOList.isEmpty()) {
            for (bean in activityVOList) {
                //未限定直播类型则直接展示
                if (bean.liveTypes == null || bean.liveTypes.isEmpty()) {
                    //无图片则不展示
                    if (!TextUtils.isEmpty(bean.activityPicUrl)) {
                        list.add(ObvaDexBannerData(bean.activityPicUrl!!))
                    }
                    continue
                }
                //未限定平台则直接展示
                if (bean.platforms == null || bean.platforms.isEmpty()) {
                    //无图片则不展示
                    if (!TextUtils.isEmpty(bean.activityPicUrl)) {
                        list.add(ObvaDexBannerData(bean.activityPicUrl!!))
                    }
                    continue
                }
                val liveTypes = bean.liveTypes
                //是否可以直播
                var livePlatform = false
                // livePlatform turns true if any entry equals 1; the live types are only compared
                // when it does.
                for (onlyLive in bean.platforms) {
                    if (onlyLive == 1) {
                        livePlatform = true
                    }
                }
                //是否是此房间展示的直播类型
                var liveTypeShow = false
                if (livePlatform) {
                    for (liveDataType in liveTypes) {
                        // Live types are converted with toInt before the comparison; with no
                        // presenter the right side is null, so nothing matches and the entry is
                        // skipped.
                        if (liveDataType.toInt() == presenter?.getLiveType()) {
                            liveTypeShow = true
                        }
                    }
                }
                //无图片或非此直播类型则不展示
                if (TextUtils.isEmpty(bean.activityPicUrl) || !liveTypeShow) {
                    continue
                }
                list.add(ObvaDexBannerData(bean.activityPicUrl!!))
            }
        }
        // The banner is hidden when no activity qualifies, but the indicator, data and adapter are
        // still set so a later call can show it again.
        viewBinding?.icVoiceLiveRoomActivity?.activityBanner?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding?.icVoiceLiveRoomActivity?.activityBanner?.setIndicator(VideoLiveActivityIndicator(this, 0))
        viewBinding?.icVoiceLiveRoomActivity?.activityBanner?.setBannerData(com.fenvador.zhiboapp.R.layout.item_video_live_activity_list, list)
        viewBinding?.icVoiceLiveRoomActivity?.activityBanner?.setBindAdapter(ActivityBannerBindAdapter(activityVOList, this))
    }

    /**
     * Shows the message text in a dialog whose only labelled button is 确定, then acts on closeType:
     * 1 leaves the room and opens the main screen for option 1 or the task list for option 0; 2
     * only leaves; 3 follows linkType; any other value scrolls the activity banner to layerIndex.
     */
    protected fun initCloseLive_Super(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dia = IOSChooseDialog(this, voiceLiveRoomDiyEvenMsgBean.content.text, "", "确定")
        dia.setOnItemClickListener { option: Int ->
            when (voiceLiveRoomDiyEvenMsgBean.content.closeType) {
                1 -> {
                    //返回房颜馆
                    finish()
                    if (option == 1) {
                        startActivity(Intent(this, MainActivity::class.java))
                    } else if (option == 0) {
                        PersonalTaskListActivity.start(this, Bundle())
                    }
                }
                2 -> {
                    // 返回私聊红包
                    finish()
                }
                3 -> {
                    // 0-返回直播间 1-弹充值窗 2-背包窗
                    when (voiceLiveRoomDiyEvenMsgBean.content.linkType) {
                        // Link types 0 and 1 use the activity's jumpUrl from the time-limited gift
                        // bag, not a URL carried by the message.
                        0 -> CommonWebViewActivity.launch(this, jumpUrl)
                        1 -> {
                            // A jumpUrl starting with "@@" is not opened as a page; the recharge
                            // dialog is shown instead.
                            if(jumpUrl.startsWith("@@")){
                                VoiceLiveRoomGoRechargeDialog(this).show()
                            }else{
                                CommonWebViewActivity.launch(this, jumpUrl)
                            }
                        }
                        2 -> {
                            // An empty user id opens the gift dialog with no target user passed
                            // from here.
                            showGiftDialogByUserId_Super("")
                        }
                    }
                }
                else -> {
                    // 展示此楼层
                    viewBinding?.icVoiceLiveRoomActivity?.activityBanner?.currentItem = voiceLiveRoomDiyEvenMsgBean.content.layerIndex
                }
            }
        }
        dia.show()
    }

    override fun initData(extras: Bundle?) {
        // Keeps the screen on for as long as this window is shown, so the room stays awake while
        // the user only listens.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The presenter must read room id and live type from the extras before initPreview and the
        // gift-bag loads, which read the presenter.
        getPresenter()?.initFromExtras(extras)
        //提前显示部分界面
        initPreview()
        //登录后展示的数据
        if (UserManager.isLogin) {
            // Logged-in users get the first-charge bag at once and a timer that later requests the
            // time-limited bag; logged-out users only get the logged-out bag.
            getPresenter()?.loadFirstGiftBag()
            // A deadline stored by an earlier countdown that is still in the future means a bag is
            // running; the timer then waits for the time left, computed when the 800 ms delay
            // ends. Example: a deadline 60 000 ms ahead gives a timer of about 59 200 ms.
            if (SPUtil.getLong("limit_gift_bag_count_down_time", 0L) > System.currentTimeMillis()) {
                //如果设置的展示时间大于当前时间，等待800毫秒后再展示
                Handler().postDelayed({
                    startGiftBagShowTimer(SPUtil.getLong("limit_gift_bag_count_down_time", 0L) - System.currentTimeMillis())
                }, 800L)
            } else {
                //正常模式，展示倒计时
                startGiftBagShowTimer(1000L * 60 * 5)

            }
        } else {
            //未登录展示的数据
            getPresenter()?.loadUnLoginGiftBag()
        }
    }

    /**
     * The input bar always receives a list: the decorations when the response has some, an empty
     * list when the response or its list is missing.
     */
    protected fun initDecorateData_Super(successOb: VoiceLiveRoomDecorateInfoBean?) {
        if (successOb != null && !ListUtils.isEmpty(successOb.data.decorates)) {
            viewBinding?.voiceLiveRoomInputBottom?.setDecorateData(successOb.data.decorates);
        } else {
            viewBinding?.voiceLiveRoomInputBottom?.setDecorateData(ArrayList());
        }
    }

    /**
     * Acts only on switchStatus 1: stores the first-charge URLs and packType, then after 1500 ms
     * shows the existing giftBagDialog if it is not already added, openAtOnce is set and packType
     * is -1. packType is read when the delayed block runs, so a load that changes it within those
     * 1.5 s decides the outcome.
     */
    protected open fun initFirstGiftBag_Super(bean: FirstChargeGiftBagBean?) {
        if (bean?.data != null) {
            if (bean.data.switchStatus == 1) {
                firstJumpUrl = bean.data.actionUrl
                firstBannerUrl = bean.data.giftBagBanner
                packType = bean.data.packType
                Handler().postDelayed({
                    giftBagDialog?.let {
                        if (it.isAdded) {
                            return@let
                        }
                        if (bean.data.openAtOnce && packType == -1) {
                            giftBagDialog?.showNow(supportFragmentManager, "LiveRoomGiftBagDialog")
                        }
                    }
                }, 1500)
            }
        }
    }

    /**
     * Appends the recent group messages after whatever the chat list already holds; a null list is
     * ignored.
     */
    protected fun initGroupLastMsg_Super(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?) {
        if (groupLastMsgList != null) {
            //记录数据
            viewBinding?.icVoiceLiveRoomComment?.informationLayout?.addMessageDataList(groupLastMsgList)
        }
    }



    /**
     * Connects the top and bottom bars to this activity and the presenter, and sets the click
     * handlers of the run-way banner, the car-party button, the mic-list image, the promotion view
     * and the game entry; most of them open the login dialog instead when no user is logged in.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.llVoiceLiveRoomTop?.mOnVoiceLiveRoomTopButtonClickListener = this;
        viewBinding?.llVoiceLiveRoomTop?.setVoiceLiveRoomPresenter(getPresenter());
        viewBinding?.llVoiceLiveRoomBottom?.mOnVoiceLiveRoomBottomButtonClickListener = this;
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.setOnRunWayClick(object : VideoLiveRoomRunWayView.OnRunWayClickListener {
            // A run-way item for this room or for room id 0 is ignored; otherwise the current room
            // is left first and live type 1 opens the video room as guest, while other types go
            // through startRoomActivity with share type -1.
            override fun onRunWayClick(roomId: Long, liveType: Int) {
                if (roomId != getPresenter()?.roomId && roomId != 0L) {
                    if (!UserManager.isLogin) {
                        showUnDialogFragment()
                        return
                    }
                    //房间返回
                    finish()
                    if(liveType==1){
                        VideoLiveActivity.startLiveRoomAsGuest(this@BaseVoiceLiveRoomActivity,roomId)
                    }else{
                        startRoomActivity(liveType, this@BaseVoiceLiveRoomActivity, roomId, -1)
                    }
                }
            }
        })
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomCarPartyList?.setOnClickListener {
            if(UserManager.isLogin){
                if(viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility == View.GONE){
                    presenter?.loadFleetRoomUsers(fleetRoomId ?: 0L)
                    viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.VISIBLE
                }else{
                    presenter?.loadFleetRoomUsers(fleetRoomId ?: 0L)
                    viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.GONE
                }
            }else{
                showUnDialogFragment()
            }

        }
        // The audience mic list itself comes from the subclass override of
        // showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super; this class only checks
        // login.
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.onMicListImage?.setOnClickListener {
            if(UserManager.isLogin){
                showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super()
            }else{
                showUnDialogFragment()
            }
        }

        // Toggles the car-party panel and reloads the fleet users in both directions, using room
        // id 0 when no car party is known.
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomCarPartyList?.setOnClickListener {
            if(UserManager.isLogin){
               if(viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility == View.GONE){
                    presenter?.loadFleetRoomUsers(fleetRoomId ?: 0L)
                   viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.VISIBLE
                }else{
                    presenter?.loadFleetRoomUsers(fleetRoomId ?: 0L)
                   viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.GONE
                }
            }else{
                showUnDialogFragment()
            }
        }
        viewBinding?.icVoiceLiveRoomComment?.generalizeView?.setOnClickListener {
            if(UserManager.isLogin){
                // The promotion page is the signed-in user's salesman page from the room user info.
                presenter?.getUserInfoData()?.salesmanUrl?.takeIf { it.isNotEmpty() }?.let {
                    CommonWebViewActivity.launch(this, it)
                }
            }else{
                showUnDialogFragment()
            }

        };
        // Logged-in users get the same game box dialog that bottom button 3 opens.
        viewBinding?.icVoiceLiveRoomActivity?.gameListLayout?.setOnClickListener {
            if(UserManager.isLogin){
                showLiveGameBoxDialog()
            }else{
                showUnDialogFragment()
            }
        }
    }

    /**
     * Hides the car-party panel and resets all five seat avatars to the empty image, so a later
     * party starts from empty seats.
     */
    fun dismissMyCarParty() {
        viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.GONE
         viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
    }


    /**
     * Open so a subclass can add to it; clears the queue of entry animations, sizes the gift top
     * view to the status bar, gives both danmu layouts the screen width and attaches the two gift
     * players. The primary player later plays gift resources and the second one plays entry
     * effects.
     */
    open fun initPreview() {
        approachList.clear()
        // -- 礼物与弹幕定位 --
        val layoutParams = viewBinding?.icVoiceLiveRoomGift?.giftTopView?.layoutParams
        layoutParams?.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding?.icVoiceLiveRoomGift?.textDanMuLayout?.initScreenWidth(getScreenWidth(this, true))
        viewBinding?.icVoiceLiveRoomGift?.specialDanMuLayout?.initScreenWidth(getScreenWidth(this, true))
        presenter?.giftShowUtils?.attach(
            viewBinding?.icVoiceLiveRoomGift?.playGiftView,
            this,
            this
        )
        presenter?.secondGiftShowUtils?.attach(
            viewBinding?.icVoiceLiveRoomGift?.secondPlayGiftView,
            this,
            this
        )
        // The keyboard helper needs the content, chat list, input bar and spacer views to exist;
        // the !! checks throw if the binding has not created them yet.
        val utils = KeyBoardAddViewUtils()
        keyBoardAddViewUtils = utils
        utils.addKeyboardListener(
            this,
            viewBinding?.contentLayout!!,
            viewBinding?.icVoiceLiveRoomComment?.commentListLayout!!,     // 消息列表父容器
            viewBinding?.voiceLiveRoomInputBottom!!,                        // 输入框在底栏 bottom

            viewBinding?.vVoiceLiveRoomChatListTopSpace!!,
            50,
            0
        )
        keyBoardAddViewUtils?.setListener(object : KeyBoardAddViewUtils.ShowHideKeyboardListener {
            override fun onKeyboardShow() {
                // Top info, audience list, notice, user count and start time are made invisible
                // rather than gone, so the top bar keeps its size while the keyboard is open.
                viewBinding?.viewVoiceLiveRoomInputBottom?.isVisible = true
                viewBinding?.voiceLiveRoomInputBottom?.isVisible = true
                viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg?.requestFocus()
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomTopRoomInfo?.isInvisible = true
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.isInvisible = true
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomNotice?.isInvisible = true
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.isInvisible = true
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.isInvisible = true
            }

            // The input bar becomes invisible and its backing view gone; live type 5 keeps the
            // audience list, notice and start time hidden, while room info and user count come
            // back for every type.
            override fun onKeyboardHide() {
                viewBinding?.viewVoiceLiveRoomInputBottom?.isVisible = false
                viewBinding?.voiceLiveRoomInputBottom?.isInvisible = true
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomTopRoomInfo?.isVisible = true
                if (presenter?.getLiveType() != 5) {
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.isVisible = true
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomNotice?.isVisible = true
                    // 开播时长仍为初始值时保持隐藏
                    if (viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.text != "已开播 00:00:00") {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.isVisible = true
                    }
                }

                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.isVisible = true
            }

        })

        viewBinding?.voiceLiveRoomInputBottom?.setOnVoiceLiveRoomBottomInputClickListeners(this)
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.mEnterSpaceDuration = 500L
        // A tap on a user name first closes an open input bar and keyboard, then opens that user's
        // info sheet; a tap elsewhere in the list only closes the input.
        viewBinding?.icVoiceLiveRoomComment?.informationLayout?.setOnGoUserInfo(object : VoiceLiveRoomBottomInformationLayout.OnGoUserInfoListener {
            override fun onUserInfoClicked(userId: Long) {
                if (viewBinding?.voiceLiveRoomInputBottom?.isVisible == true) {
                    viewBinding?.voiceLiveRoomInputBottom?.isVisible = false
                    hideSoftKeyboard(viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this@BaseVoiceLiveRoomActivity)
                }
                showVoiceLiveRoomUserInfoBottomDialog_Super(userId.toString())
            }

            override fun onItemClicked() {
                if (viewBinding?.voiceLiveRoomInputBottom?.isVisible == true) {
                    viewBinding?.voiceLiveRoomInputBottom?.isVisible = false
                    hideSoftKeyboard(viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this@BaseVoiceLiveRoomActivity)
                }
            }

            override fun onQuickCommentClicked(tagInfo: String) {

            }
        })
    }

    /**
     * Merges incoming activities into activityList by activityId. Example: known [A1, B1] and
     * incoming [B2, C1] give [A1, B2, C1]: B2 replaces B1 in place, index 0 is collected in nums
     * and removed from the incoming list, and C1 is appended. The incoming list passed in is
     * changed by this.
     */
    fun initRoomActivityInfoData2View(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
        if (!ListUtils.isEmpty(activityList)) {
            // replace activities that are already known, then append the new ones
            var isTrue = false
            // Indices are kept in a sorted set and removed from the highest down, so each removal
            // leaves the lower indices still pointing at the same entries.
            val nums = sortedSetOf<Int>()
            for (i in activityVOList!!.indices) {
                for (j in activityList!!.indices) {
                    if (activityVOList[i].activityId == activityList!![j].activityId) {
                        isTrue = true
                        activityList!![j] = activityVOList[i]
                        nums.add(i)
                    }
                }
            }
            // Removes every matched incoming entry so none is appended twice.
            if (isTrue) for (n in nums.descendingSet()) activityVOList.removeAt(n)
            activityList?.addAll(activityVOList)
            initActivityInfo(activityList)

        } else {
            // When nothing is known yet, the caller's list object itself becomes activityList, so
            // later merges change that same list.
            activityList = activityVOList
            initActivityInfo(activityVOList)
        }
    }

    /**
     * A message with an empty body is dropped; otherwise the run-way view gets it with the current
     * room id, which must be non-null.
     */
    fun initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        if (!ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.body)) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.setData(
                mVoiceLiveRoomDiyEvenMsgBean,
                presenter?.getRoomId()!!
            )
        }

    }

    /**
     * The multiple-gift dialog is shown first and then made to ignore taps outside it, so only its
     * own controls close it.
     */
    fun initSpecialGiftMoreFold_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        SpecialGiftsMoreFoldDialog(this, mVoiceLiveRoomDiyEvenMsgBean)
            .apply {
                show()
                setCanceledOnTouchOutside(false)
            }
    }

    fun initSpecialGiftTenFold_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        SpecialSendGiftsTenFoldDialog(this, mVoiceLiveRoomDiyEvenMsgBean)
            .apply {
                show()
                setCanceledOnTouchOutside(false)
            }
    }

    /**
     * Acts only on switchStatus 1: stores URL, banner, packType and recordId, opens the bag dialog
     * unless the mini icon is already visible, loads the mini icon, and starts a countdown to
     * deadTime that ticks every second. Any other response hides the mini icon and countdown,
     * closes a visible bag dialog and sets intervalTime to -1, which ends the reload chain.
     */
    protected open fun initTimeLimit_Super(bean: FirstChargeGiftBagBean?) {
        if (null != bean?.data && 1 == bean.data.switchStatus) {
            jumpUrl = bean.data.actionUrl
            bannerUrl = bean.data.giftBagBanner
            packType = bean.data.packType
            recordId = bean.data.recordId
            // The record id is persisted as well as kept in the field.
            SPUtil.putlong("limit_gift_bag_recordId", recordId)
            // The mini icon becomes visible only after a failed payment with packType above 1 in
            // showGiftBagDialog; while it is visible the bag is not opened again here.
            val bShow =
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.visibility == View.VISIBLE
            if (!bShow)
                showGiftBagDialog(jumpUrl)
            GlideBuild.create().setImageView(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini)
                .setUrl(bean.data.icon).request()

            val deadTime = SPUtil.getLong("limit_gift_bag_count_down_time", 0)
            if (deadTime > System.currentTimeMillis() && giftBagDialog != null)
                giftBagDialog?.dismiss()
            giftBagTimer = null
            giftBagTimer = CommonCountDownTimerUtils(
                object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
                    // At the end of the countdown the mini icon and time are hidden, a visible bag
                    // dialog is closed, the stored deadline is cleared so initData no longer
                    // resumes it, and an interval of 0 or more starts the wait before the next
                    // request; -1 stops there.
                    override fun onFinish() {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.visibility =
                            View.GONE
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopGiftBagTime?.visibility =
                            View.GONE
                        if (giftBagDialog?.isVisible == true)
                            giftBagDialog?.resetAndDismiss()
                        SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                        // intervalTime is read when the countdown finishes, so it sees the value
                        // assigned after start below. Example: intervalTime 600 000 requests the
                        // time-limited bag again ten minutes after the countdown ends.
                        if (intervalTime >= 0) {
                            startGiftBagShowTimer(intervalTime)
                        }
                    }

                    // The remaining milliseconds are formatted by TimeUtils.formatCountdown on
                    // every one-second tick.
                    override fun onTick(millisUntilFinished: Long) {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopGiftBagTime?.text =
                            TimeUtils.formatCountdown(millisUntilFinished)
                    }

                },
                com.obvadex.renren.android.lib.base.utils.TimeUtils.getLongTimeForNow(bean.data.deadTime),
                1000
            )
            giftBagTimer!!.start()
            // The deadline is stored so a later initData of this screen can resume waiting for the
            // time left instead of the default five minutes.
            SPUtil.putlong("limit_gift_bag_count_down_time", bean.data.deadTime)
            intervalTime = bean.data.intervalTime
        } else {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.visibility = View.GONE
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopGiftBagTime?.visibility = View.GONE
            if (giftBagDialog?.isVisible == true)
                giftBagDialog?.resetAndDismiss()
            intervalTime = -1
        }
    }

    override fun initToolbarData() {
        StatusBarUtil.setStatusBarMode(this, false)
    }

    /**
     * Logged-out users see the bag icon only when switchStatus is 1; any other response or a
     * missing body hides it.
     */
    protected open fun initUnLogInGiftBag_Super(bean: FirstChargeGiftBagBean?) {
        if (null != bean?.data && 1 == bean.data.switchStatus) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomUnloginGiftBag?.visibility =
                View.VISIBLE
            GlideBuild.create().setUrl(bean.data.icon)
                .setImageView(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomUnloginGiftBag)
                .request()
        } else {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomUnloginGiftBag?.visibility =
                View.GONE
        }
    }

    /**
     * Returns true when FastClickUtils reports a fast click; every top-bar button uses the same
     * top background view as the key, so they share one throttle.
     */
    protected fun isFastClick_Super(): Boolean {
        return !FastClickUtils.isNotFastClick(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgTop)
    }

    /**
     * Acts only when the kicked user in the message is the current user. The dialog's button then
     * leaves for the parent room in live type 5, using room id 0 when the parent is unknown, and
     * in any other type simply leaves the room.
     */
    protected fun kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val kickUserInfo = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        if (kickUserInfo != null && kickUserInfo.userId == UserManager.getUserInfo().uid) {
            val voiceLiveRoomKickUserByImDialogFragment =
                VoiceLiveRoomKickUserByImDialogFragment(mVoiceLiveRoomDiyEvenMsgBean)
            voiceLiveRoomKickUserByImDialogFragment.showNow(
                supportFragmentManager,
                "VoiceLiveRoomKickUserByImDialogFragment"
            )
            voiceLiveRoomKickUserByImDialogFragment.mOnButtonClickListener =
                object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        // live type 5 goes back to the parent room, any other room is left
                        if (presenter?.getLiveType() == 5) {
                            startVoiceLiveRoomActivity_Super(
                                if (presenter?.getRoomInfo()?.parentRoomId == null) 0
                                else presenter?.getRoomInfo()?.parentRoomId!!
                            )
                        } else
                            finish()
                    }
                }
        }
    }

    /**
     * Announcements are appended to the chat list like any other message, with no check on their
     * content.
     */
    protected fun mobilizationAnnouncementByMsg_Super(
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean
    ) {
        viewBinding?.icVoiceLiveRoomComment?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Forwards every result to ShareManager so share flows that return through onActivityResult
     * can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ShareManager.onActivityResultData(this, requestCode, resultCode, data)
    }

    /**
     * Only the id is recorded; isCreateCarparty keeps its current value.
     */
    override fun onAddCarParty(mfleetRoomId: Long) {
        fleetRoomId = mfleetRoomId;
    }

    /**
     * Back does not close the screen directly: it only opens the exit confirmation, and the room
     * is left through onBackPressedResult when the user picks option 100.
     */
    override fun onBackPressed() {
        val iosChooseDialog = IOSChooseDialog(this, "确定退出房间吗？", "再想想", "确定")
        if (!isFinishing) {
            iosChooseDialog.show()
        }
        iosChooseDialog.setOnItemClickListener { i -> onBackPressedResult(this, i) }
    }


    /**
     * Records the car party as created here; live type 5 shows the panel for it inside this
     * screen, any other live type moves to the car-party room through onCarPartyListEnterRoom.
     */
    override fun onCarPartyList(data: FleetRoomUserListDataBean, liveType: Int) {
        fleetRoomId = data.fleetRoomId
        isCreateCarparty = true
        L.d("车队的id", "fleetRoomId == " + fleetRoomId)
        if (liveType == 5) {
            showMyCarPartyInfo(data, fleetRoomId!!)
        } else {
            onCarPartyListEnterRoom(fleetRoomId!!, liveType)
        }

    }

    /**
     * The room switch waits for the server call; on success this room is left first, then live
     * type 6 opens GameBoardVoiceLiveRoomActivity and any other type goes through
     * startRoomActivity. A failed call is ignored and the user stays here.
     */
    override fun onCarPartyListEnterRoom(roomId: Long, liveType: Int) {
        VoiceLiveRoomNetUtils.toFleetRoom(roomId,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    finish()
                    if (liveType == 6) {
                        GameBoardVoiceLiveRoomActivity.launch(
                            this@BaseVoiceLiveRoomActivity,
                            roomId,
                            6
                        )
                    } else {
                        startRoomActivity(
                            liveType,
                            this@BaseVoiceLiveRoomActivity,
                            roomId,
                            -1
                        )
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    /**
     * Clears the car-party id and the created flag and empties the panel.
     */
    override fun onCarPartydisbanded() {
        fleetRoomId = 0;
        isCreateCarparty = false
        dismissMyCarParty()
    }


    /**
     * Releases both gift players, the keyboard listener, the shared luck-gift helper, the run-way
     * scroll and handler, and cancels both gift-bag timers, so no countdown or reload runs after
     * the views are destroyed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.icVoiceLiveRoomGift?.playGiftView?.releasePlayerController()
        viewBinding?.icVoiceLiveRoomGift?.secondPlayGiftView?.releasePlayerController()
        keyBoardAddViewUtils?.removeLayoutListener()
        VoiceLiveRoomLuckGiftUtils.instance?.release()
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.stopScroll()
        giftBagShowTimer?.cancel()
        giftBagTimer?.cancel()
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.releaseHandler()
    }

    /**
     * The action on the empty layout leaves the room, and through finish also exits it in the
     * presenter.
     */
    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        finish()
    }

    /**
     * Delivered on the main thread because isOpenEventBus returns true; every new IM message is
     * passed to the presenter unfiltered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        val msg = newMsgEvent.msg
        presenter?.onImMessage(msg)
    }

    override fun onResume() {
        super.onResume()
        // The 300 ms delay runs onResumeShowInput after the screen is back in front; isShow is
        // cleared there, not here.
        if (isShow) {
            RenRenApplication.getApplicationHandler().postDelayed(
                Runnable { onResumeShowInput(this) }, 300
            )
        }
    }


    /**
     * Any unread-count change only refreshes the red mark of the bottom action list; the event
     * content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(unReadCountEvent: UnReadCountEvent?) {
        viewBinding?.llVoiceLiveRoomBottom?.notifyActionListRedTab()
    }



    /**
     * Called back when a user clicks a bottom bar button
     */
    override fun onVoiceLiveRoomBottomButtonClick(buttonType: Int) {
        // Throttled on the bottom bar view. isClickComment is reset on every accepted click and
        // set again only when the comment input opens. Button codes: 1 comment, 2 gifts, 3 game
        // box, 4 chat sessions, 5 and -2 the seat manager sheet with types 2 and 1, 6 exit, 7
        // emoji, -1 audience mic list, -4 own apply status, -3 apply for a seat, -6 unmute and -5
        // mute.
        if (FastClickUtils.isNotFastClick(getViewBinding()?.llVoiceLiveRoomBottom) == false) return
        isClickComment = false
        when (buttonType) {
            // comment
            1 -> {
                // Only an explicit false blocks commenting; with no user info loaded the input
                // opens.
                if (presenter?.userInfoData?.bindMobile == false) {
                    // 绑定手机号弹窗
                    val iosChooseDialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
                    if (!isFinishing) {
                        iosChooseDialog.show()
                    }
                    iosChooseDialog.setOnItemClickListener(object : IOSChooseDialog.OnItemClickListener {
                        override fun onItemClick(index: Int) {
                            // The dialog's one button, 确定, is its cancel button (CANCEL, 101):
                            // it opens the bind screen.
                            if (IOSChooseDialog.CANCEL == index) {
                                // 绑定手机号
                                val intent: Intent = Intent(this@BaseVoiceLiveRoomActivity, BindMobileActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    })
                    return
                }
                isClickComment = true
                getViewBinding()?.viewVoiceLiveRoomInputBottom?.visibility = View.GONE
                getViewBinding()?.voiceLiveRoomInputBottom?.visibility = View.VISIBLE
                showKeyboard(getViewBinding()?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this)
            }
            2 -> {
                // In live type 3 the gift dialog opens with the owner as target; in other types,
                // or when the owner is unknown, it opens with an empty target.
                if (presenter != null && presenter!!.liveType == 3 && presenter!!.ownerInfo != null && presenter!!.ownerInfo!!.userId != null) {
                    showGiftDialogByUserId_Super(presenter?.ownerInfo?.userId.toString())
                } else {
                    showGiftDialogByUserId_Super("")
                }
            }
            3 -> showLiveGameBoxDialog()
            4 -> LiveChatSessionBottomDialog(-1).showNow(supportFragmentManager, "LiveChatSessionBottomDialog")
            5 -> showVoiceLiveRoomUpSeatManagerBottomDialog(2)
            6 -> onBackPressed()
            7 -> showEmojiDialog()
            -2 -> showVoiceLiveRoomUpSeatManagerBottomDialog(1)
            -1 -> showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super()
            -4 -> showVoiceLiveRoomSelfApplySeatStatusBottomDialog_Super()
            -3 -> applySeat_Super(if (presenter != null) presenter!!.roomId else null)
            // unmute own seat
            -6 -> {
                // Unmute only works when the user holds a seat and the seat's muteUserId equals
                // its user, that is, the user muted the seat; any other muter shows 您的话筒已被管理静音,
                // and a user without a seat gets no response.
                val userId: String = UserManager.getUserInfo().uid.toString()
                val index: Int? = presenter?.rtcRoom?.findSeatIndexByUser(userId)
                if (index != null && index != -1) {
                    //自己在麦位
                    val seatInfo: TXSeatInfo? = presenter?.rtcRoom?.getSeatInfo(index)
                    // The presenter flag, the RTC self-mute and the seat info are updated
                    // together; whatever code the seat update returns, the toast is shown and the
                    // bottom seat list is redrawn.
                    if (seatInfo?.user == seatInfo?.muteUserId) {
                        presenter?.setOnMic(false)
                        presenter?.rtcRoom?.muteSelf(false)
                        presenter?.rtcRoom?.updateSeat(
                            TRTCVoiceRoomDef.SeatInfo(
                                index, mute = false, muteUserId = UserManager.getUserInfo().uid.toString()
                            ),
                            object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    T.show("话筒已恢复")
                                    getViewBinding()?.llVoiceLiveRoomBottom?.setSeatListData2View(presenter, presenter?.roomInfo, presenter?.rtcRoom)
                                }
                            }
                        )
                    } else {
                        T.show("您的话筒已被管理静音")
                        return
                    }
                }
            }
            // mute own seat
            -5 -> {
                // Muting needs a seat index; a seat that is already muted only shows 无权静音 and
                // nothing changes, otherwise the presenter flag, the RTC self-mute and the seat
                // are set to muted with the current user as muter.
                val userId: String = UserManager.getUserInfo().uid.toString()
                val index: Int? = presenter?.rtcRoom?.findSeatIndexByUser(userId)
                if (index != null) {
                    //自己在麦位
                    val takeUser: TXSeatInfo? = presenter?.rtcRoom?.getSeatInfo(index)
                    if (takeUser != null && takeUser.mute) {
                        if (!takeUser.muteUserId.isNullOrEmpty()) {
                            if (takeUser.user != takeUser.muteUserId) {
                                T.show("无权静音")
                                return
                            }
                            T.show("无权静音")
                            return
                        }
                        T.show("无权静音")
                        return
                    } else {
                        presenter?.setOnMic(true)
                        presenter?.rtcRoom?.muteSelf(true)
                        presenter?.rtcRoom?.updateSeat(TRTCVoiceRoomDef.SeatInfo(index, mute = true, muteUserId = UserManager.getUserInfo().uid.toString()),
                            object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    T.show("话筒已静音")
                                    getViewBinding()?.llVoiceLiveRoomBottom?.setSeatListData2View(presenter, presenter?.roomInfo, presenter?.rtcRoom)
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Without a bound phone the text is discarded and the bind prompt opens. Otherwise a custom
     * message of type 1024 is built: content holds userInfo, the fixed color, the text,
     * selectedLevel and userIdentify, and it is sent to the group and shown locally only after the
     * send succeeds.
     */
    override fun onVoiceLiveRoomBottomSendTextClick(msg: String) {
        // Users without a bound phone number may not post; prompt them instead
        if (presenter?.userInfoData?.bindMobile == false) {
            val dialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
            if (!isFinishing) {
                dialog.show()
            }
            dialog.setOnItemClickListener { onSendTextBindMobileResult(this, it) }
        } else {
            val params = JsonObject()
            val data = JsonObject()

            params.put("type", 1024L)
            val userInfo = JsonObject()
            userInfo.put("userId", UserManager.userInfo.uid)
            userInfo.put("nickname", UserManager.userInfo.user_name)
            userInfo.put("headUrl", UserManager.userInfo.head_url)
            userInfo.put("headUrlFrame", Variables.headUrlFrame)
            data.put("userInfo", userInfo)
            data.put("color", "#66000000")
            data.put("content", msg)
            data.put("selectedLevel", selectedLevel)
            val identify = JsonObject()
            val rank = JsonObject()
            // rankObj stays an empty object when there is no grade info.
            if (presenter?.userInfoData != null && presenter?.userInfoData?.gradeInfo != null) {
                rank.put("rank", presenter?.userInfoData?.gradeInfo?.level.toString())
            }
            // Badges are added in a fixed order: salesman, guard, nobility, vip, activity medal,
            // week star; each present one becomes {"imageId": iconId}, and missing ones are left
            // out, so the array can hold zero to six entries.
            val common = JsonArray()
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.salesmanInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.salesmanInfo?.iconId)
                    common.add(bean)
                }
            }
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.guardInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.guardInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.nobilityInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.nobilityInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.vipInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.vipInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.activityMedalInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.activityMedalInfo?.iconId)
                    common.add(bean)
                }
            }
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.weekStarInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.weekStarInfo?.iconId)
                    common.add(bean)
                }
            }

            // Resulting shape: content.userIdentify = {commonObj: [badges], rankObj: {rank}}, next
            // to userInfo, color, content and selectedLevel.
            identify.put("commonObj", common)
            identify.put("rankObj", rank)
            data.put("userIdentify", identify)

            params.put("content", data)


            // Type 2 makes sendGroupCustomerMsg send the message before it is displayed.
            sendGroupCustomerMsg(params.toJsonString(), 2)
        }
    }

    override fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int) {
        selectedLevel = level.toString()
    }
    override fun onVoiceLiveRoomBottomSpecialClickOpen() {
        isShow = true
    }

    /**
     * Top-bar codes: 9 car-party list, 1 room info, 2 rank list, 4 user list, 5 a user's info
     * sheet, 6 favourite, 7 edit notice, 8 remove favourite after confirmation. userId is only
     * read by code 5, and codes 7 and 8 are not throttled.
     */
    override fun onVoiceLiveRoomTopButtonClick(buttonType: Int, userId: String) {
        when (buttonType) {
            9 -> {
                if (isFastClick_Super()) {
                    return
                }
                // roomInfo is force-unwrapped, so this button throws if the room info has not
                // loaded yet.
                val carPartyListDialog = CarPartyListDialog( presenter?.roomInfo!!,presenter,fleetRoomId,isCreateCarparty)
                carPartyListDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
                carPartyListDialog.setCarPartyListListener(this)

            }
            1 -> {
                // Live type 5 has no room info sheet; the button does nothing there.
                if (presenter?.liveType == 5) {
                    return
                }
                if(isFastClick_Super()){
                    return
                }
                VoiceLiveRoomInfoDialog(presenter).showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomInfoDialog"
                )
            }
            2 -> {
                if(isFastClick_Super()){
                    return
                }
                // In live type 5 the rank list is asked for the parent room, not the current one.
                var roomId = presenter?.roomInfo?.roomId
                if (presenter?.liveType == 5) {
                    roomId = presenter?.roomInfo?.parentRoomId
                }
                val VoiceLiveRoomRankListDialog = VoiceLiveRoomRankListDialog(
                    roomId, presenter?.roomInfo?.recordId, presenter?.liveType
                )
                VoiceLiveRoomRankListDialog.showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomRankListDialog"
                )
                VoiceLiveRoomRankListDialog.setItemClickListener(RankItemUserInfoClickListener(VoiceLiveRoomRankListDialog, this))
            }
            4 -> {
                if(isFastClick_Super()){
                    return
                }
                // The user list is always opened with master id 0 and last argument 0; tapping a
                // user in it opens the info sheet, throttled like the top bar.
                var masterId:Long = 0
                // roomId is force-unwrapped, so opening the user list before it is set throws.
                val VoiceLiveRoomUserListBottomDialog = VoiceLiveRoomUserListBottomDialog(masterId,presenter?.roomId!!,0)
                VoiceLiveRoomUserListBottomDialog.showNow(supportFragmentManager,"VoiceLiveRoomUserListBottomDialog")
                VoiceLiveRoomUserListBottomDialog.setMOnButtonClickListener( object :
                    BaseDialogFragment.OnButtonClickListener {

                    override fun onButtonClick(data: Any?, clickType: Int) {
                       if(isFastClick_Super()){
                            return
                        }
                        showVoiceLiveRoomUserInfoBottomDialog_Super((data as VoiceRoomUserListRoomUserBean).userId.toString())
                    }
                })

            }
            5 -> {
                if(isFastClick_Super()){
                    return
                }
                showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
            }
            6 -> {
                if(isFastClick_Super()){
                    return
                }
                // The favourite call passes a null callback; the screen learns of the result
                // through updateFavorSuccess_Super.
                presenter?.favorRoom(true, null)
            }
            7 -> {
                VoiceLiveRoomEditNoticeDialog(presenter).showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomEditNoticeDialog"
                )
            }
            8 -> {
                // Only the confirm option named by Variables.DIALOG_EVENT_TYPE_OK removes the
                // favourite.
                val dialog = IOSChooseDialog(this, "确定取消收藏该房间吗?", "再想想", "确定")
                dialog.setOnItemClickListener { i ->
                    if (i == Variables.DIALOG_EVENT_TYPE_OK) {
                        presenter?.favorRoom(false, null)
                    }
                }
                dialog.show()
            }

        }
    }



    /**
     * Share type and link must be non-null; title and description are fixed texts with the room
     * name placed in the title, and the cover image is passed as given.
     */
    fun shareRoom_Super(
        shareType: Int?,
        shareLink: String?,
        roomName: String,
        coverImg: String
    ) {
        ThirdLoginActivity.share(
            this,
            shareType!!,
            shareLink!!,
            "语音房\"${roomName}\"正在进行精彩直播 !",
            "来星河语音 , 享视听盛宴",
            coverImg
        )
    }


    /**
     * A special identify resource is queued on the second gift player at once for every message.
     * The entry animations play one at a time: the first message starts playing and installs the
     * end listener, later ones only wait in approachList, and each end removes the head and plays
     * the next. Example: A plays while B and C arrive; after A ends, B plays with C still waiting.
     */
    protected fun showApproachView_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify?.resourceId?.let {
            getPresenter()?.getSecondGiftShowUtils()?.enqueueGift(
                it,
                "",
                1
            )
        }
        val view = viewBinding?.vlravVoiceLiveRoomApproach
        if (approachList.size > 0) {
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
        } else {
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
            view?.showApproachAnimal(mVoiceLiveRoomDiyEvenMsgBean)
            view?.setOnApproachViewAnimalEnd(object :
                VoiceLiveRoomApproachView.OnApproachViewAnimalEndListener {
                override fun onApproachAnimalEnd() {
                    approachList.removeAt(0)
                    if (approachList.size > 0) {
                        viewBinding?.vlravVoiceLiveRoomApproach?.showApproachAnimal(approachList[0])
                    }
                }
            })
        }

    }

    /**
     * The emoji dialog needs the room id; it throws before the room id is known.
     */
    protected open fun showEmojiDialog() {
        EmojiListDialog(getPresenter()?.getRoomId()!!).showNow(
            getSupportFragmentManager(),
            "EmojiListDialog"
        )

    }



    /**
     * A new dialog is built on every call and replaces giftBagDialog. With packType above 1, a
     * failed payment shows the mini icon and countdown and lets the icon reopen the bag with
     * jumpUrl, while a successful one hides them, closes the dialog, cancels the countdown, clears
     * the stored deadline and starts the next wait when an interval is set.
     */
    protected open fun showGiftBagDialog(actionUrl: String) {
        giftBagDialog=LiveRoomGiftBagDialog(actionUrl, object :
            LiveRoomGiftBagDialog.LiveRoomGiftBagDialogCloseListener {
            override fun onPayFailed() {
                if (packType > 1) {
                    //将常驻的礼包显示出来
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.visibility =
                        View.VISIBLE
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopGiftBagTime?.visibility =
                        View.VISIBLE
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.setOnClickListener {
                        showGiftBagDialog(jumpUrl)
                    }
                }
            }

            override fun onPaySuccess() {
                if (packType > 1) {
                    //将礼包设置隐藏
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopGiftBagMini?.visibility = View.GONE
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopGiftBagTime?.visibility = View.GONE
                    if (giftBagDialog?.isVisible == true) {
                        giftBagDialog?.resetAndDismiss()
                    }
                    giftBagTimer?.cancel()
                    SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                    if (intervalTime >= 0) {
                        startGiftBagShowTimer(intervalTime)
                    }
                }
            }
        })
        // The record id is given to the dialog before it is shown, so the dialog has it from its
        // first display.
        this.giftBagDialog!!.updateRoomId(recordId)
        this.giftBagDialog!!.showNow(getSupportFragmentManager(), "LiveRoomGiftBagDialog")
    }

    /**
     * Room id, presenter, user id, live type and parent room id must all be non-null. Tapping a
     * user inside the dialog with type 1 opens that user's info sheet; plain jump links open in a
     * web dialog, and game links get ?recordId= appended, so "G" with record 42 becomes
     * "G?recordId=42".
     */
    protected fun showGiftDialogByUserId_Super(userId: String?) {
        val dialog = VoiceLiveRoomGiftDialog(
            getPresenter()?.getRoomInfo()?.roomId!!,
            getPresenter()!!,
            null,
            userId!!,
            selectedGiftUserInfoList,
            getPresenter()?.getLiveType()!!,
            getPresenter()?.getRoomInfo()?.parentRoomId!!
        )
        dialog.setGiftItemClickListener(object :
            VoiceLiveRoomGiftDialog.OnGiftItemClickListener {
            override fun onItemClick(type: Int, userId: String) {
                if (type == 1) {
                    showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
                }
            }
        })
        dialog.showNow(getSupportFragmentManager(), "VoiceLiveRoomGiftDialog")

        if (!TextUtils.isEmpty(firstJumpUrl) && !TextUtils.isEmpty(firstBannerUrl)) {

        }
        dialog.setCommonListener(object :
            VoiceLiveRoomGiftDialog.OnVoiceLiveRoomGiftDialogShowCommonListener {
            override fun onJumpUrlClick(jumpUrl: String) {
                showCommonWebViewDialog(jumpUrl)
            }

            override fun onGameJumpRequested(jumpUrl: String, roomId: Long) {
                val dialog = CommonWebViewDialog(
                    jumpUrl + "?recordId=" + getPresenter()?.getRoomInfo()?.recordId,
                    roomId,
                    0,
                    2
                )
                dialog.showNow(
                    getSupportFragmentManager(),
                    "CommonWebViewDialog"
                )
                // When the game page closes, the string "CommonWebViewDialog" is posted on
                // EventBus for any subscriber listening for that text.
                dialog.mOnDismissListener = DialogInterface.OnDismissListener {
                    EventBus.getDefault().post("CommonWebViewDialog")
                }
            }
        })
    }

    /**
     * Gift id, image, name, sender id, count and receiver id must all be present or the !! checks
     * throw. The banner text is 赠送了 followed by two spaces and the gift name; gifts with
     * haveDynamic also queue their resource on the primary player with the sender id and count.
     */
    protected fun showGiftDoubleView_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo?.apply {
            val bean = DoubleGiftBean(
                giftId!!,
                smallImg!!,
                "赠送了  ${giftName!!}",
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId!!,
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.nickname.toString(),
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.headUrl.toString(),
                giftCount!!,
                receiveUserId!!
            )
            L.d("发送的礼物json", Gson().toJson(bean))
            viewBinding?.icVoiceLiveRoomGift?.doubleGiftLayout?.sendGift(bean)
        }

        mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo?.apply {
            if (haveDynamic!!) {
                getPresenter()?.getGiftShowUtils()?.enqueueGift(
                    giftResourceId!!,
                    mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId.toString(),
                    giftCount!!
                )
            }
        }
    }


    /**
     * Needs the live type. Click type -1 with a String opens that URL; any other click type
     * expects a LiveGameBoxDataBean and opens its page with the room record id appended.
     */
    protected fun showLiveGameBoxDialog() {
        LiveGameBoxBottomDialog(presenter?.liveType!!).also {
            it.showNow(supportFragmentManager, "LiveGameBoxBottomDialog")
        }.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {

                if (clickType == -1) {
                    if (data is String) {
                        showWebActivityDialog(data)
                    }
                } else {
                    showWebActivityDialog(data as LiveGameBoxDataBean)
                }
            }
        })
    }



    /**
     * 更新车队房间
     */
    open fun showMyCarPartyInfo(data: FleetRoomUserListDataBean?,mfleetRoomId:Long) {
        // An empty update for the car party this screen tracks empties the panel and resets
        // fleetRoomId to 0. An update for the tracked party shows the panel and fills up to five
        // seats from the first five users, resetting the rest; users beyond five are not shown.
        // Updates for another id leave the seats alone.
        if (data==null||ListUtils.isEmpty(data!!.fleetUsers)) {
            if (fleetRoomId!=null&&mfleetRoomId==fleetRoomId) {
                dismissMyCarParty()
                fleetRoomId=0
                return
            }
        }
        if (fleetRoomId!=null&&mfleetRoomId==fleetRoomId) {
            viewBinding?.icVoiceLiveRoomCarParty?.carPartyLayout?.visibility = View.VISIBLE
            var fleetUsers: ArrayList<FleetUsersBean> = data!!.fleetUsers
            if (!ListUtils.isEmpty(fleetUsers)) {
                if (fleetUsers.size == 1) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 2) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 3) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 4) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(3).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!)
                    viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)

                } else if (fleetUsers.size >= 5) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(3).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar3!!)
                    Glide.with(this).load(fleetUsers.get(4).headUrl)
                        .circleCrop().into(viewBinding?.icVoiceLiveRoomCarParty?.seatAvatar4!!)
                }
            }
        }
        // The button text is set on every call: 开启房间 when the current user owns the party, 离开
        // otherwise, including when no data came.
        if (data!=null&&data.fleetOwner==UserManager.userInfo.uid){
            viewBinding?.icVoiceLiveRoomCarParty?.carPartyButton?.text="开启房间"
        }else{
            viewBinding?.icVoiceLiveRoomCarParty?.carPartyButton?.text="离开"
        }
    }


    /**
     * The bundle carries the body under "text" with the room id and live type, which the click
     * handler reads back. A click needs a login, a room other than this one and id 0 excluded, and
     * no seat for the current user here; with no RTC room the seat lookup is null, which also
     * blocks the jump. Live type 1 opens the video room as guest, type 5 is ignored, other types
     * use startRoomActivity, and then this room is left.
     */
    protected fun showTextDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val mDiyDanMuBundle = Bundle()
        mDiyDanMuBundle.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDiyDanMuBundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDiyDanMuBundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val itemViewDanMu = DiyDanMuTextView(this, mDiyDanMuBundle)
        itemViewDanMu.mOnDanMuClickListener = object : DiyDanMuTextView.OnDanMuClickListener {
            override fun onDanMuClick(bundle: Bundle?) {
                if (!UserManager.isLogin) {
                    showUnDialogFragment()
                    return
                }
                val roomId = bundle?.getLong("roomId")
                val liveType = bundle?.getInt("liveType")
                if (roomId != null && roomId != 0L && roomId != getPresenter()?.getRoomId()) {
                    // Only leave for another room when the current user holds no seat here
                    if (getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) != -1) {
                        return
                    }
                    liveType?.let {
                        when (it) {
                            1 -> {
                                VideoLiveActivity.startLiveRoomAsGuest(this@BaseVoiceLiveRoomActivity, roomId)
                            }
                            5 -> {
                                return
                            }
                            else -> {
                                startRoomActivity(it, this@BaseVoiceLiveRoomActivity, roomId, -1)
                            }
                        }
                    }

                    finish()
                }
            }

        }
        viewBinding?.icVoiceLiveRoomGift?.textDanMuLayout?.sendDanMu(itemViewDanMu)
    }

    /**
     * Side avatars go into the bundle only when withHeadUrl is set; the cover URL, body, room id
     * and live type always do. Clicks follow the same rules as the text danmu.
     */
    protected fun showSpecialDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val mDiyDanMuBundle = Bundle()
        if (mVoiceLiveRoomDiyEvenMsgBean.content.withHeadUrl) {
            mDiyDanMuBundle.putString(
                "leftAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.left?.headUrl.toString()
            )
            mDiyDanMuBundle.putString(
                "rightAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.right?.headUrl.toString()
            )
        }
        mDiyDanMuBundle.putString("coverUrl", mVoiceLiveRoomDiyEvenMsgBean.content.coverUrl)
        mDiyDanMuBundle.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDiyDanMuBundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDiyDanMuBundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val itemViewDanMu = DiyDanMuSpecialView(this, mDiyDanMuBundle)
        itemViewDanMu.mOnDanMuClickListener = object : DiyDanMuSpecialView.OnDanMuClickListener {
            override fun onDanMuClick(bundle: Bundle?) {
                if (!UserManager.isLogin) {
                    showUnDialogFragment()
                    return
                }
                val roomId = bundle?.getLong("roomId")
                val liveType = bundle?.getInt("liveType")
                if (roomId != null && roomId != 0L && roomId != getPresenter()?.getRoomId()) {
                    // Only leave for another room when the current user holds no seat here
                    if (getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) != -1) {
                        return
                    }
                    liveType?.let {
                        when (it) {
                            1 -> {
                                VideoLiveActivity.startLiveRoomAsGuest(this@BaseVoiceLiveRoomActivity, roomId)
                            }
                            5 -> {
                                return
                            }
                            else -> {
                                startRoomActivity(it, this@BaseVoiceLiveRoomActivity, roomId, -1)
                            }
                        }
                    }

                    finish()
                }
            }

        }
        viewBinding?.icVoiceLiveRoomGift?.specialDanMuLayout?.sendDanMu(itemViewDanMu)
    }


    /**
     * The login prompt every logged-out click path opens instead of its action.
     */
    fun showUnDialogFragment() {
        val unLoginDialog = UnLoginDialogFragment()
        unLoginDialog.showNow(supportFragmentManager, "UnLoginDialogFragment")
    }


    /**
     * dialogType 1 is opened by bottom code -2 and 2 by code 5; item clicks go to
     * voiceLiveRoomUpSeatManagerBottomDialogItemClick.
     */
    protected fun showVoiceLiveRoomUpSeatManagerBottomDialog(dialogType: Int) {
        val mVoiceLiveRoomUpSeatManagerBottomDialog =
            VoiceLiveRoomUpSeatManagerBottomDialog(getPresenter(), dialogType)
        mVoiceLiveRoomUpSeatManagerBottomDialog.showNow(
            supportFragmentManager,
            "VoiceLiveRoomUpSeatManagerBottomDialog"
        )
        mVoiceLiveRoomUpSeatManagerBottomDialog.setItemClickListener(object :
            VoiceLiveRoomUpSeatManagerBottomDialog.VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener {
            override fun onItemClick(mVoiceLiveRoomBottomManagerListBean: VoiceLiveRoomBottomManagerListBean?) {
                voiceLiveRoomUpSeatManagerBottomDialogItemClick(mVoiceLiveRoomBottomManagerListBean)
            }
        })
    }

    /**
     * Open so a subclass can replace the sheet; click type 1 with a user id String opens the gift
     * dialog targeting that user, and any other click type does nothing here.
     */
    open fun showVoiceLiveRoomUserInfoBottomDialog_Super(userId: String) {
        val mVoiceLiveRoomUserInfoBottomDialog =
            VoiceLiveRoomUserInfoBottomDialog(getPresenter(), userId)
        mVoiceLiveRoomUserInfoBottomDialog.showNow(
            supportFragmentManager,
            "VoiceLiveRoomUserInfoBottomDialog"
        )
        mVoiceLiveRoomUserInfoBottomDialog.setMOnButtonClickListener(object :
            BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                when (clickType) {
                    1 -> {
                        showGiftDialogByUserId_Super(data as String)
                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * The room record id is appended as ?recordId=; the user argument is 0 here, while the String
     * variant passes the user's uid.
     */
    protected fun showWebActivityDialog(liveGameBoxDataBean: LiveGameBoxDataBean) {
        val url = liveGameBoxDataBean.jumpUrl + "?recordId=" + getPresenter()?.roomInfo?.recordId
        val webDialog = CommonWebViewDialog(
            url,
            getPresenter()?.getRoomId(),
            0,
            getPresenter()?.getLiveType()
        )
        webDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }


    /**
     * Starts the wait before the time-limited bag is requested again; ticks once a second but acts
     * only at the end. Example: 300 000 ms requests the bag five minutes later.
     */
    fun startGiftBagShowTimer(giftBagShowTime: Long) {
        giftBagShowTimer = null

        giftBagShowTimer = CommonCountDownTimerUtils(object :
            CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
            override fun onFinish() {
                // intervalTime is set to -1 before the gift bag reload, so the reload does not
                // start with an interval left over from the finished countdown.
                intervalTime = -1
                getPresenter()?.loadTimeLimitGiftBag()
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }, giftBagShowTime, 1000)
        giftBagShowTimer!!.start()
    }

    protected fun startVoiceLiveRoomActivity_Super(roomId: Long) {
        // Always opens live type 2 with share type -1, then leaves and exits the current room.
        startRoomActivity(2, this, roomId, -1)

        finish()
    }

    protected fun startVoiceLiveRoomFinishActivity_Super(roomId: Long?) {
        // The room id must be non-null; the finish screen gets the current live type, then the
        // room is left.
        VoiceLiveRoomFinishActivity.start(this, roomId!!, getPresenter()?.getLiveType())

        finish()
    }

    /**
     * 更新房间内部信息
     */
    protected fun upDateRoomInfoExt(roomInfoExtDataBean: RoomInfoExtDataBean) {
        //活动指令渲染
        val activityVOList = roomInfoExtDataBean.activityVOList
        // The activities in the update are merged into the banner list, and the passed list loses
        // the entries that were already known.
        initRoomActivityInfoData2View(activityVOList)
        //点赞动画初始化
        var flag = false
        // Like icons come from the presenter's stored room info ext, not the argument; each id is
        // looked up as a local png under "icons", and only existing files are added.
        val likePicVOList = presenter?.getRoomInfoExt()?.likePicVOList
        if (likePicVOList != null && likePicVOList.isNotEmpty()) {
            presenter?.getRoomInfoExt()?.likePicVOList?.forEach { vo ->
                val picPath = WorkFileUtils.buildGiftFilePath(vo.id, "icons", "png")
                if (!TextUtils.isEmpty(picPath) && fileExists(picPath!!)) {
                    flag = true
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.addLocResId(picPath)
                }
            }
        }
        // When no like icon file exists, seven built-in drawables are used instead.
        if (!flag) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.addResIdArray(
                R.drawable.icon_video_live_like_crown
                , R.drawable.icon_video_live_like_crown2
                , R.drawable.icon_video_live_like_fire
                , R.drawable.icon_video_live_like_like
                , R.drawable.icon_video_live_like_microphone
                , R.drawable.icon_video_live_like_smile
                , R.drawable.icon_video_live_like_smile2
            )
        }
        //游戏渲染
        val gameVO = presenter?.getRoomInfoExt()?.gameVO
        // A game turns on the game entry and loads its picture into the icon.
        if (gameVO != null) {
            viewBinding?.icVoiceLiveRoomActivity?.gameListLayout?.visibility = View.VISIBLE
            Glide.with(this)
                .load(presenter?.getRoomInfoExt()?.gameVO!!.gamePicUrl)
                .into(viewBinding?.icVoiceLiveRoomActivity?.gameIcon!!)
        }
        //跑道
        if (roomInfoExtDataBean.racetrackData != null) {
            // The race-track data is wrapped as a type 264 message and kept as the run-way's last
            // message; it is shown at once only while the run-way is showing.
            val mInfo = roomInfoExtDataBean.racetrackData
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.setLastVoiceLiveRoomDiyEvenMsgBean(
                VoiceLiveRoomDiyEvenMsgBean(mInfo, 264)
            )
            val isHaveRunWayRunning =
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomVrrwv?.isShowRunWay() == true
            if (isHaveRunWayRunning) {
                initRunwayInfo_super(VoiceLiveRoomDiyEvenMsgBean(mInfo, 264))
            }
        }
    }

    /**
     * 收藏直播回调
     */
    protected fun updateFavorSuccess_Super(add: Boolean) {
        // The top bar receives 1 after adding a favourite and 0 after removing it.
        viewBinding?.apply {
            llVoiceLiveRoomTop.updateFavor(if (add) 1 else 0)
        }
    }

    protected fun updateMusicName(musicName: String) {
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomListenMusicIng?.text = musicName
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomListenMusicIng?.requestLayout()
    }

    /**
     * Loads the top, middle and bottom slices of the background; the three image views must exist
     * or the !! checks throw.
     */
    protected fun updateRoomBackground(background: RoomBackgroundInfoBean?) {
        Glide.with(this).load(background?.topUrl).into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgTop!!)
        Glide.with(this).load(background?.middleUrl).into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgCenter!!)
        Glide.with(this).load(background?.downUrl).into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgBottom!!)
    }

    /**
     * Applies a room-info push field by field; -1 for the numbers and null or empty text mean
     * unchanged. Example: applyCount 3 with currentUserCount -1 sets the apply badge to 3 and
     * leaves the user count as it is. Live type 5 skips the user count, the audience refresh and
     * the like count.
     */
    protected fun updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {

        //更新申请数
        if (mVoiceLiveRoomDiyEvenMsgContentBean.applyCount != -1L) {
            // Kept in the room info too, which the bottom bar reads again whenever the seats change.
            presenter?.getRoomInfo()?.applyCount = mVoiceLiveRoomDiyEvenMsgContentBean.applyCount
            viewBinding?.apply {
                llVoiceLiveRoomBottom.updateApplyCount(mVoiceLiveRoomDiyEvenMsgContentBean.applyCount)
            }
        }
        //更新在线人数,直播类型为5时不更新
        if (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null &&
            (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount == null || mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != -1L) &&
            !(presenter?.getLiveType() == 5)
        ) {
            //需要更新
            viewBinding?.apply {
                llVoiceLiveRoomTop.updateTopRightUserCount(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount!!)
            }
        }

        //直播间历史人数
        if (mVoiceLiveRoomDiyEvenMsgContentBean.historyUserCount != -1L) {
            presenter?.getLiveType()
        }
        //刷新room用户列表
        if (mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers != null) {
            // Only refreshRoomUsers 1 reloads the audience list, for the room id carried in the
            // push.
            if ((mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers == 1) && presenter?.getLiveType() != 5) {
                viewBinding?.apply {
                    llVoiceLiveRoomTop.getAudienceList(mVoiceLiveRoomDiyEvenMsgContentBean.roomId)
                }
            }
        }
        //这里通过push点赞数做好展示
        if (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != null
            && (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount == null || mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != -1L)
            && !(presenter?.getLiveType() == 5)
        ) {
                viewBinding?.apply {
                    llVoiceLiveRoomTop.updateLikeCount(mVoiceLiveRoomDiyEvenMsgContentBean.likeCount!!)
                }
        }
        //房间背景更改
        if (mVoiceLiveRoomDiyEvenMsgContentBean.background != null) {
            // A new background replaces all three slices.
            updateRoomBackground(mVoiceLiveRoomDiyEvenMsgContentBean.background!!)
        }
        //房间名称更改
        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.roomName)) {
            viewBinding?.apply {
                llVoiceLiveRoomTop.updateRoomName(mVoiceLiveRoomDiyEvenMsgContentBean.roomName!!)
            }
        }
        // applySwitch is only stored in the room info; no view is updated for it here.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.applySwitch != -1) {
            presenter?.getRoomInfo()?.applySwitch = mVoiceLiveRoomDiyEvenMsgContentBean.applySwitch
        }
        //直播间公告
        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.notice)) {
            // The notice is stored in the room info and shown in the top bar.
            presenter?.getRoomInfo()?.notice = mVoiceLiveRoomDiyEvenMsgContentBean.notice!!
            viewBinding?.apply {
                llVoiceLiveRoomTop.updateNotice(mVoiceLiveRoomDiyEvenMsgContentBean.notice)
            }
        }

        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.musicName)) {
            updateMusicName(mVoiceLiveRoomDiyEvenMsgContentBean.musicName!!)
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_voice_live_room
    }

    override fun getLoadingLayout(): Int {
        return R.layout.live_room_loading;
    }

    /**
     * Must stay true: onNewMsg and onUnreadCountChange only receive events while the activity is
     * registered on EventBus.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    //是否使用多图层的页面
    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    //集成点击申请麦位后的回调
    open fun applySeat_Super(mRoomId: Long?) {

    }

    //显示麦位列表
    open fun showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super() {

    }


    //显示申请上麦的麦位
    open fun showVoiceLiveRoomSelfApplySeatStatusBottomDialog_Super() {

    }

    /**
     * Fills background, top and bottom bars, then adds two local type 202 messages to the chat,
     * the join notice first and the room notice second, and requests the last 10 group messages.
     * The car-party entry shows in live type 2 for roles 1 and 2, or whenever roomFleetCount is
     * above 0. Example: live type 3, role 1 and no fleets keep it hidden.
     */
    protected fun updateRoomInfo_Super(roomInfo: VoiceRoomInfoBean) {
        updateRoomBackground(roomInfo.roomBackground)
        viewBinding?.llVoiceLiveRoomTop?.setRoomInfoData2View(roomInfo)
        viewBinding?.llVoiceLiveRoomBottom?.initListData2View(roomInfo, presenter?.liveType, presenter?.rtcRoom)
        // The notices are built as JSON and parsed with Gson, so they go through the same bean as
        // IM messages and the chat list renders them alike.
        val json = JsonObject()
        json.put("type", 202.toLong())
        val contentJson = JsonObject()
        contentJson.put("color", "#66000000")
        contentJson.put("content", roomInfo.joinNotice)
        json.put("content", contentJson)
        val mVoiceLiveRoomDiyEvenMsgBean1 = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(
            json.toJsonString(),
            VoiceLiveRoomDiyEvenMsgBean::class.java
        )
        val json2 = JsonObject()
        json2.put("type", 202.toLong())
        val contentJson2 = JsonObject()
        contentJson2.put("color", "#66000000")
        contentJson2.put("content", roomInfo.notice)
        json2.put("content", contentJson2)
        val mVoiceLiveRoomDiyEvenMsgBean2 = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(
            json2.toJsonString(),
            VoiceLiveRoomDiyEvenMsgBean::class.java
        )
        //房间信息放入聊天页显示
        val mVoiceLiveRoomDiyEvenMsgBeans = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
        mVoiceLiveRoomDiyEvenMsgBeans.add(mVoiceLiveRoomDiyEvenMsgBean1)
        mVoiceLiveRoomDiyEvenMsgBeans.add(mVoiceLiveRoomDiyEvenMsgBean2)
        viewBinding?.icVoiceLiveRoomComment?.informationLayout?.addMessageDataList(
            mVoiceLiveRoomDiyEvenMsgBeans
        )
        presenter?.loadGroupLastMsg(roomInfo.roomId, 10)

        if ((roomInfo.liveType == 2 && (roomInfo.role == 1 || roomInfo.role == 2)) || (roomInfo.roomFleetCount != null && roomInfo.roomFleetCount!! > 0L))
        {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility =
                View.VISIBLE
            // With at least one fleet in the room, the car-party list dialog opens on every room
            // info update, with the current car-party id and created flag.
            if (roomInfo.roomFleetCount != null && roomInfo.roomFleetCount!! > 0L)
            {
                val queueDialog = CarPartyListDialog(roomInfo, presenter, fleetRoomId, this.isCreateCarparty)
                queueDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
                queueDialog.setCarPartyListListener(this@BaseVoiceLiveRoomActivity)
            }
        } else {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility =
                View.GONE
        }
    }


    /**
     * 语聊房管理点击事件
     */
    protected fun voiceLiveRoomUpSeatManagerBottomDialogItemClick(mVoiceLiveRoomBottomManagerListBean: VoiceLiveRoomBottomManagerListBean?) {
        // Action 4 opens the manager sheet, whose click type 1 opens the control list; 5 opens
        // sharing; 7 opens the comment input; actions 1, 2, 3, 6 and any other value do nothing
        // here.
        val itemData = mVoiceLiveRoomBottomManagerListBean?.actionType
        when (itemData) {
            1 -> {

            }
            2 -> {
            }
            3 -> {
            }
            4 -> {//设置
                val managerDialog = VoiceLiveRoomManagerBottomDialog(presenter)
                managerDialog.showNow(supportFragmentManager, "VoiceLiveRoomManagerBottomDialog")
                managerDialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        if (clickType == 1) {
                            showControlListDialog()
                        }
                    }
                }
            }
            5 -> {//分享
                val shareDialog = VoiceLiveRoomShareDialog()
                shareDialog.showNow(supportFragmentManager, "VoiceLiveRoomShareDialog")
                shareDialog.mOnButtonClickListener =
                    ShareRoomButtonClickListener(shareDialog, this)
            }
            6 -> {
            }
            7 -> {//发布内容
                // Without a bound phone any button of the prompt opens the bind screen, unlike the
                // bottom bar prompt, which checks the button index.
                val isNeedBindPhone =
                    presenter?.userInfoData?.bindMobile == false
                if (isNeedBindPhone) {
                    val isTrueDialog = IOSChooseDialog(
                        this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", ""
                    )
                    if (!isFinishing) {
                        isTrueDialog.show()
                    }
                    isTrueDialog.setOnItemClickListener { position: Int ->
                        //去绑定
                        startActivity(
                            Intent(
                                this,
                                BindMobileActivity::class.java
                            )
                        )
                    }
                } else {
                    //点击评论
                    isClickComment = true
                    viewBinding?.viewVoiceLiveRoomInputBottom?.visibility = View.GONE
                    viewBinding?.voiceLiveRoomInputBottom?.visibility = View.VISIBLE
                    //需要延迟显示输入框
                    RenRenApplication.getApplicationHandler().postDelayed(Runnable {
                        onUpSeatManagerShowKeyboard(this)
                    }, 100)
                }
            }
        }
    }

    /****************************实现的点击事件 开始********************************/
    //关闭房间
    open fun closeRoomOnClick() {}

    //点击了背景
    open fun setRoomBackgroundOnClick() {}

    //排麦队列
    open fun voiceLiveRoomTopListOnClick() {}

    open fun audienceListOnClick() {}

    //设置语聊房背景框
    open fun voiceLiveRoomSetRoomBackGroundOnClick() {}

    //设置游戏设置弹窗
    open fun voiceLiveRoomSetGameBackGroundOnClick() {}

    //设置聊天开关弹窗
    open fun voiceLiveRoomSetMessageBackGroundOnClick() {}


    /****************************实现的点击事件 结束********************************/
    open fun onVoiceLiveRoomInputSendTextClick(message: String?) {

    }

    open fun onCarPartyDataListen(data: List<VoiceCarpartyBean?>?) {
    }



    //显示打开的是网页
    fun showWebActivityDialog(jumpUrl: String) {
        // Passes the room id, the current user's uid and the live type to the web dialog.
        val mCommonWebViewDialog =
            CommonWebViewDialog(
                jumpUrl,
                presenter?.roomId,
                UserManager.getUserInfo().uid,
                presenter?.liveType
            )
        mCommonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    open fun onCarPartyAward() {
    }

    open fun onCarPartyActive() {
    }

    open fun onCarPartyRank() {
    }

    /**
     * Clears the car-party id and created flag and hides the car-party entry; the panel's seats
     * are not reset here.
     */
    open fun onCarPartyClose() {
        fleetRoomId = 0L
        isCreateCarparty = false
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility = View.GONE
    }

    open fun onCarPartyClick(bean: VoiceCarpartyBean?) {

    }

    /**
     * A missing room id becomes 0. The new party is marked as created, the entry shown and the
     * list dialog opened for it; the room info must be loaded or the !! check throws.
     */
    open fun onCarPartyCreate(bean: VoiceCarpartyBean?) {
        fleetRoomId = bean?.roomId?:0
        isCreateCarparty = true
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility = View.VISIBLE
        val queueDialog = CarPartyListDialog(presenter?.roomInfo!!, presenter, bean?.roomId,true)
        queueDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
        queueDialog.setCarPartyListListener(this@BaseVoiceLiveRoomActivity)
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveRoomBinding {
        return ActivityVoiceLiveRoomBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * A companion field, so one value is shared by every instance of this activity and its
         * subclasses; a value left by one room screen is seen by the next one that reads it.
         */
        private var isClickComment: Boolean = false
        fun getClickComment(): Boolean {
            return isClickComment
        }
        fun setClickComment(clickComment: Boolean) {
            isClickComment = clickComment
        }

        /**
         * Maps live type to screen: 2 VoiceLiveRoomActivity, 3 ListenMusicLiveRoomActivity, 4
         * RadioStationLiveRoomActivity, 5 CarPartyLiveRoomActivity, any other value
         * ListenMusicLiveRoomActivity. Example: type 4, room 88, share -1 opens the radio station
         * screen with liveType 4, roomId 88 and shareType -1 as extras. With a null context
         * nothing is started; callers send live type 1 to the video room before reaching here.
         */
        fun startRoomActivity(
            liveType: Int = 2,
            context: Context?,
            roomId: Long,
            shareType: Int
        ) {
            val bundle = Bundle()
            bundle.putInt("liveType", liveType)
            bundle.putLong("roomId", roomId)
            bundle.putInt("shareType", shareType)
            val intent : Intent = when (liveType) {
                2 -> {
                    Intent(context, VoiceLiveRoomActivity::class.java)
                }
                3 -> {
                    Intent(context, ListenMusicLiveRoomActivity::class.java)
                }
                4 -> {
                    Intent(context, RadioStationLiveRoomActivity::class.java)
                }
                5 -> {
                    Intent(context, CarPartyLiveRoomActivity::class.java)
                }
                else -> {
                    Intent(context, ListenMusicLiveRoomActivity::class.java)
                }
            }
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
}
