/*
 * Runs the listen-music variant of the voice live room screen. It acts as the view that
 * ListenMusicLiveRoomPresenter reports to. Most callbacks pass their argument unchanged to the
 * matching _Super helper from BaseVoiceLiveRoomActivity, and the emoji, car party, seat volume and
 * room-start callbacks are left empty. When room info arrives, updateRoomInfo creates a player,
 * starts it on the room's pull stream URL and joins the room's IM group; onDestroy stops that
 * player. Clicks on the anchor avatar, the music strip and the input overlay all go through
 * onClick.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.beans.OwnerInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.ListenMusicLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.ListenMusicLiveRoomView
import com.fenvador.zhiboapp.voicelive.views.ListenMusicRoomMusicListDialog
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp2px
import com.meltavex.util.hideKeyboard
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.live2.impl.V2TXLivePlayerImpl

/**
 * 听歌房
 */
class ListenMusicLiveRoomActivity : BaseVoiceLiveRoomActivity<ListenMusicLiveRoomPresenter>(),
    ListenMusicLiveRoomView, View.OnClickListener {

    /**
     * Set in updateRoomInfo and set back to null in onDestroy, so it is null before room info
     * arrives and after teardown; every use goes through ?.
     */
    private var livePlayer: V2TXLivePlayerImpl? = null

    /**
     * The activity passes itself as both constructor arguments; how each one is used is decided
     * inside the presenter.
     */
    override fun createPresenter(): ListenMusicLiveRoomPresenter {
        return ListenMusicLiveRoomPresenter(this, this)
    }

    /**
     * Fills the top bar with the owner's name, round-cropped avatar, avatar frame and gender icon.
     * A gender of 1 picks the man icon, and any other value, including a null ownerInfo, picks the
     * woman icon.
     */
    override fun showOwnerInfo(ownerInfo: OwnerInfoBean?) {
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                ownerInfo?.nickName
        Glide.with(this).load(ownerInfo?.headUrl).circleCrop()
                .into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar!!)
        Glide.with(this).load(ownerInfo?.iframeUrl)
                .into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame!!)
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.setImageResource(
                if (ownerInfo?.gender == 1) {
                    R.drawable.icon_user_center_gender_man
                } else R.drawable.icon_user_center_gender_woman
        )
    }

    override fun emojiMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // 听歌房不需要
    }

    override fun startVoiceLiveRoomActivity() {
        // 听歌房不需要
    }

    override fun carPartyUpdate(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // 听歌房不需要
    }

    override fun initSeatVolumeListData2View(
            seatVolumeList: HashMap<String, Boolean>,
            hostVolume: Boolean?,
    ) {
        // 听歌房不需要
    }

    /**
     * Hands only content.activityVOList to the base helper rather than the whole message.
     */
    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRoomActivityInfoData2View(mVoiceLiveRoomDiyEvenMsgBean.content.activityVOList)
    }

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
     * Keeps the base listeners, then makes this activity the click handler for the input overlay,
     * the music strip and the anchor avatar; onClick tells them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.viewVoiceLiveRoomInputBottom?.setOnClickListener(this)
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.clVoiceLiveRoomListenMusicIng?.setOnClickListener(
                this
        )
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setOnClickListener(
                this
        )
    }

    /**
     * After the base preview setup, sets the spacer above the chat list to the status bar height
     * plus 288 dp, so the chat starts below the top area. For example, with a 24 px status bar and
     * dp2px converting at density 3, the height is 24 + 864 = 888 px. It then shows the music
     * strip with white, selected text.
     */
    override fun initPreview() {
        super.initPreview()
        viewBinding?.vVoiceLiveRoomChatListTopSpace?.layoutParams?.height =
                StatusBarUtil.getStatusBarHeight(this) + dp2px(288)
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.clVoiceLiveRoomListenMusicIng?.visibility =
                View.VISIBLE
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomListenMusicIng?.setTextColor(
                Color.WHITE
        )
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomListenMusicIng?.isSelected = true
    }

    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean)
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

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mobilizationAnnouncementByMsg_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the anchor avatar opens the gift dialog aimed at the room owner's user id.
            com.fenvador.zhiboapp.R.id.iv_voice_live_room_main_anchor_avatar,
            -> {
                // When ownerInfo or its userId is null, toString() passes the string "null" as
                // the user id instead of failing.
                showGiftDialogByUserId_Super(presenter?.ownerInfo?.userId.toString())
            }

            // Opens the music list dialog for the current room. showNow commits the fragment at
            // once, and roomId is passed through even when the presenter is null.
            com.fenvador.zhiboapp.R.id.cl_voice_live_room_listen_music_ing -> {
                ListenMusicRoomMusicListDialog(presenter?.roomId).showNow(supportFragmentManager, "ListenMusicRoomMusicListDialog")
            }

            // A tap on the overlay behind the input bar closes the bar and hides the soft keyboard
            // from its message field, but only while the bar is visible; otherwise nothing
            // happens.
            com.fenvador.zhiboapp.R.id.view_voice_live_room_input_bottom -> {
                if (viewBinding?.voiceLiveRoomInputBottom?.visibility == View.VISIBLE) {
                    viewBinding?.voiceLiveRoomInputBottom?.visibility = View.GONE
                    hideKeyboard(viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg, this)
                }
            }
        }
    }

    /**
     * Stops the player after the base teardown and clears the field. If room info never arrived,
     * there is no player and this step does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.livePlayer?.let {
            it.stopPlay()
            this.livePlayer = null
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
     * Status 3 is handled as a load failure: the action bar is shown, the title is cleared, and
     * the empty layout shows the failure icon and text. Every other status goes to
     * showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        if (status == 3) {
            showActionBar()
            // Calls the base initListener directly, so in the failed state only the base listeners
            // are attached and this class's room clicks are not.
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

    override fun startVoiceLiveRoomFinishActivity(roomId: Long?) {
        startVoiceLiveRoomFinishActivity_Super(roomId)
    }

    /**
     * Updates the shown music name only when the extra data carries a music entry; the full data
     * is always passed to the base helper afterwards.
     */
    override fun upDateRoomInfoExtData2View(roomInfoExtDataBean: RoomInfoExtDataBean) {
        roomInfoExtDataBean.music?.let {
            updateMusicName(it.name)
        }
        upDateRoomInfoExt(roomInfoExtDataBean)
    }

    override fun updateFavorSuccess(add: Boolean) {
        updateFavorSuccess_Super(add)
    }

    /**
     * The base helper applies the room info first; then a new player is built on the room's render
     * view and started on pullStreamUrl.
     */
    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        updateRoomInfo_Super(roomInfo)
        //播放声空间的声音
        this.livePlayer = V2TXLivePlayerImpl(this)
        this.livePlayer?.setRenderView(viewBinding?.txVoiceLiveRoomPlayer)
        this.livePlayer?.startPlay(roomInfo.pullStreamUrl)
        // Joins the IM group whose id is roomId as text (for example, 1024 becomes "1024") with an
        // empty request message. Both callbacks are empty, so the outcome of the join is not acted
        // on here.
        V2TIMManager.getInstance()
                .joinGroup(roomInfo.roomId.toString(), "", object : V2TIMCallback {
                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })
    }

    /**
     * Passes room changes carried by an IM message to the base helper.
     */
    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean)
    }
}
