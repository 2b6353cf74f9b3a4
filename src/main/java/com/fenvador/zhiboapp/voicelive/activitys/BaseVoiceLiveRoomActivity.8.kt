package com.fenvador.zhiboapp.voicelive.activitys

import android.text.TextUtils
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.google.gson.Gson
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.EmojiListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.meltavex.ui.gift.bean.DoubleGiftBean
import org.greenrobot.eventbus.EventBus

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> :
    BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {
    var giftBagDialog: LiveRoomGiftBagDialog? = null


    var recordId: Long = 0L

    var approachList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()


    var selectedGiftUserInfoList: ArrayList<Long> = ArrayList()

    var selectedLevel: String = "0"

    var jumpUrl = ""
    private var firstJumpUrl = ""
    private var firstBannerUrl = ""

    var packType = 0

    var giftBagTimer: CommonCountDownTimerUtils? = null

    //请求礼包的间隔时间
    var intervalTime = -1L

    var isShow = false


    protected fun shareRoom_Super(
        shareType: Int?,
        shareLink: String?,
        roomName: String,
        coverImg: String
    ) {
        // shareType and shareLink must be non-null, or the !! throws before sharing starts.
        ThirdLoginActivity.share(
            this,
            shareType!!,
            shareLink!!,
            "语音房\"${roomName}\"正在进行精彩直播 !",
            "来星河语音 , 享视听盛宴",
            coverImg
        )
    }


    protected fun showApproachView_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Only a message with a special identify resource plays the extra gift effect before the
        // entrance banner.
        mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify?.resourceId?.let {
            getPresenter()?.getSecondGiftShowUtils()?.showGift(
                it,
                "",
                1
            )
        }
        val view = viewBinding?.approachView
        // A non-empty list means an animation is already running; the new entry only queues and is
        // played later by the end listener.
        if (approachList.size > 0) {
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
        } else {
            approachList.add(mVoiceLiveRoomDiyEvenMsgBean)
            view?.showApproachAnimal(mVoiceLiveRoomDiyEvenMsgBean)
            view?.setOnApproachViewAnimalEnd(object :
                VoiceLiveRoomApproachView.OnApproachViewAnimalEndListener {
                override fun onApproachAnimalEnd() {
                    // The finished animation is always at index 0, so it is removed before the
                    // next queued entry, now at index 0, is played.
                    approachList.removeAt(0)
                    if (approachList.size > 0) {
                        viewBinding?.approachView?.showApproachAnimal(approachList[0])
                    }
                }
            })
        }

    }

    protected open fun showEmojiDialog() {
        // The room id must be known, since a null room id throws before the dialog is created.
        EmojiListDialog(getPresenter()?.getRoomId()!!).showNow(
            getSupportFragmentManager(),
            "EmojiListDialog"
        )

    }



    protected open fun showGiftBagDialog(actionUrl: String) {
        giftBagDialog=LiveRoomGiftBagDialog(actionUrl, object :
            LiveRoomGiftBagDialog.LiveRoomGiftBagDialogCloseListener {
            override fun onGiftBagDialogShown() {
                // Only a packType above 1 keeps a resident gift bag entry in the top bar; lower
                // types show the dialog with no entry left behind.
                if (packType > 1) {
                    //将常驻的礼包显示出来
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.visibility =
                        View.VISIBLE
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagTimeText?.visibility =
                        View.VISIBLE
                    // Tapping the resident entry reopens the dialog with the current jumpUrl,
                    // which replaces giftBagDialog with a new instance.
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.setOnClickListener {
                        showGiftBagDialog(jumpUrl)
                    }
                }
            }

            override fun onGiftBagDialogClosed() {
                if (packType > 1) {
                    //将礼包设置隐藏
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagMiniImage?.visibility = View.GONE
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topGiftBagTimeText?.visibility = View.GONE
                    // Closing the dialog hides the resident gift bag entry, stops the countdown
                    // and clears the saved countdown time so it does not resume.
                    if (giftBagDialog?.isVisible == true) {
                        giftBagDialog?.dismissDialog()
                    }
                    giftBagTimer?.cancel()
                    SPUtil.putlong("limit_gift_bag_count_down_time", 0)
                    // A negative intervalTime (the initial -1) means no interval is known, so no
                    // new show timer is started.
                    if (intervalTime >= 0) {
                        startGiftBagShowTimer(intervalTime)
                    }
                }
            }
        })
        // The record id must be set on the new dialog before showNow, while giftBagDialog still
        // refers to this instance.
        this.giftBagDialog!!.setRecordId(recordId)
        this.giftBagDialog!!.showNow(getSupportFragmentManager(), "LiveRoomGiftBagDialog")
    }

    protected fun showGiftDialogByUserId_Super(userId: String?) {
        // Room id, presenter, user id, live type and parent room id must be non-null here, or the
        // !! throws.
        val dialog = VoiceLiveRoomGiftDialog(
            getPresenter()?.getRoomInfo()?.roomId!!,
            getPresenter()!!,
            null,
            userId!!,
            selectedGiftUserInfoList,
            getPresenter()?.getLiveType()!!,
            getPresenter()?.getRoomInfo()?.parentRoomId!!
        )
        dialog.setGiftItemClickListener(object :
            VoiceLiveRoomGiftDialog.OnGiftItemClickListener {
            override fun onItemClick(type: Int, userId: String) {
                if (type == 1) {
                    showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
                }
            }
        })
        dialog.showNow(getSupportFragmentManager(), "VoiceLiveRoomGiftDialog")

        if (!TextUtils.isEmpty(firstJumpUrl) && !TextUtils.isEmpty(firstBannerUrl)) {

        }
        dialog.setCommonListener(object :
            VoiceLiveRoomGiftDialog.OnVoiceLiveRoomGiftDialogShowCommonListener {
            override fun onJumpUrlClick(jumpUrl: String) {
                showCommonWebViewDialog(jumpUrl)
            }

            override fun onGameJumpRequested(jumpUrl: String, roomId: Long) {
                val dialog = CommonWebViewDialog(
                    jumpUrl + "?recordId=" + getPresenter()?.getRoomInfo()?.recordId,
                    roomId,
                    0,
                    2
                )
                dialog.showNow(
                    getSupportFragmentManager(),
                    "CommonWebViewDialog"
                )
                // Dismissing the game page posts the string "CommonWebViewDialog" on the default
                // EventBus for its subscribers.
                dialog.mOnDismissListener = {
                    EventBus.getDefault().post("CommonWebViewDialog")
                }
            }
        })
    }

    protected fun showGiftDoubleView_Super(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo?.apply {
            // Gift id, image, name, count, receiver and sender user id are required; nickname and
            // avatar turn into "null" when missing.
            val bean = DoubleGiftBean(
                giftId!!,
                smallImg!!,
                "赠送了  ${giftName!!}",
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId!!,
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.nickname.toString(),
                mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.headUrl.toString(),
                giftCount!!,
                receiveUserId!!
            )
            L.d("发送的礼物json", Gson().toJson(bean))
            viewBinding?.giftInclude?.doubleGiftLayout?.sendGift(bean)
        }

        mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo?.apply {
            // A null haveDynamic throws; only gifts flagged as dynamic play the full-screen
            // effect.
            if (haveDynamic!!) {
                getPresenter()?.getGiftShowUtils()?.showGift(
                    giftResourceId!!,
                    mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId.toString(),
                    giftCount!!
                )
            }
        }
    }
}
