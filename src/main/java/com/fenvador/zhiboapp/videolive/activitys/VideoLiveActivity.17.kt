package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.rtc.core.TXVideoRoomService
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.meltavex.base.utils.ActivityStackUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * 视频直播间页面
 */
class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {



    private var mKeyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    var mPkDialog: VideoLiveRoomPkDialog? = null



    private var lastStatus = 0

    private var isMuted = false

    var flagM: Boolean = false

    var packType: Int = 0

    private var countDownTimer: CommonCountDownTimerUtils? = null

    /**
     * 列表自动滚动到底部
     */
    private var autoScroll: Boolean = true

    /**
     * 摄像头输入是否开启
     */
    private var cameraEnabled: Boolean = true


    override fun setUserAvailable(userId: String?, available: Boolean) {
    }

    private var messageList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()
    private var intervalTime: Long = -1

    var lastCachedLong: Long? = cachedLong

    private var currentText: String = ""

    /**
     * If the room is live (liveState set and not 0) but has no play URL, only a room refresh runs
     * and none of the header below is updated.
     */
    override fun onMuteTypeChanged(type: Int) {
        // 已开播但没有播放地址时重新刷新房间
        if (presenter?.videoLiveInfo?.liveState != null && presenter?.videoLiveInfo?.liveState != 0) {
            if (presenter?.videoLiveInfo?.playUrl.isNullOrEmpty()) {
                onRoomRefresh()
                return
            }
        }
        if (UserManager.isLogin) {
            //用户登录
            viewBinding?.topLayerLayout?.refreshLoginState(presenter?.videoLiveInfo?.playerId, presenter?.roomId)
        } else {
            //用户未登录
            viewBinding?.topLayerLayout?.refreshLogoutState(presenter?.liveRole)
        }
        if (presenter?.videoLiveInfo?.playDuration != null) {
            viewBinding?.topLayerLayout?.setStartLiveTime(presenter?.videoLiveInfo?.playDuration!!)
        }
        // The start time text is visible only when liveRole is 1; every other role, including
        // null, hides it.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStartTimeText?.visibility =
            if (presenter?.liveRole == 1) View.VISIBLE else View.GONE
        viewBinding?.topLayerLayout?.bindLiveInfo(presenter?.videoLiveInfo)

        /**
         * type 为 1 时显示直播间公告，登录用户再加载最近的群消息
         */
        if (type == 1) {
            // The `!!` throws if the presenter or its live info is null whenever type is 1.
            if (presenter?.videoLiveInfo!!.liveNotice != null) {
                val liveNotice = presenter?.videoLiveInfo?.liveNotice!!
                // The notice shows only when both its content and background URL are present.
                if (liveNotice.backgroundUrl != null && liveNotice.content != null) {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
                        liveNotice.content, liveNotice.backgroundUrl!!
                    )
                }
            }
            if (UserManager.isLogin) { //用户登录
                // Runs only for logged-in users; the `!!` throws if the presenter or its roomId is
                // null.
                presenter?.loadGroupLastMsg(1, presenter?.roomId!!, 10)
            }
        }
    }

    override fun ensureRoomService() {
        // An existing current room id is kept even if it differs from this presenter's room; a
        // null roomId leaves it unset.
        if (TXVideoRoomService.getCurrentRoomId() == null) {
            presenter?.roomId?.toString()?.let { TXVideoRoomService.setCurrentRoomId(it) }
        }
        L.d("是否注册了", EventBus.getDefault().isRegistered(this).toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onDiyEventMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
    }



    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

    }
    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

    }


    override fun getContentLayout(): Int = R.layout.activity_video_live

    override fun getLoadingLayout(): Int = R.layout.live_room_loading

    override fun isOpenEventBus(): Boolean = true

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }



    companion object {

        /**
         * Process-wide flag shared by every instance; isRunning and setRunning read and write it.
         */
        private var isSeatLocked = false

        fun isRunning(): Boolean {
            return isSeatLocked
        }

        fun setRunning(v: Boolean) {
            isSeatLocked = v
        }


        /**
         * 启动视频直播间
         *
         * @param liveRoomId 直播间id
         * @param userType   用户进入直播间类型
         */
        private fun startLiveRoomActivity(context: Context?, liveRoomId: Long, userType: Int, shareType: Int) {
            // Runs before the null check, so it happens even when context is null and no new page
            // starts.
            ActivityStackUtils.finishActivity(VideoLiveActivity::class.java)
            if (null != context) {
                val intent = Intent(context, VideoLiveActivity::class.java)
                // The extra keys must match what the page reads back; userType is 3 for manager, 1
                // for share and 2 for guest entries.
                intent.putExtra("liveRoomId", liveRoomId)
                intent.putExtra("userType", userType)
                // shareType is -1 for every entry except startLiveRoomFromShare.
                intent.putExtra("shareType", shareType)
                context.startActivity(intent)
            }
        }


        /**
         * 启动视频直播间
         *
         * @param liveRoomId 直播间id
         */
        fun startLiveRoomAsManager(context: Context?, liveRoomId: Long) {
            startLiveRoomActivity(context, liveRoomId, 3, -1)
        }

        fun startRoomTag(): String {
            return getRoomId6()
        }

        fun startLiveRoomFromShare(context: Context?, liveRoomId: Long, shareType: Int) {
            startLiveRoomActivity(context, liveRoomId, 1, shareType)
        }

        fun startLiveRoomAsGuest(context: Context?, liveRoomId: Long) {
            startLiveRoomActivity(context, liveRoomId, 2, -1)
        }

        fun setRoomTag(v: String) {
            setRoomId(v)
        }
    }


}
