package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.glide.GlideBlurTransform
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomUserInfoBottomDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.getScreenPixels

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null//键盘util

    private var pkDialog: VideoLiveRoomPkDialog? = null

    private var lastStatus = 0
    private var isKeyboardShowing = false
    private var isMuted = false
    private var flagM = false
    private var packType = 0

    private var countDownTimer: CommonCountDownTimerUtils? = null

    private var autoScroll = true
    private var cameraEnabled = true

    private var messageList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    private var jumpUrl = ""
    private var firstBannerUrl = ""

    /*重新拉流*/
    override fun onUserEntered(userId: String?) {
        if (presenter?.videoLiveInfo?.playUrl.isNullOrEmpty()) {
            showRootLayoutStatus(3)
            showEmptyLayout(
                2131231350,
                "暂未生成播放地址呦…",
                "返回首页"
            )
        } else {
            presenter?.trtcRoom?.startPlayInView(
                3,
                presenter?.videoLiveInfo?.playUrl,
                viewBinding?.playerLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView!!,
                object : TRTCLiveRoomCallback.ActionCallback {
                    override fun onResult(code: Int, msg: String?) {
                        // 按播放器事件码处理
                        when (code) {

                            // Hides the loading overlay that was shown right after playback
                            // started.
                            0, 2008 -> {
                                setFloatingVisible(false)
                                if (isVisible) {
                                    // Seeks to the stored position for this room plus 3000, e.g. a
                                    // stored 12000 seeks to 15000. The key is roomId as text, so a
                                    // null roomId reads the key "null"; with nothing stored it
                                    // seeks to 3000.
                                    presenter?.trtcRoom?.seekPlay(
                                        SPUtil.getInt(
                                            presenter?.roomId.toString(),
                                            0
                                        ) + 3000, presenter?.videoLiveInfo?.playUrl
                                    )
                                    // Clearing the flag keeps later 0 or 2008 results from seeking
                                    // again until it is set elsewhere.
                                    isVisible = false
                                }
                            }
                            -2301 -> {
                                showRootLayoutStatus(3)
                            }
                            2005 -> {
                                if (!msg.isNullOrEmpty()) {
                                    invokeShowMessage(msg)
                                }
                            }
                            2006 -> {
                                presenter?.trtcRoom?.seekPlay(
                                    0,
                                    presenter?.videoLiveInfo?.playUrl
                                )
                            }
                            // Brings the loading overlay back while playback is interrupted.
                            2007 -> {
                                setFloatingVisible(true)
                            }
                        }
                    }
                })

            // The overlay is shown at once and stays until the callback reports 0 or 2008; it can
            // run before or after this line.
            setFloatingVisible(true)
            showRootLayoutStatus(1)
        }
    }

    /**
     * Showing loads the room cover, blurred, into the loading icon; hiding only changes
     * visibility.
     */
    override fun setFloatingVisible(isShow: Boolean) {
        if (isShow) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.loadingLayout?.visibility =
                View.VISIBLE
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon?.visibility =
                View.VISIBLE
            Glide.with(this).load(presenter?.videoLiveInfo?.coverImgUrl).apply(
                RequestOptions().K0(
                    GlideBlurTransform(
                        25,
                        true,
                        RenRenApplication.getContext().applicationContext
                    )
                )
            ).into(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon!!)
        } else {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.loadingLayout?.visibility =
                View.GONE
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topLoadingIcon?.visibility =
                View.GONE
        }

    }

    override fun getCurrentLineType(): Int {
        return lastStatus
    }

    override fun showRedPacketMsg(bean: VoiceLiveRoomDiyEvenMsgBean) {
        var content: String? = bean.content.content
        var url: String? = bean.content.imageUrl
        // The notice needs both text and image; empty strings still pass.
        if (content != null && url != null) {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.noticeView?.showNotice(
                content,
                url
            )
        }
    }

    override fun onUserLeft(id: String?) {
        if (id != null) {
            var role = -1
            // Role stays -1 for any other liveRole, including a null presenter.
            if (presenter?.liveRole == 1) {
                role = 0
            }
            val mBottomDialogFragment: BaseDialogFragment =
                VideoLiveRoomUserInfoBottomDialog(presenter, id, role)
            // showNow adds the dialog at once, so the listener is set after it is already showing.
            mBottomDialogFragment.showNow(supportFragmentManager, "VideoLiveRoomUserInfoBottomDialog")
            mBottomDialogFragment.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, type: Int) {
                    if (type == 1) {
                        // A type 1 click must carry a String user id, or the cast throws.
                        showGiftDialogByUserId(data as String)
                    }
                }

            })
        }
    }

    override fun onLiveEnded() {
        // Keeps the screen on and turns it on while this screen is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.statusBarView?.layoutParams?.height =
            StatusBarUtil.getStatusBarHeight(this)
        // Both danmaku rows get the same screen width.
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.secondDanMuLayout?.initScreenWidth(
            getScreenPixels(
                this,
                true
            )
        )
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.firstDanMuLayout?.initScreenWidth(
            getScreenPixels(
                this,
                true
            )
        )
        // The two gift players each get their own view in the gift layer.
        presenter?.giftUtils?.attach(
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.playGiftView,
            this,
            this
        )
        presenter?.secondGiftUtils?.attach(
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.giftBinding?.secondPlayGiftView,
            this,
            this
        )

        initKeyboardAndListeners()

        updateTopLayerLayout()

        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.likeView?.mEnterSpaceDuration =
            500L
    }

}
