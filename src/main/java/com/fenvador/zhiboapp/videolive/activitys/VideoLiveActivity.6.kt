package com.fenvador.zhiboapp.videolive.activitys

import android.content.DialogInterface
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkPlayDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import org.greenrobot.eventbus.EventBus

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    // PK 弹窗
    private var pkDialog: VideoLiveRoomPkDialog? = null

    /**
     * Set to true in showPkMsg and never reset within this class.
     */
    private var isMuted = false
    // PK 开始后置为 true，传给 PK 玩法弹窗
    private var isPkStarted: Boolean = false
    private var cameraEnabled: Boolean = true

    /**
     * Holds the last non-null punishmentTime from showDiyEvenMsg; pkEndTime holds the matching
     * endTime.
     */
    var cachedLong: Long? = 0
    var pkEndTime: Long? = 0
    var firstBannerUrl: String = ""

    override fun getMainViewModel(): Class<VideoLivePresenter> {
        return VideoLivePresenter::class.java
    }

    /**
     * Any data, null included, closes the page.
     */
    override fun showData(data: Any?) {
        invokeClosePage(this)
    }
    // callback from presenter when PK starts
    override fun showDiyEvenMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        isPkStarted = true
        // 开始 pk -> 显示动画（传入 bean 和 playerId）
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setIsStartPkAnimation(true, mVoiceLiveRoomDiyEvenMsgBean, presenter?.videoLiveInfo?.playerId)
        //显示红蓝动画
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.jinzhuInfo?.rootLayout?.visibility =
            View.VISIBLE

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.rootLayout?.visibility =
            View.VISIBLE

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuRedBlueImages()
        // 更新 pk 进度条（防止 null 导致崩溃）
        val myPk = mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.pkValue ?: 0L
        val theyPk = mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.pkValue ?: 0L
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
            myPk, theyPk, false
        )
        // 如果存在 punishmentTime 且大于 0，则启动处罚倒计时
        if (mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime != null && mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime!! > 0 ){
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishCountdown(mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime!!, 1)
        }
        // A null field keeps the earlier value, so cachedLong and pkEndTime can carry over from a
        // previous PK.
        mVoiceLiveRoomDiyEvenMsgBean.content.punishmentTime?.let { cachedLong = it }
        mVoiceLiveRoomDiyEvenMsgBean.content.endTime?.let { pkEndTime = it }
    }

    override fun showPkMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Only the inviter or the invitee is marked muted and moved to layer state 2; other
        // viewers only get the start views.
        if (UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.inviteUserId ||
            UserManager.getUserInfo().uid == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteUserId
        ) {
            isMuted = true
            viewBinding?.topLayerLayout?.setLayerState(2)
        }
        // 显示“PK START”开始提示
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.showPkStartViews()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(true)
        // 通知 PK 连接成功
        EventBus.getDefault().post("connect_success")
    }

    override fun showUserInfoCard(voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoDataBean?) {
        viewBinding?.topLayerLayout?.setUserInfo(voiceLiveRoomUserInfoBean)
        viewBinding?.topLayerLayout?.setLiveRole(presenter?.liveRole);
    }

    private fun onPkDialogDismiss(activity: VideoLiveActivity, di: DialogInterface) {
        activity.pkDialog = null
    }

    override fun showGiftMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        val url = presenter?.liveExtInfo?.pkExplainUrl
        val bean = presenter?.videoLiveInfo
        bean?.let {
            pkDialog?.let {
                pkDialog?.dismiss()
                pkDialog=null
            }
            // The block above always leaves pkDialog null, so every call builds a fresh dialog and
            // only one PK dialog exists at a time.
            if (pkDialog == null) {
                pkDialog = VideoLiveRoomPkDialog(
                    it.playerId.toString(), bean.liveRoomId.toString(), mVoiceLiveRoomDiyEvenMsgBean)
                pkDialog?.showNow(supportFragmentManager, "VideoLiveRoomPkDialog")
                pkDialog?.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) { // 连麦
                        when (clickType) {
                            1 -> {
                                // Type 1 acts only on a VoiceLiveRoomDiyEvenMsgContentBean; a null
                                // inviteInfo or beInviteInfo throws at the !! calls.
                                if (data != null && data is VoiceLiveRoomDiyEvenMsgContentBean){
                                    // lineId and linePlayerId are stored before connectOtherRoom,
                                    // so they are already set if the connection reports back at
                                    // once.
                                    presenter?.videoLiveInfo?.lineId = data.lineId
                                    presenter?.videoLiveInfo?.linePlayerId = data.inviteInfo!!.userId
                                    // The invitee's user and room are passed first, then the
                                    // inviter's.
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
                                invokeShowCommonWebView(this@VideoLiveActivity, url)
                            }
                            else -> {}
                        }
                    }
                })

                // Clearing the field on dismiss stops the next showGiftMsg from dismissing a
                // dialog that is already gone.
                pkDialog?.setMOnDismissListener {
                    onPkDialogDismiss(this, it)
                }
            }
        }
    }

    override fun dismissDialogs() {
        viewBinding?.topLayerLayout?.setLayerState(0)
    }

    // shows the PK play dialog
    override fun showSystemMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        // While rate limited, the play dialog is not shown at all.
        if (LiveVideoUtils.isRateLimited()) {
            return
        }
        val url = presenter?.liveExtInfo?.pkExplainUrl
        val bean = presenter?.videoLiveInfo
        bean?.let {
            // isPkStarted is read once here, so an open dialog does not see a later PK start.
            val videoLiveRoomPkPlayDialog = VideoLiveRoomPkPlayDialog(
                it.playerId.toString(), bean.liveRoomId.toString(), isPkStarted
            )
            videoLiveRoomPkPlayDialog.showNow(supportFragmentManager, "VideoLiveRoomPkPlayDialog")
            videoLiveRoomPkPlayDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, clickType: Int) {
                    if (clickType == 2){
                        // 打开 PK 规则页
                        invokeShowCommonWebView(this@VideoLiveActivity, url)
                    }
                }
            })
        }
    }
}
