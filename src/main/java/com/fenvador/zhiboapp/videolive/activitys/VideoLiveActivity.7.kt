package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>()
    , VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    private var pkDialog: VideoLiveRoomPkDialog? = null

    private var lastStatus : Int = 0

    private var isPkStarted: Boolean = false

    private var isMute: Boolean = false

    private var pkType: Int = 0

    private var isFirstLoad: Boolean = true

    private var isFirstShow: Boolean = true

    private var pkEndTime: Long? = 0L

    private var selectedUserId: String = ""

    // Resets the PK state and hides all PK views
    override fun onLiveStopped() {
        isPkStarted = false
        isMute = false
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkContentLayout?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0L
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0L
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(false)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.jinzhuInfo?.rootLayout?.visibility = View.GONE
        // Zeroes both sides' progress so a later PK starts from an empty bar.
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setPkProgress(0L, 0L, true)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.clearPkInfo()
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.rootLayout?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.setPkStatus(0)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.runIcon?.setImageDrawable(null)
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.runIcon?.visibility = View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.progressView?.visibility = View.GONE
    }

    override fun showRoomMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Clears the running countdown before any result animation starts, including when no
        // branch below plays one.
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.resetCountdown()
        // pkEndTime is only overwritten when the message carries an end time; otherwise the
        // previous value is kept.
        mVoiceLiveRoomDiyEvenMsgBean.content.endTime?.let {
            pkEndTime = mVoiceLiveRoomDiyEvenMsgBean.content.endTime
        }
        // Both ids are dereferenced with !!, so a message missing either one throws here. Only
        // when both are positive is a winner and a loser looked up; any other pair plays result
        // type 3.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.winUserId!! > 0 && mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId!! > 0) {
            // The viewer gets result 1 if they are the winner or if the room's player is. When
            // neither id matches the user or the player, no animation plays at all.
            if (UserManager.userInfo.uid == mVoiceLiveRoomDiyEvenMsgBean.content.winUserId || presenter?.getVideoLiveInfo()?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.winUserId) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuGreyImages()
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(1, object : VideoLivePkLayout.OnVieoLivePkListener {
                    override fun onButtonClick(buttonType: Int, data: Any?) {
                        // Only button type 5 ends the PK and clears the progress. Every other
                        // button type is ignored.
                        if (buttonType == 5) {
                            setPkStarted(false)
                            resetPkProgress()
                        }
                    }
                })
            } else if (UserManager.userInfo.uid == mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId || presenter?.getVideoLiveInfo()?.playerId == mVoiceLiveRoomDiyEvenMsgBean.content.lossUserId) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuLeftGreyImages()
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(2, object : VideoLivePkLayout.OnVieoLivePkListener {
                    override fun onButtonClick(buttonType: Int, data: Any?) {
                        if (buttonType == 5) {
                            setPkStarted(false)
                            resetPkProgress()
                        }
                    }
                })
            }
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.playResultAnimation(3, object : VideoLivePkLayout.OnVieoLivePkListener {
                override fun onButtonClick(buttonType: Int, data: Any?) {
                    if (buttonType == 5) {
                        setPkStarted(false)
                        resetPkProgress()
                    }
                }
            })
        }
    }

    override fun onRoomRefresh() {
        val playerId: Long? = presenter?.getVideoLiveInfo()?.playerId
        presenter?.let {
            // Room id and live role are required; a null from either throws. A missing player id
            // is passed as 0. finish() runs only when a presenter exists, so without one this
            // activity stays open.
            VideoLiveFinishActivity.start(this@VideoLiveActivity, it.getRoomId()!!, it.getLiveRole()!!, playerId ?: 0L)
            finish()
        }
    }

}
