package com.fenvador.zhiboapp.videolive.activitys

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.VideoLiveQuiteRoomDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import android.view.View

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(), VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var autoScroll = true
    private var roomId = ""
    private var anchorId = ""
    private var pkEndTime: Long? = 0
    private var pkDialog: VideoLiveRoomPkDialog? = null
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var cameraEnabled = true

    /***
     * 关闭房间
     */
    fun showQuitRoomDialog() {
        // Every path ends in onStreamTimeout; the branches only decide whether the dialog comes
        // first. Logged-out users always leave directly.
        if (!UserManager.isLogin()) {
            presenter?.onStreamTimeout()

        } else {
            // 当天已经弹窗过了
            if (SPUtil.getString(
                    "live_room_quite_today",
                    "1900-01-01"
                ) == DateUtils.getTodayDate()
            ) {
                // When nothing is saved yet, the default "1900-01-01" never equals today, so the
                // first exit can show the dialog.
                presenter?.onStreamTimeout()
            } else {

                // Role 3 never gets the dialog.
                val self = presenter?.getLiveRole() == 3

                if (self) {
                    presenter?.onStreamTimeout()
                } else {
                    // Only userRelation 0 or 2 shows the dialog; any other value, or missing live
                    // info, leaves at once.
                    val needShow =
                        presenter?.getVideoLiveInfo()?.userRelation == 0 || presenter?.getVideoLiveInfo()?.userRelation == 2
                    if (needShow) {
                        // The date is saved right after the dialog is shown, whichever button is
                        // pressed later, so a logged-in user sees this dialog at most once a day.
                        VideoLiveQuiteRoomDialog(
                            presenter?.getVideoLiveInfo()?.headUrl, presenter?.getVideoLiveInfo()?.name,
                            object : VideoLiveQuiteRoomDialog.VideoLiveQuiteRoomDialogClickListener {
                                override fun onCancel() {
                                    // The current relation is passed on before leaving, so the
                                    // follow change is requested ahead of onStreamTimeout.
                                    presenter?.changeFollowRelation(presenter?.getVideoLiveInfo()?.userRelation)
                                    presenter?.onStreamTimeout()
                                }

                                override fun onLeave() {
                                    presenter?.onStreamTimeout()
                                }
                            }
                        ).showNow(supportFragmentManager, "VideoLiveQuiteRoomDialog")
                        // 当天记录已经弹窗过了
                        SPUtil.putString(
                            "live_room_quite_today",
                            DateUtils.getTodayDate()
                        )

                    } else {
                        presenter?.onStreamTimeout()
                    }

                }
            }
        }
    }

    /***
     * 展示PK数据
     * @param data
     */
    override fun showPkData(data: CurrentLinePkDataBean?) {
        if (data != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setLinePkData(
                data
            )
        }

        // 阵营图片
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setJinzhuRedBlueImages()

        // 连线pk对方名称
        if (data?.linePlayerName != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.showLinePlayerName(
                data.linePlayerName
            )
        }

        // 关注状态
        data?.userRelation?.let {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateRelationView(
                it
            )
        }

        // pk是否开始
        if (data!!.pkId!! > 0) {
            // These PK details are filled only when pkId is above 0; the countdown visibility at
            // the end is set either way.
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.jinzhuInfo?.rootLayout?.visibility =
                View.VISIBLE

            // 进行中阶段
            if (data.pkStatus == 0) {
                // 惩罚剩余时间
                if (data.punishmentTime != null && data.punishmentTime > 0) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishCountdown(
                        data.punishmentTime!!, 1
                    )
                }
                // 结束时间
                if (data.endTime != null) {
                    // pkEndTime changes only while pkStatus is 0 and endTime is present; otherwise
                    // it keeps its earlier value.
                    pkEndTime = data.endTime
                }
            }

            // 进度条
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.rootLayout?.visibility =
                View.VISIBLE
            val myInfo = data.myInfo
            val theyInfo = data.theyInfo
            var pkValueMy: Long? = myInfo?.pkValue
            var pkValueThey: Long? = theyInfo?.pkValue

            // A missing PK value counts as 0, so my 120 against a missing value is drawn as 120 to
            // 0.
            if (pkValueMy == null) {
                pkValueMy = 0L
            }
            if (pkValueThey == null) {
                pkValueThey = 0L
            }
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
                pkValueMy!!, pkValueThey!!, false
            )

            // 守护列表
            if (ListUtils.isEmpty(myInfo?.userList)) {
                // A null or empty guard list is replaced with a new empty list, but only when the
                // info object itself exists.
                myInfo?.userList = ArrayList()
            }
            if (ListUtils.isEmpty(theyInfo?.userList)) {
                theyInfo?.userList = ArrayList()
            }

            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.loadAvatars(
                myInfo?.userList!!, theyInfo?.userList!!
            )
        }
        // This runs whether or not a PK has started.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(
            true
        )
    }

    override fun onUserError(userId: String?, errCode: Int, errMsg: String?) {
        // The PK layout is made visible before the views are handed to setPkViews.
        viewBinding?.playerLayout?.setPkLayoutVisible(true)

        presenter?.getTrtcRoom()?.setPkViews(
            userId,
            viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkRightVideoView,
            viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView
        )
    }
}
