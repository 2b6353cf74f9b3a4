/*
 * Runs a radio-station style voice room screen in which seat 0 is the main anchor shown in the top
 * area, and most view callbacks are passed unchanged to the base activity's _Super methods. The
 * presenter calls updateRoomInfo and initSeatData2View. updateRoomInfo starts stream playback and
 * joins the TX voice room for any role but 1. initSeatData2View refreshes the top anchor block,
 * records the anchor's id in anchorUserId and checks the microphone permission for the current
 * user's seat. emojiMsg reads anchorUserId to send an emoji either to the top avatar or to the
 * seat list adapter. livePlayer is created in updateRoomInfo and released in onDestroy.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.Manifest
import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomSeatListAdapter
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveRoomView
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService
import com.fenvador.zhiboapp.voicelive.views.RadioStationLiveUserInfoBottomDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp2px
import com.meltavex.util.hideKeyboard
import com.meltavex.util.fileExists
import com.tencent.live2.impl.V2TXLivePlayerImpl

/**
 * The activity is the presenter's RadioStationLiveRoomView, and it handles clicks on the anchor
 * avatar and on the area behind the input panel.
 */
class RadioStationLiveRoomActivity : BaseVoiceLiveRoomActivity<RadioStationLiveRoomPresenter>(),
    RadioStationLiveRoomView, View.OnClickListener {
    /**
     * Holds the seat 0 user id while that seat is occupied. initSeatData2View sets it back to 0 on
     * each call, so it stays 0 for an empty or missing anchor, and emojiMsg compares incoming
     * sender ids against it.
     */
    private var anchorUserId: Long = 0
    /**
     * Stays true until the first non-empty seat list arrives, so the check for a seat the current
     * user already holds runs only once.
     */
    private var seatFirstLoad = true
    /**
     * Like most overrides below, this hands the call unchanged to the base class's matching _Super
     * method.
     */
    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        super.initDecorateData_Super(successOb)
    }

    override fun initFirstGiftBag(bean: FirstChargeGiftBagBean?) {
        super.initFirstGiftBag_Super(bean)
    }

    override fun initTimeLimit(bean: FirstChargeGiftBagBean?) {
        super.initTimeLimit_Super(bean)
    }

    override fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?) {
        super.initUnLogInGiftBag_Super(bean)
    }

    override fun carPartyUpdate(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
    }

    /**
     * An emoji from the seat 0 holder plays on the top anchor avatar; an emoji from anyone else
     * goes to the seat list adapter, keyed by the sender id as a string.
     */
    override fun emojiMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val roomDiyEvenMsgContentBean = mVoiceLiveRoomDiyEvenMsgBean.content
        val uid = roomDiyEvenMsgContentBean.userId
        if (uid == anchorUserId) {
            val anchorEmoji =
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji
            anchorEmoji?.visibility = View.VISIBLE
            val emojiGif = roomDiyEvenMsgContentBean.emojiGif
            // Nothing is played when the message has no emoji or no path can be built. The animation is only
            // shown if the file is already on disk; otherwise the emoji view is made visible with
            // nothing new in it.
            val emojiFilePath = emojiGif?.let { WorkFileUtils.buildGiftFilePath(it, "icons", "png") }
            if (emojiFilePath != null && fileExists(emojiFilePath)) {
                // The APNG plays a single loop and does not start on its own; it is started
                // explicitly once it is attached to the emoji view.
                val apngDrawable = APNGDrawable.fromFile(emojiFilePath)
                apngDrawable.setLoopLimit(1)
                apngDrawable.setAutoPlay(false)
                // The callback receives both the drawable and this activity.
                apngDrawable.registerAnimationCallback(RadioStationAnchorEmojiAnimationCallback(apngDrawable, this))
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.setImageDrawable(
                    apngDrawable
                )
                apngDrawable.start()
            }
        } else {
            // If the list's adapter is missing or is some other type, or the message has no emoji,
            // the emoji is dropped without any effect.
            val anchorListAdapter =
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter
            if (anchorListAdapter != null) {
                if (anchorListAdapter is VoiceLiveRoomSeatListAdapter) {
                    val emojiGif = roomDiyEvenMsgContentBean.emojiGif
                    if (emojiGif != null) {
                        anchorListAdapter.addSeatEmoji(uid.toString(), emojiGif)
                    }
                }
            }
        }
    }

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.mobilizationAnnouncementByMsg_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initListener() {
        super.initListener()
        // Both clicks are routed to onClick in this class.
        this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setOnClickListener(this)
        this.viewBinding?.viewVoiceLiveRoomInputBottom?.setOnClickListener(this)
    }

    override fun initPreview() {
        super.initPreview()
        // The chat list spacer gets the status bar height plus dp2px(288). For example, with a 75
        // px status bar and dp2px(288) returning 864, the height becomes 939. If there are no
        // layout params, the spacer is left as it is.
        val layoutParams = this.viewBinding?.vVoiceLiveRoomChatListTopSpace?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtil.getStatusBarHeight(this) + dp2px(288)
        }
    }

    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.initSpecialGiftMoreFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Unlike its neighbours, this passes only the message's activityVOList to the base class.
     */
    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRoomActivityInfoData2View(mVoiceLiveRoomDiyEvenMsgBean.content.activityVOList)
    }

    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.initSpecialGiftTenFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?) {
        super.initGroupLastMsg_Super(groupLastMsgList)
    }

    override fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.initCloseLive_Super(voiceLiveRoomDiyEvenMsgBean)
    }

    override fun shareRoom(shareType: Int?, shareLink: String?, roomName: String, coverImg: String) {
        super.shareRoom_Super(shareType, shareLink, roomName, coverImg)
    }

    /**
     * This stays null for role 1 users. For other roles it is created in updateRoomInfo, and
     * onDestroy stops it and clears it.
     */
    private var livePlayer: V2TXLivePlayerImpl? = null
    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        super.updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean)
    }

    /**
     * Status 3 shows the action bar with an empty title and a load-failed empty layout. It
     * re-registers only the base listeners, because it calls super.initListener, so the anchor
     * avatar and input listeners added in this class are not attached again. Every other status
     * goes to showLayoutStatus.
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

    override fun isFastClick(): Boolean {
        return isFastClick_Super()
    }

    override fun updateFavorSuccess(add: Boolean) {
        super.updateFavorSuccess_Super(add)
    }

    /**
     * This activity is passed as both constructor arguments.
     */
    override fun createPresenter(): RadioStationLiveRoomPresenter {
        return RadioStationLiveRoomPresenter(this, this)
    }

    /**
     * Role 1 gets no player and has the gift entry in the bottom bar hidden. Any other role
     * renders pullStreamUrl into txVoiceLiveRoomPlayer and enters the TX room by roomId, with a
     * callback that receives the room info.
     */
    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        super.updateRoomInfo_Super(roomInfo)
        if (roomInfo.role != 1) {
            livePlayer = V2TXLivePlayerImpl(this)
            livePlayer!!.setRenderView(this.viewBinding?.txVoiceLiveRoomPlayer)
            livePlayer?.startPlay(roomInfo.pullStreamUrl)
            TXVoiceRoomService.enterRoom(
                TRTCVoiceRoomDef.RoomParam(roomId = roomInfo.roomId),
                RadioStationEnterRoomLogCallback(roomInfo)
            )
        } else {
            this.viewBinding?.llVoiceLiveRoomBottom?.setGiftGone()
        }
    }

    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.showGiftDoubleView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.showTextDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.showSpecialDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun startVoiceLiveRoomActivity() {
    }

    override fun startVoiceLiveRoomFinishActivity(roomId: Long?) {
        super.startVoiceLiveRoomFinishActivity_Super(roomId)
    }

    override fun initSeatVolumeListData2View(
        seatVolumeList: java.util.HashMap<String, Boolean>,
        hostVolume: Boolean?
    ) {
    }

    /**
     * Resets the anchor id, then runs the one-time check for a seat held by the current user. It
     * then draws seat 0 in the top block, checks permissions for occupied seats, and hands the
     * list to the bottom bar.
     */
    override fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>) {
        anchorUserId = 0
        if (seatInfoList.isNotEmpty()) {
            if (seatFirstLoad) {
                // Only an occupied seat (status 1) whose non-empty userId equals the current uid
                // counts; the first match asks the presenter to leave the seat and ends the scan.
                for (item in seatInfoList) {
                    if (item.status == 1) {
                        val itemSU = item.userId
                        if (itemSU != null && itemSU.isNotEmpty()) {
                            if (item.userId == UserManager.getUserInfo().uid.toString()) {
                                presenter?.leaveSeat(IgnoredRadioStationLeaveSeatCallback())
                                break
                            }
                        }
                    }
                }
                // This is cleared even when no seat matched, so later seat lists never call
                // leaveSeat from here.
                seatFirstLoad = false
            }
            // Seat 0 is the main anchor seat. Status 1 fills in the anchor's details, status 0
            // shows a placeholder, and any other status leaves the top block as it was.
            if (seatInfoList[0].status == 1) {
                anchorUserId = seatInfoList[0].userId!!.toLong()
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                    seatInfoList[0].userName
                Glide.with(this)
                    .load(seatInfoList[0].headUrl)
                    .circleCrop().into(this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar!!)
                Glide.with(this)
                    .load(seatInfoList[0].headFrame)
                    .into(this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame!!)
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.setImageResource(
                    if (seatInfoList[0].gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman
                )
                // The talking animation is loaded again from assets on every refresh.
                val loader = AssetStreamLoader(this, "apng/bg_voice_live_room_talk.png")
                val drawable = APNGDrawable(loader)
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.setImageDrawable(
                    drawable
                )
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility =
                    View.VISIBLE
                // When the anchor is muted, the stop-volume icon is shown and the talking
                // animation is hidden. When not muted, the stop-volume icon is hidden and the
                // talking animation's visibility is left unchanged.
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume?.visibility =
                    if (seatInfoList[0].mute) {
                        this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility =
                            View.GONE
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else if (seatInfoList[0].status == 0) {
                // Resource 0 clears the avatar frame, and the name field shows a prompt text
                // instead of a user name.
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame?.setImageResource(
                    0
                )
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setImageResource(
                    R.drawable.icon_voice_live_room_holder_default
                )
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility =
                    View.GONE
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                    "申请上麦"
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume?.visibility =
                    View.GONE
                this.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility =
                    View.GONE
            }
            // Each occupied seat that has a user id goes through isRequestPermission, which acts
            // only on the current user's seat.
            for (item in seatInfoList) {
                if (item.status == 1) {
                    if (item.userId != null) {
                        isRequestPermission(item)
                    }
                }
                // The current user's seat index is looked up on every iteration. When it is -1
                // while the presenter still marks the user as on mic, that flag is cleared.
                val seatIndex = presenter?.rtcRoom?.findSeatIndexByUser(
                    UserManager.getUserInfo().uid.toString()
                )
                if (seatIndex != null && seatIndex.toInt() == -1 && presenter?.isOnMic == true) {
                    presenter?.isOnMic = false
                }
            }
        }
        // This runs for an empty list too, so the bottom bar is always refreshed with the
        // presenter, the room info and the rtc room.
        this.viewBinding?.llVoiceLiveRoomBottom?.setSeatListData2View(
            presenter,
            presenter?.getRoomInfo(),
            presenter?.rtcRoom
        )
    }

    override fun upDateRoomInfoExtData2View(data: RoomInfoExtDataBean) {
        super.upDateRoomInfoExt(data)
    }

    /**
     * The dialog appears only for the current user's seat, and only when RECORD_AUDIO has not been
     * granted. It is not shown while the activity is finishing, and the choice listener is
     * attached after show is called.
     */
    private fun isRequestPermission(it: VoiceRoomSeatInfo) {
        if (it.userId == UserManager.getUserInfo().uid.toString() && !PermissionUtils.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            val iosDialog = IOSChooseDialog(
                this,
                "开启麦克风权限,用于进行通话或者录制音频,请在手机设置中开启相关权限",
                "取消",
                "开启"
            )
            if (!this.isFinishing) iosDialog.show()
            iosDialog.setOnItemClickListener { value -> requestMicPermissionOnChoice(this, value) }
        }
    }

    /**
     * Only the value 100 from the dialog starts the system permission request; any other value
     * does nothing.
     */
    private fun requestMicPermissionOnChoice(activity: RadioStationLiveRoomActivity, i: Int){
        if (i == 100) {
            PermissionUtils.getInstance().requestPermission(activity, { onMicPermissionRequestResult(activity, it) }, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * A denial shows a toast and PermissionUtils' permission dialog; a grant needs no further step
     * here.
     */
    private fun onMicPermissionRequestResult(activity: RadioStationLiveRoomActivity, granted: Boolean) {
        if (!granted) {
            T.show("请先打开麦克风权限哦")
            PermissionUtils.showPermissionDialog(activity)
        }
    }

    /**
     * Playback is stopped after the base teardown, and the reference is cleared so the player is
     * not stopped twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (livePlayer != null) {
            livePlayer!!.stopPlay()
            livePlayer = null
        }
    }

    /**
     * An avatar tap asks the presenter to go to the main seat. A tap on the bottom view hides the
     * input panel and the keyboard, but only when the panel is visible.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_voice_live_room_main_anchor_avatar -> {
                presenter?.gotoMainSeat()
            }
            com.fenvador.zhiboapp.R.id.view_voice_live_room_input_bottom -> {
                if (viewBinding?.voiceLiveRoomInputBottom?.visibility == View.VISIBLE) {
                    viewBinding?.voiceLiveRoomInputBottom?.visibility = View.GONE
                    val inputView = viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg
                    hideKeyboard(inputView, this)
                }
            }
        }
    }
    override fun showGiftDialogByUserId(userId: String?) {
        super.showGiftDialogByUserId_Super(userId)
    }

    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        super.showApproachView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * This calls this class's own override of the _Super method, not the base version.
     */
    override fun showVoiceLiveRoomUserInfoBottomDialog(userId: String) {
        showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
    }

    /**
     * Opens the radio-station user card as type 0 for the room owner and -1 for anyone else. A
     * button click of type 1 reads data as a user id string and opens the gift dialog for that
     * user; other click types are ignored.
     */
    override fun showVoiceLiveRoomUserInfoBottomDialog_Super(userId: String) {
        val roomInfo = presenter?.getRoomInfo()
        val isOwner = roomInfo != null && roomInfo.owner == UserManager.getUserInfo().uid
        // 0 when the current user owns the room, -1 otherwise
        val dialogType = if (isOwner) 0 else -1
        val dialog = RadioStationLiveUserInfoBottomDialog(presenter, userId, dialogType)
        dialog.showNow(supportFragmentManager, "RadioStationLiveUserInfoBottomDialog")
        // The listener is set after showNow, so it replaces any listener the dialog set during its
        // own creation.
        dialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                if (clickType == 1) {
                    this@RadioStationLiveRoomActivity.showGiftDialogByUserId_Super(data as String)
                }
            }
        }
    }
}
