package com.fenvador.zhiboapp.videolive.activitys

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.google.gson.Gson
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.meltavex.ui.gift.bean.DoubleGiftBean
import org.greenrobot.eventbus.EventBus

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView,
    View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    //pk弹窗
    private var pkDialog: VideoLiveRoomPkDialog? = null

    //上个状态
    private var lastStatus: Int = 0

    private var firstEntered: Boolean = false

    private var packType: Int = 0

    private var recordId = 0L
    private var autoScroll = true
    private var cameraEnabled = true

    private val messageList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = arrayListOf()

    private var bannerUrl: String = ""
    private var firstJumpUrl: String = ""
    private var firstBannerUrl: String = ""

    //有人走到列表
    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Special entrants enqueue their effect before the queue check, so it plays even while
        // another entry is animating. It plays only when linking is enabled.
        mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify?.resourceId?.let {
            //特殊用户进房
            if (presenter?.isLinkEnabled == true) {
                presenter?.secondGiftUtils?.enqueueGift(it, "", 1)
            }
        }
        // A non-empty messageList is taken to mean an entry animation is already running. The new
        // entry is only appended here and is not shown now.
        if (messageList.size > 0) {
            //执行中 直接添加即可
            messageList.add(mVoiceLiveRoomDiyEvenMsgBean)
        } else {
            //没有动画执行中
            messageList.add(mVoiceLiveRoomDiyEvenMsgBean)
            // The animation starts only when the list was empty before this entry was added.
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.approachView?.showApproachAnimal(
                mVoiceLiveRoomDiyEvenMsgBean
            )
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.approachView?.setOnApproachViewAnimalEnd(
                object : VoiceLiveRoomApproachView.OnApproachViewAnimalEndListener {
                    // When an entry's animation ends, the head of approachList is dropped and the
                    // next one is played, so the head is always the entry on screen. removeAt(0)
                    // throws if approachList is empty at that point.
                    override fun onApproachAnimalEnd() {
                        //动画执行结束
                        approachList.removeAt(0)
                        if (approachList.size > 0) {
                            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.approachView?.showApproachAnimal(
                                approachList[0]
                            )
                        }
                    }
                })
        }
    }

    /**
     * Both roomId and userId are forced non-null, so a null userId from a tapped danmu throws
     * here. A gift item click of type 1 is routed to onUserLeft.
     */
    fun showGiftDialogByUserId(userId: String?) {
        val dialog =
            VoiceLiveRoomGiftDialog(
                presenter?.roomId!!,
                null,
                null,
                userId!!,
                arrayListOf(),
                1,
                0L
            )
        dialog.setGiftItemClickListener(object : VoiceLiveRoomGiftDialog.OnGiftItemClickListener {
            override fun onItemClick(type: Int, userId: String) {
                if (type == 1) {
                    onUserLeft(userId)
                }
            }
        })
        dialog.showNow(supportFragmentManager, "VoiceLiveRoomGiftDialog")
        if (!TextUtils.isEmpty(firstJumpUrl) && !TextUtils.isEmpty(firstBannerUrl)) {
        }
        dialog.setCommonListener(object :
            VoiceLiveRoomGiftDialog.OnVoiceLiveRoomGiftDialogShowCommonListener {
            override fun onJumpUrlClick(url: String) {
                invokeShowCommonWebView(this@VideoLiveActivity, url)
            }

            override fun onGameJumpRequested(jumpUrl: String, roomId: Long) {
                // The room id is appended as a query, e.g. jumpUrl "/game" with roomId 42 gives
                // "/game?recordId=42".
                val commonWebViewDialog = CommonWebViewDialog(
                    "$jumpUrl?recordId=${presenter?.roomId}",
                    roomId,
                    0L,
                    2,
                )
                commonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
                // On dismiss, the plain string "CommonWebViewDialog" is posted on EventBus so that
                // subscribers refresh the balance.
                commonWebViewDialog.setMOnDismissListener { onWebDialogDismissed(it) }
            }

            private fun onWebDialogDismissed(dialog: DialogInterface) {
                //刷新余额
                EventBus.getDefault().post("CommonWebViewDialog")
            }

        })
    }


    //礼物连送
    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val giftInfo = mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo
        val userInfo = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        //连送礼物
        if (giftInfo != null) {
            // Every gift and user field is forced non-null, so a message missing any of them
            // throws before the combo banner is shown.
            val bean = DoubleGiftBean(
                giftInfo.giftId!!, giftInfo.smallImg!!,
                "赠送了  ${giftInfo.giftName}", userInfo?.userId!!, userInfo.nickname.toString(),
                userInfo.headUrl.toString(), giftInfo.giftCount!!, giftInfo.receiveUserId!!
            )
            L.d("发送的礼物json", Gson().toJson(bean))
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.doubleGiftLayout?.sendGift(
                bean
            )
        }

        // 是否有动效
        if (giftInfo != null) {
            // haveDynamic is forced non-null. The dynamic effect is queued only when auto-play is
            // on, while the combo banner above is shown either way.
            if (giftInfo.haveDynamic!!) {
                //是否开启自动播放
                if (presenter?.isAutoPlay == true) {
                    //开启了自动播放
                    presenter?.giftUtils?.enqueueGift(
                        giftInfo.giftResourceId!!,
                        userInfo?.userId.toString(), giftInfo.giftCount!!
                    )
                }
            }
        }
    }

    override fun showLiveGameBoxDialog() {
        val dialog = LiveGameBoxBottomDialog(1)
        dialog.showNow(supportFragmentManager, "LiveGameBoxBottomDialog")
        dialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                // A clickType of -1 carries a URL String and any other type carries a
                // LiveGameBoxDataBean. Data of the wrong type is ignored.
                if (clickType == -1) {
                    if (data != null && data is String) {
                        //url跳转
                        showWebActivityDialog(data)
                    }
                } else {
                    if (data != null && data is LiveGameBoxDataBean) {
                        showWebActivityDialog(data.jumpUrl)
                    }
                }
            }

        })
    }

    override fun showRootLayoutStatus(status: Int) {
        // The status is recorded before it is shown, including the failure case.
        lastStatus = status
        // Status 3 replaces the normal layout with a titled action bar and the load-failure empty
        // view. Every other status goes to the base layout handling.
        if (status == 3) {
            showActionBar()
            super.initListener()
            setActionBarTitleText("视频直播")
            showEmptyLayout(
                R.drawable.icon_sorry,
                "加载失败了呦",
                false
            )
        } else {
            showLayoutStatus(status)
        }
    }

    private inner class SpecialDanMuClickListener :
        DiyDanMuSpecialView.OnDanMuClickListener {
        override fun onDanMuClick(view: DiyDanMuSpecialView, clickType: Int) {
            showGiftDialogByUserId(view.userId)
        }
    }

    //特殊弹幕
    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val bundle = Bundle()

        // Avatar keys are set only when withHeadUrl is true. A missing headUrl is stored as the
        // text "null" because of toString(), not left absent.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.withHeadUrl) {
            //显示头像
            bundle.putString(
                "leftAvatar", mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.left?.headUrl
                    .toString()
            )
            bundle.putString(
                "rightAvatar",
                mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.right?.headUrl.toString()
            )
        }
        bundle.putString(
            "coverUrl", mVoiceLiveRoomDiyEvenMsgBean.content.coverUrl
        )
        bundle.putParcelableArrayList(
            "text",
            mVoiceLiveRoomDiyEvenMsgBean.content.body
        )
        bundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        bundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)

        val specialDanMuView = DiyDanMuSpecialView(this, bundle)
        // Tapping the danmu opens the gift dialog for that danmu's userId.
        specialDanMuView.setMOnDanMuClickListener(SpecialDanMuClickListener())

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.specialDanMuLayout?.sendDanMu(
            specialDanMuView
        )
    }

    private inner class TextDanMuClickListener : DiyDanMuTextView.OnDanMuClickListener {
        override fun onDanMuClick(view: DiyDanMuTextView, clickType: Int) {
            showGiftDialogByUserId(view.userId)
        }
    }

    //普通弹幕
    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val bundle = Bundle()
        // Plain danmu carry only the text, room id and live type, with no avatar or cover keys.
        bundle.putParcelableArrayList(
            "text",
            mVoiceLiveRoomDiyEvenMsgBean.content.body
        )
        bundle.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        bundle.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)

        val textDanMuView = DiyDanMuTextView(this, bundle)
        textDanMuView.setMOnDanMuClickListener(TextDanMuClickListener())

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.textDanMuLayout?.sendDanMu(
            textDanMuView
        )
    }

    //未登录
    override fun showUnDialogFragment() {
        val unLoginDialogFragment = UnLoginDialogFragment()
        unLoginDialogFragment.showNow(
            supportFragmentManager,
            "UnLoginDialogFragment"
        )
    }

    //webview跳转
    override fun showWebActivityDialog(jumpUrl: String) {
        // Room and player ids come from the presenter's live info and are passed as null when that
        // info is absent.
        val commonWebViewDialog = CommonWebViewDialog(
            jumpUrl,
            presenter?.videoLiveInfo?.liveRoomId,
            presenter?.videoLiveInfo?.playerId, 1
        )
        commonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }


}
