package com.fenvador.zhiboapp.videolive.activitys

import android.content.DialogInterface
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomRankListDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomWeekStarRankDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog

/**
 * 视频直播间
 */
class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    companion object {
        /**
         * A null roomId is stored as "0". The value lives in the companion, so all instances share
         * it.
         */
        fun setRoomId(roomId: String?) {
            jumpUrl2 = roomId ?: "0"
        }

        /**
         * Holds the room id returned by getRoomId. It starts as "0".
         */
        var jumpUrl2 = "0"

        public var isSeatLocked = false
        fun getRoomId() = jumpUrl2
    }


    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    private var pkDialog: VideoLiveRoomPkDialog? = null


    private var lastStatus: Int = 0 // 上次的状态

    private var isKeyboardShowing = false // 键盘是否显示中

    private var isMuted: Boolean = false
    private var stateFlag = false


    private var packType: Int = 0
    private var recordId: Long = 0L

    private var countDownTimer: CommonCountDownTimerUtils? = null //翻牌倒计时
    private var giftBagTimer: CommonCountDownTimerUtils? = null //礼包倒计时

    private var giftBagDialog: LiveRoomGiftBagDialog? = null

    private var autoScroll = true //弹幕是否自动跳到末尾


    private var cameraEnabled: Boolean = true //是否开启摄像头

    private var messageList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()


    var intervalTime = -1L
    var cachedLong: Long? = 0L
    var pkEndTime: Long? = 0L
    var jumpUrl = ""
    var bannerUrl = ""

    var firstJumpUrl = ""
    var firstBannerUrl = ""


    private fun showRankListDialog() {
        //打开排行榜
        val roomId = presenter?.getRoomId()!!
        // This throws if the presenter, the live info or the playerId is null.
        val userId = presenter?.getVideoLiveInfo()?.playerId!!
        val rankDialog = VideoLiveRoomRankListDialog(roomId, userId)

        rankDialog.setOnItemClickListener(object :
            VideoLiveRoomRankListDialog.OnItemClickListener {
            override fun onItemClick(userId: Long) {
                // Clicks inside the rate limit are dropped before anything else happens.
                if (LiveVideoUtils.isRateLimited()) return

                onUserLeft(userId.toString())
                rankDialog.dismiss()
            }
        })
        rankDialog.showNow(supportFragmentManager, "VideoLiveRoomRankListDialog")
    }

    private fun showGiftEntrance() {
        //显示底部宝箱入口
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.treasureChestAssistant?.visibility = View.VISIBLE
    }

    private fun showUserListDialog() {
        //打开用户列表
        val playerId = presenter?.getVideoLiveInfo()?.playerId
        val dialog = VoiceLiveRoomUserListBottomDialog(
            playerId,
            presenter?.getRoomId()!!, 1,
        )
        dialog.showNow(supportFragmentManager, "VoiceLiveRoomUserListBottomDialog")
        // The listener is attached only after showNow has committed the dialog.
        dialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                if (LiveVideoUtils.isRateLimited()) return

                // The clicked data must be a VoiceRoomUserListRoomUserBean, or the cast throws.
                onUserLeft((data as VoiceRoomUserListRoomUserBean).userId.toString())
            }
        })
    }


    private fun showWeekStarRankDialog() {
        val userId = presenter?.getVideoLiveInfo()?.playerId!!
        val weekStarRankDialog = VideoLiveRoomWeekStarRankDialog(
            userId
        )
        weekStarRankDialog.showNow(supportFragmentManager, "VideoLiveRoomWeekStarRankDialog")
    }

    /**
     * The notice is shown locally first and then sent to the group as a custom message.
     */
    private fun showAndBroadcastNotice(imageUrl: String?, content: String?) {
        //显示系统广播消息
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
            content,
            imageUrl
        )

        //发送系统广播
        val jsonObject = JsonObject()
        val contentData = JsonObject()
        // The payload has the shape {"type":1023,"content":{"content":…,"imageUrl":…}}.
        jsonObject.put("type", 1023L)
        contentData.put("content", content)
        contentData.put("imageUrl", imageUrl)
        jsonObject.put("content", contentData)

        val json = jsonObject.toJsonString()

        sendGroupCustomerMsg(json, 1)
    }

    private fun onPkDialogDismiss(dialog: DialogInterface) {
        // Drops the reference so that the dismissed dialog is not held.
        pkDialog = null
    }


    private fun onFinishMessageReceived(
        messageBean: VoiceLiveRoomDiyEvenMsgBean,
        resultCode: Int
    ) {
        // The room finishes only when resultCode is 100 and the message type is 234. Any other
        // combination is ignored.
        if (resultCode == 100) {
            if (messageBean.type == 234) {
                finish()
            }
        }
    }

    private fun requestTimeLimitGiftBag() {
        presenter?.loadTimeLimitGiftBag()
    }

    private fun updateGiftEntranceFloat(it: FirstChargeGiftBagBean) {
        // This requires the right icon list adapter to be a
        // VoiceLiveRoomBottomLayoutRightIconListAdapter. The cast throws if it is null or of
        // another type.
        val floatImage = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rightIconList?.adapter as VoiceLiveRoomBottomLayoutRightIconListAdapter

        // Every item with iconType 2 gets the new popUrl, not just the first one. Each updated row
        // is notified on its own.
        for (index in 0 until floatImage.data.size) {
            if (floatImage.data[index].iconType == 2) {
                floatImage.data[index].popUrl = it.data.giftEntranceFloat
                floatImage.notifyItemChanged(index)
            }
        }
    }
}
