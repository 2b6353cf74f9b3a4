package com.fenvador.zhiboapp.videolive.activitys

import android.os.Bundle
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveMoreDialog
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveTopLayerLayout
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomStopLiveDialog
import com.meltavex.util.openKeyboard

import java.util.ArrayList

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(), VideoLiveView,
    View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var pkDialog: VideoLiveRoomPkDialog? = null

    private var lastStatus = 0
    private var lastPkStatus = 0

    private var isInLine = false
    private var isInPk = false
    private var isLiveStopped = false
    private var countDownTimer: CommonCountDownTimerUtils? = null
    private var pkCountDownTimer: CommonCountDownTimerUtils? = null
    private var giftBagDialog: LiveRoomGiftBagDialog? = null
    private var isFirstResume = true
    private var isFirstStart = true
    private var diyEvenMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()
    private var lastTime = -1L
    private var pullStreamUrl = ""
    private var linePullStreamUrl = ""
    private var pushStreamUrl = ""

    override fun initListener() {
        super.initListener()
        viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.setOnClickListener(this)
        viewBinding?.topLayerLayout?.mOnVideoLiveRoomBottomButtonClickListener = object : VideoLiveTopLayerLayout.OnVideoLiveRoomBottomButtonClickListener {
            override fun onVideoLiveRoomBottomButtonClick(type: Int, data: Any?) {
                // Without login only the stop button (6) is handled
                if (!UserManager.isLogin() && type != 6){
                    // Users who are not logged in see this dialog for every button except stop.
                    showUnDialogFragment()
                    return;
                }
                when (type) {
                    1 -> {
                        if (presenter?.userInfoData?.bindMobile == false) {
                            val iosChooseDialog = IOSChooseDialog(
                                    this@VideoLiveActivity,
                                    "根据有关规定，绑定手机号才可以发布内容哦~",
                                    "确定",
                                    ""
                            )
                            // The dialog is not shown once the activity is finishing, but its
                            // listener is still attached.
                            if (!isFinishing) iosChooseDialog.show()
                            iosChooseDialog.setOnItemClickListener {type -> onBindMobileResult(this@VideoLiveActivity, type)}
                        }else{
                            setRunning(true)
                            // The bottom bar is hidden and the input layout shown before the
                            // keyboard opens, so the focused field is visible.
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.visibility = View.GONE
                            //显示输入框
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility = View.VISIBLE
                            openKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg, this@VideoLiveActivity)
                        }
                    }
                    2 -> {
                        showGiftDialogByUserId(presenter?.videoLiveInfo?.playerId.toString())
                    }
                    3 -> {
                        showLiveGameBoxDialog()
                    }
                    4 -> {
                        presenter?.videoLiveInfo?.run {
                            // showNow commits the dialog at once. The fixed tag is used as its
                            // name in supportFragmentManager.
                            LiveChatSessionBottomDialog(playerId).showNow(
                                supportFragmentManager,
                                "LiveChatSessionBottomDialog"
                            )
                        }
                    }
                    5 -> {
                        val videoLiveMoreDialog = VideoLiveMoreDialog(presenter?.liveRole, presenter?.videoLiveInfo?.vj)
                        videoLiveMoreDialog.showNow(
                            supportFragmentManager,
                            "VideoLiveMoreDialog"
                        )
                        videoLiveMoreDialog.mOnButtonClickListener = {
                        }
                    }

                    -2, -1 -> {
                        // Follow (-1) and unfollow (-2) share one call. The current userRelation
                        // is passed so the presenter decides which way to change it.
                        presenter?.changeFollowRelation(relationType = presenter?.videoLiveInfo?.userRelation)
                    }
                    10 -> {
                        // Roles 1 and 5 cannot like
                        if (presenter?.liveRole == 1 || presenter?.liveRole == 5) {
                            return
                        } else {
                            presenter?.run {
                                // Each tap adds one pending like to the presenter. The animation
                                // below plays once per tap.
                                pendingLikeCount += 1
                            }
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.likeView?.showRandomLike()
                        }
                    }
                    6 -> {
                        // Role 1 is the host. Every other role leaves the room through the quit
                        // dialog.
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
                                object : VoiceLiveRoomStopLiveButtonListener {
                                    override fun onRight(dialog: VoiceLiveRoomStopLiveDialog?) {
                                        // The live stops only when the dialog's right button is
                                        // pressed. Closing the dialog any other way leaves it
                                        // running.
                                        presenter?.stopLive()
                                    }
                                }
                        } else {
                            showQuitRoomDialog()
                        }
                    }
                    -5 -> {
                        if (data != null){
                            // data must be a String user id, or the cast throws. Without data, the
                            // room's own playerId is used.
                            onUserLeft(data as String)
                        }else{
                            onUserLeft(presenter?.videoLiveInfo?.playerId?.toString())
                        }
                    }
                    7 -> {
                        presenter?.videoLiveInfo?.run {
                            // A line session needs both lineId and linePlayerId to be non-zero. If
                            // either is 0, the gift message path is taken.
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
                    9 -> {
                        // With no game URL the click is dropped silently.
                        val jumpUrl = presenter?.liveExtInfo?.gameVO?.gameUrl ?: return
                        showWebActivityDialog(jumpUrl)
                    }
                    -6 -> invokeShowWeekStarRankDialog(this@VideoLiveActivity)
                    -4 -> {
                        // Clicks that LiveVideoUtils reports as rate-limited are ignored. Nothing
                        // is shown to the user.
                        if (LiveVideoUtils.isRateLimited()) return
                        invokeShowRankListDialog(this@VideoLiveActivity)

                    }
                    -3 -> {
                        if (LiveVideoUtils.isRateLimited()) return
                        invokeShowUserListDialog(this@VideoLiveActivity)

                    }
                }
            }

            private fun onBindMobileResult(activity: VideoLiveActivity, type: Int) {
                // Only result code 101 opens the binding screen. Other codes do nothing.
                if (type == 101) {
                    BindMobileActivity.start(activity, Bundle())
                }
            }

        }
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackPlayPauseIcon?.setOnClickListener(this)
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.onVieoLivePkItemClick =
            object : VideoLivePkLayout.OnVieoLivePkListener {
                override fun onButtonClick(type: Int, data: Any?) {
                    when (type) {
                        1 -> {
                            // PK button 1 maps to relation type 2 and button 2 to type 3. The data
                            // must be a Long user id, or the cast throws.
                            presenter?.changeRelation(presenter?.roomId, data as Long, type = 2)

                        }
                        2 -> {
                            presenter?.changeRelation(presenter?.roomId, data as Long, type = 3)

                        }
                        3 -> {
                            // Both PK timestamps are zeroed before resetPkProgress, so the reset
                            // does not start from stale times.
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0
                            resetPkProgress()
                        }
                        4 -> {
                            (data as CurrentLinePkDataBean).let {
                            // Checked against both linked hosts, so neither host is offered a jump
                            // to a room in their own PK.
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

                private fun onLinePkJumpResult(
                    activity: VideoLiveActivity,
                    it: CurrentLinePkDataBean,
                    type: Int
                ) {
                    // Only result code 100 jumps. Any other code closes the dialog and the viewer
                    // stays in this room.
                    if (type == 100) {
                        // Called before opening the other room, so this room's stream handling
                        // ends first.
                        presenter?.onStreamTimeout()
                        // Open the room on the other side of the PK
                        if (it.initiatorRoom == presenter?.roomId) startLiveRoomAsGuest(
                            activity,
                            it.inviteeRoom!!
                        )
                        else startLiveRoomAsGuest(activity, it.initiatorRoom!!)
                    }
                }
            }
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.runWayView?.onRunWayClick = RunWayClickListener()
    }

}
