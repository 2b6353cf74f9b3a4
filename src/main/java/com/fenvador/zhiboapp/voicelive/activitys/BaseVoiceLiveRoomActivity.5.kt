package com.fenvador.zhiboapp.voicelive.activitys

import android.annotation.SuppressLint
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomLuckGiftUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent
import com.meltavex.net.listeners.CommonResponseListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音直播间的基类
 */
open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB?>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var isShow = false
    private var isCreateCarparty = false
    private var fleetRoomId: Long? = 0 //车队ID
    override fun onAddCarParty(mfleetRoomId: Long) {
        fleetRoomId = mfleetRoomId;
    }

    /**
     * Back never calls super, so leaving the room only happens through the confirm dialog's choice
     * handler.
     */
    override fun onBackPressed() {
        val iosChooseDialog = IOSChooseDialog(this, "确定退出房间吗？", "再想想", "确定")
        // The dialog is skipped while finishing so it never attaches to a window that is going
        // away; the listener is still set and is never fired in that case.
        if (!isFinishing) {
            iosChooseDialog.show()
        }
        // Setting the listener after show() is fine because a click can only arrive later on the
        // main thread.
        iosChooseDialog.setOnItemClickListener { i -> onBackPressedChoice(i) }
    }


    /**
     * Any list selection marks a fleet as created and records its id; data.fleetRoomId must be
     * non-null here or the !! below throws.
     */
    override fun onCarPartyList(data: FleetRoomUserListDataBean, liveType: Int) {
        fleetRoomId = data.fleetRoomId
        isCreateCarparty = true
        L.d("车队的id", "fleetRoomId == " + fleetRoomId)
        // Type 5 only shows the user's own fleet info and stays in this room; every other type
        // switches rooms.
        if (liveType == 5) {
            showMyCarPartyInfo(data, fleetRoomId!!)
        } else {
            onCarPartyListEnterRoom(fleetRoomId!!, liveType)
        }

    }

    /**
     * The room is switched only after the server accepts the fleet entry; on failure nothing
     * happens and the user stays here.
     */
    override fun onCarPartyListEnterRoom(roomId: Long, liveType: Int) {
        VoiceLiveRoomNetUtils.toFleetRoom(roomId,
            object : CommonResponseListener<BaseResponseBean?> {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    // This room finishes before the next one starts, and the finishing activity is
                    // still a valid context for the launch.
                    finish()
                    // Type 6 opens the game-board room; all other types go through
                    // startRoomActivity with -1 as the last argument.
                    if (liveType == 6) {
                        GameBoardVoiceLiveRoomActivity.startRoomActivity(
                            this@BaseVoiceLiveRoomActivity,
                            roomId,
                            6
                        )
                    } else {
                        startRoomActivity(
                            liveType,
                            this@BaseVoiceLiveRoomActivity,
                            roomId,
                            -1
                        )
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    override fun onCarPartydisbanded() {
        // A disbanded fleet resets the id to 0 rather than null, so later !! reads do not throw.
        fleetRoomId = 0;
        isCreateCarparty = false
        dismissMyCarParty()
    }


    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        // Gift players, scrolling text, the runway handler and both countdown timers are released
        // here so none keeps running after the room is gone.
        viewBinding?.giftInclude?.giftPlayView?.releasePlayerController()
        viewBinding?.giftInclude?.giftPlayViewAlt?.releasePlayerController()
        keyBoardAddViewUtils?.release()
        VoiceLiveRoomLuckGiftUtils.getInstance()?.release()
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomRunWayView?.itemVideoLiveRoomRunwayViewBind?.runWayTextView?.stopScroll()
        giftBagShowTimer?.cancel()
        giftBagTimer?.cancel()
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomRunWayView?.releaseHandler()
    }

    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        finish()
    }

    /**
     * IM messages arrive on the main thread and are handed to the presenter for room handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        val msg = newMsgEvent.msg
        presenter?.onImMessage(msg)
    }

    override fun onResume() {
        super.onResume()
        // The delayed work runs 300 ms after resume, and only when isShow is set.
        if (isShow) {
            RenRenApplication.getApplicationHandler().postDelayed(
                Runnable { onResumeDelayed() }, 300
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(unReadCountEvent: UnReadCountEvent?) {
        viewBinding?.bottomLayout?.notifyActionListRedTab()
    }

    private var giftBagShowTimer: CommonCountDownTimerUtils? = null
    private var giftBagTimer: CommonCountDownTimerUtils? = null
}
