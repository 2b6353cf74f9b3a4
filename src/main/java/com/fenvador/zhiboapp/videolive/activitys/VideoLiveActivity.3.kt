package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil
import com.meltavex.util.dpToPx
import com.meltavex.util.formatDuration
import org.json.JSONObject

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    private var isShowKeyBoard = false

    private var isMuted = false

    private var packType = 0

    private var recordId = 0L

    private var autoScroll = true

    private var cameraEnabled = true

    private var messageList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    private var intervalTime = -1L

    private fun updateTopLayerLayout() {
        //粉丝团红心
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorLayout?.visibility =
            if (presenter?.getLiveRole() == 1) View.GONE else View.VISIBLE
        val layoutParams = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoView?.layoutParams
        // Role 1 hides the fan-club heart, so the anchor info view narrows from 135dp to 90dp.
        layoutParams?.width = if (presenter?.getLiveRole() == 1) {
            90.dpToPx()
        } else {
            135.dpToPx()
        }
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoView?.setLayoutParams(layoutParams)
    }

    @SuppressLint("SetTextI18n")
    private fun handlePlayProgressEvent(msg: String) {
        if (presenter?.getLiveRole() == 2) {
            //普通观众
            try {
                // A malformed message or a missing key throws; the catch logs it and that event is
                // dropped.
                val jsonObject = JSONObject(msg)
                val mMap = jsonObject.getJSONObject("mMap")
                val i = mMap.getInt("EVT_PLAY_PROGRESS")
                // Audience progress is saved under the room id only while the camera is disabled.
                if (!cameraEnabled) {
                    SPUtil.putInt(presenter?.getRoomId().toString(), i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (presenter?.getLiveRole() == 3) {
            //回放播放器
            try {
                val jsonObject = JSONObject(msg)
                val mMap = jsonObject.getJSONObject("mMap")
                // The total duration is read from EVT_PLAY_DURATION only while it is unknown (null
                // or 0); after that the cached value and its formatted text are reused for every
                // progress event.
                if (presenter?.videoLiveInfo?.totalDuration == null || presenter?.videoLiveInfo?.totalDuration == 0L) {
                    val i = mMap.getInt("EVT_PLAY_DURATION")
                    presenter?.videoLiveInfo?.totalDuration = i.toLong()
                    presenter?.videoLiveInfo?.totalDurationStr = formatDuration(presenter?.videoLiveInfo?.totalDuration!!)
                }
                val i = mMap.getInt("EVT_PLAY_PROGRESS")
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackTimeText?.text =
                    formatDuration(i.toLong()) + "/" + presenter?.videoLiveInfo?.totalDurationStr
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackProgress?.progress = (i)
                // Already shown: the max and the seek listener have been set before
                if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackLayout?.visibility == View.VISIBLE) {
                    return
                }
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackLayout?.visibility = View.VISIBLE
                // The max equals the total duration, so the progress values set above line up with
                // the bar's range.
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackProgress?.max = (presenter?.videoLiveInfo?.totalDuration!!.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached on the first visible progress event or after a parse failure, because later
            // events return early above; the release handler seeks to the bar's progress in the
            // same units as EVT_PLAY_PROGRESS.
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.playBackProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // The thumb drawable swaps while dragging and is restored on release.
                    seekBar?.thumb = ContextCompat.getDrawable(this@VideoLiveActivity, R.drawable.sb_video_live_room_vod_seek_bar_thumb)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.thumb = ContextCompat.getDrawable(this@VideoLiveActivity, R.drawable.sb_video_live_room_vod_seek_bar_thumb_normal)
                    // Seeking happens only when the drag ends, not on each progress change, so one
                    // seek is issued per drag.
                    seekBar?.let { presenter?.getTrtcRoom()?.seekPlay(it.progress, presenter?.videoLiveInfo?.playUrl) }
                }

            })
        }
    }

    private fun onUnDialogButtonClick(activity: VideoLiveActivity, view: View?) {
        activity.showUnDialogFragment()
    }

    //发送自定义消息
    private fun sendGroupCustomerMsg(tip: String, type: Int) {
        val imMessageInfo = MessageInfoUtil.g(tip)
        // The same tip string is parsed into the bean handed to the callback, so it has to be
        // valid JSON for that bean.
        val diyEvenMsg = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(tip, VoiceLiveRoomDiyEvenMsgBean::class.java)
        imMessageInfo.I(true)
        MessageInfoUtil.n(
            imMessageInfo,
            presenter?.getRoomId()?.toString(),
            "",
            GroupCustomerMsgCallback(type, this, diyEvenMsg)
        )
    }

    private fun showCommonWebViewDialog(url: String) {
        CommonWebViewDialog(url, 0L, 0L, 1).apply {
            showNow(supportFragmentManager, "CommonWebViewDialog")
        }
    }
}
