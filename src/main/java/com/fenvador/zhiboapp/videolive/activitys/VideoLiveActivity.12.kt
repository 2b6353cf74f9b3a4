package com.fenvador.zhiboapp.videolive.activitys

import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.utils.TimeUtils
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.SpecialGiftsMoreFoldDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialSendGiftsTenFoldDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment
import com.meltavex.base.utils.StatusBarUtil

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    /**
     * 特效礼物多倍的弹窗
     */
    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dialog = SpecialGiftsMoreFoldDialog(this,mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 礼物十倍的弹窗
     */
    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val  dialog = SpecialSendGiftsTenFoldDialog(this,mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 礼物大礼包
     */
    override fun initTimeLimit(bean: FirstChargeGiftBagBean?) {
        // The bag is shown only when data is present and switchStatus is 1. Anything else hides
        // the icon, the timer text and the dialog.
        if (bean?.data != null && bean.data.switchStatus == 1) {
            jumpUrl = bean.data.actionUrl
            bannerUrl = bean.data.giftBagBanner
            packType = bean.data.packType
            recordId = bean.data.recordId
            // Tracks whether the mini icon is already on screen. If it is, the dialog is not
            // opened again.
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

            // The stored value here is still the previous deadline, because the new one is written
            // only after the timer starts. A saved deadline still in the future closes the dialog
            // just opened, so it shows only when no earlier countdown is running.
            if (SPUtil.getLong("limit_gift_bag_count_down_time", 0) > System.currentTimeMillis()) {
                giftBagDialog?.dismiss()
            }
            giftBagTimer = null

            giftBagTimer = CommonCountDownTimerUtils(
                object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
                    override fun onFinish() {
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility =
                            View.GONE
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility =
                            View.GONE
                        if (giftBagDialog?.isVisible == true) {
                            giftBagDialog?.resetAndDismiss()
                        }
                        // Clearing the stored deadline lets the next call open the dialog again.
                        SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                        // A negative interval, set when the bag is switched off, means no
                        // follow-up show timer is scheduled.
                        if (intervalTime >= 0) {
                            invokeStartGiftBagShowTimer(this@VideoLiveActivity, intervalTime)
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

            // Saved so a later call can tell that this deadline's countdown is still running.
            SPUtil.putlong("limit_gift_bag_count_down_time", bean.data.deadTime)
            // Read later by onFinish. It is stored after the timer starts, and onFinish only runs
            // once the countdown ends.
            intervalTime = bean.data.intervalTime

        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagMiniIcon?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.giftBagTimeText?.visibility =
                View.GONE
            if (giftBagDialog?.isVisible == true) {
                giftBagDialog?.resetAndDismiss()
            }
            // -1 marks the bag as off, so a pending onFinish will not reschedule the show timer.
            intervalTime = -1L
        }
    }

    companion object {
        private var jumpUrl2 = "0"
    }

    override fun initToolbarData() {
        super.initToolbarData()
        StatusBarUtil.setStatusBarTextColor(this, false)

    }

    override fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?) {
        if (bean?.data != null && bean.data.switchStatus == 1) {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.unloginGiftBagIcon?.visibility =
                View.VISIBLE
            GlideBuild.create()
                .setUrl(bean.data.icon)
                .setImageView(
                    getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.unloginGiftBagIcon
                ).request()
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.unloginGiftBagIcon?.setOnClickListener {
                onUnDialogButtonClick(this, it)
            }
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.unloginGiftBagIcon?.visibility =
                View.GONE
        }
    }

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var isKeyboardShowing = false

    private var flagM = false

    fun isShow(): Boolean {
        return isKeyboardShowing
    }
    override fun showTreasureChestMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.treasureChestAssistant?.addMessage(
            mVoiceLiveRoomDiyEvenMsgBean
        )

    }



    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVideoLiveBinding {

        return ActivityVideoLiveBinding.inflate(layoutInflater)
    }

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        //被踢出房间
        val info = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        // Only the user named in the kick message sees the dialog. Kicks aimed at other users are
        // ignored here.
        if (info?.userId == UserManager.getUserInfo().uid) {
            val dialog = VoiceLiveRoomKickUserByImDialogFragment(mVoiceLiveRoomDiyEvenMsgBean)
            // showNow commits the dialog at once, before the listener is attached on the next
            // line.
            dialog.showNow(supportFragmentManager, "VoiceLiveRoomKickUserByImDialogFragment")
            dialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                // Every button type, whatever its clickType, closes the activity.
                override fun onButtonClick(data: Any?, clickType: Int) {
                    this@VideoLiveActivity.finish()
                }
            })
        }
    }

    override fun onPlayerReady() {
        // The left PK video view must exist when the player is ready. The !! throws if the binding
        // or that view is null.
        getPresenter()?.trtcRoom?.startLocalPreview(
            true,
            getViewBinding()?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView!!,
            null
        )
    }

    private var packType = 0
    private var recordId = 0L
    private var giftBagTimer: CommonCountDownTimerUtils? = null
    private var giftBagDialog: LiveRoomGiftBagDialog? = null
    private var autoScroll: Boolean = true
    private var messageList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
    /**
     * Defaults to -1, so no show timer runs until initTimeLimit supplies an interval.
     */
    private var intervalTime:Long = -1
    private var cachedLong:Long? = 0
    private var pkEndTime:Long? = 0
    private var jumpUrl = ""
    private var bannerUrl = ""
}
