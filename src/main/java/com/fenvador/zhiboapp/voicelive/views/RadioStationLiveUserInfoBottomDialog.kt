/*
 * Shows one user's profile card inside a radio-station live room and runs the moderation and
 * social actions a viewer can take on that user. initData asks the presenter to load the user for
 * the room presenter's live type and room id. The presenter answers through showUserInfo, which
 * binds the views and reveals the content. Taps reach the code along two routes: the "more" popup
 * calls back into onButtonClick, and the bottom grid built in updateViews calls
 * handleBottomAction. Both routes forward to the presenter or to the RTC room. Each result
 * callback then shows a toast and, in most cases, dismisses the sheet.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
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
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUserInfoBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.dialog.MountDetailDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoBottomActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseLiveRoomUserInfoPresenter
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveUserInfoPresenter
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveUserInfoView
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.meltavex.util.dp2px

/**
 * userId is parsed with toLong() by most actions, so it must hold a numeric uid. A null
 * roomPresenter skips loading and sends null room ids into the presenter calls.
 */
class RadioStationLiveUserInfoBottomDialog(private var roomPresenter: BaseVoiceLiveRoomPresenter<*>?, private var userId: String, private val userType: Int) : BaseDialogFragment<DialogVoiceLiveRoomUserInfoBinding?, RadioStationLiveUserInfoPresenter?>(), RadioStationLiveUserInfoView, View.OnClickListener, BaseViewBindingPopupWindow.OnButtonClickListener {

    /**
     * Holds the bean handed to showUserInfo. The mount tap reads this copy, while the toasts and
     * updateViews read presenter?.userInfoData.
     */
    private var userInfoData: VoiceLiveRoomUserInfoDataBean? = null
    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_user_info
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUserInfoBinding {
        return DialogVoiceLiveRoomUserInfoBinding.inflate(layoutInflater)
    }

    override fun getDialogDimAmount(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    /**
     * Sets the height before any data arrives. Viewing yourself gives 310dp, because the more
     * button and action grid are hidden; anyone else gives 356dp. These match updateViews' heights
     * when the achievement list is visible.
     */
    override fun getHeightValue(): Int {
        return if (userId == UserManager.userInfo.uid.toString()) dp2px(310) else dp2px(356)
    }

    override fun createPresenter(): RadioStationLiveUserInfoPresenter {
        return RadioStationLiveUserInfoPresenter(context, this)
    }

    /**
     * Without a room presenter no request is made, so the layout keeps whatever status the base
     * dialog starts with.
     */
    override fun initData(bundle: Bundle?) {
        roomPresenter?.let {
            presenter?.loadUserInfo(it.getLiveType(), userId, it.getRoomId())
        }
    }

    /**
     * The avatar gets a listener, but its onClick branch does nothing.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.more?.setOnClickListener(this)
        viewBinding?.avatar?.setOnClickListener(this)
        viewBinding?.userIdCopy?.setOnClickListener(this)
        viewBinding?.horse?.setOnClickListener(this)
    }

    /**
     * Passes the presenter's loading, error or content status straight to the base dialog's status
     * handling.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Handles actions chosen in the more popup. Data of any other type is ignored. Types 2 and 3
     * block and unblock the user, and 6 kicks them; each result returns through onBlockChanged or
     * onKicked.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        if (data is VoiceLiveRoomUserInfoMoreActionListBean) {
            when (data.actionType) {
                1 -> {
                    // Opens the report screen with source code 9. It does nothing when the room
                    // presenter or its room id is missing.
                    roomPresenter?.getRoomId()?.let { roomId ->
                        ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(context, userId.toLong(), 9, roomId.toLong())
                    }
                }

                2 -> presenter?.blockUser(roomPresenter?.getRoomId(), userId.toLong(), true)
                3 -> presenter?.blockUser(roomPresenter?.getRoomId(), userId.toLong(), false)
                // Lifting a chat ban uses a single-entry chooser. Position -1 is sent so that
                // onChatBanChanged shows the "unbanned" text.
                4 -> {
                    val iosSingleChooseDialog = IOSSingleChooseDialog(context)
                    iosSingleChooseDialog.show()
                    val list: ArrayList<String> = ArrayList()
                    list.add("取消禁言")
                    iosSingleChooseDialog.setData("取消", list)
                    iosSingleChooseDialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(str: String?, position: Int, type: Int) {
                            // Callbacks with type 1 are ignored; any other type sends the request.
                            if (type != 1) {
                                presenter?.changeChatBan(-1, roomPresenter?.getRoomId(), getUserId())
                            }
                        }
                    })
                }

                // The chooser position becomes the ban-length code. Picking "禁言60分钟" gives
                // position 2, which onChatBanChanged reports as 60 minutes.
                5 -> {
                    val iosSingleChooseDialog1 = IOSSingleChooseDialog(context)
                    iosSingleChooseDialog1.show()
                    val list1: ArrayList<String> = ArrayList()
                    list1.add("禁言10分钟")
                    list1.add("禁言20分钟")
                    list1.add("禁言60分钟")
                    list1.add("禁言120分钟")
                    iosSingleChooseDialog1.setData("取消", list1)
                    iosSingleChooseDialog1.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(str: String?, position: Int, type: Int) {
                            if (type != 1) {
                                presenter?.changeChatBan(position, roomPresenter?.getRoomId(), getUserId())
                            }
                        }
                    })
                }

                6 -> presenter?.kickUser(userId, roomPresenter?.getRoomId())
            }
        }
    }


    /**
     * Clears the root background, has the presenter fill the views, keeps the bean, and switches
     * the layout to status 1.
     */
    override fun showUserInfo(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {
        mContextView?.setBackgroundColor(0x00000000)
        presenter?.bindUserInfo(viewBinding, voiceLiveRoomUserInfoDataBean)
        userInfoData = voiceLiveRoomUserInfoDataBean
        showLayoutStatus(1)
    }

    override fun onKicked() {
        T.show("已将" + presenter?.userInfoData?.nickname + "踢出房间")
        dismiss()
    }

    /**
     * handleBottomAction sends 1 to add a room manager and 2 to remove one. Only 1 selects the
     * "added" toast; every other value reports a removal.
     */
    override fun onManagerChanged(type: Int) {
        if (type == 1) {
            T.show("已添加场控")
        } else {
            T.show("已移除场控")
        }
        dismiss()
    }

    /**
     * Adjusts the cached relation by one step, then redraws. handleBottomAction requests relation
     * 2 for action 1 and 1 for action 2. For example, a stored relation of 0 with a callback of 2
     * becomes 1. The !! requires the presenter's bean, and its relation, to be loaded.
     */
    override fun onRelationChanged(relation: Int) {
        if (relation == 2) {
            presenter?.userInfoData?.apply {
                this.relation = presenter?.userInfoData?.relation!! + 1
            }
        } else {
            presenter?.userInfoData?.apply {
                this.relation = presenter?.userInfoData?.relation!! - 1
            }
        }
        updateViews()
    }

    /**
     * Keeps the room presenter's blocked-uid collection in line with the server result before
     * showing the toast and dismissing.
     */
    override fun onBlockChanged(isBlock: Boolean) {
        val message: String
        if (isBlock) {
            roomPresenter?.getBlockedUids()?.add(userId.toLong())
            message = "已屏蔽TA本场直播评论"
        } else {
            roomPresenter?.getBlockedUids()?.remove(userId.toLong())
            message = "已解除屏蔽"
        }
        T.show(message)
        dismiss()
    }

    /**
     * Positions -1 to 3 match the chooser entries built in onButtonClick. Any other value shows no
     * toast but still dismisses.
     */
    override fun onChatBanChanged(position: Int) {
        when (position) {
            -1 -> T.show("已将" + presenter?.userInfoData?.nickname + " 解除禁言")
            0 -> T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 10 分钟")
            1 ->  T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 20 分钟")
            2 ->  T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 60 分钟")
            3 ->  T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 120 分钟")
        }
        dismiss()
    }

    /**
     * Sizes the sheet from two facts: whether the user is yourself, and the achievement list's
     * visibility at the time of the call. It must therefore run after that visibility is set. The
     * info layout is always 30dp shorter than the sheet: 310/280 or 268/238 for yourself, and
     * 356/326 or 314/284 for others.
     */
    override fun updateViews() {
        // Counts as self only once the presenter's bean has loaded and its userId equals the
        // logged-in uid.
        val isSelf = presenter != null && presenter?.userInfoData != null
                && presenter?.userInfoData?.userId == UserManager.userInfo.uid

        if (isSelf) {
            viewBinding?.more?.visibility = View.GONE
            viewBinding?.bottomActionList?.visibility = View.GONE
            val isRelationInVisible = viewBinding?.achievementList?.visibility == View.GONE
            if (!isRelationInVisible) {
                setHeight(dp2px(310))
                viewBinding?.infoLayout?.layoutParams?.height = dp2px(280)
            } else {
                setHeight(dp2px(268))
                viewBinding?.infoLayout?.layoutParams?.height = dp2px(238)
            }
        } else {
            viewBinding?.more?.visibility = View.VISIBLE
            viewBinding?.bottomActionList?.visibility = View.VISIBLE
            val isRelationInVisible = viewBinding?.achievementList?.visibility == View.GONE
            if (!isRelationInVisible) {
                setHeight(dp2px(356))
                viewBinding?.infoLayout?.layoutParams?.height = dp2px(326)
            } else {
                setHeight(dp2px(314))
                viewBinding?.infoLayout?.layoutParams?.height = dp2px(284)
            }
        }

        // The span count equals the number of actions, so all of them sit in one row. A new
        // adapter replaces the old one on every call.
        presenter?.buildVoiceMenuActions(roomPresenter)?.let {  dataList ->
            viewBinding?.bottomActionList?.layoutManager = GridLayoutManager(context, dataList.size)
            viewBinding?.bottomActionList?.let {recyclerView->
                val adapter = VoiceLiveRoomUserInfoBottomActionListAdapter(requireContext())
                adapter.setData(dataList)
                adapter.setOnItemClickListener { data, position, type ->
                    handleBottomAction(data as VoiceLiveRoomUserInfoDialogBottomActionListBean)
                }
                recyclerView.adapter = adapter
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_voice_live_room_user_info_more -> {
                // The popup opens only after the presenter's bean has loaded. It is shown 5dp
                // right of and 20dp above the more button.
                presenter?.userInfoData?.also { voiceLiveRoomUserInfoDataBean ->
                    RadioStationLiveUserInfoMorePopupWindow(context,roomPresenter,null, voiceLiveRoomUserInfoDataBean).also {
                        it.showAsDropDown(viewBinding?.more, dp2px(5), dp2px(-20))
                        // Routes the popup's choices back into onButtonClick.
                        it.mOnButtonClickListener = this
                    }

                }
            }
            R.id.iv_dialog_voice_live_room_user_info_avatar -> {
            }
            R.id.tv_dialog_voice_live_room_user_info_user_id_copy -> {
                // Copies the raw userId string to the clipboard.
                val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboardManager?.text = userId
                T.show("复制成功")
            }
            R.id.iv_dialog_voice_live_room_user_info_horse -> {
                // Opens the mount detail only when both the stored bean and its liveCarInfo exist.
                userInfoData?.let { bean ->
                    bean.liveCarInfo?.let {liveMountInfo ->
                        MountDetailBean(
                            liveMountInfo.id,
                            liveMountInfo.accessType,
                            liveMountInfo.name,
                            liveMountInfo.name,
                            liveMountInfo.showGif,
                            liveMountInfo.description,
                            liveMountInfo.speedPercent,
                            liveMountInfo.tokenCount,
                            liveMountInfo.originalTokenCount,
                            liveMountInfo.dayCount,
                            liveMountInfo.activityText,
                            userInfoData?.headUrl!!,
                            userInfoData?.nickname!!,  0, 0,false,false,0
                        ).also {
                            // Mode 2, with the viewer's userType and the user's id. showNow
                            // attaches the dialog synchronously as a child fragment.
                            MountDetailDialog(2, it).also { dialog ->
                                userInfoData?.let { userInfoBean ->
                                    dialog.setRoomInfo(userType, userInfoBean.userId)
                                }
                                dialog.showNow(childFragmentManager, "MountDetailDialog")
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Handles taps on the bottom grid. Actions 1 and 2 change the follow relation, 3 and 4 remove
     * or add a room manager using the room info's id and owner, and 5 opens the guard page with
     * source 8. The !! on the room id in action 5 requires a room presenter.
     */
    private fun handleBottomAction(dataBean: VoiceLiveRoomUserInfoDialogBottomActionListBean) {
        when (dataBean.actionType) {
            1 -> presenter?.changeRelation(roomPresenter?.getRoomId(), userId.toLong(), 2)
            2 -> presenter?.changeRelation(roomPresenter?.getRoomId(), userId.toLong(), 1)
            3 -> presenter?.changeManager(roomPresenter?.getRoomInfo()?.roomId, roomPresenter?.getRoomInfo()?.owner, 2, userId)
            4 -> presenter?.changeManager(roomPresenter?.getRoomInfo()?.roomId, roomPresenter?.getRoomInfo()?.owner, 1, userId)
            5 -> UrlConcatUtil.openGuardUrl(context, userId.toLong(), roomPresenter?.getRoomId()!!, 8)
            // Hands the userId to this dialog's own button listener with type 1, then closes.
            6 -> {
                mOnButtonClickListener?.onButtonClick(userId, 1)
                dismiss()
            }
            // Mutes the user's mic seat, recording the current viewer as muteUserId. If the seat
            // is already muted, every branch only shows the "no permission" toast. If the user
            // holds no seat, nothing happens.
            9 -> {
                val showOnSeatIndex: Int? = roomPresenter?.getRtcRoom()?.findSeatIndexByUser(userId)
                val txSeatInfo: TXSeatInfo? = showOnSeatIndex?.let { roomPresenter?.getRtcRoom()?.getSeatInfo(it) }
                if (txSeatInfo?.mute == true) {
                    if (txSeatInfo?.muteUserId != null && txSeatInfo?.muteUserId?.isNotEmpty()==true) {
                        T.show("无权静音")
                    } else {
                        if (txSeatInfo?.user != txSeatInfo?.muteUserId) {
                            T.show("无权静音")
                        } else {
                            T.show("无权静音")
                        }
                    }
                } else {
                    showOnSeatIndex?.let {
                        roomPresenter?.getRtcRoom()?.updateSeat(
                                TRTCVoiceRoomDef.SeatInfo(
                                        showOnSeatIndex,
                                        0,
                                        true,
                                        muteUserId = UserManager.userInfo.uid.toString()
                                ), object : TRTCVoiceRoomCallback.ActionCallback {
                            // The callback shows the success toast and dismisses for any code it
                            // receives.
                            override fun onCallback(code: Int, msg: String?) {
                                T.show("已将" + presenter?.userInfoData?.nickname + "话筒静音")
                                dismiss()
                            }
                        })
                    }
                }
            }
            // Unmutes only when the seat was muted by someone other than its occupant. For
            // example, a seat user "A" with muteUserId "B" is unmuted; muteUserId "A", or an empty
            // value, is refused with a toast. Nothing happens when the user holds no seat.
            10 -> {
                val showOnSeatIndex: Int? = roomPresenter?.getRtcRoom()?.findSeatIndexByUser(userId)
                if (showOnSeatIndex != null) {
                    val txSeatInfo: TXSeatInfo? = roomPresenter?.getRtcRoom()?.getSeatInfo(showOnSeatIndex)
                    if (!txSeatInfo?.muteUserId.isNullOrEmpty()) {
                        if (txSeatInfo?.user != txSeatInfo?.muteUserId) {
                            roomPresenter?.getRtcRoom()?.updateSeat(
                                    TRTCVoiceRoomDef.SeatInfo(
                                            showOnSeatIndex,
                                            0,
                                            false,
                                            muteUserId = UserManager.userInfo.uid.toString()
                                    ), object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    T.show("已将" + presenter?.userInfoData?.nickname + "话筒恢复")
                                    dismiss()
                                }
                            })
                        } else {
                            T.show("无权取消静音")
                        }
                    } else {
                        T.show("无权取消静音")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Used by the chat-ban chooser callbacks to pick the target uid.
     */
    fun getUserId(): String {
        return userId
    }

    /**
     * Changes the target for later actions only. Already loaded info is not fetched again.
     */
    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getUserInfoData(): VoiceLiveRoomUserInfoDataBean? {
        return userInfoData
    }

    fun setUserInfoData(userInfoData: VoiceLiveRoomUserInfoDataBean?) {
        this.userInfoData = userInfoData
    }

    fun getUserType(): Int {
        return userType
    }

    override fun onOperationDone() {

    }
}
