package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.utils.TimeUtils
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.utils.json.JsonArray
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.fenvador.zhiboapp.videolive.beans.LikePicVO
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.rtc.core.TXVideoRoomService
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveDynamicEffectDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveMoreDialog
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout
import com.fenvador.zhiboapp.videolive.views.VideoLiveQuiteRoomDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomCommonListDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomEditNoticeDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkPlayDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomRankListDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomTreasureChestAssistantDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomUserInfoBottomDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomWeekStarRankDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveTopLayerLayout
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomLuckGiftUtils
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialGiftsMoreFoldDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialSendGiftsTenFoldDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomStopLiveDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.google.gson.Gson
import com.meltavex.base.utils.ActivityStackUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil
import com.meltavex.ui.gift.bean.DoubleGiftBean
import com.meltavex.util.dpToPx
import com.meltavex.util.fileExists
import com.meltavex.util.formatDuration
import com.meltavex.util.getScreenPixels
import com.meltavex.util.hideKeyboard
import com.meltavex.util.openKeyboard
import com.meltavex.util.showKeyboard
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.glide.GlideBlurTransform
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 视频直播间
 */
class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    /**
     * Static state shared by every instance, plus the launch helpers. jumpUrl2 holds the room tag
     * and isSeatLocked holds a running flag; both outlive any single activity.
     */
    companion object {
        fun setRoomId(roomId: String?) {
            // A null room id is stored as "0", the same as the default, so getRoomId and
            // startRoomTag never return null.
            jumpUrl2 = roomId ?: "0"
        }

        var jumpUrl2 = "0"

        /**
         * Within this class it is written only by setRunning(true), when the comment button opens
         * the input row, and isRunning reads it back.
         */
        public var isSeatLocked = false
        fun getRoomId() = jumpUrl2

        /**
         * Kept in the companion, so it survives leaving and re-entering a room.
         * onVoiceLiveRoomBottomSpecialClick writes it, and every text message built in
         * onVoiceLiveRoomBottomSendTextClick carries it as "selectedLevel".
         */
        private var selectedLevel = "0"

        fun isRunning(): Boolean {
            return isSeatLocked
        }

        fun setRunning(v: Boolean) {
            isSeatLocked = v
        }

        /**
         * 启动视频直播间
         *
         * @param liveRoomId 直播间id
         * @param userType   用户进入直播间类型
         */
        private fun startLiveRoomActivity(context: Context?, liveRoomId: Long, userType: Int, shareType: Int) {
            // Finishes any VideoLiveActivity already on the stack before launching the new one, so
            // one room screen replaces another. With a null context the old screen is still
            // finished, but nothing new is started. The three extras reach the presenter through
            // initData and initFromBundle.
            ActivityStackUtils.finishActivity(VideoLiveActivity::class.java)
            if (null != context) {
                val intent = Intent(context, VideoLiveActivity::class.java)
                intent.putExtra("liveRoomId", liveRoomId)
                intent.putExtra("userType", userType)
                intent.putExtra("shareType", shareType)
                context.startActivity(intent)
            }
        }

        /**
         * 启动视频直播间
         *
         * @param liveRoomId 直播间id
         */
        fun startLiveRoomAsManager(context: Context?, liveRoomId: Long) {
            // User type 3 with share type -1. All three public entry points funnel into
            // startLiveRoomActivity and differ only in these two numbers.
            startLiveRoomActivity(context, liveRoomId, 3, -1)
        }

        fun startRoomTag(): String {
            return getRoomId()
        }

        fun startLiveRoomFromShare(context: Context?, liveRoomId: Long, shareType: Int) {
            // The only entry point that passes a real share type. The other two always pass -1.
            startLiveRoomActivity(context, liveRoomId, 1, shareType)
        }

        fun startLiveRoomAsGuest(context: Context?, liveRoomId: Long) {
            // User type 2. It is also used by the PK jump in initListener to move a viewer to the
            // opposing room.
            startLiveRoomActivity(context, liveRoomId, 2, -1)
        }

        fun setRoomTag(v: String) {
            setRoomId(v)
        }

        // Results of the more dialog's items (VideoLiveMoreDialog) go to the activity's handler.
        fun onBottomDialogResult(activity: VideoLiveActivity, data: Any?, clickType: Int) {
            // The companion can call the activity's private handler, which lets code outside the
            // activity route a more-dialog click without that method being public.
            activity.onVideoLiveRoomMoreDialogItemClick(data, clickType)
        }
    }

    /**
     * Created in initKeyboardAndBottomLayout, which onLiveEnded calls during initData. It stays
     * null until then.
     */
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null //键盘util

    private var pkDialog: VideoLiveRoomPkDialog? = null //PK弹窗

    /**
     * Holds the last status passed to showRootLayoutStatus, or 3 after onRequestFailed.
     * getCurrentLineType hands this value back to the presenter.
     */
    private var lastStatus: Int = 0 // 上次的状态
    private var lastPkStatus = 0

    /**
     * Set true by onVoiceLiveRoomBottomSpecialClickOpen and false by
     * showBottomInputAndHideKeyboard. On a later onResume, a true value schedules that restore
     * step after 300 ms.
     */
    private var isKeyboardShowing = false // 键盘是否显示中

    /**
     * True while this user is in a PK connection (set in showPkMsg); the host cannot stop the
     * live then.
     */
    private var isMuted: Boolean = false
    /**
     * Cleared by resetPkProgress and by onLineLiveTypeChanged(4). Within this class nothing sets
     * it true; isPrepared exposes it.
     */
    var flagM: Boolean = false
    private var stateCode = 0

    // PK 开始后置为 true，传给 PK 玩法弹窗
    var isPkStarted: Boolean = false
    private var isInPk: Boolean = false
    private var isInLine = false
    private var isLiveStopped = false
    private var pkType: Int = 0
    private var isFirstLoad: Boolean = true
    // Cleared after the first seek to the stored playback position.
    private var isFirstShow: Boolean = true
    private var isFirstResume = true
    private var isFirstStart = true
    private var firstEntered: Boolean = false
    private var isPendingRefresh = false
    private var selectedUserId: String = ""
    private var roomId = ""
    private var anchorId = ""

    private var packType: Int = 0
    private var recordId: Long = 0L  //当前房间号

    private var countDownTimer: CommonCountDownTimerUtils? = null //翻牌倒计时
    private var secondCountDownTimer: CommonCountDownTimerUtils? = null
    private var pkCountDownTimer: CommonCountDownTimerUtils? = null
    private var giftBagTimer: CommonCountDownTimerUtils? = null //礼包倒计时

    private var giftBagDialog: LiveRoomGiftBagDialog? = null //礼包弹窗

    /**
     * Public to read, private to write.
     */
    var giftBagShowTime: Long? = 0
        private set

    /**
     * Besides marking danmu scrolling, this flag gates the lifecycle handlers. It starts true, the
     * first onResume clears it, and onPause only pauses or switches the stream once it is false.
     */
    private var autoScroll = true //弹幕是否自动跳到末尾

    /**
     * Only read in handlePlayProgressEvent, where a role-2 viewer's progress is saved to
     * SharedPreferences while this is false.
     */
    private var cameraEnabled: Boolean = true //是否开启摄像头

    /**
     * Queue of room-entry messages waiting for the entry animation. The head is the entry
     * currently on screen.
     */
    private var messageList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>() //消息列表

    private var lastTime = -1L
    private var pullStreamUrl = ""
    private var linePullStreamUrl = ""
    private var pushStreamUrl = ""

    private var cachedText: String = ""
    private var cachedExtraText: String = ""
    private var currentText: String = ""

    /**
     * Delay in milliseconds before the time-limited gift bag is requested again, taken from the
     * bag's intervalTime. A value of -1 means no re-request is scheduled; the re-request paths
     * only start a timer when this is at least 0.
     */
    var intervalTime = -1L
    /**
     * Receives punishmentTime from showDiyEvenMsg, and only when the message carries one.
     */
    var cachedLong: Long? = 0L
    var lastCachedLong: Long? = cachedLong
    /**
     * End time of the current PK stage. showPkData sets it only while pkStatus is 0,
     * showDiyEvenMsg and showRoomMsg set it only when the message carries endTime, and an absent
     * value leaves the old one in place.
     */
    var pkEndTime: Long? = 0L
    /**
     * Action URL of the time-limited gift bag, set in initTimeLimit. The mini icon's click handler
     * reads it when tapped, so it always opens the latest bag.
     */
    var jumpUrl = ""
    var bannerUrl = ""

    /**
     * URL and banner of the first-charge gift bag, set in initFirstGiftBag. They are kept apart
     * from jumpUrl and bannerUrl, which belong to the time-limited bag.
     */
    var firstJumpUrl = ""
    var firstBannerUrl = ""

    /**
     * Both lookups use !!, so this throws NullPointerException if the presenter, its roomId or the
     * live info's playerId is null. Tapping a row opens that user's info card through onUserLeft
     * and closes the rank list.
     */
    private fun showRankListDialog() {
        //打开排行榜
        val roomId = presenter?.roomId!!
        val userId = presenter?.videoLiveInfo?.playerId!!
        val rankDialog = VideoLiveRoomRankListDialog(roomId, userId)

        rankDialog.setOnItemClickListener(object :
            VideoLiveRoomRankListDialog.OnItemClickListener {
            override fun onItemClick(userId: Long) {
                // Taps that arrive too quickly, as judged by LiveVideoUtils.isRateLimited, are
                // dropped without closing the dialog.
                if (LiveVideoUtils.isRateLimited()) return

                onUserLeft(userId.toString())
                rankDialog.dismiss()
            }
        })
        rankDialog.showNow(supportFragmentManager, "VideoLiveRoomRankListDialog")
    }

    /**
     * Only makes the treasure-chest entry visible. Treasure-chest messages reach it separately,
     * through showTreasureChestMessage.
     */
    private fun showGiftEntrance() {
        //显示底部宝箱入口
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.lrtcaLiveRecordTreasureChestAssistant?.visibility = View.VISIBLE
    }

    /**
     * playerId may be null here, but roomId is forced with !!. The trailing 1 is passed to the
     * dialog as is.
     */
    private fun showUserListDialog() {
        //打开用户列表
        val playerId = presenter?.videoLiveInfo?.playerId
        val dialog = VoiceLiveRoomUserListBottomDialog(
            playerId,
            presenter?.roomId!!, 1,
        )
        // showNow commits the dialog at once. The listener is assigned afterwards and is only read
        // when a row is clicked, so the order is harmless.
        dialog.showNow(supportFragmentManager, "VoiceLiveRoomUserListBottomDialog")
        dialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                if (LiveVideoUtils.isRateLimited()) return

                // The click data is cast to VoiceRoomUserListRoomUserBean, so any other payload
                // throws ClassCastException.
                onUserLeft((data as VoiceRoomUserListRoomUserBean).userId.toString())
            }
        }
    }

    /**
     * Forces playerId with !!, so this throws if no live info has loaded yet.
     */
    private fun showWeekStarRankDialog() {
        val userId = presenter?.videoLiveInfo?.playerId!!
        val weekStarRankDialog = VideoLiveRoomWeekStarRankDialog(
            userId
        )
        weekStarRankDialog.showNow(supportFragmentManager, "VideoLiveRoomWeekStarRankDialog")
    }

    /**
     * Shows the notice locally first, then broadcasts it to the room as a type 1023 custom
     * message. For example, content "Hi" with image u is sent as
     * {"type":1023,"content":{"content":"Hi","imageUrl":"u"}}, with send type 1.
     */
    private fun showAndBroadcastNotice(imageUrl: String?, content: String?) {
        //显示系统广播消息
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
            content,
            imageUrl
        )

        //发送系统广播
        val jsonObject = JsonObject()
        val contentData = JsonObject()
        jsonObject.put("type", 1023L)
        contentData.put("content", content)
        contentData.put("imageUrl", imageUrl)
        jsonObject.put("content", contentData)

        val json = jsonObject.toJsonString()

        sendGroupCustomerMsg(json, 1)
    }

    /**
     * Clearing the field lets the next showGiftMsg build a fresh dialog.
     */
    private fun onPkDialogDismiss(dialog: DialogInterface) {
        pkDialog = null
    }

    /**
     * Finishes only when both conditions match: resultCode 100 and message type 234. Every other
     * combination is ignored.
     */
    private fun onFinishMessageReceived(
        messageBean: VoiceLiveRoomDiyEvenMsgBean,
        resultCode: Int
    ) {
        if (resultCode == 100) {
            if (messageBean.type == 234) {
                finish()
            }
        }
    }

    /**
     * Asks the presenter for the time-limited bag. initData calls this 800 ms after entry when a
     * stored deadline is still in the future.
     */
    private fun requestTimeLimitGiftBag() {
        presenter?.loadTimeLimitGiftBag()
    }

    /**
     * The adapter is cast with "as", so a missing adapter or one of another type throws. Only rows
     * with iconType 2 get the bag's float image, and each one is refreshed on its own through
     * notifyItemChanged.
     */
    private fun updateGiftEntranceFloat(it: FirstChargeGiftBagBean) {
        val floatImage = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.adapter as VoiceLiveRoomBottomLayoutRightIconListAdapter

        for (index in 0 until floatImage.data.size) {
            if (floatImage.data[index].iconType == 2) {
                floatImage.data[index].popUrl = it.data.giftEntranceFloat
                floatImage.notifyItemChanged(index)
            }
        }
    }

    /**
     * Called from onLiveEnded. It registers keyboard show and hide handling that swaps the input
     * row for the top bar, wires the comment list's tap callbacks, and sizes the comment area once
     * the PK placeholder has been measured.
     */
    private fun initKeyboardAndBottomLayout() {
        /**
         * 键盘监听，键盘弹出、隐藏监听，层级布局调整
         */
        keyBoardAddViewUtils = KeyBoardAddViewUtils()
        //设置关注的view在键盘弹出时使其在键盘上方
        val liveRole = presenter?.liveRole
        // Role 3 passes an extra 45 to the keyboard helper, and every other role passes 0. The
        // view arguments below use !!, so a missing bottom view throws here.
        val isVideoMode = liveRole == 3
        val keyboardH = if (isVideoMode) 45 else 0
        if (keyBoardAddViewUtils != null) {
            keyBoardAddViewUtils!!.addKeyboardListener(
                this, viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.root!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ctlVideoLiveRoomCommentList!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView!!,
                50,
                keyboardH
            )
        }
        keyBoardAddViewUtils?.setListener(object : KeyBoardAddViewUtils.ShowHideKeyboardListener {
            // While the keyboard is up, the input background and input row are shown and focused,
            // the top bar is hidden, and the quick-comment strip appears.
            override fun onKeyboardShow() {
                //输入框区域背景
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.visibility =
                    View.VISIBLE
                //输入区域布局显示
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility =
                    View.VISIBLE
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg?.requestFocus()

                //顶部布局隐藏
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLayout?.visibility =
                    View.GONE
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.showQuickData()
            }

            // The exact reverse of onKeyboardShow: input hidden, top bar back, quick comments
            // hidden.
            override fun onKeyboardHide() {
                //输入框区域背景
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.visibility =
                    View.GONE
                //输入区域布局隐藏
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility =
                    View.GONE

                //顶部布局显示
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLayout?.visibility =
                    View.VISIBLE
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.hideQuickData()
            }
        })

        //输入框隐藏显示关闭隐藏输入框,输入功能区域
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.setOnClickListener(
            this
        )
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.setOnVoiceLiveRoomBottomInputClickListeners(
            this
        )
        //用户信息卡片弹窗回调,用户信息弹窗
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.setOnGoUserInfo(
            object : VoiceLiveRoomBottomInformationLayout.OnGoUserInfoListener {
                // If the input row is open, it is collapsed and the keyboard dismissed before the
                // tapped user's card opens through onUserLeft.
                override fun onUserInfoClicked(userId: Long) {
                    if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility == View.VISIBLE) {
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility = View.GONE
                        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg,this@VideoLiveActivity)
                    }
                    onUserLeft(userId.toString())
                }

                // A tap on a message only collapses an open input row; it opens nothing.
                override fun onItemClicked() {
                    if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility == View.VISIBLE) {
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility = View.GONE
                        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg,this@VideoLiveActivity)
                    }
                }

                // Quick comments share TokenMoneyUtil's repeat-click guard, which toasts and drops
                // the tap. Otherwise the tag text goes through the normal send path, including its
                // bind-mobile check.
                override fun onQuickCommentClicked(tagInfo: String) {
                    if (TokenMoneyUtil.isRepeatedClick()) {
                        T.show("您的发言频率过快，请稍后在试~")
                        return
                    }
                    onVoiceLiveRoomBottomSendTextClick(tagInfo)
                }
            })

        // Screen height in pixels, taken once here and captured by the layout listener below.
        val screenH = getScreenPixels(this, false)
        // The cast assumes the comment list sits in a ConstraintLayout and throws otherwise. The
        // params object is changed later, inside the listener.
        val layoutParams = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ctlVideoLiveRoomCommentList?.layoutParams as ConstraintLayout.LayoutParams
        //评论列表区域是空白区域，跟随PK状况，视频直播与图片直播有差别
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself first, so the height is computed on the first layout
                // pass only. On a 3x screen (dpToPx(n) = 3n) with screenH 2340 and pkHeight 600,
                // role 3 gets 2340-300-600-246-225 = 969 px, and other roles get
                // 2340-300-600-246-90 = 1104 px.
                override fun onGlobalLayout() {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    // measuredHeight is read with !!, so the PK placeholder must exist when the
                    // first layout pass runs.
                    val pkHeight: Int =
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.measuredHeight!!
                    if (presenter?.liveRole == 3) {
                        layoutParams.height =
                            screenH - dpToPx(100) - pkHeight - dpToPx(82) - dpToPx(45+30)
                    } else {
                        layoutParams.height =
                            screenH - dpToPx(100) - pkHeight - dpToPx(82) - dpToPx(30)
                    }
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ctlVideoLiveRoomCommentList?.layoutParams =
                        layoutParams
                }
            })
    }

    /**
     * Role 1 hides the fan-club heart and narrows the anchor info box to 90 dp. Every other role
     * shows the heart with a 135 dp box.
     */
    private fun updateTopLayerLayout() {
        //粉丝团红心
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorLayout?.visibility =
            if (presenter?.liveRole == 1) View.GONE else View.VISIBLE
        val layoutParams = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoView?.layoutParams
        layoutParams?.width = if (presenter?.liveRole == 1) {
            90.dpToPx()
        } else {
            135.dpToPx()
        }
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoView?.setLayoutParams(layoutParams)
    }

    /**
     * Parses a player event whose JSON has an "mMap" object with EVT_PLAY_* integers. Role 2 may
     * store progress, and role 3 drives the replay bar. A missing key throws JSONException, which
     * the catch prints and otherwise ignores, so that event updates nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun handlePlayProgressEvent(msg: String) {
        // The saved value is keyed by the room id string, the same key onUserEntered reads to
        // resume playback 3000 later.
        if (presenter?.liveRole == 2) {
            //普通观众
            try {
                val jsonObject = JSONObject(msg)
                val mMap = jsonObject.getJSONObject("mMap")
                val i = mMap.getInt("EVT_PLAY_PROGRESS")
                if (!cameraEnabled) {
                    SPUtil.putInt(presenter?.roomId.toString(), i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (presenter?.liveRole == 3) {
            //回放播放器
            try {
                val jsonObject = JSONObject(msg)
                val mMap = jsonObject.getJSONObject("mMap")
                // The total is filled in once, from the first event whose duration is missing or
                // 0, and is also formatted into totalDurationStr. Later events keep that first
                // value.
                if (presenter?.videoLiveInfo?.totalDuration == null || presenter?.videoLiveInfo?.totalDuration == 0L) {
                    val i = mMap.getInt("EVT_PLAY_DURATION")
                    presenter?.videoLiveInfo?.totalDuration = i.toLong()
                    presenter?.videoLiveInfo?.totalDurationStr = formatDuration(presenter?.videoLiveInfo?.totalDuration!!)
                }
                // Progress and max share the player's unit. For progress 65 and a total of 3600,
                // the text is formatDuration(65)/formatDuration(3600), and the bar is at 65 of
                // 3600.
                val i = mMap.getInt("EVT_PLAY_PROGRESS")
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackTimeText?.text =
                    formatDuration(i.toLong()) + "/" + presenter?.videoLiveInfo?.totalDurationStr
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pobVideoLiveRoomBottomPlayBack?.progress = (i)
                // Already shown: the max and the seek listener have been set before
                if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackLayout?.visibility == View.VISIBLE) {
                    // This return sits inside the try, so it ends the whole method, and the seek
                    // listener below is attached only on the pass that first reveals the bar or
                    // after a caught parse failure.
                    return
                }
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackLayout?.visibility = View.VISIBLE
                // The max is set only on the first visible pass, using the total stored above. A
                // total too large for Int is cut down by toInt.
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pobVideoLiveRoomBottomPlayBack?.max = (presenter?.videoLiveInfo?.totalDuration!!.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pobVideoLiveRoomBottomPlayBack?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.thumb = ContextCompat.getDrawable(this@VideoLiveActivity, R.drawable.sb_video_live_room_vod_seek_bar_thumb)
                }

                // The stream is seeked only when the finger lifts, so dragging does not issue a
                // seek per step. The thumb drawable switches between the drag and normal styles.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.thumb = ContextCompat.getDrawable(this@VideoLiveActivity, R.drawable.sb_video_live_room_vod_seek_bar_thumb_normal)
                    seekBar?.let { presenter?.trtcRoom?.seekPlay(it.progress, presenter?.videoLiveInfo?.playUrl) }
                }

            })
        }
    }

    /**
     * The view argument is ignored; any tap opens the login prompt.
     */
    private fun onUnDialogButtonClick(activity: VideoLiveActivity, view: View?) {
        activity.showUnDialogFragment()
    }

    //发送自定义消息
    private fun sendGroupCustomerMsg(tip: String, type: Int) {
        // The same JSON string becomes both the IM custom message and a
        // VoiceLiveRoomDiyEvenMsgBean parsed with Gson. Both go to SendGroupCustomerMsgListener
        // along with the send type (1 for notices, 2 for chat text), and the group is named by the
        // room id.
        val imMessageInfo = MessageInfoUtil.buildCustomMessage(tip)
        val diyEvenMsg = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(tip, VoiceLiveRoomDiyEvenMsgBean::class.java)
        imMessageInfo.setSelf(true)
        MessageInfoUtil.sendGroupMessage(
            imMessageInfo,
            presenter?.roomId?.toString(),
            "",
            SendGroupCustomerMsgListener(type, this, diyEvenMsg)
        )
    }

    /**
     * Opens the web dialog with zero room and player ids and mode 1. It is used for the PK rules
     * page and for jump URLs from the gift dialog.
     */
    private fun showCommonWebViewDialog(url: String?) {
        CommonWebViewDialog(url, 0L, 0L, 1).apply {
            showNow(supportFragmentManager, "CommonWebViewDialog")
        }
    }

    /**
     * Builds and shows the time-limited bag dialog, keeping it in giftBagDialog so initTimeLimit
     * and its timer can dismiss it later. Both pay callbacks act only when packType is above 1.
     */
    private fun showGiftBagDialog(url: String) {
        val dialog = LiveRoomGiftBagDialog(url, object : LiveRoomGiftBagDialog.LiveRoomGiftBagDialogCloseListener {
            // After a failed payment, the mini icon and countdown stay on screen, and tapping the
            // icon reopens this dialog.
            override fun onPayFailed() {
                if (packType > 1) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility = View.VISIBLE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility = View.VISIBLE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.setOnClickListener {
                        showGiftBagDialog(jumpUrl)
                    }
                }

            }

            // After a successful payment, the offer UI is removed, its deadline timer is cancelled
            // and the stored deadline is reset to 0, then the re-request wait starts if
            // intervalTime is at least 0.
            override fun onPaySuccess() {
                if (packType > 1) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility = View.GONE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility = View.GONE
                    if (giftBagDialog?.isVisible == true) {
                        giftBagDialog?.resetAndDismiss()
                    }
                    //开始计时,等倒计时结束后再请求
                    giftBagTimer?.cancel()
                    // With 0 stored, the next initData sees no future deadline and waits the
                    // 300000 ms timer instead of requesting after 800 ms.
                    SPUtil.putlong("limit_gift_bag_count_down_time", 0L)
                    if (intervalTime >= 0) {
                        startGiftBagShowTimer(intervalTime)
                    }
                }
            }
        })
        // Held so that the deadline timer and a later initTimeLimit can close this dialog.
        giftBagDialog = dialog
        // recordId comes from the last initTimeLimit response.
        dialog.roomId = recordId
        dialog.showNow(supportFragmentManager, "LiveRoomGiftBagDialog")
    }

    private fun startGiftBagShowTimer(intervalTime: Long) {
        // Counts down intervalTime milliseconds in 1000 ms ticks, then asks the presenter for the
        // time-limited bag again. initData starts it with 300000, so a first request comes 5
        // minutes after entry.
        countDownTimer = null
        countDownTimer = CommonCountDownTimerUtils(object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Resetting to -1 means a payment success or deadline expiry before the new
                // response arrives does not start another wait.
                this@VideoLiveActivity.intervalTime = -1
                presenter?.loadTimeLimitGiftBag()
            }

        }, intervalTime, 1000)
        countDownTimer!!.start()

    }

    /**
     * Declared as an extension on its own class and called from onResume after a 300 ms delay. It
     * shows the input row, dismisses the keyboard and clears the flag that scheduled it.
     */
    private fun VideoLiveActivity.showBottomInputAndHideKeyboard() {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility = View.VISIBLE//显示底部输入框

        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this)
        isKeyboardShowing = false // 更新键盘显示状态
    }

    /**
     * Only choice 101 from the bind-mobile prompt opens BindMobileActivity, with an empty Bundle;
     * every other choice just closes the prompt. The listener in initListener has its own copy of
     * the same rule.
     */
    private fun VideoLiveActivity.onBindMobileResult(requestCode: Int) {
        //申请绑定手机
        when (requestCode) {
            101 -> {
                val extras = Bundle()
                BindMobileActivity.start(this, extras)
            }
        }
    }

    /**
     * A null item is ignored, and any other payload must be a VoiceLiveRoomBottomManagerListBean
     * or the cast throws. Action types not listed below do nothing.
     */
    private fun onVideoLiveRoomMoreDialogItemClick(data: Any?, clickType: Int) {
        if (data == null) return
        val itemData: VoiceLiveRoomBottomManagerListBean =
            data as VoiceLiveRoomBottomManagerListBean
        val actionType = itemData.actionType
        when (actionType) {
            // Opens the mic-permission list. videoLiveInfo and roomId are both forced with !!.
            3 ->{
                //麦克权限
                val voiceLiveRoomMuteMemberManagerDialog =
                    VideoLiveRoomCommonListDialog(presenter?.videoLiveInfo!!.playerId, presenter?.roomId!!)
                voiceLiveRoomMuteMemberManagerDialog.showNow(
                    supportFragmentManager,
                    "VideoLiveRoomMuteMemberManagerDialog"
                )
            }

            4 -> {
                //房间管理员
                val managerDialog = VoiceLiveRoomManagerBottomDialog(null)
                managerDialog.showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomManagerBottomDialog"
                )
                // showNow commits at once, so the dialog's view exists before its binding is read
                // and its stop-talk row is clicked, which lists this room's muted viewers.
                managerDialog.setRoomId(presenter?.roomId!!)
                managerDialog.viewBinding?.vDialogVoiceLiveRoomManagerMainStopTalkList?.performClick()
            }

            // Clicks on button 1 apply the presenter's autoPlay setting to the first gift player,
            // and clicks on button 2 apply it to the second one.
            21 -> {

                //直播间特效
                val pmDialog = VideoLiveDynamicEffectDialog(presenter)
                pmDialog.showNow(supportFragmentManager, "VideoLiveDynamicEffectDialog")
                pmDialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        when(clickType) {
                            1 -> presenter?.giftUtils?.setClearOther(presenter?.autoPlay)
                            2 -> presenter?.secondGiftUtils?.setClearOther(presenter?.autoPlay)
                        }
                    }

                }

            }

            // The share listener receives the dialog itself so it can act on it when an item is
            // picked.
            23 -> {
                val shareDialog = VoiceLiveRoomShareDialog()
                shareDialog.showNow(supportFragmentManager, "VoiceLiveRoomShareDialog")
                shareDialog.mOnButtonClickListener = ShareRoomItemClickListener(shareDialog, this)
            }

            // Returns without opening anything when no live info has loaded. The report source
            // code is 4 for role 1, 5 for role 2 and 7 for any other role.
            24 -> {
                val liveInfo1: VideoLiveInfoDataBean = presenter?.videoLiveInfo ?: return
                ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                    this,
                    liveInfo1.playerId,
                    if (presenter?.liveRole == 1) 4 else if (presenter?.liveRole == 2) 5 else 7,
                    liveInfo1.liveRoomId
                )
            }

            // Switches between the device's cameras on the push side.
            7 -> {
                presenter?.trtcRoom?.switchCamera()
            }

            8 -> {
                // 镜像翻转
                presenter?.apply {
                    // autoRefreshEnabled holds the mirror state here. It is flipped first, and
                    // the new value is sent to trtcRoom.
                    autoRefreshEnabled = !autoRefreshEnabled
                    trtcRoom?.setMirror(autoRefreshEnabled)
                }
            }

            // The creator id and room id may be null and are passed as they are. Saving broadcasts
            // the new notice through showAndBroadcastNotice.
            9 -> {
                //房间通告
                val infoBean: VideoLiveInfoDataBean? = presenter?.videoLiveInfo
                val roomId: Long? = presenter?.roomId
                val createrId = infoBean?.playerId
                val voiceLiveRoomEditNoticeDialog =
                    VideoLiveRoomEditNoticeDialog(
                        createrId,
                        roomId
                    )
                voiceLiveRoomEditNoticeDialog.showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomEditNoticeDialog"
                )
                voiceLiveRoomEditNoticeDialog.setOnSaveListener(object :
                    VideoLiveRoomEditNoticeDialog.OnVideoLiveRoomEditNoticeSaveListener {
                    override fun onNoticeSaved(imageUrl: String, content: String) {
                        showAndBroadcastNotice(imageUrl, content)
                    }
                })
            }

            // Confirming reveals the treasure-chest entry in the bottom bar.
            10 -> {
                val chestAssistantDialog = VideoLiveRoomTreasureChestAssistantDialog(this)
                chestAssistantDialog.assignListener(object :
                    VideoLiveRoomTreasureChestAssistantDialog.OnVideoLiveRoomTreasureChestAssistantListener {
                    override fun onConfirm() {
                        showGiftEntrance()
                    }
                })
                chestAssistantDialog.show()
            }
        }
    }

    /***
     * 关闭房间
     */
    fun showQuitRoomDialog() {
        // Decides whether to ask before leaving, and every branch ends in
        // presenter.onStreamTimeout(), either directly or from the dialog's buttons. Guests, users
        // already asked today, role 3 and users whose relation is neither 0 nor 2 leave at once.
        // For example, a logged-in role-2 viewer with relation 0, on the first exit of the day,
        // sees the dialog.
        if (!UserManager.isLogin()) {
            presenter?.onStreamTimeout()

        } else {
            // 当天已经弹窗过了
            if (SPUtil.getString(
                    "live_room_quite_today",
                    "1900-01-01"
                ) == DateUtils.getTodayDate()
            ) {
                // The default "1900-01-01" never equals today, so a fresh install always reaches
                // the role check.
                presenter?.onStreamTimeout()
            } else {

                val self = presenter?.liveRole == 3

                if (self) {
                    presenter?.onStreamTimeout()
                } else {
                    // Only relations 0 and 2 get the dialog; any other value leaves immediately.
                    val needShow =
                        presenter?.videoLiveInfo?.userRelation == 0 || presenter?.videoLiveInfo?.userRelation == 2
                    if (needShow) {
                        VideoLiveQuiteRoomDialog(
                            presenter?.videoLiveInfo?.headUrl, presenter?.videoLiveInfo?.name,
                            object : VideoLiveQuiteRoomDialog.VideoLiveQuiteRoomDialogClickListener {
                                override fun onCancel() {
                                    // Cancel passes the current relation to changeRelation before
                                    // leaving the same way as onLeave.
                                    presenter?.changeRelation(presenter?.videoLiveInfo?.userRelation)
                                    presenter?.onStreamTimeout()
                                }

                                override fun onLeave() {
                                    presenter?.onStreamTimeout()
                                }
                            }
                        ).showNow(supportFragmentManager, "VideoLiveQuiteRoomDialog")
                        // 当天记录已经弹窗过了
                        SPUtil.putString(
                            "live_room_quite_today",
                            DateUtils.getTodayDate()
                        )

                    } else {
                        // Dismissing the dialog without a button counts too, because the date was
                        // written right after showNow and not when a button is pressed.
                        presenter?.onStreamTimeout()
                    }

                }
            }
        }
    }

    /***
     * 展示PK数据
     * @param data
     */
    override fun showPkData(data: CurrentLinePkDataBean?) {
        // A null bean skips all the data parts, but the camp images are still set and the
        // countdown is still made visible below.
        if (data != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setLinePkData(
                data
            )
            // the line's layer shows for a viewer entering during the line too
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.container?.visibility =
                View.VISIBLE
        }

        // 阵营图片
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuRedBlueImages()

        // 连线pk对方名称
        if (data?.linePlayerName != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.showLinePlayerName(
                data.linePlayerName
            )
        }

        // 关注状态
        data?.userRelation?.let {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateRelationView(
                it
            )
        }

        // pk是否开始
        if (data != null && data.pkId != null && data.pkId!! > 0) {
            // Only a pkId above 0 counts as a running PK. Without one, only the line layer, the
            // opponent's name and the relation view are updated.
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.root?.visibility =
                View.VISIBLE

            // 进行中阶段
            if (data.pkStatus == 0) {
                // 惩罚剩余时间
                if (data.punishmentTime != null && data.punishmentTime > 0) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishCountdown(
                        data.punishmentTime!!, 1
                    )
                }
                // 结束时间
                if (data.endTime != null) {
                    // Both punishment and end time are read only while pkStatus is 0. Other
                    // statuses keep the earlier pkEndTime.
                    pkEndTime = data.endTime
                }
            }

            // 进度条
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility =
                View.VISIBLE
            // myInfo is our side and theyInfo is the opponent's; either may be null.
            val myInfo = data.myInfo
            val theyInfo = data.theyInfo
            var pkValueMy: Long? = myInfo?.pkValue
            var pkValueThey: Long? = theyInfo?.pkValue

            // A missing score counts as 0. For example, us 1200 and them null gives
            // updateProgress(1200, 0, false).
            if (pkValueMy == null) {
                pkValueMy = 0L
            }
            if (pkValueThey == null) {
                pkValueThey = 0L
            }
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
                pkValueMy!!, pkValueThey!!, false
            )

            // 守护列表
            if (ListUtils.isEmpty(myInfo?.userList)) {
                // Null or empty guard lists are replaced on the bean, and a null side falls back
                // to a fresh empty list in the call, so loadAvatars always receives two lists.
                myInfo?.userList = ArrayList()
            }
            if (ListUtils.isEmpty(theyInfo?.userList)) {
                theyInfo?.userList = ArrayList()
            }

            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.loadAvatars(
                myInfo?.userList ?: ArrayList(), theyInfo?.userList ?: ArrayList()
            )
        }
        // Runs on every call, including a null bean.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(
            true
        )
    }

    /**
     * Shows the PK layer and passes the user id to the room with the right PK view before the left
     * one. onError undoes this by hiding the layer and resuming plain play.
     */
    override fun onUserError(userId: String?, errCode: Int, errMsg: String?) {
        viewBinding?.playerLayout?.setPkLayoutVisible(true)

        presenter?.trtcRoom?.setPkViews(
            userId,
            viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkRightVideoView,
            viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView
        )
    }

    /**
     * Returns the presenter's class object and nothing more.
     */
    fun getMainViewModel(): Class<VideoLivePresenter> {
        return VideoLivePresenter::class.java
    }

    /**
     * Finishes whatever data is passed, including null.
     */
    fun showData(data: Any?) {
        finish()
    }
    // callback from presenter when PK starts
    override fun showDiyEvenMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // This flag is what showSystemMsg hands to the PK play dialog. It is cleared again by
        // onLiveStopped and by the result animation's close button.
        isPkStarted = true
        // 开始 pk -> 显示动画（传入 bean 和 playerId）
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setIsStartPkAnimation(true, mVoiceLiveRoomDiyEvenMsgBean, presenter?.videoLiveInfo?.playerId)
        //显示红蓝动画
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.root?.visibility =
            View.VISIBLE

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility =
            View.VISIBLE

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuRedBlueImages()
        // 更新 pk 进度条（防止 null 导致崩溃）
        val myPk = mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.pkValue ?: 0L
        // Missing scores count as 0, so a start message with our value 300 and no opponent info
        // draws 300 against 0.
        val theyPk = mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.pkValue ?: 0L
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
            myPk, theyPk, false
        )
        // 如果存在 punishmentTime 且大于 0，则启动处罚倒计时
        if (mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime != null && mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime!! > 0 ){
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishCountdown(mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime!!, 1)
        }
        // Both caches change only when the message has the value, so a message without
        // punishmentTime leaves cachedLong as it was.
        mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime?.let { cachedLong = it }
        mVoiceLiveRoomDiyEvenMsgBean.content.endTime?.let { pkEndTime = it }
    }

    /**
     * Only the two hosts in the PK (inviter or invitee) set isMuted and get PK icon state 2;
     * isMuted then blocks the stop-live paths. The "connect_success" string is posted to every
     * String subscriber, including onEvent here, which reacts only to its own refresh string.
     */
    override fun showPkMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        if (UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId ||
            UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId
        ) {
            isMuted = true
            viewBinding?.topLayerLayout?.updatePkIcon(2)
        }
        // 显示“PK START”开始提示
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.showPkStartViews()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(true)
        // 通知 PK 连接成功
        EventBus.getDefault().post("connect_success")
    }

    /**
     * The bottom icons are rebuilt for the current role each time a card arrives.
     */
    override fun showUserInfoCard(voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoDataBean?) {
        viewBinding?.topLayerLayout?.setVoiceLiveRoomUserInfo(voiceLiveRoomUserInfoBean)
        viewBinding?.topLayerLayout?.updateBottomIcons(presenter?.liveRole);
    }

    /**
     * Does nothing until live info has loaded. An open PK dialog is always dismissed and rebuilt
     * with the new message. The rules URL is captured when the dialog is built, so the rules
     * button opens the link known at that moment.
     */
    override fun showGiftMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        val url = presenter?.liveExtInfo?.pkExplainUrl
        val bean = presenter?.videoLiveInfo
        bean?.let {
            pkDialog?.let {
                pkDialog?.dismiss()
                pkDialog=null
            }
            if (pkDialog == null) {
                pkDialog = VideoLiveRoomPkDialog(
                    it.playerId.toString(), bean.liveRoomId.toString(), mVoiceLiveRoomDiyEvenMsgBean)
                pkDialog?.showNow(supportFragmentManager, "VideoLiveRoomPkDialog")
                pkDialog?.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) { // 连麦
                        when (clickType) {
                            // Button 1 needs a VoiceLiveRoomDiyEvenMsgContentBean. inviteInfo and
                            // beInviteInfo are forced with !!, so a payload missing either throws.
                            1 -> {
                                if (data != null && data is VoiceLiveRoomDiyEvenMsgContentBean){
                                    // Non-zero lineId and linePlayerId make bottom button 7 open
                                    // the PK play dialog instead of the invite dialog.
                                    presenter?.videoLiveInfo?.lineId = data.lineId
                                    presenter?.videoLiveInfo?.linePlayerId = data.inviteInfo!!.userId
                                    // Argument order is invitee user, invitee room, inviter user,
                                    // inviter room, all as strings.
                                    TRTCLiveRoomImpl
                                        .connectOtherRoom(
                                            data.beInviteInfo!!.userId.toString(),
                                            data.inviteeRoomId.toString(),
                                            data.inviteInfo!!.userId.toString(),
                                            data.initiatorRoomId.toString()
                                        )
                                }
                            }
                            2 -> {
                                // 打开 PK 规则页
                                showCommonWebViewDialog(url)
                            }
                            else -> {}
                        }
                    }
                }

                // Clears pkDialog through onPkDialogDismiss, however the dialog closes.
                pkDialog?.mOnDismissListener = DialogInterface.OnDismissListener {
                    onPkDialogDismiss(it)
                }
            }
        }
    }

    /**
     * Resets the PK icon to state 0 and nothing else.
     */
    override fun dismissDialogs() {
        viewBinding?.topLayerLayout?.updatePkIcon(0)
    }

    // shows the PK play dialog
    override fun showSystemMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        // Rate-limited taps are dropped before anything is built. Without live info the method
        // does nothing.
        if (LiveVideoUtils.isRateLimited()) {
            return
        }
        val url = presenter?.liveExtInfo?.pkExplainUrl
        val bean = presenter?.videoLiveInfo
        bean?.let {
            val videoLiveRoomPkPlayDialog = VideoLiveRoomPkPlayDialog(
                it.playerId.toString(), bean.liveRoomId.toString(), isPkStarted
            )
            videoLiveRoomPkPlayDialog.showNow(supportFragmentManager, "VideoLiveRoomPkPlayDialog")
            videoLiveRoomPkPlayDialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, clickType: Int) {
                    if (clickType == 2){
                        // 打开 PK 规则页
                        showCommonWebViewDialog(url)
                    }
                }
            }
        }
    }

    // Resets the PK state and hides all PK views
    override fun onLiveStopped() {
        // Clearing isMuted lets the host stop the live again. Unlike resetPkProgress, this also
        // clears the countdown start times and hides the line container.
        isPkStarted = false
        isMuted = false
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.container?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0L
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0L
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(false)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.root?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(0L, 0L, true)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.hidePkViews()
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.updatePkIcon(0)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.setImageDrawable(null)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.visibility = View.GONE
    }

    override fun showRoomMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // The old countdown is reset first so the punishment countdown below starts clean.
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.resetCountdown()
        // pkEndTime is only overwritten when the message carries an end time; otherwise the
        // previous value is kept. The punishment stage counts down to it.
        mVoiceLiveRoomDiyEvenMsgBean.content.endTime?.let {
            pkEndTime = mVoiceLiveRoomDiyEvenMsgBean.content.endTime
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkCountdown(it, 2, true, it)
        }
        // Both ids must be above 0 for a win/loss result, and a null id throws on !!. With winner
        // 88 and loser 99 in room 99, the loss branch plays animation 2. A message with a 0 id
        // plays animation 3.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.winUserId!! > 0 && mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId!! > 0) {
            // A side counts as ours when it is either the logged-in user or this room's host, so
            // host and viewers see the same result.
            if (UserManager.userInfo.uid == mVoiceLiveRoomDiyEvenMsgBean.content.winUserId || presenter?.videoLiveInfo?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.winUserId) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuGreyImages()
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(1, object : VideoLivePkLayout.OnVieoLivePkListener {
                    override fun onButtonClick(buttonType: Int, data: Any?) {
                        // Button 5 from the result animation closes out the PK with the lighter
                        // resetPkProgress.
                        if (buttonType == 5) {
                            isPkStarted = false
                            resetPkProgress()
                        }
                    }
                })
            } else if (UserManager.userInfo.uid == mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId || presenter?.videoLiveInfo?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId) {
                // If neither the user nor the host matches the winner or the loser, no result
                // animation plays.
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuLeftGreyImages()
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(2, object : VideoLivePkLayout.OnVieoLivePkListener {
                    override fun onButtonClick(buttonType: Int, data: Any?) {
                        if (buttonType == 5) {
                            isPkStarted = false
                            resetPkProgress()
                        }
                    }
                })
            }
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(3, object : VideoLivePkLayout.OnVieoLivePkListener {
                override fun onButtonClick(buttonType: Int, data: Any?) {
                    if (buttonType == 5) {
                        isPkStarted = false
                        resetPkProgress()
                    }
                }
            })
        }
    }

    /**
     * Opens the finish screen with the room id, role and host id (0 if missing), then closes.
     * roomId and liveRole are forced with !!, and nothing happens without a presenter.
     */
    override fun onRoomRefresh() {
        val playerId: Long? = presenter?.videoLiveInfo?.playerId
        presenter?.let {
            VideoLiveFinishActivity.start(this@VideoLiveActivity, it.roomId!!, it.liveRole!!, playerId ?: 0L)
            finish()
        }
    }

    

    /*重新拉流*/
    override fun onUserEntered(userId: String?) {
        // With no play URL, the failure status (3) is set and then replaced by an empty screen
        // with a back-home action.
        if (presenter?.videoLiveInfo?.playUrl.isNullOrEmpty()) {
            showRootLayoutStatus(3)
            showEmptyLayout(
                R.drawable.icon_common_empty_data,
                "暂未生成播放地址呦…",
                "返回首页"
            )
        } else {
            // Playback renders into the left PK view, which must exist (!!). The callback receives
            // player event codes and routes each to a UI step.
            presenter?.trtcRoom?.startPlayInView(
                3,
                presenter?.videoLiveInfo?.playUrl,
                viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView!!,
                object : TRTCLiveRoomCallback.ActionCallback {
                    override fun onResult(code: Int, msg: String?) {
                        // 按播放器事件码处理
                        when (code) {

                            // Code 0 or 2008 hides the loading cover, and on the first such event
                            // seeks to the saved position plus 3000. A saved 120000 gives 123000,
                            // and nothing saved gives 3000.
                            0, 2008 -> {
                                setFloatingVisible(false)
                                if (isFirstShow) {
                                    presenter?.trtcRoom?.seekPlay(
                                        SPUtil.getInt(
                                            presenter?.roomId.toString(),
                                            0
                                        ) + 3000, presenter?.videoLiveInfo?.playUrl
                                    )
                                    isFirstShow = false
                                }
                            }
                            -2301 -> {
                                // Shows the failure layout.
                                showRootLayoutStatus(3)
                            }
                            // Events without a message body are skipped, since
                            // handlePlayProgressEvent needs the JSON.
                            2005 -> {
                                if (!msg.isNullOrEmpty()) {
                                    handlePlayProgressEvent(msg)
                                }
                            }
                            // Seeks back to position 0 of the same URL.
                            2006 -> {
                                presenter?.trtcRoom?.seekPlay(
                                    0,
                                    presenter?.videoLiveInfo?.playUrl
                                )
                            }
                            // Brings the loading cover back until code 0 or 2008 arrives again.
                            2007 -> {
                                setFloatingVisible(true)
                            }
                        }
                    }
                })

            // The loading cover and normal layout are shown right after the call, before any event
            // arrives.
            setFloatingVisible(true)
            showRootLayoutStatus(1)
        }
    }

    override fun setFloatingVisible(isShow: Boolean) {
        if (isShow) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.loadingLayout?.visibility =
                View.VISIBLE
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon?.visibility =
                View.VISIBLE
            // The cover image is blurred with radius 25 and loaded into the loading icon, which
            // must exist (!!).
            Glide.with(this).load(presenter?.videoLiveInfo?.coverImgUrl).apply(
                RequestOptions().transform(
                    GlideBlurTransform(
                        25,
                        true,
                        RenRenApplication.getContext().applicationContext
                    )
                )
            ).into(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon!!)
        } else {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.loadingLayout?.visibility =
                View.GONE
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon?.visibility =
                View.GONE
        }

    }

    /**
     * Returns the root layout status stored by showRootLayoutStatus or onRequestFailed.
     */
    override fun getCurrentLineType(): Int {
        return lastStatus
    }

    /**
     * Nothing is shown unless the message has both text and an image.
     */
    override fun showRedPacketMsg(bean: VoiceLiveRoomDiyEvenMsgBean) {
        var content: String? = bean.content.content
        var url: String? = bean.content.imageUrl
        if (content != null && url != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
                content,
                url
            )
        }
    }

    /**
     * Despite the name, this opens the user-info card for the given id, and a null id is ignored.
     * Role 1 opens the card in role 0, and every other role in -1. Button 1 on the card opens the
     * gift dialog for the user id it returns.
     */
    override fun onUserLeft(id: String?) {
        if (id != null) {
            var role = -1
            if (presenter?.liveRole == 1) {
                role = 0
            }
            val mBottomDialogFragment: BaseDialogFragment<*, *> =
                VideoLiveRoomUserInfoBottomDialog(presenter, id, role)
            mBottomDialogFragment.showNow(supportFragmentManager, "VideoLiveRoomUserInfoBottomDialog")
            mBottomDialogFragment.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, type: Int) {
                    if (type == 1) {
                        showGiftDialogByUserId(data as String)
                    }
                }

            }
        }
    }

    /**
     * Called from initData after the presenter has read the launch extras. It keeps the screen on,
     * sizes the status bar spacer, gives both danmu layers the screen width, attaches the two gift
     * players, then sets up the keyboard and top layout.
     */
    override fun onLiveEnded() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.statusBarView?.layoutParams?.height =
            StatusBarUtil.getStatusBarHeight(this)
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.specialDanMuLayout?.initScreenWidth(
            getScreenPixels(
                this,
                true
            )
        )
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.textDanMuLayout?.initScreenWidth(
            getScreenPixels(
                this,
                true
            )
        )
        // Two separate players, so gift effects and special entry effects (see showApproachView)
        // can play independently.
        presenter?.giftUtils?.attach(
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.playGiftView,
            this,
            this
        )
        presenter?.secondGiftUtils?.attach(
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.secondPlayGiftView,
            this,
            this
        )

        initKeyboardAndBottomLayout()

        updateTopLayerLayout()

        // Sets a 500 ms spacing between the like animation's icons.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlVideoLiveRoomLike?.mEnterSpaceDuration =
            500L
    }

    /**
     * Gives the presenter this activity as both its Context and its VideoLiveView.
     */
    override fun createPresenter(): VideoLivePresenter {
        return VideoLivePresenter(this, this)
    }

    override fun onRelationChanged(relation: Int) {
        // The stored relation is shifted after saving: 2 becomes 3, and any other value drops by
        // 1, so 1 becomes 0. currentLinePkDataBean must already be set by PK data, because the !!
        // reads below throw if it is null.
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
            relation
        if (relation == 2) {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!.plus(
                    1
                )
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!.minus(
                    1
                )
        }
        // The view is drawn from the shifted value, not the raw one.
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateRelationView(
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!
        )
    }

    /**
     * Finishes as soon as the presenter reports the refresh done.
     */
    override fun onRefreshComplete() {
        finish()
    }

    override fun onLineLiveTypeChanged(handleLineLiveType: Int) {
        // Only type 4 is handled. It is the fullest PK teardown here, also clearing isMuted and
        // flagM, resetting the countdown start times and restoring the camp images.
        if (handleLineLiveType == 4) {
            isMuted = false
            flagM = false
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.container?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0
            //设置时钟不可见
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(
                false
            )
            //重置金柱的布局
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.resetJinzhuImages()
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.root?.visibility =
                View.GONE
            //更新数据
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
                0,
                0,
                true
            )

            //重置PK进度条UI
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.updatePkIcon(0)
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.setImageDrawable(
                null
            )
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.visibility =
                View.GONE
        }
    }

    /**
     * A lighter reset than onLiveStopped: it leaves isMuted and the countdown start times alone,
     * so a host still in the line cannot stop the live yet.
     */
    fun resetPkProgress() {
        flagM = false
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility =
            View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.hidePkViews()
        getViewBinding()?.topLayerLayout?.updatePkIcon(0)
    }

    /**
     * Updates the PK bar from a score message, with missing sides counting as 0, then refreshes
     * the guard avatars.
     */
    @SuppressLint("CheckResult")
    override fun showChatMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val myPkValue = mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.pkValue ?: 0
        val theyPkValue = mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.pkValue ?: 0
        //更新PK进度条
        //pk消息
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
            myPkValue,
            theyPkValue, false
        )

        //初始化真人数
        if (ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList)) {
            // An empty or missing list is swapped for a new one so the call below gets a list; the
            // assignment is skipped when myInfo itself is null.
            mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList = ArrayList()
        }
        if (ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList)) {
            mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList = ArrayList()
        }
        //真人数
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.loadAvatars(
            mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList ?: ArrayList(),
            mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList ?: ArrayList(),
        )

    }

    /**
     * Returns the open PK invite dialog, or null once it is dismissed.
     */
    fun getPkDialog(): VideoLiveRoomPkDialog? {
        return pkDialog
    }

    override fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // The left button label is empty and the right one is the confirm label.
        val dialog =
            IOSChooseDialog(this, voiceLiveRoomDiyEvenMsgBean.content.text, "", "确定")
        dialog.setOnItemClickListener { which: Int ->
            if (which == 3) {
                // Choice 3 may start an action intent before finishing. Choice 1 only finishes,
                // and any other choice leaves the dialog's result unhandled.
                if (!TextUtils.isEmpty(voiceLiveRoomDiyEvenMsgBean.content.jumpUrl)) {
                    // Only jump URLs containing "action" are treated as intent actions. The intent
                    // is limited to this app's package and uses request code 5.
                    if (voiceLiveRoomDiyEvenMsgBean.content.jumpUrl!!.contains("action")) {
                        if (this is Activity) {
                            val intent = Intent()
                            intent.action = voiceLiveRoomDiyEvenMsgBean.content.jumpUrl
                            intent.setPackage(packageName)
                            startActivityForResult(intent, 5)
                        }
                    }
                }
                // Runs whether or not an intent was started.
                finishAfterTransition()
            }
            if (which == 1) {
                finishAfterTransition()
            }
        }
        dialog.show()
    }

    override fun initData(extras: Bundle?) {
        // Must come first: the presenter's liveRole and room data come from these extras, and
        // everything below depends on them.
        presenter?.initFromBundle(extras)
        onLiveEnded()
        //如果是主播角色，则不需要显示礼包

        if (presenter?.liveRole == 1) {
            // Only role 1 starts the local camera preview.
            onPlayerReady()
        }

        if (UserManager.isLogin()) {
            // Logged-in hosts get no gift bags at all. Guests get the not-logged-in bag whatever
            // their role.
            if (presenter?.liveRole != 1) {
                presenter?.loadFirstGiftBag()
                //判断有没有限时信息,如果有就直接拉起来限时信息
                val giftBagShowInterval =
                    SPUtil.getLong("limit_gift_bag_count_down_time", 0L)
                // The stored deadline is in epoch milliseconds. If it is still ahead, for example
                // now plus 60000, the bag is requested 800 ms after entry; otherwise, including
                // the stored 0, the first request waits 300000 ms.
                if (giftBagShowInterval > System.currentTimeMillis()) {
                    Handler().postDelayed({ requestTimeLimitGiftBag() }, 800)
                } else {
                    startGiftBagShowTimer(300000L)
                }
            }
        } else {
            //没登录
            presenter?.loadUnLogInGiftBag()
        }
    }

    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        // A null response and an empty decoration list both pass an empty list, so the input row
        // clears any earlier items.
        if (successOb == null || ListUtils.isEmpty(successOb.data.decorates)) {

            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.setDecorateData(
                ArrayList()
            )
        } else {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.setDecorateData(
                successOb.data.decorates
            )
        }
    }

    override fun initFirstGiftBag(bean: FirstChargeGiftBagBean?) {
        // Only switchStatus 1 enables the first-charge bag. Anything else returns without touching
        // the fields.
        if (bean?.data == null || bean.data.switchStatus != 1) {
            return
        }
        firstJumpUrl = bean.data.actionUrl
        firstBannerUrl = bean.data.giftBagBanner
        // packType is shared with the time-limited bag, and whichever response comes last sets it.
        packType = bean.data.packType
        // The float image is applied 1.5 s later. This posts with Handler(), which binds to the
        // current thread's Looper.
        Handler().postDelayed({
            updateGiftEntranceFloat(bean)
        }, 1500)

    }

    /**
     * Appends the recent group messages fetched in onMuteTypeChanged to the comment list.
     */
    override fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>) {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.addMessageDataList(
            groupLastMsgList
        )
    }

    /**
     * Wires the bottom bar, replay play/pause, the PK layer and the runway. The bottom bar sends
     * an int type, sometimes with data, and the handler switches on it.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.setOnClickListener(this)
        viewBinding?.topLayerLayout?.mOnVideoLiveRoomBottomButtonClickListener = object : VideoLiveTopLayerLayout.OnVideoLiveRoomBottomButtonClickListener {
            override fun onButtonClick(type: Int, data: Any?) {
                // Without login only the stop button (6) is handled
                if (!UserManager.isLogin() && type != 6){
                    showUnDialogFragment()
                    return;
                }
                when (type) {
                    // Type 1 opens the comment input. Users without a bound phone get the bind
                    // prompt instead; it is shown only while the activity is not finishing, and
                    // its listener is set after show.
                    1 -> {
                        if (presenter?.userInfoData?.bindMobile == false) {
                            val iosChooseDialog = IOSChooseDialog(
                                    this@VideoLiveActivity,
                                    "根据有关规定，绑定手机号才可以发布内容哦~",
                                    "确定",
                                    ""
                            )
                            if (!isFinishing) iosChooseDialog.show()
                            iosChooseDialog.setOnItemClickListener {type -> onBindMobileResult(this@VideoLiveActivity, type)}
                        }else{
                            setRunning(true)
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.visibility = View.GONE
                            //显示输入框
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.visibility = View.VISIBLE
                            openKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this@VideoLiveActivity)
                        }
                    }
                    // Opens the gift dialog aimed at the room's host.
                    2 -> {
                        showGiftDialogByUserId(presenter?.videoLiveInfo?.playerId.toString())
                    }
                    3 -> {
                        showLiveGameBoxDialog()
                    }
                    // Opens a chat session list for the host's player id, and only when live info
                    // exists.
                    4 -> {
                        presenter?.videoLiveInfo?.run {
                            LiveChatSessionBottomDialog(playerId).showNow(
                                supportFragmentManager,
                                "LiveChatSessionBottomDialog"
                            )
                        }
                    }
                    // The more dialog takes the role and vj. Its item clicks come back to this
                    // activity through MoreDialogItemClickListener.
                    5 -> {
                        val videoLiveMoreDialog = VideoLiveMoreDialog(presenter?.liveRole, presenter?.videoLiveInfo?.vj)
                        videoLiveMoreDialog.showNow(
                            supportFragmentManager,
                            "VideoLiveMoreDialog"
                        )
                        videoLiveMoreDialog.mOnButtonClickListener =
                            MoreDialogItemClickListener(this@VideoLiveActivity)
                    }

                    -2, -1 -> {
                        // Both -2 and -1 pass the current relation to changeRelation.
                        presenter?.changeRelation(presenter?.videoLiveInfo?.userRelation)
                    }
                    // Each tap adds one to pendingLikeCount and plays one local like animation.
                    10 -> {
                        // Roles 1 and 5 cannot like
                        if (presenter?.liveRole == 1 || presenter?.liveRole == 5) {
                            return
                        } else {
                            presenter?.run {
                                pendingLikeCount += 1
                            }
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlVideoLiveRoomLike?.showRandomLike()
                        }
                    }
                    // For role 1, isLoaded() returns isMuted, so a host in a PK connection cannot
                    // stop the live. Other roles go through showQuitRoomDialog.
                    6 -> {
                        if (presenter?.liveRole == 1) {
                            //主播
                            if (isLoaded()) {
                                T.show("您当前正在连线，不能关播噢")
                                return
                            }
                            val videoLiveRoomStopLiveDialog = VoiceLiveRoomStopLiveDialog(
                                    this@VideoLiveActivity,
                                    1
                            )
                            videoLiveRoomStopLiveDialog.show()
                            videoLiveRoomStopLiveDialog.mOnButtonClickListener =
                                StopLiveDialogListener(this@VideoLiveActivity)
                        } else {
                            showQuitRoomDialog()
                        }
                    }
                    -5 -> {
                        // Opens the card for the user id carried in the data, or for the host when
                        // there is none.
                        if (data != null){
                            onUserLeft(data as String)
                        }else{
                            onUserLeft(presenter?.videoLiveInfo?.playerId?.toString())
                        }
                    }
                    // The PK play dialog opens once both line ids are non-zero; otherwise the
                    // invite dialog opens with no message.
                    7 -> {
                        presenter?.videoLiveInfo?.run {
                            if (lineId != 0L && linePlayerId != 0L){
                                showSystemMsg(null)
                            }else{
                                showGiftMsg(null)
                            }
                        }
                    }
                    8 -> {
                        if (data != null){
                            showWebActivityDialog(data as String)
                        }
                    }
                    // The return exits onButtonClick when the room has no game URL.
                    9 -> {
                        val jumpUrl = presenter?.liveExtInfo?.gameVO?.gameUrl ?: return
                        showWebActivityDialog(jumpUrl)
                    }
                    -6 -> showWeekStarRankDialog()
                    -4 -> {
                        // Both list openers share the same rate limit as the dialogs' own row
                        // taps.
                        if (LiveVideoUtils.isRateLimited()) return
                        showRankListDialog()

                    }
                    -3 -> {
                        if (LiveVideoUtils.isRateLimited()) return
                        showUserListDialog()

                    }
                }
            }

            // Only choice 101 opens BindMobileActivity.
            private fun onBindMobileResult(activity: VideoLiveActivity, type: Int) {
                if (type == 101) {
                    BindMobileActivity.start(activity, Bundle())
                }
            }

        }
        // The replay play/pause button shares onClick with the input background.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomBottomPlayBackPlayPause?.setOnClickListener(this)
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setOnVieoLivePkItemClick(
            object : VideoLivePkLayout.OnVieoLivePkListener {
                // Types 1 and 2 need a Long user id in data and change the relation to 2 or 3.
                // Type 3 resets the PK timers and progress. Type 4 needs a CurrentLinePkDataBean.
                override fun onButtonClick(type: Int, data: Any?) {
                    when (type) {
                        1 -> {
                            presenter?.changeRelation(presenter?.roomId, data as Long, relation = 2)

                        }
                        2 -> {
                            presenter?.changeRelation(presenter?.roomId, data as Long, relation = 3)

                        }
                        3 -> {
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0
                            resetPkProgress()
                        }
                        4 -> {
                            (data as CurrentLinePkDataBean).let {
                            val uid = UserManager.getUserInfo().uid
                            // Only viewers who are neither of the two linked hosts are offered the jump
                            if (uid != it.linePlayerId && uid != presenter?.videoLiveInfo?.playerId) {
                                val iosChooseDialog =
                                    IOSChooseDialog(this@VideoLiveActivity, "确定跳转至TA的直播间吗？", "再想想", "确定")
                                if (!isFinishing) iosChooseDialog.show()
                                iosChooseDialog.setOnItemClickListener { type ->
                                    onLinePkJumpResult(this@VideoLiveActivity, it, type)
                                }
                            }
                            }
                        }
                    }
                }

                // Choice 100 leaves this room and opens the other room in the PK. With roomId 500,
                // initiatorRoom 500 and inviteeRoom 700, room 700 opens; otherwise the initiator
                // room opens. The target room id is forced with !!.
                private fun onLinePkJumpResult(
                    activity: VideoLiveActivity,
                    it: CurrentLinePkDataBean,
                    type: Int
                ) {
                    if (type == 100) {
                        presenter?.onStreamTimeout()
                        // Open the room on the other side of the PK
                        if (it.initiatorRoom == presenter?.roomId) startLiveRoomAsGuest(
                            activity,
                            it.inviteeRoom!!
                        )
                        else startLiveRoomAsGuest(activity, it.initiatorRoom!!)
                    }
                }
            })
        // Runway clicks go to IgnoredRunWayClickListener.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.onRunWayClickListener = IgnoredRunWayClickListener()
    }

    /**
     * 特效礼物多倍的弹窗
     */
    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Touching outside does not close the dialog; the setting applies even though it comes
        // after show().
        val dialog = SpecialGiftsMoreFoldDialog(this,mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 礼物十倍的弹窗
     */
    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Same setup as the multi-fold dialog: shown first, then set to ignore outside touches.
        val  dialog = SpecialSendGiftsTenFoldDialog(this,mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 礼物大礼包
     */
    override fun initTimeLimit(bean: FirstChargeGiftBagBean?) {
        // Only switchStatus 1 shows the offer. Any other response, or a null one, takes the else
        // branch, which hides the offer UI and sets intervalTime to -1 so no re-request runs.
        if (bean?.data != null && bean.data.switchStatus == 1) {
            jumpUrl = bean.data.actionUrl
            bannerUrl = bean.data.giftBagBanner
            packType = bean.data.packType
            recordId = bean.data.recordId
            // A visible mini icon means an offer is already on screen, so the dialog is not opened
            // again.
            var hasDialog = false

            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.let { imageView ->
                if (imageView.visibility == View.VISIBLE) {
                    hasDialog = true
                }
            }
            if (!hasDialog) {
                showGiftBagDialog(jumpUrl)
            }

            GlideBuild.create()
                .setImageView(getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon).setUrl(bean.data.icon)
                .request()

            // This reads the deadline stored before this response, which is written further down.
            // If an earlier deadline is still in the future, the dialog just opened is closed and
            // only the mini icon shows the offer.
            if (SPUtil.getLong("limit_gift_bag_count_down_time", 0) > System.currentTimeMillis()) {
                giftBagDialog?.dismiss()
            }
            giftBagTimer = null

            // The timer length is the value TimeUtils.getLongTimeForNow returns for deadTime,
            // ticking every 1000 ms to refresh the countdown text.
            giftBagTimer = CommonCountDownTimerUtils(
                object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
                    // When the deadline passes, the offer UI is removed, the stored deadline is
                    // reset to 0, and the re-request wait starts if intervalTime is at least 0.
                    override fun onFinish() {
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility =
                            View.GONE
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility =
                            View.GONE
                        if (giftBagDialog?.isVisible == true) {
                            giftBagDialog?.resetAndDismiss()
                        }
                        SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                        if (intervalTime >= 0) {
                            startGiftBagShowTimer(intervalTime)
                        }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.text =
                            TimeUtils.formatCountdown(millisUntilFinished)
                    }
                },
                com.obvadex.renren.android.lib.base.utils.TimeUtils.getLongTimeForNow(bean.data.deadTime).toLong(),
                1000L
            )
            giftBagTimer?.start()

            // Stored after the check above, so the next entry into any room sees this deadline in
            // initData.
            SPUtil.putlong("limit_gift_bag_count_down_time", bean.data.deadTime)
            // Set last, so the onFinish above reads the new interval when it fires.
            intervalTime = bean.data.intervalTime

        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility =
                View.GONE
            if (giftBagDialog?.isVisible == true) {
                giftBagDialog?.resetAndDismiss()
            }
            intervalTime = -1L
        }
    }

    /**
     * Asks StatusBarUtil for status bar text color mode false over the video.
     */
    override fun initToolbarData() {
        super.initToolbarData()
        StatusBarUtil.setStatusBarTextColor(this, false)

    }

    /**
     * Shows the guest bag icon only for switchStatus 1. Tapping it opens the login prompt instead
     * of a bag.
     */
    override fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?) {
        if (bean?.data != null && bean.data.switchStatus == 1) {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomUnloginGiftBag?.visibility =
                View.VISIBLE
            GlideBuild.create()
                .setUrl(bean.data.icon)
                .setImageView(
                    getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomUnloginGiftBag
                ).request()
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomUnloginGiftBag?.setOnClickListener {
                onUnDialogButtonClick(this, it)
            }
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomUnloginGiftBag?.visibility =
                View.GONE
        }
    }

    /**
     * Returns the flag set when the special-input panel opens.
     */
    fun isShow(): Boolean {
        return isKeyboardShowing
    }
    /**
     * Passes treasure-chest messages to the chest entry in the bottom bar.
     */
    override fun showTreasureChestMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.lrtcaLiveRecordTreasureChestAssistant?.addMessage(
            mVoiceLiveRoomDiyEvenMsgBean
        )

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVideoLiveBinding {

        return ActivityVideoLiveBinding.inflate(layoutInflater)
    }

    /**
     * Acts only when the kicked user is the current one. Any button in the notice finishes the
     * activity.
     */
    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        //被踢出房间
        val info = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        if (info?.userId == UserManager.getUserInfo().uid) {
            val dialog = VoiceLiveRoomKickUserByImDialogFragment(mVoiceLiveRoomDiyEvenMsgBean)
            dialog.showNow(supportFragmentManager, "VoiceLiveRoomKickUserByImDialogFragment")
            dialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, clickType: Int) {
                    this@VideoLiveActivity.finish()
                }
            }
        }
    }

    /**
     * Runs the local camera preview into the left PK view, which must exist (!!). initData calls
     * this only for role 1.
     */
    override fun onPlayerReady() {
        getPresenter()?.trtcRoom?.startLocalPreview(
            true,
            getViewBinding()?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView!!,
            null
        )
    }

    /**
     * Adds the announcement to the comment list like any chat message.
     */
    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Hides the PK layer and resumes normal playback.
     */
    override fun onError(errCode: Int, errMsg: String?) {
        viewBinding?.playerLayout?.setPkLayoutVisible(false)
        presenter?.trtcRoom?.resumePlay()
    }

    /**
     * super is not called, so back never closes the screen directly. A host gets the stop dialog,
     * or a toast while isMuted is set, and any button on that dialog calls onStreamTimeout().
     * Other roles go through showQuitRoomDialog.
     */
    override fun onBackPressed() {
        val isUserBroadCast = (presenter?.liveRole?:-1) == 1
        if(isUserBroadCast){
            if(isMuted){
                T.show("您当前正在连线，不能关播噢")
            }else{
                val dialog = VoiceLiveRoomStopLiveDialog(this,1)
                dialog.show()
                dialog.mOnButtonClickListener = object : BaseViewBindingDialog.OnButtonClickListener{
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        presenter?.onStreamTimeout()
                    }
                }
            }
        }else{
            showQuitRoomDialog()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Tapping the dimmed input background hides it and raises the keyboard for the message
            // field.
            com.fenvador.zhiboapp.R.id.view_video_live_room_input_bottom ->{
                val input =  viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.visibility == View.VISIBLE
                if(input){
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.viewVideoLiveRoomInputBottom?.visibility = View.GONE
                    showKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.videoLiveRoomInputBottom?.etVoiceLiveRoomInputMsg,this)
                }
            }
            com.fenvador.zhiboapp.R.id.iv_video_live_room_bottom_play_back_play_pause ->{
                // Only the icon changes: pause while the player reports playing, and play
                // otherwise, including a null result.
                val isPlaying = presenter?.trtcRoom?.isPlaying(presenter?.videoLiveInfo?.playUrl)
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.ivVideoLiveRoomBottomPlayBackPlayPause?.setImageResource(if(isPlaying == true)R.drawable.icon_video_live_room_bottom_pause else R.drawable.icon_video_live_room_bottom_play)
            }
        }
    }

    override fun onDestroy() {
        // Only role 2 calls leaveRoom. After that, views, countdowns, the luck-gift helper, the
        // runway scroll, both gift-bag timers and the handler callbacks are released.
        super.onDestroy()
        val isLive = presenter?.liveRole == 2
        if(isLive){
            presenter?.leaveRoom()
        }
        //释放view
        viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.onDestroy()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.stopCountdown()
        VoiceLiveRoomLuckGiftUtils.instance?.release()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.stopScroll()
        // countDownTimer is the re-request wait and giftBagTimer is the bag deadline; both are
        // cancelled.
        countDownTimer?.cancel()
        giftBagTimer?.cancel()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.removeQucikHandlerCallback()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.releaseHandler()
    }

     /**
      * Finishes after the base handler has run.
      */
     override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        this.finish()
    }

    /**
     * Only this exact string sets PK icon state 1. Other strings on the bus, such as
     * "connect_success", are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
        if (str == "REFRESH_ICON_VICEO_LIVE_PK_BOTTOM") {
            viewBinding?.topLayerLayout?.updatePkIcon(1)
        }
    }

    /**
     * Every new IM message goes to the presenter's handleCustomMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        val msg = newMsgEvent.msg
        presenter?.handleCustomMessage(msg)
    }

    /**
     * Marks the presenter paused on every pause. The stream steps run only once the first resume
     * has cleared autoScroll.
     */
    override fun onPause() {
        super.onPause()
        presenter?.isPaused = true
        //将播流切换到bg
        if (!autoScroll) {
            val isOwner = presenter?.liveRole == 2
            val isInvite = presenter?.liveRole == 3
            if (isOwner || isInvite) {
                // Roles 2 and 3 call startLive with false and return, so the host branch below
                // never runs for them.
                presenter?.trtcRoom?.startLive(false, if (presenter?.liveRole == 2) 2 else 3, presenter?.videoLiveInfo?.playUrl,null)
                return
            }
            val isBroadCast = presenter?.liveRole == 1
            if (isBroadCast) {
                // The host records when the pause began, pauses pushing, and mutes the microphone
                // while a line is active (lineId above 0).
                presenter?.lastJoinTime = System.currentTimeMillis()
                presenter?.trtcRoom?.pausePush(true)
                if (presenter?.videoLiveInfo?.lineId != null && presenter?.videoLiveInfo?.lineId!! > 0)
                    presenter?.trtcRoom?.muteLocalAudio(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after creation only clears autoScroll. The restore steps below run
        // only on later resumes.
        if (autoScroll) autoScroll = false
        else {
            // The keyboard state is restored 300 ms later through the application handler.
            if (isKeyboardShowing) {
                RenRenApplication.getApplicationHandler().postDelayed({
                    showBottomInputAndHideKeyboard()
                }, 300)
            }
            // Viewers and replay call startLive with true and the same URL; this mirrors the false
            // call in onPause.
            if (presenter?.liveRole == 2 || presenter?.liveRole == 3) {
                val playUrl = presenter?.videoLiveInfo?.playUrl
                presenter?.trtcRoom
                    ?.startLive(
                        true,
                        if (presenter?.liveRole == 2) 2 else 3,
                        playUrl,
                        null
                    )
            } else if (presenter?.liveRole == 1) {
                // The host clears the pause time, resumes pushing and unmutes the microphone while
                // a line is active.
                presenter?.lastJoinTime = 0L
                presenter?.trtcRoom?.pausePush(false)
                if (presenter?.videoLiveInfo?.lineId != null && presenter?.videoLiveInfo?.lineId!! > 0L) presenter?.trtcRoom
                    ?.muteLocalAudio(false)
            }
        }
    }

    /**
     * Badge counts are redrawn for the current role on every unread change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(event: UnReadCountEvent?) {
        viewBinding?.topLayerLayout?.refreshBadges(presenter?.liveRole);
    }

    /**
     * Users without a bound phone get the prompt instead of sending. Otherwise this builds a type
     * 1024 chat message with the user's info, text, colour, selected level and identity badges,
     * then sends it as send type 2.
     */
    override fun onVoiceLiveRoomBottomSendTextClick(msg: String) {
        //添加判断当前是否绑定手机号码，没有绑定了直接提醒
        if (presenter?.userInfoData?.bindMobile == false) {
            val dialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
            if (!isFinishing) dialog.show()
            dialog.setOnItemClickListener { chooseId ->
                onBindMobileResult(chooseId)
            }
            return
        }
        val msgObject = JsonObject()
        val content = JsonObject()
        msgObject.put("type", 1024L)
        val userInfo = JsonObject()
        userInfo.put("userId", UserManager.getUserInfo().uid)
        userInfo.put("nickname", UserManager.getUserInfo().user_name)
        userInfo.put("headUrl", UserManager.getUserInfo().head_url)
        userInfo.put("headUrlFrame", Variables.headUrlFrame)
        content.put("userInfo", userInfo)
        // "#66000000" is black at alpha 0x66, about 40 percent opacity.
        content.put("color", "#66000000")
        content.put("content", msg)
        // Comes from the companion, so it is whatever level was last picked, in any room; the
        // default is "0".
        content.put("selectedLevel", selectedLevel)
        val userIdentify = JsonObject()
        val rankObj = JsonObject()
        // rankObj stays {} when the user has no grade info. For grade 12 it becomes {"rank":"12"}.
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.gradeInfo != null
        ) {
            val rank = presenter?.userInfoData?.gradeInfo?.level
            rankObj.put("rank", "$rank")
        }
        // Badges are added in a fixed order: salesman, guard, nobility, VIP, activity medal, week
        // star. A user with only VIP and week star gets [{"imageId":v},{"imageId":w}].
        val commonObj = JsonArray()
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.salesmanInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.salesmanInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.guardInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.guardInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.nobilityInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.nobilityInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.vipInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.vipInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.activityMedalInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.activityMedalInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        if (presenter?.userInfoData != null
            && presenter?.userInfoData?.weekStarInfo != null
        ) {
            val imageObj0 = JsonObject()
            val imageId0 = presenter?.userInfoData?.weekStarInfo?.iconId
            imageObj0.put("imageId", imageId0)
            commonObj.add(imageObj0)
        }
        userIdentify.put("commonObj", commonObj)
        userIdentify.put("rankObj", rankObj)
        content.put("userIdentify", userIdentify)
        msgObject.put("content", content)
        sendGroupCustomerMsg(msgObject.toJsonString(), 2)
    }

    /**
     * A null level is stored as the string "null", because toString is called on the nullable Int.
     */
    override fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int) {
        //更新等级
        selectedLevel = level.toString()
    }

    /**
     * Only sets the flag; the keyboard itself is handled by the input layout.
     */
    override fun onVoiceLiveRoomBottomSpecialClickOpen() {
        isKeyboardShowing = true
    }

    /**
     * Sets lastStatus to 3, then shows a failure screen with the title bar. The message is "$code
     * $msg", so code 500 with a null msg shows "500 null".
     */
    override fun onRequestFailed(code: Int, msg: String?) {
        lastStatus = 3
        showActionBar()
        super.initListener()
        setActionBarTitleText("视频直播")
        showEmptyLayout(R.drawable.icon_common_load_failed, "$code $msg", false)
    }

    /**
     * Returns isMuted. The stop-live check uses it to tell whether the host is in a PK connection.
     */
    fun isLoaded(): Boolean {
        return isMuted
    }

    /**
     * Returns flagM.
     */
    fun isPrepared(): Boolean {
        return flagM
    }

    override fun shareRoom(shareType: Int?, shareLink: String?, roomName: String, coverImg: String) {
        // shareType and shareLink are forced with !!. The room name is quoted inside the share
        // title.
        ThirdLoginActivity.share(
            this, shareType!!, shareLink!!, "主播\"$roomName\"正在进行精彩直播 !", "来星河乐园 , 享视听盛宴", coverImg
        )
    }

    //有人走到列表
    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // A special entrant's resource plays on the second gift player, but only when linkEnabled
        // is true, whether or not the entry animation is already busy.
        mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify?.resourceId?.let {
            //特殊用户进房
            if (presenter?.linkEnabled == true) {
                presenter?.secondGiftUtils?.enqueueGift(it, "", 1)
            }
        }
        // A non-empty queue means an entry animation is running, so the message is just appended.
        // The end listener is attached only when the queue starts from empty.
        if (messageList.size > 0) {
            //执行中 直接添加即可
            messageList.add(mVoiceLiveRoomDiyEvenMsgBean)
        } else {
            //没有动画执行中
            messageList.add(mVoiceLiveRoomDiyEvenMsgBean)
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlrlVideoLiveRoomApproach?.showApproachAnimal(
                mVoiceLiveRoomDiyEvenMsgBean
            )
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlrlVideoLiveRoomApproach?.setOnApproachViewAnimalEnd(
                object : VoiceLiveRoomApproachView.OnApproachViewAnimalEndListener {
                    // When an entry's animation ends, the head of messageList is dropped and the
                    // next one is played, so the head is always the entry on screen. removeAt(0)
                    // throws if messageList is empty at that point.
                    override fun onApproachAnimalEnd() {
                        //动画执行结束
                        messageList.removeAt(0)
                        if (messageList.size > 0) {
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlrlVideoLiveRoomApproach?.showApproachAnimal(
                                messageList[0]
                            )
                        }
                    }
                })
        }
    }

    fun showGiftDialogByUserId(userId: String?) {
        // roomId and userId are forced with !!, so a null target throws before the dialog opens.
        val dialog =
            VoiceLiveRoomGiftDialog(
                presenter?.roomId!!,
                null,
                null,
                userId!!,
                arrayListOf(),
                1,
                0L
            )
        // Type 1 from a gift item opens the user card for the returned id.
        dialog.setGiftItemClickListener(object : VoiceLiveRoomGiftDialog.OnGiftItemClickListener {
            override fun onItemClick(type: Int, userId: String) {
                if (type == 1) {
                    onUserLeft(userId)
                }
            }
        })
        dialog.showNow(supportFragmentManager, "VoiceLiveRoomGiftDialog")
        if (!TextUtils.isEmpty(firstJumpUrl) && !TextUtils.isEmpty(firstBannerUrl)) {
        }
        dialog.setCommonListener(object :
            VoiceLiveRoomGiftDialog.OnVoiceLiveRoomGiftDialogShowCommonListener {
            override fun onJumpUrlClick(url: String) {
                showCommonWebViewDialog(url)
            }

            // The room's id is appended as recordId, so "<jumpUrl>" in room 500 becomes
            // "<jumpUrl>?recordId=500". The dialog gets the passed roomId and mode 2.
            override fun onGameJumpRequested(jumpUrl: String, roomId: Long) {
                val commonWebViewDialog = CommonWebViewDialog(
                    "$jumpUrl?recordId=${presenter?.roomId}",
                    roomId,
                    0L,
                    2,
                )
                commonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
                commonWebViewDialog.mOnDismissListener = DialogInterface.OnDismissListener { onWebDialogDismissed(it) }
            }

            // Closing the game page posts the "CommonWebViewDialog" string on EventBus.
            private fun onWebDialogDismissed(dialog: DialogInterface) {
                //刷新余额
                EventBus.getDefault().post("CommonWebViewDialog")
            }

        })
    }

    //礼物连送
    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Every gift message shows a combo entry, and only gifts with haveDynamic true also queue
        // an effect, and only when autoPlay is on.
        val giftInfo = mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo
        val userInfo = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        //连送礼物
        if (giftInfo != null) {
            // Giving "Rose" shows "赠送了  Rose". giftId, smallImg, the sender's userId, giftCount
            // and receiveUserId are all forced with !!, so a partial gift payload throws.
            val bean = DoubleGiftBean(
                giftInfo.giftId!!, giftInfo.smallImg!!,
                "赠送了  ${giftInfo.giftName}", userInfo?.userId!!, userInfo.nickname.toString(),
                userInfo.headUrl.toString(), giftInfo.giftCount!!, giftInfo.receiveUserId!!
            )
            // Logs the combo bean as JSON through Gson.
            L.d("发送的礼物json", Gson().toJson(bean))
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.doubleGiftLayout?.sendGift(
                bean
            )
        }

        // 是否有动效
        if (giftInfo != null) {
            // The effect is queued by resource id with the sender's id and the gift count.
            if (giftInfo.haveDynamic!!) {
                //是否开启自动播放
                if (presenter?.autoPlay == true) {
                    //开启了自动播放
                    presenter?.giftUtils?.enqueueGift(
                        giftInfo.giftResourceId!!,
                        userInfo?.userId.toString(), giftInfo.giftCount!!
                    )
                }
            }
        }
    }

    override fun showLiveGameBoxDialog() {
        // Click type -1 carries a URL string, and any other type carries a LiveGameBoxDataBean
        // whose jumpUrl is opened. A payload of the wrong type is ignored.
        val dialog = LiveGameBoxBottomDialog(1)
        dialog.showNow(supportFragmentManager, "LiveGameBoxBottomDialog")
        dialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                if (clickType == -1) {
                    if (data != null && data is String) {
                        //url跳转
                        showWebActivityDialog(data)
                    }
                } else {
                    if (data != null && data is LiveGameBoxDataBean) {
                        showWebActivityDialog(data.jumpUrl)
                    }
                }
            }

        }
    }

    override fun showRootLayoutStatus(status: Int) {
        // The status is stored first, so getCurrentLineType reflects it even for the failure case.
        lastStatus = status
        // Status 3 shows the fixed failure screen with a title bar. Every other status goes to the
        // base showLayoutStatus.
        if (status == 3) {
            showActionBar()
            super.initListener()
            setActionBarTitleText("视频直播")
            showEmptyLayout(
                R.drawable.icon_sorry,
                "加载失败了呦",
                false
            )
        } else {
            showLayoutStatus(status)
        }
    }

    //特殊弹幕
    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Builds the Bundle that DiyDanMuSpecialView reads. Avatars are added only when
        // withHeadUrl is set, and a null head URL becomes the string "null" through toString.
        val bundle = Bundle()

        if (mVoiceLiveRoomDiyEvenMsgBean.content.withHeadUrl) {
            //显示头像
            bundle.putString(
                "leftAvatar", mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.left?.headUrl
                    .toString()
            )
            bundle.putString(
                "rightAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.right?.headUrl.toString()
            )
        }
        bundle.putString(
            "coverUrl", mVoiceLiveRoomDiyEvenMsgBean.content.coverUrl
        )
        bundle.putParcelableArrayList(
            "text",
            mVoiceLiveRoomDiyEvenMsgBean.content.body
        )
        bundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        bundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)

        val specialDanMuView = DiyDanMuSpecialView(this, bundle)
        // Clicks on special danmu go to IgnoredSpecialDanMuClickListener.
        specialDanMuView.mOnDanMuClickListener = IgnoredSpecialDanMuClickListener()

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.specialDanMuLayout?.sendDanMu(
            specialDanMuView
        )
    }

    //普通弹幕
    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Plain danmu carry only the text body, room id and live type.
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "text",
            mVoiceLiveRoomDiyEvenMsgBean.content.body
        )
        bundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        bundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)

        val textDanMuView = DiyDanMuTextView(this, bundle)
        textDanMuView.mOnDanMuClickListener = IgnoredTextDanMuClickListener()

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.textDanMuLayout?.sendDanMu(
            textDanMuView
        )
    }

    //未登录
    override fun showUnDialogFragment() {
        // A new login prompt is created for each call.
        val unLoginDialogFragment = UnLoginDialogFragment()
        unLoginDialogFragment.showNow(
            supportFragmentManager,
            "UnLoginDialogFragment"
        )
    }

    //webview跳转
    override fun showWebActivityDialog(jumpUrl: String) {
        // Unlike showCommonWebViewDialog, this passes the real room id and host id with mode 1.
        val commonWebViewDialog = CommonWebViewDialog(
            jumpUrl,
            presenter?.videoLiveInfo?.liveRoomId,
            presenter?.videoLiveInfo?.playerId, 1
        )
        commonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        // Counts of null or -1 mean no change. A message with currentUserCount 42 and likeCount -1
        // updates only the user count.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != -1L) {
            getViewBinding()?.topLayerLayout?.updateRoomUserCount(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount!!)
        }

        // Only refreshRoomUsers equal to 1 reloads the audience strip.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers != null && mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers == 1) {
            getViewBinding()?.topLayerLayout?.loadRoomUsers(presenter?.videoLiveInfo?.playerId, presenter?.roomId)
        }

        if (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != -1L) {
            getViewBinding()?.topLayerLayout?.updateLikeCount(mVoiceLiveRoomDiyEvenMsgContentBean.likeCount!!)
        }

        // The star count is also written into videoLiveInfo, so later readers of the live info see
        // it.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.starCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.starCount != -1L) {
            presenter?.videoLiveInfo?.starCount = mVoiceLiveRoomDiyEvenMsgContentBean.starCount!!
            getViewBinding()?.topLayerLayout?.updateStarCount(mVoiceLiveRoomDiyEvenMsgContentBean.starCount!!)
        }

        //直播间装扮
        if (mVoiceLiveRoomDiyEvenMsgContentBean.decorate != null) {
            // A decoration in the message replaces the room's current one.
            getViewBinding()?.topLayerLayout?.loadDecorate(mVoiceLiveRoomDiyEvenMsgContentBean.decorate)
        }

    }

    /**
     * Applies the room's extra info once: week-star visibility, like icons, decoration, quick
     * comments and a welcome notice in the comment list.
     */
    override fun onLiveStarted() {
        //显示本周之星的部分
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomWeekStarLayout?.visibility =
            if (presenter?.liveExtInfo?.weekStarOpen == true) View.VISIBLE else View.GONE
        //初始化点赞小图标列表
        UserManager.isLogin()
        run {
            // Like icons come from files cached per VO id. If none exists, the seven built-in
            // drawables are used. For example, 3 VOs with one cached file use just that one file.
            val list: List<LikePicVO>? = presenter?.liveExtInfo?.likePicVOList
            var isLoadServerImage = false
            if (presenter?.liveExtInfo?.likePicVOList?.isNotEmpty() == true && list != null) {
                list.forEach {
                    val imagePath = WorkFileUtils.buildGiftFilePath(it.id, "icons", "png")
                    if (!TextUtils.isEmpty(imagePath) && fileExists(imagePath!!)) {
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlVideoLiveRoomLike?.addLocResId(imagePath)
                        isLoadServerImage = true
                    }
                }
            }
            if (!isLoadServerImage) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlVideoLiveRoomLike?.addResIdArray(
                    R.drawable.icon_video_live_like_crown,
                    R.drawable.icon_video_live_like_crown2,
                    R.drawable.icon_video_live_like_fire,
                    R.drawable.icon_video_live_like_like,
                    R.drawable.icon_video_live_like_microphone,
                    R.drawable.icon_video_live_like_smile,
                    R.drawable.icon_video_live_like_smile2,
                )
            }
        }//直播间装扮
        run {
            UserManager.isLogin()
            if (presenter?.liveExtInfo?.decorate != null) {
                //表示已经装扮过
                getViewBinding()?.topLayerLayout?.loadDecorate(presenter?.liveExtInfo?.decorate)
            }
        }//快捷评论
        run {
            // Hosts (role 1) never get quick comments, and an empty list sets nothing.
            if (presenter?.liveRole != 1 && !ListUtils.isEmpty(presenter?.liveExtInfo?.msgList)) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.setQuickCommentData(presenter?.liveExtInfo?.msgList!!)
            }
        }
        run {
            presenter?.liveExtInfo?.racetrackData
        }
        run {
            // hintMsg only decides whether the notice appears; the text sent is the fixed string
            // below, as a type 202 message.
            val hint = presenter?.liveExtInfo?.hintMsg
            if (!TextUtils.isEmpty(hint)) {
                val bean = JsonObject()
                bean.put("type", 202L)
                val contentBean = JsonObject()
                contentBean.put("color", "#66000000")
                contentBean.put("content", "欢迎来到青禾星空直播间!严禁未成年人直播或打赏直播间内严禁出现违法违规、低俗色情、吸烟酗酒、人身伤害等内容。如主播在直播过程中以不当方式诱导打赏、私下交易，请谨慎判断，以防人身财产损失。请大家注意财产安全，谨防网络诈骗。")
                bean.put("content", contentBean)
                // Round-trips through JSON with Gson to build the same bean type that real
                // messages use.
                val beanMsg = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(bean.toJsonString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.addMessageData(beanMsg)
            }
        }

    }

    /**
     * Stores the flag only.
     */
    fun setPendingRefresh(isPendingRefresh: Boolean) {
        this.isPendingRefresh = isPendingRefresh
    }

    /**
     * Accepts the call and does nothing.
     */
    override fun setUserAvailable(userId: String?, available: Boolean) {
    }

    override fun onMuteTypeChanged(type: Int) {
        // 已开播但没有播放地址时重新刷新房间
        if (presenter?.videoLiveInfo?.liveState != null && presenter?.videoLiveInfo?.liveState != 0) {
            // A room in any liveState other than 0, with no play URL, goes to the finish screen
            // through onRoomRefresh and skips the rest.
            if (presenter?.videoLiveInfo?.playUrl.isNullOrEmpty()) {
                onRoomRefresh()
                return
            }
        }
        // Logged-in users reload the audience strip, and guests only get bottom icons for their
        // role.
        if (UserManager.isLogin) {
            //用户登录
            viewBinding?.topLayerLayout?.loadRoomUsers(presenter?.videoLiveInfo?.playerId, presenter?.roomId)
        } else {
            //用户未登录
            viewBinding?.topLayerLayout?.updateBottomIcons(presenter?.liveRole)
        }
        if (presenter?.videoLiveInfo?.playDuration != null) {
            viewBinding?.topLayerLayout?.startLiveTime = presenter?.videoLiveInfo?.playDuration!!
        }
        // Only the host sees the elapsed-time text.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStartTimeText?.visibility =
            if (presenter?.liveRole == 1) View.VISIBLE else View.GONE
        viewBinding?.topLayerLayout?.updateAnchorInfo(presenter?.videoLiveInfo)

        /**
         * type 为 1 时显示直播间公告，登录用户再加载最近的群消息
         */
        if (type == 1) {
            // videoLiveInfo is forced with !!. The notice needs both a background and content to
            // show.
            if (presenter?.videoLiveInfo!!.liveNotice != null) {
                val liveNotice = presenter?.videoLiveInfo?.liveNotice!!
                if (liveNotice.backgroundUrl != null && liveNotice.content != null) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
                        liveNotice.content, liveNotice.backgroundUrl!!
                    )
                }
            }
            if (UserManager.isLogin) { //用户登录
                // Fetches the last 10 group messages for this room; they arrive in
                // initGroupLastMsg.
                presenter?.loadGroupLastMsg(1, presenter?.roomId!!, 10)
            }
        }
    }

    override fun ensureRoomService() {
        // Sets the room id only when TXVideoRoomService has none, so an id already set is kept.
        if (TXVideoRoomService.getCurrentRoomId() == null) {
            presenter?.roomId?.toString()?.let { TXVideoRoomService.setCurrentRoomId(it) }
        }
        // Logs whether this activity is registered on EventBus.
        L.d("是否注册了", EventBus.getDefault().isRegistered(this).toString())
    }

    /**
     * Accepts the message and does nothing.
     */
    @SuppressLint("SetTextI18n")
    override fun onDiyEventMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
    }

    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

    }
    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // The room's activity banners: entries of a message replace those with the same id.
        viewBinding?.topLayerLayout?.mergeActivityInfo(mVoiceLiveRoomDiyEvenMsgBean.content.activityVOList)
    }

    override fun getContentLayout(): Int = R.layout.activity_video_live

    override fun getLoadingLayout(): Int = R.layout.live_room_loading

    override fun isOpenEventBus(): Boolean = true

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }
}
