package com.fenvador.zhiboapp.voicelive.activitys

import android.os.Bundle
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserInfoBottomDialog
import com.fenvador.zhiboapp.webview.CommonWebViewDialog

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> :
    BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {

    private var giftBagShowTimer: CommonCountDownTimerUtils? = null

    /**
     * Each call builds a new danmu view and queues it on the text danmu layout; nothing is shown
     * if the binding or gift include is missing.
     */
    protected fun showTextDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val mDiyDanMuBundle = Bundle()
        // The keys "text", "roomId" and "liveType" must match what the click handler reads back
        // from the bundle.
        mDiyDanMuBundle.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDiyDanMuBundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDiyDanMuBundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val itemViewDanMu = DiyDanMuTextView(this, mDiyDanMuBundle)
        itemViewDanMu.mOnDanMuClickListener = object : DiyDanMuTextView.OnDanMuClickListener {
            override fun onDanMuClick(bundle: Bundle?) {
                if (!UserManager.isLogin()) {
                    showUnDialogFragment()
                    return
                }
                val roomId = bundle?.getLong("roomId")
                val liveType = bundle?.getInt("liveType")
                // A missing bundle, a zero room id or the room already open all leave the click
                // with no effect; only a different, non-zero room switches.
                if (roomId != null && roomId != 0L && roomId != getPresenter()?.getRoomId()) {
                    // Only leave for another room when the current user holds no seat here
                    if (getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) != -1) {
                        return
                    }
                    // liveType 1 opens the video room, 5 is ignored without finishing, and any
                    // other value goes through startRoomActivity with -1 as the last argument.
                    liveType?.let {
                        when (it) {
                            1 -> {
                                VideoLiveActivity.start(this@BaseVoiceLiveRoomActivity, roomId)
                            }
                            5 -> {
                                // This return leaves onDanMuClick before finish(), so a type 5
                                // danmu keeps the user in the current room.
                                return
                            }
                            else -> {
                                startRoomActivity(it, this@BaseVoiceLiveRoomActivity, roomId, -1)
                            }
                        }
                    }

                    // Reached after a start for any type but 5, and also when liveType is null, in
                    // which case the room closes without opening another.
                    finish()
                }
            }

        }
        viewBinding?.giftInclude?.textDanMuLayout?.sendDanMu(itemViewDanMu)
    }

    protected fun showSpecialDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val mDiyDanMuBundle = Bundle()
        if (mVoiceLiveRoomDiyEvenMsgBean.content.withHeadUrl) {
            mDiyDanMuBundle.putString(
                "leftAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.left?.headUrl.toString()
            )
            // headUrl.toString() on a null head turns it into the text "null", so the avatar keys
            // are always present when withHeadUrl is set, never left absent.
            mDiyDanMuBundle.putString(
                "rightAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.right?.headUrl.toString()
            )
        }
        mDiyDanMuBundle.putString("coverUrl", mVoiceLiveRoomDiyEvenMsgBean.content.coverUrl)
        mDiyDanMuBundle.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDiyDanMuBundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDiyDanMuBundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val itemViewDanMu = DiyDanMuSpecialView(this, mDiyDanMuBundle)
        itemViewDanMu.mOnDanMuClickListener = object : DiyDanMuSpecialView.OnDanMuClickListener {
            override fun onDanMuClick(bundle: Bundle?) {
                if (!UserManager.isLogin()) {
                    showUnDialogFragment()
                    return
                }
                val roomId = bundle?.getLong("roomId")
                val liveType = bundle?.getInt("liveType")
                // Same rules as the text danmu click: logged-out users get the login dialog, and
                // only a different, non-zero room id leads on.
                if (roomId != null && roomId != 0L && roomId != getPresenter()?.getRoomId()) {
                    // Only leave for another room when the current user holds no seat here
                    if (getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) != -1) {
                        return
                    }
                    liveType?.let {
                        when (it) {
                            1 -> {
                                VideoLiveActivity.start(this@BaseVoiceLiveRoomActivity, roomId)
                            }
                            5 -> {
                                return
                            }
                            else -> {
                                startRoomActivity(it, this@BaseVoiceLiveRoomActivity, roomId, -1)
                            }
                        }
                    }

                    finish()
                }
            }

        }
        viewBinding?.giftInclude?.specialDanMuLayout?.sendDanMu(itemViewDanMu)
    }


    fun showUnDialogFragment() {
        val unLoginDialog = UnLoginDialogFragment()
        unLoginDialog.showNow(supportFragmentManager, "UnLoginDialogFragment")
    }


    protected fun showVoiceLiveRoomUpSeatManagerBottomDialog(dialogType: Int) {
        val mVoiceLiveRoomUpSeatManagerBottomDialog =
            VoiceLiveRoomUpSeatManagerBottomDialog(getPresenter(), dialogType)
        mVoiceLiveRoomUpSeatManagerBottomDialog.showNow(
            supportFragmentManager,
            "VoiceLiveRoomUpSeatManagerBottomDialog"
        )
        // The listener is set after showNow has already shown the dialog, so a click that comes
        // before this line has no handler.
        mVoiceLiveRoomUpSeatManagerBottomDialog.setItemClickListener(object :
            VoiceLiveRoomUpSeatManagerBottomDialog.VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener {
            override fun onItemClick(mVoiceLiveRoomBottomManagerListBean: VoiceLiveRoomBottomManagerListBean?) {
                voiceLiveRoomUpSeatManagerBottomDialogItemClick(mVoiceLiveRoomBottomManagerListBean)
            }
        })
    }

    protected open fun showVoiceLiveRoomUserInfoBottomDialog_Super(userId: String) {
        val mVoiceLiveRoomUserInfoBottomDialog =
            VoiceLiveRoomUserInfoBottomDialog(getPresenter(), userId)
        mVoiceLiveRoomUserInfoBottomDialog.showNow(
            supportFragmentManager,
            "VoiceLiveRoomUserInfoBottomDialog"
        )
        mVoiceLiveRoomUserInfoBottomDialog.setMOnButtonClickListener(object :
            BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                when (clickType) {
                    // clickType 1 carries the target user id as a String in data; the cast throws
                    // if a different type arrives.
                    1 -> {
                        showGiftDialogByUserId_Super(data as String)
                    }
                    else -> {}
                }
            }

        })
    }

    protected fun showWebActivityDialog(liveGameBoxDataBean: LiveGameBoxDataBean) {
        // recordId is appended with a leading "?", so a jumpUrl that already has a query string
        // gets a second "?", and a missing presenter or room info adds "null".
        val url = liveGameBoxDataBean.jumpUrl + "?recordId=" + getPresenter()?.roomInfo?.recordId
        val webDialog = CommonWebViewDialog(
            url,
            getPresenter()?.getRoomId(),
            0,
            getPresenter()?.getLiveType()
        )
        webDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }


    fun startGiftBagShowTimer(giftBagShowTime: Long) {
        // Dropping the reference does not cancel a timer already running, so an earlier countdown
        // can still fire onFinish.
        giftBagShowTimer = null

        giftBagShowTimer = CommonCountDownTimerUtils(object :
            CommonCountDownTimerUtils.OnCommonCountDownTimerListener {
            override fun onFinish() {
                // -1 passed to setIntervalTime before the gift bag reload, so the reload does not
                // start with an interval left over from the finished countdown.
                setIntervalTime(-1)
                getPresenter()?.loadTimeLimitGiftBag()
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }, giftBagShowTime, 1000)
        giftBagShowTimer!!.start()
    }

    protected fun startVoiceLiveRoomActivity_Super(roomId: Long) {
        // 2 is the room type passed for a voice room; the current activity finishes after starting
        // it, so the two rooms are never stacked.
        startRoomActivity(2, this, roomId, -1)

        finish()
    }

    protected fun startVoiceLiveRoomFinishActivity_Super(roomId: Long?) {
        // roomId must not be null here; the !! throws before the finish screen opens.
        VoiceLiveRoomFinishActivity.start(this, roomId!!, getPresenter()?.getLiveType())

        finish()
    }

}
