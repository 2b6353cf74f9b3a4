package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.meltavex.util.dpToPx
import com.meltavex.util.getScreenPixels
import com.meltavex.util.hideKeyboard

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    private var packType = 0
    private var stateFlag = false
    private var stateCode = 0
    private var countDownTimer: CommonCountDownTimerUtils? = null
    private var secondCountDownTimer: CommonCountDownTimerUtils? = null

    private var autoScroll = true
    private var cameraEnabled = true

    private var diyEvenMsgList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    private var jumpUrl = ""
    private var bannerUrl = ""
    private var firstJumpUrl = ""

    private fun initKeyboardAndBottomLayout() {
        /**
         * 键盘监听，键盘弹出、隐藏监听，层级布局调整
         */
        keyBoardAddViewUtils = KeyBoardAddViewUtils()
        //设置关注的view在键盘弹出时使其在键盘上方
        val liveRole = presenter?.getLiveRole()
        // Only role 3 gets the extra 45 offset. Every other role, including a null role, gets 0.
        val isVideoMode = liveRole == 3
        val keyboardH = if (isVideoMode) 45 else 0
        if (keyBoardAddViewUtils != null) {
            // Each binding is force-unwrapped, so this must run only after viewBinding and the
            // bottom layout bindings exist, or it throws.
            keyBoardAddViewUtils!!.addKeyboardListener(
                this, viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rootLayout!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.commentListLayout!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout!!,
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView!!,
                50,
                keyboardH
            )
        }
        keyBoardAddViewUtils?.setListener(object : KeyBoardAddViewUtils.ShowHideKeyboardListener {
            override fun onKeyboardShow() {
                //输入框区域背景
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.visibility =
                    View.VISIBLE
                //输入区域布局显示
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility =
                    View.VISIBLE
                // Focus moves to the message field so typed text goes there as soon as the
                // keyboard opens.
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg?.requestFocus()

                //顶部布局隐藏
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topInfoLayout?.visibility =
                    View.GONE
                // Quick data is shown only while the keyboard is up, and is hidden again in
                // onKeyboardHide.
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.showQuickData()
            }

            override fun onKeyboardHide() {
                //输入框区域背景
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.visibility =
                    View.GONE
                //输入区域布局隐藏
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility =
                    View.GONE


                //顶部布局显示
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topInfoLayout?.visibility =
                    View.VISIBLE
                viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.hideQuickData()
            }
        })


        //输入框隐藏显示关闭隐藏输入框,输入功能区域
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomView?.setOnClickListener(
            this
        )
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.setOnVoiceLiveRoomBottomInputClickListeners(
            this
        )
        //用户信息卡片弹窗回调,用户信息弹窗
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.setOnGoUserInfo(
            object : VoiceLiveRoomBottomInformationLayout.OnGoUserInfoListener {
                override fun onUserInfoClicked(userId: Long) {
                    // The keyboard is hidden only while the input area is showing, so a tap when
                    // no one is typing just opens the user callback.
                    if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility == View.VISIBLE) {
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility = View.GONE
                        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg,this@VideoLiveActivity)
                    }
                    onUserLeft(userId.toString())
                }

                override fun onItemClicked() {
                    // The same guard as above: close the input only when it is open.
                    if (viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility == View.VISIBLE) {
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.visibility = View.GONE
                        hideKeyboard(viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.etVoiceLiveRoomInputMsg,this@VideoLiveActivity)
                    }
                }

                override fun onQuickCommentClicked(tagInfo: String) {
                    // Quick comments are throttled. A repeated tap shows the toast and the text is
                    // not sent.
                    if (TokenMoneyUtil.isRepeatedClick()) {
                        T.show("您的发言频率过快，请稍后在试~")
                        return
                    }
                    onVoiceLiveRoomBottomSendTextClick(tagInfo)
                }
            })

        val screenH = getScreenPixels(this, false)
        // The cast throws if the comment list is missing or its params are not ConstraintLayout
        // params, so this view must sit in a ConstraintLayout.
        val layoutParams = viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.commentListLayout?.layoutParams as ConstraintLayout.LayoutParams
        //评论列表区域是空白区域，跟随PK状况，视频直播与图片直播有差别
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself on its first call, so the comment list height is set
                // once, after the first layout pass, when pkLeftView has a measured height. Before
                // layout that height would still be 0.
                override fun onGlobalLayout() {
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    val pkHeight: Int =
                        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.pkLeftView?.measuredHeight!!
                    // Role 3 reserves 45dp more than other roles, the same 45 given as the
                    // keyboard offset above. For example, if dpToPx doubles its input, with
                    // screenH 2000 and pkHeight 400, role 3 gives 2000 - 200 - 400 - 164 - 150 =
                    // 1086, and other roles give 2000 - 200 - 400 - 164 - 60 = 1176.
                    if (presenter?.getLiveRole() == 3) {
                        layoutParams.height =
                            screenH - dpToPx(100) - pkHeight - dpToPx(82) - dpToPx(45+30)
                    } else {
                        layoutParams.height =
                            screenH - dpToPx(100) - pkHeight - dpToPx(82) - dpToPx(30)
                    }
                    // The params object is changed in place, so assigning it back is what makes
                    // the view lay out again with the new height.
                    viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.commentListLayout?.layoutParams =
                        layoutParams
                }
            })
    }
}
