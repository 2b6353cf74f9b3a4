package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomLuckGiftUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomStopLiveDialog
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.util.showKeyboard
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoLiveActivity  : BaseViewBindingActivity<ActivityVideoLiveBinding,VideoLivePresenter>(),VideoLiveView,
    View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils:KeyBoardAddViewUtils ?=null
    private var pkDialog: VideoLiveRoomPkDialog? = null
    private var isKeyboardShowing = false
    private var isMuted = false
    private var countDownTimer: CommonCountDownTimerUtils? = null
    private var giftBagTimer: CommonCountDownTimerUtils? = null
    private var autoScroll = true
    private var messageList = arrayListOf<VoiceLiveRoomDiyEvenMsgBean>()
    private var intervalTime :Long = -1
    private var cachedText: String = ""
    private var cachedExtraText: String = ""

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        // On any error code the PK layout is hidden and playback resumed.
        viewBinding?.playerLayout?.setPkLayoutVisible(false)
        presenter?.trtcRoom?.resumePlay()
    }

    override fun onBackPressed() {
        // A null liveRole counts as -1, so it falls through to the quit dialog.
        val isUserBroadCast = (presenter?.liveRole?:-1) == 1
        if(isUserBroadCast){
            // While isMuted is true the stop-live dialog is not offered and only a toast is shown.
            if(isMuted){
                T.show("您当前正在连线，不能关播噢")
            }else{
                val dialog = VoiceLiveRoomStopLiveDialog(this,1)
                dialog.show()
                dialog.setMOnButtonClickListener(object : BaseViewBindingDialog.OnButtonClickListener{
                    // Any button of the dialog, whatever its clickType, ends the stream through
                    // onStreamTimeout.
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        presenter?.onStreamTimeout()
                    }
                })
            }
        }else{
            showQuitRoomDialog()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.fenvador.zhiboapp.R.id.view_video_live_room_input_bottom ->{
                val input =  viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.visibility == View.VISIBLE
                // The keyboard opens only when the input bottom view was visible, and that view is
                // hidden first.
                if(input){
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.visibility = View.GONE
                    showKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg,this)
                }
            }
            com.fenvador.zhiboapp.R.id.iv_video_live_room_bottom_play_back_play_pause ->{
                val isPlaying = presenter?.trtcRoom?.isPlaying(presenter?.videoLiveInfo?.playUrl)
                // A null isPlaying result shows the play icon, the same as not playing.
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackPlayPauseIcon?.setImageResource(if(isPlaying == true)R.drawable.icon_video_live_room_bottom_pause else R.drawable.icon_video_live_room_bottom_play)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only role 2 leaves the room here; other roles skip leaveRoom.
        val isLive = presenter?.liveRole == 2
        if(isLive){
            presenter?.leaveRoom()
        }
        //释放view
        viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.onDestroy()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.stopCountdown()
        VoiceLiveRoomLuckGiftUtils.getInstance()?.release()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.itemVideoLiveRoomRunwayViewBind?.runWayTextView?.stopScroll()
        countDownTimer?.cancel()
        giftBagTimer?.cancel()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.removeQucikHandlerCallback()
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.releaseHandler()
    }

     override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        this.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(str: String) {
        // Any other string posted on the bus is ignored.
        if (str == "REFRESH_ICON_VICEO_LIVE_PK_BOTTOM") {
            viewBinding?.topLayerLayout?.refreshPkBottomIcon(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        val msg = newMsgEvent.msg
        presenter?.handleCustomMessage(msg)
    }

    override fun onPause() {
        super.onPause()
        presenter?.setPaused(true)
        //将播流切换到bg
        if (!autoScroll) {
            val isOwner = presenter?.liveRole == 2
            val isInvite = presenter?.liveRole == 3
            // Roles 2 and 3 restart the stream with their own role code and return early, so the
            // role 1 branch below never runs for them.
            if (isOwner || isInvite) {
                presenter?.trtcRoom?.startLive(false, if (presenter?.liveRole == 2) 2 else 3, presenter?.videoLiveInfo?.playUrl,null)
                return
            }
            val isBroadCast = presenter?.liveRole == 1
            if (isBroadCast) {
                // For role 1 the pause time is recorded before the push is paused.
                presenter?.lastJoinTime = System.currentTimeMillis()
                presenter?.trtcRoom?.pausePush(true)
                // Local audio is muted only when lineId is above zero; a null or zero lineId
                // leaves audio on.
                if (presenter?.videoLiveInfo?.lineId != null && presenter?.videoLiveInfo?.lineId!! > 0)
                    presenter?.trtcRoom?.muteLocalAudio(true)
            }
        }
    }
}
