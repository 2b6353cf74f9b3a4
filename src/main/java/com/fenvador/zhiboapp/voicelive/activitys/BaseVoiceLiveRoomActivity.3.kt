package com.fenvador.zhiboapp.voicelive.activitys

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.getScreenWidth
import com.meltavex.util.hideSoftKeyboard

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> :
    BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {

    open fun initPreview() {
        // Entry effects queued before this call are dropped, so each preview setup starts with an
        // empty list.
        approachList.clear()
        // -- 礼物与弹幕定位 --
        val layoutParams = viewBinding?.giftInclude?.giftTopView?.layoutParams
        // The gift top spacer takes the status bar height, so gift views start below the status
        // bar.
        layoutParams?.height = StatusBarUtil.getStatusBarHeight(this)
        viewBinding?.giftInclude?.danMuLayoutLeft?.initScreenWidth(getScreenWidth(this, true))
        viewBinding?.giftInclude?.danMuLayoutRight?.initScreenWidth(getScreenWidth(this, true))
        // Both gift players get this activity as their context and callback, and each skips its
        // setup when presenter is null.
        presenter?.giftShowUtils?.initPlayGiftView(
            viewBinding?.giftInclude?.playGiftView,
            this,
            this
        )
        presenter?.secondGiftShowUtils?.initPlayGiftView(
            viewBinding?.giftInclude?.secondPlayGiftView,
            this,
            this
        )
        val utils = KeyBoardAddViewUtils()
        keyBoardAddViewUtils = utils
        // The !! on each view throws if the binding or any of these views is null, so initPreview
        // must run only after viewBinding is set.
        utils.initViews(
            this,
            viewBinding?.contentLayout!!,
            viewBinding?.commentListInclude?.commentListLayout!!,     // 消息列表父容器
            viewBinding?.bottomInputLayout!!,                        // 输入框在底栏 bottom

            viewBinding?.chatListTopSpace!!,
            50,
            0
        )
        // The listener is registered after initViews, on the same instance stored in
        // keyBoardAddViewUtils, so its callbacks act on the views passed above.
        keyBoardAddViewUtils?.setShowHideKeyboardListener(object : KeyBoardAddViewUtils.ShowHideKeyboardListener {
            override fun onKeyboardShown() {
                viewBinding?.inputBottomSpace?.isVisible = true
                viewBinding?.bottomInputLayout?.isVisible = true
                viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg?.requestFocus()
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomInfoLayout?.isInvisible = true
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.audienceList?.isInvisible = true
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomNoticeText?.isInvisible = true
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomUserListCountText?.isInvisible = true
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomStartTimeText?.isInvisible = true
            }

            override fun onKeyboardHidden() {
                viewBinding?.inputBottomSpace?.isVisible = false
                // The input bar goes invisible rather than gone, so it keeps its space in the
                // layout, unlike inputBottomSpace, which is removed.
                viewBinding?.bottomInputLayout?.isInvisible = true
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomInfoLayout?.isVisible = true
                if (presenter?.getLiveType() != 5) {
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.audienceList?.isVisible = true
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomNoticeText?.isVisible = true
                    // 开播时长仍为初始值时保持隐藏
                    if (viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomStartTimeText?.text != "已开播 00:00:00") {
                        // The start-time text stays hidden while it still reads the initial zero
                        // duration, so it shows only once a real elapsed time has been written
                        // into it.
                        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomStartTimeText?.isVisible = true
                    }
                }

                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomUserListCountText?.isVisible = true
            }

        })

        viewBinding?.bottomInputLayout?.setOnVoiceLiveRoomBottomInputClickListeners(this)
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.mEnterSpaceDuration = 500L
        viewBinding?.commentListInclude?.bottomInformationLayout?.setOnGoUserInfo(object : VoiceLiveRoomBottomInformationLayout.OnGoUserInfoListener {
            override fun onUserInfoClicked(userId: Long) {
                // The keyboard is hidden only when the input bar is visible, so a tap with the
                // input closed does nothing extra before the dialog opens.
                if (viewBinding?.bottomInputLayout?.isVisible == true) {
                    viewBinding?.bottomInputLayout?.isVisible = false
                    hideSoftKeyboard(viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, this@BaseVoiceLiveRoomActivity)
                }
                showVoiceLiveRoomUserInfoBottomDialog_Super(userId.toString())
            }

            override fun onItemClicked() {
                if (viewBinding?.bottomInputLayout?.isVisible == true) {
                    viewBinding?.bottomInputLayout?.isVisible = false
                    hideSoftKeyboard(viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, this@BaseVoiceLiveRoomActivity)
                }
            }

            override fun onQuickCommentClicked(tagInfo: String) {

            }
        })
    }

    /**
     * 进场特效
     */
    private var approachList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
}
