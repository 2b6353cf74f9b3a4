/*
 * Runs the car-party voice room screen. The presenter built in createPresenter sends seat lists,
 * volume maps and room messages back through the CarPartyLiveRoomView overrides, and most of them
 * pass straight to base-class helpers. initPreview must attach the VoiceLiveRoomSeatListAdapter
 * before seat data arrives, because initSeatData2View, initSeatVolumeListData2View and emojiMsg
 * only touch the seat grid when that adapter is present. Seat 0 fills the top host area, and its
 * user id is kept in seatUserId so emojiMsg can send each emoji either to the host image or to the
 * grid. The back key either calls stopVoiceLiveRoom for the room owner or asks other users to
 * confirm before leaving.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomSeatListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.presenters.CarPartyLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.CarPartyLiveRoomView
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.views.RadioStationLiveUserInfoBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomStopLiveDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp2px
import com.meltavex.util.hideSoftKeyboard
import com.meltavex.util.fileExists

class CarPartyLiveRoomActivity : BaseVoiceLiveRoomActivity<CarPartyLiveRoomPresenter>(), CarPartyLiveRoomView,
    View.OnClickListener {

    /**
     * 是否是进入房间后第一次获取到麦位数据
     */
    private var isFirstSeatData = true

    /**
     * 主持人id
     */
    private var seatUserId = 0L
    /**
     * The activity is passed as both presenter constructor arguments.
     */
    override fun createPresenter(): CarPartyLiveRoomPresenter {
        return CarPartyLiveRoomPresenter(this, this)
    }

    /**
     * Only the input overlay view registered in initListener is handled here; any other id, or a
     * null view, does nothing. A tap hides the input bar and its keyboard, but only while the bar
     * is visible.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.view_voice_live_room_input_bottom -> {
                if (viewBinding?.voiceLiveRoomInputBottom != null && viewBinding?.voiceLiveRoomInputBottom?.visibility == View.VISIBLE) {
                    viewBinding?.voiceLiveRoomInputBottom?.visibility = View.GONE
                    hideSoftKeyboard(viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this)
                }
            }
        }
    }

    /**
     * Runway messages are ignored on this screen; initActivityInfo uses the base runway display
     * instead.
     */
    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

    }

    /**
     * The emoji goes to the host view only when the sender is the user held in seatUserId. Every
     * other sender's emoji goes to the grid adapter, keyed by the sender id as a string.
     * seatUserId is 0 while seat 0 is empty or not occupied, so in that case every emoji goes to
     * the grid.
     */
    override fun emojiMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val userId = mVoiceLiveRoomDiyEvenMsgBean.content.userId
        if (userId == seatUserId) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.visibility = View.VISIBLE
            // Nothing is played when a host emoji message has no emojiGif or no file path can be
            // built. The animation is skipped when the file is not on disk.
            val emojiUrl = mVoiceLiveRoomDiyEvenMsgBean.content.emojiGif?.let { WorkFileUtils.buildGiftFilePath(it, "icons", "png") }
            if (emojiUrl != null && fileExists(emojiUrl)) {
                // The drawable is limited to one loop with autoplay off, so it plays only through
                // the explicit start() after it is set on the view. The registered callback
                // receives both this drawable and the activity.
                APNGDrawable.fromFile(emojiUrl).apply {
                    setLoopLimit(1)
                    setAutoPlay(false)
                    registerAnimationCallback(CarPartyAnchorEmojiAnimationCallback(this, this@CarPartyLiveRoomActivity))
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.setImageDrawable(this)
                    start()
                }
            }

        } else {
            val mAdapter = viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter
            if (mAdapter is VoiceLiveRoomSeatListAdapter) {
                // For grid seats, a message with no emojiGif is dropped.
                mVoiceLiveRoomDiyEvenMsgBean.content.emojiGif?.let {
                    mAdapter.addSeatEmoji(mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString(), it)
                }
            }
        }
    }

    /**
     * Activity messages reuse the base runway helper, while initRunwayInfo itself does nothing.
     */
    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Car-party update messages have no effect on this screen.
     */
    override fun carPartyUpdate(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
    }

    /**
     * This one-line override, like the others below, hands its argument to the base helper with
     * the same name plus a _Super suffix.
     */
    override fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initCloseLive_Super(voiceLiveRoomDiyEvenMsgBean)
    }

    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        initDecorateData_Super(successOb)
    }

    override fun initFirstGiftBag(bean: FirstChargeGiftBagBean?) {
        initFirstGiftBag_Super(bean)
    }

    override fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?) {
        initGroupLastMsg_Super(groupLastMsgList)
    }

    /**
     * The base listeners are set first; then the overlay tap is routed to this class's onClick.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.viewVoiceLiveRoomInputBottom?.setOnClickListener(this)
    }

    /**
     * The seat grid uses 4 columns. The chat list top spacer gets the status bar height plus
     * dp2px(372).
     */
    override fun initPreview() {
        super.initPreview()
        val layoutManager = GridLayoutManager(this, 4)
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.layoutManager = layoutManager
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter =
            VoiceLiveRoomSeatListAdapter(this)
        viewBinding?.vVoiceLiveRoomChatListTopSpace?.layoutParams?.height = StatusBarUtil.getStatusBarHeight(this) + dp2px(372)
    }

    /**
     * 初始化麦位数据
     */
    override fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>) {
        // seatUserId is cleared on each update, so it holds an id only while seat 0 has status 1.
        // An empty list leaves it at 0 and still reaches setData below.
        seatUserId = 0L
        if (seatInfoList.isNotEmpty()) {
            //首次获取麦位数据时，若自己仍在麦上则下麦
            if (isFirstSeatData) {
                // The flag is cleared before the loop, so the self-check runs once, on the first
                // non-empty list. This holds even when that list has no seat with status 1.
                isFirstSeatData = false
                for (seatInfo in seatInfoList) {
                    if (seatInfo.status == 1) {
                        val userId = seatInfo.userId
                        if (!userId.isNullOrEmpty() && userId == UserManager.getUserInfo().uid.toString()) {
                            // The break means at most one leaveSeat request is sent, even if the
                            // current uid appears in more than one seat.
                            presenter?.leaveSeat(IgnoredCarPartyLeaveSeatCallback())
                            break
                        }
                    }
                }

            }
            // Seat 0 is the host slot. Status 1 fills the top area from its data, and status 0
            // resets it to the placeholder avatar and the apply label. Any other status value
            // leaves the top area as it was.
            if (seatInfoList[0].status == 1) {
                seatUserId = seatInfoList[0].userId!!.toLong()
                // The avatar click listener is replaced on every update. It reads seat 0 from the
                // list captured by this call, not from later lists.
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setOnClickListener {
                    val userId = seatInfoList[0].userId
                    if (userId != null) {
                        showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
                    }
                }
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                    seatInfoList[0].userName
                Glide.with(this)
                    .load(seatInfoList[0].headUrl)
                    .circleCrop().into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar!!)
                Glide.with(this).load(seatInfoList[0].headFrame).into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame!!)
                // Gender 1 selects the man icon; any other value, including 0, selects the woman
                // icon.
                when (seatInfoList[0].gender) {
                    1 -> {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man)
                    }
                    else -> {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman)
                    }
                }
                // The talk animation is loaded from assets and set again on every update. Its
                // visibility is otherwise driven by hostVolume in initSeatVolumeListData2View.
                val loader = AssetStreamLoader(this, "apng/bg_voice_live_room_talk.png")
                val apngDrawable = APNGDrawable(loader)
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.setImageDrawable(apngDrawable)
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility = View.VISIBLE
                // When seat 0 is muted, this expression shows the mute icon and, as a side step,
                // hides the talk view. When it is not muted, only the mute icon is hidden and the
                // talk view keeps its current visibility.
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume?.visibility =
                    if (seatInfoList[0].mute) {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility = View.GONE
                        View.VISIBLE
                    } else View.GONE
            } else if (seatInfoList[0].status == 0) {
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame?.setImageResource(0)
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setImageResource(R.drawable.icon_voice_live_room_holder_default)
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility = View.GONE
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text = "申请上麦"
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume?.visibility = View.GONE
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility = View.GONE
            }

            // The permission and mute checks run for every occupied seat, but both act only when
            // the seat's userId equals the current user's uid.
            for (seatInfo in seatInfoList) {
                if (seatInfo.status == 1 && seatInfo.userId != null) {
                    isRequestPermission(seatInfo)
                    isMuteLocalAudio(seatInfo)
                }
                //当前是不是连麦
                val seatIndex = presenter?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())
                // A seat index of -1 means the current uid is not found in any seat, and then the
                // presenter's on-mic flag is cleared. A null index, when there is no presenter or
                // rtc room, changes nothing.
                if (seatIndex != null && seatIndex == -1) {
                    if (presenter?.isOnMic == true) {
                        presenter?.setOnMic(false)
                    }
                }
            }
        }

        // The grid adapter receives the whole list. The item click listener is set again on each
        // update and opens the seat user's info through showSeatUserInfo.
        val mAdapter = viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter
        if (mAdapter is VoiceLiveRoomSeatListAdapter) {
            mAdapter.setData(seatInfoList)
            mAdapter.setOnItemClickListener { data, _, _ ->
                showSeatUserInfo(data as VoiceRoomSeatInfo)
            }
        }
        // The bottom area gets the presenter together with its room info and rtc room, all of
        // which may be null.
        viewBinding?.llVoiceLiveRoomBottom?.setSeatListData2View(presenter, presenter?.roomInfo, presenter?.rtcRoom)
    }

    /**
     * speakingMap is replaced before any refresh, so a skipped refresh still leaves the newest map
     * in place for the next one. A null hostVolume counts as not speaking, so the host talk view
     * is hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initSeatVolumeListData2View(seatVolumeList: HashMap<String, Boolean>, hostVolume: Boolean?) {
        val targetView = viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk
        val mAdapter = viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter
        if (mAdapter is VoiceLiveRoomSeatListAdapter) {
            mAdapter.speakingMap = seatVolumeList
            val data = mAdapter.data.orEmpty()
            var hasEmojiPlaying = false
            // Reads at most the first 9 seats and stops early on a shorter list. While any seat
            // emoji is playing, the full refresh is skipped
            // so the running emoji animation is not restarted or cut off; speaking state then
            // shows on the next refresh.
            for (index in 0 until minOf(9, data.size)) {
                // A null isEmojiPlaying counts as not playing.
                if (data[index].isEmojiPlaying == true) {
                    hasEmojiPlaying = true
                }
            }
            if (!hasEmojiPlaying) {
                mAdapter.notifyDataSetChanged()
            }

        }

        //设置主持人状态动画
        targetView?.visibility = if (hostVolume == true) View.VISIBLE else View.GONE

    }

    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initSpecialGiftMoreFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initSpecialGiftTenFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initTimeLimit(bean: FirstChargeGiftBagBean?) {
        initTimeLimit_Super(bean)
    }

    override fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?) {
        initUnLogInGiftBag_Super(bean)
    }

    /**
     * This acts only on the current user's seat, and only when muteUserId differs from userId; a
     * mute set by the user themself changes nothing. The on-mic flag records that an outside mute
     * was applied. For example, the first muted list finds the flag false, so it shows the muted
     * message, calls muteSelf(true) and sets the flag true; later muted lists find it true and
     * repeat nothing. An unmuted list then finds it true, shows the restore message, calls
     * muteSelf(false) and sets it false.
     */
    override fun isMuteLocalAudio(mVoiceRoomSeatInfo: VoiceRoomSeatInfo) {
        if (mVoiceRoomSeatInfo.userId == UserManager.getUserInfo().uid.toString()) {
            val isMute = mVoiceRoomSeatInfo.mute
            if (isMute && mVoiceRoomSeatInfo.muteUserId != mVoiceRoomSeatInfo.userId) {
                //当前是不是连麦
                if (presenter?.isOnMic == false) {
                    T.show("您的话筒已被管理静音")
                    presenter?.rtcRoom?.muteSelf(true)
                }
                presenter?.setOnMic(true)
            }
            if (!isMute && mVoiceRoomSeatInfo.muteUserId != mVoiceRoomSeatInfo.userId) {
                if (presenter?.isOnMic == true) {
                    T.show("您的话筒已恢复")
                    presenter?.rtcRoom?.muteSelf(false)
                }
                presenter?.setOnMic(false)
            }
        }
    }

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mobilizationAnnouncementByMsg_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * super.onBackPressed is never called, so the back key never finishes the activity directly.
     * Owners get the stop dialog of type 2, where any button click calls stopVoiceLiveRoom
     * whatever clickType is passed.
     */
    override fun onBackPressed() {
        if (presenter?.roomInfo?.owner == UserManager.getUserInfo().uid) { //房主点击返回
            VoiceLiveRoomStopLiveDialog(this, 2).also {
                it.show()
                it.setMOnButtonClickListener(object : BaseViewBindingDialog.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        presenter?.stopVoiceLiveRoom()
                    }
                })
            }
        } else { //点击返回
            IOSChooseDialog(this, "确定退出房间吗？", "再想想", "确定").also {
                // The dialog is not shown while the activity is finishing, but its listener is
                // still attached.
                if (!this@CarPartyLiveRoomActivity.isFinishing) {
                    it.show()
                }
                it.setOnItemClickListener { position ->
                    when (position) {
                        // 100 is the position value the dialog reports for its confirm button.
                        // Navigation runs once the server accepts the quit.
                        100 -> {
                            presenter?.leaveFleetRoom(object : TRTCVoiceRoomCallback.ActionCallback {
                                // code and msg are not checked, so startVoiceLiveRoomActivity runs
                                // whatever result the callback reports.
                                override fun onCallback(code: Int, msg: String?) {
                                    startVoiceLiveRoomActivity()
                                }
                            })
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun shareRoom(shareType: Int?, shareLink: String?, roomName: String, coverImg: String) {
        shareRoom_Super(shareType, shareLink, roomName, coverImg)
    }

    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showApproachView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showGiftDoubleView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Status 3 shows the action bar and a load-failed empty layout, and calls super.initListener
     * again. Every other status goes to showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        if (status == 3) {
            showActionBar()
            super.initListener()
            setActionBarTitleText("")
            showEmptyLayout(R.drawable.icon_common_load_failed, "加载失败了呦", false)
        } else {
            showLayoutStatus(status)
        }
    }

    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showSpecialDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showTextDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showVoiceLiveRoomUserInfoBottomDialog_Super(userId: String) {
        // showNow attaches the dialog synchronously, before the button listener is set. clickType
        // 1 treats data as a user id string and opens the gift dialog for that user; other click
        // types are ignored.
        RadioStationLiveUserInfoBottomDialog(presenter, userId, 1).also {
            it.showNow(supportFragmentManager, "RadioStationLiveUserInfoBottomDialog")
            it.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, clickType: Int) {
                    when (clickType) {
                        1 -> {
                            showGiftDialogByUserId_Super(data as String)
                        }
                    }
                }
            })
        }
    }

    override fun startVoiceLiveRoomActivity() {
        // parentRoomId falls back to 0 when the presenter or its room info is null.
        startVoiceLiveRoomActivity_Super(presenter?.roomInfo?.parentRoomId ?: 0L)
    }

    override fun startVoiceLiveRoomFinishActivity(roomId: Long?) {
        startVoiceLiveRoomFinishActivity_Super(roomId)
    }

    override fun updateFavorSuccess(add: Boolean) {
        updateFavorSuccess_Super(add)
    }

    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        updateRoomInfo_Super(roomInfo)
    }

    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean)
    }

    /**
     * 点击麦位
     */
    private fun showSeatUserInfo(seatInfo: VoiceRoomSeatInfo?) {
        // All grid seats share one fast-click throttle keyed on the top background view. A seat
        // with no userId does nothing.
        if (FastClickUtils.isNotFastClick(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgTop)) {
            seatInfo?.userId?.let {
                showVoiceLiveRoomUserInfoBottomDialog_Super(it)
            }
        }
    }

    /**
     * 判断是否有音频权限
     */
    private fun isRequestPermission(seatInfo: VoiceRoomSeatInfo) {
        // This check runs on every seat list update in which the current user holds a seat, so the
        // dialog can appear again on each update while RECORD_AUDIO is still missing.
        if (seatInfo.userId == UserManager.getUserInfo().uid.toString() && !PermissionUtils.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            IOSChooseDialog(
                this,
                "开启麦克风权限,用于进行通话或者录制音频,请在手机设置中开启相关权限",
                "取消",
                "开启"
            ).also {
                if (!this.isFinishing) {
                    it.show()
                }
                it.setOnItemClickListener { position ->
                    when (position) {
                        // Position 100 is the confirm button. If the request is then denied, the
                        // hint is shown and the permission settings dialog opens.
                        100 -> {
                            PermissionUtils.getInstance().requestPermission(
                                this@CarPartyLiveRoomActivity,
                                { result ->
                                    if (!result) {
                                        T.show("请先打开麦克风权限哦")
                                        PermissionUtils.showPermissionDialog(this)
                                    }
                                }, Manifest.permission.RECORD_AUDIO
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

}
