/*
 * Shows a bottom sheet with one user's profile inside a video live room and lets the current user
 * act on that person. initData asks the presenter to load the user. The presenter answers through
 * showUserInfo, which binds the data and shows the content, and showOperationMenu then sizes the
 * sheet and fills the bottom action grid. Actions from the grid, the "more" popup and the confirm
 * dialogs go to presenter calls (relation, manager, shield, mute, kick), and their results come
 * back through the view callbacks, which show a toast. The shared livePresenter supplies room ids
 * and holds room state that the callbacks update, such as shieldedUids and the host's relation.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUserInfoBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.dialog.MountDetailDialog
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomUserInfoPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomUserInfoView
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoBottomActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.LiveMountInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.meltavex.util.dp

/**
 * userId is a numeric string, because several actions parse it with toLong. userType is only
 * forwarded to the mount detail dialog.
 */
class VideoLiveRoomUserInfoBottomDialog(private val livePresenter: VideoLivePresenter?, var userId: String, val userType: Int) : BaseDialogFragment<DialogVoiceLiveRoomUserInfoBinding,VideoLiveRoomUserInfoPresenter>(), VideoLiveRoomUserInfoView, View.OnClickListener, BaseViewBindingPopupWindow.OnButtonClickListener {

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_user_info
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUserInfoBinding {
        return DialogVoiceLiveRoomUserInfoBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The result arrives later in showUserInfo, or in showRootLayoutStatus for other layout
        // states.
        presenter?.loadUserInfo(1, userId, livePresenter?.roomId)
    }

    override fun createPresenter() : VideoLiveRoomUserInfoPresenter {
        return VideoLiveRoomUserInfoPresenter(context, this)
    }

    override fun initListener() {
        super.initListener()
        // All four clickable views go to onClick, which dispatches by view id.
        viewBinding?.more?.setOnClickListener(this)
        viewBinding?.avatar?.setOnClickListener(this)
        viewBinding?.userIdCopy?.setOnClickListener(this)
        viewBinding?.horse?.setOnClickListener(this)
    }

    /**
     * Cached from the last loaded bean so the mount icon click can build a MountDetailBean. While
     * it is null, that click shows nothing.
     */
    var liveCarInfo: LiveMountInfo? = null

    override fun showUserInfo(bean: VoiceLiveRoomUserInfoDataBean) {
        // The background is cleared only once data has arrived. It must be set before
        // showLayoutStatus(1) switches the layout state.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        liveCarInfo = bean.liveCarInfo
        presenter?.bindUserInfo(viewBinding, bean)
        showLayoutStatus(1)
    }

    override fun onManagerChanged(type: Int) {
        // A type of 1 means the user was added as room control; any other value reports removal.
        // The sheet closes either way.
        if(type == 1){
            T.show("已添加场控")
        }else{
            T.show("已移除场控")
        }
        dismiss()
    }
    override fun onKickSuccess() {
        val name = presenter?.getUserInfo()?.nickname
        T.show("已将${name}踢出房间")
        dismiss()
    }

    override fun onShieldChanged(shield: Boolean) {
        val tip = if(shield){
            // Shield state is mirrored into the shared livePresenter.shieldedUids set, so the rest
            // of the room can see it. Shielding adds the id and unshielding removes it.
            livePresenter?.shieldedUids?.add(userId.toLong())
            "已屏蔽TA本场直播评论"

        }else{
            livePresenter?.shieldedUids?.remove(userId.toLong())
            "已解除屏蔽"
        }
        T.show(tip)
        dismiss()
    }

    /**
     * muteType -1 means the mute was lifted. Values 0 to 3 are the row positions picked in
     * getMuteVoiceLiveTimeDialog, which map to 10, 20, 60 and 120 minutes. Any other value shows
     * no toast but still closes the sheet.
     */
    override fun onMuteChanged(muteType: Int) {
        var name = presenter?.getUserInfo()?.nickname
        when(muteType){
            -1 -> T.show("已将${name} 解除禁言")
            0 -> T.show("已将${name} 禁言 10 分钟")
            1 -> T.show("已将${name} 禁言 20 分钟")
            2 -> T.show("已将${name} 禁言 60 分钟")
            3 -> T.show("已将${name} 禁言 120 分钟")
        }
        dismiss()
    }

    override fun onRelationChanged(relation: Int) {
        // The stored relation is adjusted locally instead of reloaded. A value of 2, which bottom
        // action 1 sends, adds one (0 becomes 1). Any other value subtracts one. Unlike the other
        // callbacks, the sheet stays open and the menu is rebuilt for the new relation.
        if (relation == 2) {
            presenter?.getUserInfo()?.relation=presenter?.getUserInfo()?.relation!!+1
        }else{
            presenter?.getUserInfo()?.relation=presenter?.getUserInfo()?.relation!!-1
        }
        showOperationMenu()
        // When the target is the room's player, the new relation is copied into videoLiveInfo and
        // the base view is notified with type 2.
        if (livePresenter?.videoLiveInfo?.playerId?.toString() == userId) {
            livePresenter?.videoLiveInfo?.userRelation = presenter?.getUserInfo()?.relation!!
            livePresenter?.baseView?.onMuteTypeChanged(type = 2)
        }
    }

    override fun showOperationMenu() {
        val isSelf = presenter?.getUserInfo()?.userId == UserManager.userInfo.uid
        // isVisible is true when the achievement list is GONE, so !isVisible means achievements
        // are shown.
        val isVisible = viewBinding?.achievementList?.visibility == View.GONE
        // The heights keep infoLayout 30dp shorter than the sheet. For your own profile the sheet
        // is 310 with achievements and 268 without. For other users it is 356 and 314, 46dp more,
        // to fit the more button and the action grid.
        if (isSelf) {
            viewBinding?.more?.visibility = View.GONE
            viewBinding?.bottomActionList?.visibility = View.GONE
            viewBinding?.userIdCopy?.visibility = View.VISIBLE
            if (!isVisible) {
                // 显示了成就且是自己
                setHeight(dp(310))
                viewBinding?.infoLayout?.layoutParams?.height = dp(280)
            } else {
                // 隐藏了成就且是自己
                setHeight(dp(268))
                viewBinding?.infoLayout?.layoutParams?.height = dp(238)
            }
        } else {
            viewBinding?.more?.visibility = View.VISIBLE
            viewBinding?.bottomActionList?.visibility = View.VISIBLE
            viewBinding?.userIdCopy?.visibility = View.VISIBLE
            // 显示了成就
            if (!isVisible) {
                setHeight(dp(356))
                viewBinding?.infoLayout?.layoutParams?.height = dp(326)
            } else {
                setHeight(dp(314))
                viewBinding?.infoLayout?.layoutParams?.height = dp(284)
            }

        }

        // The grid gets one column per action, so every action sits in a single row. A new adapter
        // is built on each call, and a null list leaves the previous grid in place.
        val bottomActionList = presenter?.buildBottomActions(livePresenter)
        if (bottomActionList != null) {
            viewBinding?.bottomActionList?.layoutManager = GridLayoutManager(context, bottomActionList.size)
            viewBinding?.bottomActionList?.apply {
                val adapter = VoiceLiveRoomUserInfoBottomActionListAdapter(requireContext())
                adapter.setData(bottomActionList)
                // Only the item is used. It is cast to the bottom action bean before dispatch.
                adapter.setOnItemClickListener { item, type, position ->
                    handleBottomAction(item as VoiceLiveRoomUserInfoDialogBottomActionListBean)
                }
                this.adapter = adapter
            }
        }
    }

    /**
     * Actions 1 and 2 call changeRelation with 2 and 1. Actions 3 and 4 call updateManager with 2
     * (remove manager) and 1 (add manager). Action 5 opens the guard page. Action 6 hands userId
     * to this dialog's own button listener with clickType 1 and then closes. A null or unknown
     * action does nothing.
     */
    private fun handleBottomAction(action: VoiceLiveRoomUserInfoDialogBottomActionListBean?) {
        when (action?.actionType) {
            1 -> {
                presenter?.changeRelation(livePresenter?.roomId, userId.toLong(),2);
            }

            2 -> {
                presenter?.changeRelation(livePresenter?.roomId, userId.toLong(),1);
            }

            3 -> {
                // 设为非管理
                presenter?.updateManager(
                    livePresenter?.videoLiveInfo?.liveRoomId,
                    livePresenter?.videoLiveInfo?.playerId,
                    2,
                    userId
                )
            }

            4 -> {
                // 设为管理
                presenter?.updateManager(
                    livePresenter?.videoLiveInfo?.liveRoomId,
                    livePresenter?.videoLiveInfo?.playerId,
                    1,
                    userId
                )
            }

            5 -> {
                //守护
                UrlConcatUtil.openGuardUrl(context, userId.toLong(), livePresenter?.roomId!!, 8)
            }

            6 -> {
                mOnButtonClickListener?.onButtonClick(userId,1)
                dismiss()
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Both ratios are 0 and isUserHeightRatio is false, and getHeightValue supplies a fixed
     * starting height.
     */
    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        // The starting height matches showOperationMenu's with-achievements case: 310dp when
        // viewing yourself, 356dp otherwise. showOperationMenu can shrink it after loading.
        return if (userId == UserManager.userInfo.uid.toString()) {
            dp(310)
        } else {
            dp(356)
        }

    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        // A dim amount of 0 leaves the room behind the sheet undarkened.
        return 0f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_voice_live_room_user_info_more -> {
                val userInfo = presenter?.getUserInfo()
                // The popup is shown only after user info has loaded, because it is built from
                // that data.
                if (userInfo != null) {
                    val popup = VideoLiveRoomUserInfoMorePopupWindow(
                        context,
                        livePresenter,
                        userInfo
                    )
                    popup.showAsDropDown(viewBinding?.more, dp(5), dp(-20))
                    // The popup's button clicks come back to onButtonClick here.
                    popup.mOnButtonClickListener = this
                }
            }

            R.id.iv_dialog_voice_live_room_user_info_avatar -> {
                // A liveRole of 1 blocks opening the profile page and shows a toast saying
                // navigation is not possible while live.
                if (livePresenter?.liveRole == 1) {
                    T.show("正在直播无法跳转呦")
                    return
                }
                val bundle = Bundle()
                bundle.putString("uid", userId)
                PersonalIndexActivity.start(context, bundle)
            }

            R.id.tv_dialog_voice_live_room_user_info_user_id_copy -> {
                val manager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                manager?.setText(userId)
                T.show("复制成功")
            }

            R.id.iv_dialog_voice_live_room_user_info_horse -> {
                // Merges the cached mount info with the loaded user's avatar and nickname. If
                // liveCarInfo is null, every step below is skipped through the null-safe chain and
                // nothing is shown.
                val mountDetailBean = liveCarInfo?.let {
                    val headUrl = presenter?.getUserInfo()?.headUrl
                    val uName = presenter?.getUserInfo()?.nickname
                    MountDetailBean(
                        it.id,
                        it.accessType,
                        it.name,
                        "",
                        it.showUrl,
                        it.description,
                        it.speedPercent,
                        it.tokenCount,
                        it.originalTokenCount,
                        it.dayCount,
                        it.accessDesc,
                        headUrl,
                        uName,
                        20,
                        50,
                        it.own,
                        it.currentUse,
                        it.timeDiff
                    )
                }
                val mountDetailDialog = mountDetailBean?.let { MountDetailDialog(2, it) }
                mountDetailDialog?.setPosition(-1)
                val userInfo = presenter?.getUserInfo()
                if (userInfo != null) {
                    // Room info is set only when user info is loaded. The dialog is then still
                    // shown, just without it.
                    mountDetailDialog?.setRoomInfo(
                        userType, userInfo.userId
                    )
                }
                // showNow adds the dialog at once under childFragmentManager, so it belongs to
                // this sheet.
                mountDetailDialog?.showNow(
                    childFragmentManager,
                    "MountDetailDialog"
                )
            }
        }
    }

    override fun onButtonClick(data: Any?, clickType: Int) {
        // Only more-action beans are handled; any other data is ignored. Action 1 reports the user
        // (only when roomId is known). Action 2 asks to confirm a shield. Action 3 offers
        // unshield. Action 4 offers to lift a mute. Action 5 picks a mute duration. Action 6 asks
        // to confirm a kick.
        when (data) {
            is VoiceLiveRoomUserInfoMoreActionListBean -> {
                when(data.actionType){
                    1 -> {
                        livePresenter?.roomId?.let {
                            ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                                context,
                                userId.toLong(),
                                9,
                                it
                            )
                        }

                    }
                    2 -> {
                        val chooseDialog = IOSChooseDialog(
                            requireContext(),
                            "确定屏蔽TA在本场直播内的评论吗？",
                            "再想想",
                            "确定"
                        )
                        chooseDialog.show()
                        // Only the result 100 sends the shield request; any other result just
                        // closes the prompt. The outcome arrives in onShieldChanged.
                        chooseDialog.setOnItemClickListener {
                            when (it) {
                                100 -> {
                                    presenter?.shieldUser(livePresenter?.roomId,userId.toLong(),
                                        true)
                                }
                            }
                        }
                    }

                    3 -> {
                        getShieldConfirmDialog()
                    }
                    4 -> {
                        getCancelMuteConfirmDialog()
                    }
                    5 -> {
                        getMuteVoiceLiveTimeDialog()
                    }
                    6 -> {
                        val name = presenter?.getUserInfo()?.nickname
                        val chooseDialog = IOSChooseDialog(
                            requireContext(),
                            "确定将${name}踢出房间吗？",
                            "再想想",
                            "确定"
                        )
                        chooseDialog.show()
                        // As with shielding, only result 100 sends the kick. Success is reported
                        // through onKickSuccess.
                        chooseDialog.setOnItemClickListener {
                            when (it) {
                                100 -> {
                                    presenter?.kickUser(userId,livePresenter?.roomId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun getMuteVoiceLiveTimeDialog() {
        val dialog = IOSSingleChooseDialog(context)
        dialog.show()
        // The row order matters: the chosen position (0 to 3) is sent as the mute type, and
        // onMuteChanged reads it back as 10, 20, 60 or 120 minutes.
        val list: ArrayList<String> =
            ArrayList()
        list.add("禁言10分钟")
        list.add("禁言20分钟")
        list.add("禁言60分钟")
        list.add("禁言120分钟")
        dialog.setData("取消", list)

        dialog.setOnIosSingleChooseItemClickListener(object :
            IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
            override fun onIosSingleChooseItemClick(
                string: String?,
                position: Int,
                type: Int,
            ) {
                //1 代表取消
                if (type != 1) {
                    // Any type other than 1 (cancel) sends the mute with the chosen position.
                    presenter?.muteUser(position,livePresenter?.roomId,userId)
                }

            }
        })
    }

    private fun getCancelMuteConfirmDialog() {
        val dialog = IOSSingleChooseDialog(context)
        dialog.show()
        val list: ArrayList<String> = ArrayList()
        list.add("取消禁言")
        dialog.setData("取消", list)

        dialog.setOnIosSingleChooseItemClickListener(object :
            IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
            override fun onIosSingleChooseItemClick(
                string: String?,
                position: Int,
                type: Int,
            ) {
                //1 代表取消
                if (type != 1) {
                   // -1 is the mute type that onMuteChanged reports as lifted.
                   presenter?.muteUser(-1,livePresenter?.roomId,userId)
                }

            }
        })
    }

    private fun getShieldConfirmDialog() {
        val dialog = IOSSingleChooseDialog(context)
        dialog.show()
        val list: ArrayList<String> = ArrayList()
        list.add("解除屏蔽")
        dialog.setData("取消", list)

        dialog.setOnIosSingleChooseItemClickListener(object :
            IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
            override fun onIosSingleChooseItemClick(
                string: String?,
                position: Int,
                type: Int,
            ) {
                //1 代表取消
                if (type != 1) {
                    // Sends shield=false. onShieldChanged then removes the id from shieldedUids
                    // and shows the unshield toast.
                    presenter?.shieldUser(livePresenter?.roomId, userId.toLong(),false)
                }

            }
        })
    }
}
