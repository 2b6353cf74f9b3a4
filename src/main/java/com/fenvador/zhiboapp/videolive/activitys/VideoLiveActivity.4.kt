package com.fenvador.zhiboapp.videolive.activitys

import android.os.Bundle
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveDynamicEffectDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomCommonListDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomEditNoticeDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomTreasureChestAssistantDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.meltavex.util.hideKeyboard
import java.util.ArrayList

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(), VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var pkDialog: VideoLiveRoomPkDialog? = null

    private var isKeyboardShowing = false // 记录键盘是否在显示

    private var isMuted: Boolean = false
    private var isInPk: Boolean = false

    var packType: Int = 0
    private var recordId: Long = 0  //当前房间号

    private var countDownTimer: CommonCountDownTimerUtils? = null
    var giftBagDialog: LiveRoomGiftBagDialog? = null

    private var autoScroll = true
    private var cameraEnabled = true
    private var messageList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = arrayListOf()
    private var cachedLong: Long? = null


    private fun showGiftBagDialog(url: String) {
        val dialog = LiveRoomGiftBagDialog(url, object : LiveRoomGiftBagDialog.LiveRoomGiftBagDialogCloseListener {
            override fun onPayFailed() {
                // The mini icon and countdown text are used only when packType is above 1; for 0
                // or 1, closing the dialog after a failed payment leaves the top bar unchanged.
                if (packType > 1) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility = View.VISIBLE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility = View.VISIBLE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.setOnClickListener {
                        // Each failed payment sets this listener again, which replaces the
                        // previous one, so tapping the icon reopens the gift bag once.
                        invokeShowGiftBag(this@VideoLiveActivity,jumpUrl)
                    }
                }

            }

            override fun onPaySuccess() {
                if (packType > 1) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility = View.GONE
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility = View.GONE
                    if (giftBagDialog?.isVisible == true) {
                        giftBagDialog?.resetAndDismiss()
                    }
                    //开始计时,等倒计时结束后再请求
                    giftBagTimer?.cancel()
                    // The stored countdown is cleared to 0 so it cannot be picked up again
                    // alongside the new timer started below.
                    SPUtil.putlong("limit_gift_bag_count_down_time", 0L)
                    // intervalTime is set to -1 when a timer finishes, so a later payment success
                    // starts no new timer until intervalTime is set to 0 or more again.
                    if (intervalTime >= 0) {
                        invokeStartGiftBagShowTimer(this@VideoLiveActivity, intervalTime)
                    }
                }
            }
        })
        giftBagDialog = dialog
        dialog.roomId = recordId
        dialog.showNow(supportFragmentManager, "LiveRoomGiftBagDialog")
    }

    private fun startGiftBagShowTimer(intervalTime: Long) {
        countDownTimer = null
        countDownTimer = CommonCountDownTimerUtils(object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
            // Ticks are ignored; only the finish matters, and it fetches the time-limited gift bag
            // again.
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                this@VideoLiveActivity.intervalTime = -1
                presenter?.loadTimeLimitGiftBag()
            }

        }, intervalTime, 1000)
        // The timer was assigned just above, so the non-null assertion cannot fail here.
        countDownTimer!!.start()

    }


    private fun VideoLiveActivity.showBottomInputAndHideKeyboard() {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility = View.VISIBLE//显示底部输入框

        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg, this)
        isKeyboardShowing = false // 更新键盘显示状态
    }

    companion object {
        /**
         * Companion values are shared by every instance of this activity, not kept per room.
         */
        private var isSeatLocked = false
        private var jumpUrl2: String = "0"
    }

    private fun VideoLiveActivity.onBindMobileResult(requestCode: Int) {
        //申请绑定手机
        when (requestCode) {
            // Only request code 101 opens mobile binding; any other code does nothing.
            101 -> {
                val extras = Bundle()
                BindMobileActivity.openBindMobile(this, extras)
            }
        }
    }


    private fun onVideoLiveRoomMoreDialogItemClick(data: Any?, clickType: Int) {
        // A null item is ignored, but an item of any other type makes the cast throw.
        if (data == null) return
        val itemData: VoiceLiveRoomBottomManagerListBean =
            data as VoiceLiveRoomBottomManagerListBean
        val actionType = itemData.actionType
        when (actionType) {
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
                // and the manager button is clicked.
                managerDialog.roomId = presenter?.roomId!!
                managerDialog.viewBinding?.managerButton?.performClick()
            }

            21 -> {

                //直播间特效
                val pmDialog = VideoLiveDynamicEffectDialog(presenter)
                pmDialog.showNow(supportFragmentManager, "VideoLiveDynamicEffectDialog")
                pmDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        when(clickType) {
                            // Type 1 applies the auto-play setting to the first gift player and
                            // type 2 to the second; other types are ignored.
                            1 -> presenter?.giftUtils?.setClearOther(presenter?.isAutoPlay)
                            2 -> presenter?.secondGiftUtils?.setClearOther(presenter?.isAutoPlay)
                        }
                    }

                })

            }

            23 -> {
                val shareDialog = VoiceLiveRoomShareDialog()
                shareDialog.showNow(supportFragmentManager, "VoiceLiveRoomShareDialog")
                shareDialog.setMOnButtonClickListener(ShareDialogClickListener(shareDialog, this))
            }

            24 -> {
                // Without live info, this returns from the whole method, so no report page opens.
                val liveInfo1: VideoLiveInfoDataBean = presenter?.videoLiveInfo ?: return
                ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                    this,
                    liveInfo1.playerId,
                    if (presenter?.liveRole == 1) 4 else if (presenter?.liveRole == 2) 5 else 7,
                    liveInfo1.liveRoomId
                )
            }

            7 -> {
                presenter?.trtcRoom?.switchCamera()
            }

            8 -> {
                // 镜像翻转
                presenter?.apply {
                    // isAutoRefreshEnabled holds the mirror state here. It is flipped first, and
                    // the new value is sent to trtcRoom.
                    isAutoRefreshEnabled = !isAutoRefreshEnabled
                    trtcRoom?.setMirror(isAutoRefreshEnabled)
                }
            }

            9 -> {
                //房间通告
                val infoBean: VideoLiveInfoDataBean? = presenter?.videoLiveInfo
                // roomId and createrId may be null and are passed on to the dialog as they are.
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
                        invokeBroadcastNotice(this@VideoLiveActivity, imageUrl, content)
                    }
                })
            }

            10 -> {
                val chestAssistantDialog = VideoLiveRoomTreasureChestAssistantDialog(this)
                chestAssistantDialog.assignListener(object :
                    VideoLiveRoomTreasureChestAssistantDialog.OnVideoLiveRoomTreasureChestAssistantListener {
                    override fun onConfirm() {
                        invokeShowGiftEntrance(this@VideoLiveActivity)
                    }
                })
                // This dialog uses show() rather than showNow, so the listener must be assigned
                // before it.
                chestAssistantDialog.show()
            }
        }
    }


}
