package com.fenvador.zhiboapp.voicelive.activitys

import android.os.Bundle
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomCommonListDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.showKeyboard

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {
    private var approachList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()

    private var selectedGiftUserInfoList: ArrayList<Long> = ArrayList()
    private var selectedLevel: String = "0"
    /**
     * Nullable, yet it starts at 0L rather than null.
     */
    private var fleetRoomId: Long? = 0L
    private var activityList: ArrayList<VideoLiveInfoActivityDataBean>? = null
    private var jumpUrl = ""
    private var bannerUrl = ""

    private var firstJumpUrl = ""
    private var firstBannerUrl = ""

    private var isShow = false
    private var isCreateCarparty = false
    // 首充礼包计时
    private var giftBagTimer: CommonCountDownTimerUtils? = null
    private var giftBagShowTimer: CommonCountDownTimerUtils? = null

    private var giftBagDialog: LiveRoomGiftBagDialog? = null
    private var packType = 0
    private var recordId = 0L
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    /**
     * Stays at -1 until a real interval is assigned.
     */
    private var intervalTime: Long = -1

    companion object {
        /**
         * This flag sits in the companion object, so it is shared by every instance of this
         * activity and survives from one room to the next.
         */
        private var isClickComment = false
    }

    private fun closeLiveDiyMsgResult(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean, activity: BaseVoiceLiveRoomActivity<*>, it: Int) {
        // Result code 100 closes the activity only when the event type is 234; any other type
        // leaves the room open.
        if (it == 100) {
            if (voiceLiveRoomDiyEvenMsgBean.type == 234) {
                activity.finish()
            }
        }
    }

    private fun onInitDataDelayed(activity: BaseVoiceLiveRoomActivity<*>) {
        activity.presenter?.delayedInitData()
    }

    private fun applyFirstGiftBagToAdapter(activity: BaseVoiceLiveRoomActivity<*>, data: FirstChargeGiftBagBean) {
        // The cast is unchecked, so the right icon list must already have a
        // VoiceLiveRoomBottomLayoutRightIconListAdapter attached; a null binding or adapter throws
        // here instead of returning quietly.
        val adapter = ((activity.viewBinding)?.bottomLayout?.mIncludeVoiceLiveRoomBottomBinding?.rvRightIconList?.adapter) as VoiceLiveRoomBottomLayoutRightIconListAdapter
        if (adapter.data == null || adapter.data.isEmpty()) return
        val size = adapter.data.size
        for (i in 0 until size) {
            val iconType = adapter.data[i].iconType
            // Only icons of type 2 receive the gift bag float URL, and each changed row is
            // refreshed alone, so the other icons are not rebound.
            if (iconType == 2) {
                adapter.data[i].popUrl = data.data.giftEntranceFloat
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun openGameUrl(activity: BaseVoiceLiveRoomActivity<*>, view: View) {
        val roomInfoExt = activity.presenter?.roomInfoExt
        val url = roomInfoExt?.gameVO?.gameUrl
        // If the game URL is missing, nothing opens.
        if (url != null) {
            activity.showWebActivityDialog(url)
        }
    }

    private fun onLikeIconClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        // Likes are ignored while liveType is 5 and before the room extension info arrives, so
        // likeCount only counts likes in a room that has loaded.
        if (activity.presenter?.liveType == 5) {
            return
        }
        if (activity.presenter?.roomInfoExt == null) {
            return
        }
        // Each tap adds exactly one to likeCount and plays one random like animation; the four
        // like handlers behave the same way.
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.showRandomLike()
    }

    private fun onLikeBarClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        if (activity.presenter?.roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.showRandomLike()
    }

    private fun onLikeTextClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        val roomInfoExt = activity.presenter?.roomInfoExt
        if (roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.showRandomLike()
    }

    private fun onLikeHeartClick(activity: BaseVoiceLiveRoomActivity<*>, it: View) {
        if (activity.presenter?.liveType == 5) {
            return
        }
        val roomInfoExt = activity.presenter?.roomInfoExt
        if (roomInfoExt == null) {
            return
        }
        activity.presenter?.let { p -> p.likeCount = p.likeCount + 1 }
        activity.viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.showRandomLike()
    }

    private fun onBackPressedResult(activity: BaseVoiceLiveRoomActivity<*>, it: Int) {
        if (it == 100) {
            activity.finish()
        }
    }

    private fun onResumeShowInput(activity: BaseVoiceLiveRoomActivity<*>){
        activity.viewBinding?.bottomInputLayout?.visibility = View.VISIBLE
        showKeyboard(activity.viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, activity)
        // The flag is cleared once the input bar and keyboard are shown, so a later resume does
        // not open them again.
        activity.isShow=false
    }

    private fun onBottomButtonBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        // Result code 101 opens the mobile binding screen with an empty Bundle; all other codes do
        // nothing.
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    private fun onSendTextBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    private fun onTopButtonFavorResult(activity: BaseVoiceLiveRoomActivity<*>, resultCode: Int) {
        // Result code 100 calls favorRoom with false, and the callback ignores the outcome, so a
        // failure gives no feedback.
        if (resultCode == 100) {
            activity.presenter?.let { presenter ->
                presenter.favorRoom(
                    false,
                    object : TRTCVoiceRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                        }
                    })
            }
        }
    }

    private fun sendGroupCustomerMsg(tip: String, type: Int) {
        val info = MessageInfoUtil.buildCustomMessage(tip)
        // The tip is parsed before sending so the same bean can be added to the list after
        // success, without a second parse inside the callback.
        val mVoiceLiveRoomDiyEvenMsgBean = GsonUtil.getInstance().fromJson(tip, VoiceLiveRoomDiyEvenMsgBean::class.java)
        // Type 2 goes through the group send and is shown locally only after the server accepts
        // it; any other type is shown locally at once and never sent.
        if (type == 2) {
            info.setSelf(true)
            // A null roomId becomes the text "null" here, so the send then targets a group with
            // that id.
            MessageInfoUtil.sendGroupMessage(info, presenter?.voiceRoomInfo?.roomId.toString(), "", object : CommonResponseListener<String>() {
                override fun onSuccess(successOb: String?, result: String) {
                    viewBinding?.commentListInclude?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
                }

                override fun onFailure(failureObj: Any?) {
                    // The failure object is compared with the boxed Int 10017, so the ban notice
                    // only appears when the listener passes that exact Int; any other failure is
                    // dropped without a message.
                    if (failureObj == 10017) {
                        T.show("您已被禁言")
                    }
                }
            })

        } else {
            viewBinding?.commentListInclude?.informationLayout?.addMessageData(mVoiceLiveRoomDiyEvenMsgBean)
        }
    }

    private fun showCommonWebViewDialog(url: String) {
        // The two 0L ids and the final 1 are fixed for every dialog opened by this method.
        CommonWebViewDialog(
            url,
            0L,
            0L,
            1
        ).showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    private fun showControlListDialog() {
        // Only voiceRoomInfo is checked; liveRoomId is still forced with !!, so a null liveRoomId
        // throws even when the room info is present.
        if (presenter?.voiceRoomInfo != null) {
            VideoLiveRoomCommonListDialog(
                presenter?.voiceRoomInfo?.owner!!,
                presenter?.liveRoomId!!
            ).showNow(supportFragmentManager, "VideoLiveRoomCommonListDialog")
        }
    }

    private fun onUpSeatManagerBindMobileResult(
        activity: BaseVoiceLiveRoomActivity<*>,
        resultCode: Int
    ) {
        if (resultCode == 101) {
            BindMobileActivity.start(activity, Bundle())
        }
    }

    private fun onUpSeatManagerShowKeyboard(activity: BaseVoiceLiveRoomActivity<*>) {
        showKeyboard(activity.viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, activity)
    }
}
