package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Intent
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.meltavex.util.showKeyboard

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>?> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding?, PB>(), VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener, VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener, CarPartyListDialog.OnCarPartyListListener {
    companion object {
        /**
         * Set when the comment button opened the input box
         */
        private var isClickComment = false
    }

    /**
     * Called back when a user clicks a bottom bar button
     */
    override fun onVoiceLiveRoomBottomButtonClick(buttonType: Int) {
        // Debounces taps against the seat list view; a second tap within the fast-click window is
        // dropped before any flag is reset or dialog opened.
        if (FastClickUtils.isNotFastClick(getViewBinding()?.h) == false) return
        // Cleared on every accepted tap so only a comment tap that actually opens the input box
        // leaves it set; it lives in the companion, so it is shared by every instance of this
        // activity.
        isClickComment = false
        when (buttonType) {
            // comment
            1 -> {
                // Only an explicit false blocks commenting; a null presenter or null user data
                // falls through and opens the input box.
                if (presenter?.userInfoData?.bindMobile == false) {
                    // 绑定手机号弹窗
                    val iosChooseDialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
                    // Showing a dialog on a finishing activity would fail, so it is skipped; the
                    // listener is still attached either way.
                    if (!isFinishing) {
                        iosChooseDialog.show()
                    }
                    iosChooseDialog.setOnItemClickListener(object : IOSChooseDialog.OnItemClickListener {
                        override fun onItemClick(index: Int) {
                            // Index 0 is the confirm button; any other index just dismisses
                            // without navigating.
                            if (0 == index) {
                                // 绑定手机号
                                val intent: Intent = MyInfoEditChangePhoneActivity.getActivityIntent(this@BaseVoiceLiveRoomActivity, true)
                                startActivity(intent)
                            }
                        }
                    })
                    return
                }
                // Set only after the phone check passes, so a blocked tap leaves it false.
                isClickComment = true
                getViewBinding()?.l?.visibility = View.GONE
                getViewBinding()?.n?.visibility = View.VISIBLE
                showKeyboard(getViewBinding()?.n?.etVoiceLiveRoomInputMsg, this)
            }
            2 -> {
                // The room owner becomes the gift target only for live type 3 with a known owner
                // id; otherwise an empty id is passed.
                if (presenter != null && presenter!!.liveType == 3 && presenter!!.ownerInfo != null && presenter!!.ownerInfo!!.userId != null) {
                    showGiftDialogByUserId_Super(presenter?.ownerInfo?.userId.toString())
                } else {
                    showGiftDialogByUserId_Super("")
                }
            }
            3 -> showLiveGameBoxDialog()
            4 -> LiveChatSessionBottomDialog(-1).showNow(supportFragmentManager, "LiveChatSessionBottomDialog")
            5 -> showVoiceLiveRoomUpSeatManagerBottomDialog(2)
            6 -> onBackPressed()
            7 -> showEmojiDialog()
            -2 -> showVoiceLiveRoomUpSeatManagerBottomDialog(1)
            -1 -> showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super()
            -4 -> showVoiceLiveRoomSelfApplySeatStatusBottomDialog_Super()
            -3 -> applySeat_Super(if (presenter != null) presenter!!.roomId else null)
            // unmute own seat
            -6 -> {
                val userId: String = UserManager.INSTANCE.getUserInfo().uid.toString()
                val index: Int? = presenter?.rtcRoom?.findSeatIndexByUser(userId)
                // -1 means the current user holds no seat, so nothing happens; a null index (no
                // presenter or room) is also ignored.
                if (index != null && index != -1) {
                    //自己在麦位
                    val seatInfo: TXSeatInfo? = presenter?.rtcRoom?.getSeatInfo(index)
                    // Unmuting is allowed only when the user muted themselves; if both sides are
                    // null, as with a null seat, this also counts as equal.
                    if (seatInfo?.user == seatInfo?.muteUserId) {
                        presenter?.setOnMic(false)
                        presenter?.rtcRoom?.muteSelf(false)
                        presenter?.rtcRoom?.updateSeat(
                            TRTCVoiceRoomDef.SeatInfo(
                                index, mic = false, userID = UserManager.INSTANCE.getUserInfo().uid.toString()
                            ),
                            object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    // Shown on any callback code, including failures, and the seat
                                    // list is redrawn from current room state.
                                    T.show("话筒已恢复")
                                    getViewBinding()?.h?.setSeatListData2View(presenter, presenter?.roomInfo, presenter?.rtcRoom)
                                }
                            }
                        )
                    } else {
                        T.show("您的话筒已被管理静音")
                        return
                    }
                }
            }
            // mute own seat
            -5 -> {
                val userId: String = UserManager.INSTANCE.getUserInfo().uid.toString()
                val index: Int? = presenter?.rtcRoom?.findSeatIndexByUser(userId)
                // Unlike the unmute branch, -1 is not filtered here, so getSeatInfo may be asked
                // for index -1.
                if (index != null) {
                    //自己在麦位
                    val takeUser: TXSeatInfo? = presenter?.rtcRoom?.getSeatInfo(index)
                    // An already muted seat can't be muted again through this button; every path
                    // under it shows the same refusal.
                    if (takeUser != null && takeUser.mute) {
                        if (!takeUser.muteUserId.isNullOrEmpty()) {
                            if (takeUser.user != takeUser.muteUserId) {
                                T.show("无权静音")
                                return
                            }
                            T.show("无权静音")
                            return
                        }
                        T.show("无权静音")
                        return
                    } else {
                        // Local mic state, the local audio mute and the shared seat record are all
                        // updated, so other members see the mute.
                        presenter?.setOnMic(true)
                        presenter?.rtcRoom?.muteSelf(true)
                        presenter?.rtcRoom?.updateSeat(TRTCVoiceRoomDef.SeatInfo(index, mic = true, userID = UserManager.INSTANCE.getUserInfo().uid.toString()),
                            object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    T.show("话筒已静音")
                                    getViewBinding()?.h?.setSeatListData2View(presenter, presenter?.roomInfo, presenter?.rtcRoom)
                                }
                            })
                    }
                }
            }
        }
    }

}
