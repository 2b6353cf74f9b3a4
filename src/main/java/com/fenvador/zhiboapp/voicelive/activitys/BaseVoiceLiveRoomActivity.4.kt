package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Intent
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.utils.TimeUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialGiftsMoreFoldDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialSendGiftsTenFoldDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.share.ShareManager

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> :
    BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {

    var packType: Int = 0
    private var activityList: ArrayList<VideoLiveInfoActivityDataBean>? = null
    var recordId: Long = 0
    private var jumpUrl = ""
    private var bannerUrl = ""
    var intervalTime = -1L

    private var giftBagTimer: CommonCountDownTimerUtils? = null

    var giftBagDialog: LiveRoomGiftBagDialog? = null

    var isCreateCarparty = false
        get() = field
        set(value) {
            field = value
        }

    var isShow = false

    /**
     * Merges incoming activities into the held list by activityId. Matching entries are replaced
     * in place, and the rest of activityVOList is appended. When nothing is held yet, the incoming
     * list itself becomes the held list, so later calls change that same list.
     */
    fun initRoomActivityInfoData2View(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
        if (!ListUtils.isEmpty(activityList)) {
            // replace activities that are already known, then append the new ones
            var isTrue = false
            var num = -1
            for (i in activityVOList!!.indices) {
                for (j in activityList!!.indices) {
                    if (activityVOList[i].activityId == activityList!![j].activityId) {
                        isTrue = true
                        activityList!![j] = activityVOList[i]
                        num = i
                    }
                }
            }
            // Removes the incoming entry at the last matched index so it is not appended twice.
            if (isTrue) activityVOList.removeAt(num)
            activityList?.addAll(activityVOList)
            initActivityInfo(activityList)

        } else {
            activityList = activityVOList
            initActivityInfo(activityVOList)
        }
    }

    fun initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // An empty body leaves the runway view as it was.
        if (!ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.body)) {
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomRunWayView?.setData(
                mVoiceLiveRoomDiyEvenMsgBean,
                presenter?.getRoomId()!!
            )
        }

    }

    fun initSpecialGiftMoreFold_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        SpecialGiftsMoreFoldDialog(this, mVoiceLiveRoomDiyEvenMsgBean)
            .apply {
                // The dialog is shown first and then made non-cancelable by outside touches, so it
                // closes only through its own controls.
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

    protected open fun initTimeLimit_Super(bean: FirstChargeGiftBagBean?) {
        // Only switchStatus 1 starts the offer. Any other value, or a missing data block, hides
        // the icons and ends an open dialog.
        if (null != bean?.data && 1 == bean.data.switchStatus) {
            jumpUrl = bean.data.actionUrl
            bannerUrl = bean.data.giftBagBanner
            packType = bean.data.packType
            recordId = bean.data.recordId
            // Persist the record id so the current bag can still be found after this activity is
            // gone.
            SPUtil.putlong("limit_gift_bag_recordId", recordId)
            val bShow =
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.visibility == View.VISIBLE
            // The dialog opens only while the mini icon is not yet visible, so a bag already shown
            // as an icon does not pop up again.
            if (!bShow)
                showGiftBagDialog(jumpUrl)
            GlideBuild.create().setImageView(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage)
                .setUrl(bean.data.icon).request()

            // Read the saved deadline before line 150 overwrites it with the new one. A deadline
            // still in the future means this is a repeat push, so any open dialog is dismissed.
            val deadTime = SPUtil.getLong("limit_gift_bag_count_down_time", 0)
            if (deadTime > System.currentTimeMillis() && giftBagDialog != null)
                giftBagDialog?.dismiss()
            giftBagTimer = null
            giftBagTimer = CommonCountDownTimerUtils(
                object : CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
                    override fun onFinish() {
                        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.visibility =
                            View.GONE
                        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagTimeText?.visibility =
                            View.GONE
                        if (giftBagDialog?.isVisible == true)
                            giftBagDialog?.onGiftBagEnd()
                        SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                        // A negative interval means no follow-up cycle. Otherwise the show timer
                        // restarts with the value stored at line 151, which is assigned after the
                        // timer starts but before onFinish can run.
                        if (intervalTime >= 0) {
                            startGiftBagShowTimer(intervalTime)
                        }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagTimeText?.text =
                            TimeUtils.formatCountdown(millisUntilFinished)
                    }

                },
                com.obvadex.renren.android.lib.base.utils.TimeUtils.getLongTimeForNow(bean.data.deadTime),
                1000
            )
            giftBagTimer!!.start()
            // Saved only after the timer starts. onFinish resets this key to 0, so a non-zero
            // value means a countdown is running.
            SPUtil.putlong("limit_gift_bag_count_down_time", bean.data.deadTime)
            intervalTime = bean.data.intervalTime
        } else {
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.visibility = View.GONE
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagTimeText?.visibility = View.GONE
            if (giftBagDialog?.isVisible == true)
                giftBagDialog?.onGiftBagEnd()
            // -1 marks "no interval", which stops line 135 from scheduling another cycle.
            intervalTime = -1
        }
    }

    override fun initToolbarData() {
        StatusBarUtil.setStatusBarMode(this, false)
    }

    protected open fun initUnLogInGiftBag_Super(bean: FirstChargeGiftBagBean?) {
        // The same switchStatus rule as the time-limited bag, but this branch only shows or hides
        // the icon.
        if (null != bean?.data && 1 == bean.data.switchStatus) {
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.unloginGiftBagImage?.visibility =
                View.VISIBLE
            GlideBuild.create().setUrl(bean.data.icon)
                .setImageView(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.unloginGiftBagImage)
                .request()
        } else {
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.unloginGiftBagImage?.visibility =
                View.GONE
        }
    }

    protected fun isFastClick_Super(): Boolean {
        // Negated, so true means the click came too soon after the previous one and should be
        // ignored.
        return !FastClickUtils.isNotFastClick(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.bgTopImage)
    }

    protected fun kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val kickUserInfo = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        // The kick dialog appears only on the device of the user named in the message. Other
        // members ignore it.
        if (kickUserInfo != null && kickUserInfo.userId == UserManager.getUserInfo().uid) {
            val voiceLiveRoomKickUserByImDialogFragment =
                VoiceLiveRoomKickUserByImDialogFragment(mVoiceLiveRoomDiyEvenMsgBean)
            // showNow attaches the fragment synchronously, before the listener is assigned below.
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

    protected fun mobilizationAnnouncementByMsg_Super(
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean
    ) {
        viewBinding?.commentListInclude?.bottomInformationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after super so the share SDK also receives results from its own share screens.
        ShareManager.handleActivityResult(this, requestCode, resultCode, data)
    }
}
