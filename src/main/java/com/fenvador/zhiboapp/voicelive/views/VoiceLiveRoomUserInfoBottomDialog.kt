/*
 * Shows a bottom sheet with one voice-room member's profile and lets the viewer act on that
 * member. The room-level presenter passed in supplies the room id, the viewer's role, seat lookups
 * and seat operations. This dialog's own presenter loads the profile, builds the action lists and
 * runs the network actions; it receives this dialog as its view. After initData requests the
 * profile, showUserInfoData stores it in userInfoBean, which the refresh, popup, mount and action
 * handlers read. Actions arrive from the bottom grid (handleActionType) and from the more-menu
 * popup (onButtonClick), and most successful results end by dismissing the dialog.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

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
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.dialog.MountDetailDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoBottomActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomUserInfoView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomUserInfoPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.meltavex.util.dp2px

/**
 * mVoiceLiveRoomPresenter may be null, in which case no profile is requested and room-based
 * actions are skipped or fail. userId is kept as a string but is converted with toLong for most
 * actions, so a non-numeric id makes those actions throw NumberFormatException.
 */
class VoiceLiveRoomUserInfoBottomDialog constructor(
    var mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
    var userId: String
) : BaseDialogFragment<DialogVoiceLiveRoomUserInfoBinding, VoiceLiveRoomUserInfoPresenter>(),
    IVoiceLiveRoomUserInfoView,
    View.OnClickListener,
    BaseViewBindingPopupWindow.OnButtonClickListener {

    /**
     * Stays null until showUserInfoData runs; showUserRelation edits its relation in place rather
     * than reloading it.
     */
    private var userInfoBean: VoiceLiveRoomUserInfoDataBean? = null

    /**
     * With the height ratio turned off, the sheet uses the fixed value from getHeightValue; 356dp
     * is the tallest height refreshUserInfo ever sets.
     */
    override fun isUserHeightRatio() = false
    override fun getWidthRatio() = 0f
    override fun getHeightRatio() = 0f
    override fun getHeightValue() = dp2px(356)



    /**
     * Passing this dialog as the view means the presenter's results come back through the
     * IVoiceLiveRoomUserInfoView overrides below.
     */
    override fun createPresenter() = VoiceLiveRoomUserInfoPresenter(requireContext(), this)

    /**
     * The room presenter supplies the live type and room id for the profile request; without it
     * nothing is loaded and the sheet shows no profile.
     */
    override fun initData(extras: Bundle?) {
        mVoiceLiveRoomPresenter?.let { roomPresenter ->
            presenter?.loadUserInfo(roomPresenter.liveType, userId, roomPresenter.roomId)
        }
    }

    /**
     * All four views share onClick, which dispatches on the view id, so each id there must match
     * the view bound here.
     */
    override fun initListener() {
        super.initListener()

        viewBinding?.more?.setOnClickListener(this)
        viewBinding?.avatar?.setOnClickListener(this)
        viewBinding?.userIdCopy?.setOnClickListener(this)
        viewBinding?.horse?.setOnClickListener(this)
    }

    override fun startHorseAnimation() {
        val location = IntArray(2)
        viewBinding?.horse?.getLocationInWindow(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        // the mount icon bobs up and down by 15px, forever, reversing each time
        val animation = TranslateAnimation(0f, 0f, 0f, 15f)
        animation.duration = 1000L
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        // Attaching the animation to the mount view before starting it makes that view run the
        // reversing 15px bob.
        viewBinding?.horse?.animation = animation
        animation.start()
    }

    /**
     * Sets visibility and heights in two steps, then rebuilds the bottom action grid. First it
     * checks whether the profile is the viewer's own and whether the achievement list is shown;
     * then it builds actions from the room role. Another user with achievements shown gives a
     * 356dp sheet and a 326dp info layout. The viewer's own profile without achievements gives
     * 268dp and 238dp. In every case the info layout is 30dp shorter than the sheet.
     */
    override fun refreshUserInfo() {
        // A missing profile counts as not self, so the more button and action grid are shown until
        // data proves otherwise.
        val isSelf = userInfoBean != null && userInfoBean?.userId == UserManager.getUserInfo().uid
        if (isSelf) {
            viewBinding?.more?.visibility = View.GONE
            viewBinding?.bottomActionList?.visibility = View.GONE
            viewBinding?.userIdCopy?.visibility = View.VISIBLE
            // The achievement list adds 42dp to both heights in this branch and in the other one.
            if (viewBinding?.achievementList?.visibility == View.GONE) {
                setHeight(dp2px(268))
                val params = viewBinding?.infoLayout?.layoutParams
                params?.height = dp2px(238)
            } else {
                setHeight(dp2px(310))
                val params = viewBinding?.infoLayout?.layoutParams
                params?.height = dp2px(280)
            }
        } else {
            viewBinding?.more?.visibility = View.VISIBLE
            viewBinding?.bottomActionList?.visibility = View.VISIBLE
            viewBinding?.userIdCopy?.visibility = View.VISIBLE
            if (viewBinding?.achievementList?.visibility == View.GONE) {
                setHeight(dp2px(314))
                val params = viewBinding?.infoLayout?.layoutParams
                params?.height = dp2px(284)
            } else {
                setHeight(dp2px(356))
                val params = viewBinding?.infoLayout?.layoutParams
                params?.height = dp2px(326)
            }
        }

        // Both indices are null when there is no room presenter or no rtcRoom; the builders
        // receive the target's index, and only role 2 looks at the viewer's own index.
        val clickTargetIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(userId)
        val userIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())

        // Role 0 and role 1 each map to a single builder. Under role 2, a viewer sitting in seat 0
        // gets the room actions and everyone else gets the basic ones. Any other role, or a
        // missing roomInfo, yields null and leaves the grid untouched.
        val list = when (mVoiceLiveRoomPresenter?.roomInfo?.role) {
            0 -> {
                presenter?.buildUserActions(clickTargetIndex, userInfoBean)
            }
            1 -> {
                presenter?.buildSeatUserActions(clickTargetIndex, userInfoBean, mVoiceLiveRoomPresenter)
            }
            2 -> {
                if (userIndex != null && userIndex == 0) {
                    //自己是主持人
                    presenter?.buildRoomUserActions(clickTargetIndex, userInfoBean, mVoiceLiveRoomPresenter)
                } else {
                    presenter?.buildBasicUserActions(clickTargetIndex, userInfoBean)
                }
            }
            else -> null
        }

        list?.let {
            // The span count equals the number of actions, so all of them sit in one row. An empty
            // list would make GridLayoutManager throw, since it needs a span count of at least 1.
            viewBinding?.bottomActionList?.layoutManager = GridLayoutManager(context, list.size)
            viewBinding?.bottomActionList?.adapter =
                (VoiceLiveRoomUserInfoBottomActionListAdapter(requireContext()).apply {
                    setData(it)
                    // The cast assumes every grid item is a bottom-action bean; handleActionType
                    // then dispatches on its actionType.
                    setOnItemClickListener { data, _, _ ->
                        handleActionType(data as VoiceLiveRoomUserInfoDialogBottomActionListBean)
                    }
                })
        }
    }


    override fun getContentLayout() = R.layout.dialog_voice_live_room_user_info

    /**
     * A zero dim amount leaves the room behind the sheet at full brightness.
     */
    override fun getDialogDimAmount() = 0f

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUserInfoBinding {
        return DialogVoiceLiveRoomUserInfoBinding.inflate(layoutInflater)
    }


    @SuppressLint("SetTextI18n")
    override fun showUserInfoData(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {
        // Storing the bean before binding means any handler triggered after this call sees the
        // loaded profile.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        userInfoBean = voiceLiveRoomUserInfoDataBean
        presenter?.bindUserInfo(viewBinding, voiceLiveRoomUserInfoDataBean)

    }

    override fun showUserInfoError() {
        T.show("已将${userInfoBean?.nickname}踢出房间")
        dismiss()
    }

    /**
     * Ending the loading state closes the whole dialog rather than revealing content.
     */
    override fun hideUserInfoLoading() {
        dismiss()
    }

    /**
     * Handles choices from the more-menu popup, which is registered as listener in onClick. Data
     * of any other type is ignored, and clickType is not read. Types 2 and 3 turn comment
     * shielding on and off, and types 4 and 5 do the same for the blacklist. Type 6 offers
     * unmuting, type 7 offers mute durations, and type 8 kicks the user.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        if (data is VoiceLiveRoomUserInfoMoreActionListBean) {
            when (data.actionType) {
                1 -> {
                    // Reporting only happens when room info exists, because the report screen
                    // needs the room id.
                    mVoiceLiveRoomPresenter?.roomInfo?.let { roomInfo ->
                        ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                            context,
                            userId.toLong(),
                            9,
                            roomInfo.roomId
                        )
                    }
                }
                2 -> {
                    presenter?.toggleShield(mVoiceLiveRoomPresenter?.roomInfo?.roomId, userId.toLong(), true)
                }
                3 -> {
                    presenter?.toggleShield(mVoiceLiveRoomPresenter?.roomInfo?.roomId, userId.toLong(), false)
                }
                4 -> {
                    presenter?.toggleBlacklist(userId.toLong(), true)
                }
                5 -> {
                    presenter?.toggleBlacklist(userId.toLong(), false)
                }
                6 -> {
                    val dialog = IOSSingleChooseDialog(context)
                    dialog.show()
                    val actionList = ArrayList<String>()
                    actionList.add("取消禁言")
                    dialog.setData("取消", actionList)
                    dialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(str: String?, position: Int, what: Int) {
                            // Callbacks with what equal to 1 are ignored. Otherwise -1 is sent as
                            // the position, the same value removeUserAt turns into the unmute
                            // toast.
                            if (what == 1) return
                            presenter?.muteUser(-1, mVoiceLiveRoomPresenter?.roomInfo?.roomId, userId)
                        }

                    })
                }
                7 -> {
                    val dialog = IOSSingleChooseDialog(context)
                    dialog.show()
                    val actionList = ArrayList<String>()
                    // The order of these four entries must match removeUserAt's positions 0 to 3,
                    // because the chosen position is passed straight to muteUser.
                    actionList.add("禁言10分钟")
                    actionList.add("禁言20分钟")
                    actionList.add("禁言60分钟")
                    actionList.add("禁言120分钟")
                    dialog.setData("取消", actionList)
                    dialog.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(str: String?, position: Int, what: Int) {
                            if (what == 1) return
                            presenter?.muteUser(position, mVoiceLiveRoomPresenter?.roomInfo?.roomId, userId)
                        }

                    })
                }
                8 -> {
                    presenter?.kickUser(userId, mVoiceLiveRoomPresenter)
                }
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The popup opens only once a profile is loaded, since it needs the bean. It is
            // anchored 5dp right of and 20dp above the more button's drop-down spot, and its
            // choices come back to onButtonClick.
            R.id.iv_dialog_voice_live_room_user_info_more -> {
                if (userInfoBean != null){
                    VoiceLiveRoomUserInfoMorePopupWindow(
                        context,
                        mVoiceLiveRoomPresenter,
                        userId,
                        userInfoBean!!
                    ).apply {
                        showAsDropDown(this@VoiceLiveRoomUserInfoBottomDialog.viewBinding?.more, dp2px(5), dp2px(-20))
                        mOnButtonClickListener = this@VoiceLiveRoomUserInfoBottomDialog
                    }
                }

            }
            R.id.iv_dialog_voice_live_room_user_info_avatar -> {
                val bundle = Bundle()
                // The profile screen reads the id from the "uid" key of the bundle.
                bundle.putString("uid", userId)
                PersonalIndexActivity.start(context, bundle)
            }
            R.id.tv_dialog_voice_live_room_user_info_user_id_copy -> {
                // The clipboard receives the raw userId string, not the displayed text.
                val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cmb?.text = userId
                T.show("复制成功")
            }
            R.id.iv_dialog_voice_live_room_user_info_horse -> {
                // Without car info no dialog is built and the click does nothing. With car info,
                // the profile's headUrl and nickname are forced non-null, so a missing value
                // throws here.
                val liveCarInfo = userInfoBean?.liveCarInfo
                val mountDialog: MountDetailDialog? = if (liveCarInfo != null) {
                    val mountDetailBean = MountDetailBean(
                        liveCarInfo.id,
                        liveCarInfo.accessType,
                        liveCarInfo.name,
                        liveCarInfo.name,
                        liveCarInfo.showGif,
                        liveCarInfo.description,
                        liveCarInfo.speedPercent,
                        liveCarInfo.tokenCount,
                        liveCarInfo.originalTokenCount,
                        liveCarInfo.dayCount,
                        liveCarInfo.activityText,
                        userInfoBean?.headUrl!!,
                        userInfoBean?.nickname!!,
                        0,
                        0,
                        false,
                        false,
                        0L
                    )
                    MountDetailDialog(2, mountDetailBean)
                } else {
                    null
                }
                if (userInfoBean != null) {
                    // This local userId shadows the constructor's userId; both should name the
                    // same member, but the mount dialog receives the one from the loaded profile.
                    val userId = userInfoBean!!.userId
                    mountDialog?.setRoomInfo(-1, userId)

                }
                // showNow adds the fragment synchronously under this dialog's child fragment
                // manager, so it is tied to this dialog's lifecycle.
                mountDialog?.showNow(childFragmentManager, "MountDetailDialog")
            }
        }
    }

    /**
     * Dispatches a bottom-grid action by its actionType. Type 1 hands userId to the inherited
     * button listener and closes. Types 2 and 3 change the relation, and the result returns
     * through showUserRelation. Type 4 handles an apply with seat 0, and type 6 handles one with
     * the first empty seat. Type 5 clears seat 0, and type 7 clears the target's seat. Type 8
     * opens the guard page, and types 9 and 10 mute or unmute the target's seat microphone.
     */
    private fun handleActionType(actionBean: VoiceLiveRoomUserInfoDialogBottomActionListBean?) {
        when (actionBean?.actionType) {
            1 -> {
                mOnButtonClickListener?.onButtonClick(userId, 1)
                dismiss()
            }
            2 -> {
                presenter?.changeRelation(mVoiceLiveRoomPresenter?.roomId, userId.toLong(), 2)
            }
            3 -> {
                presenter?.changeRelation(mVoiceLiveRoomPresenter?.roomId, userId.toLong(), 3)
            }
            4 -> {
                presenter?.handleApply(mVoiceLiveRoomPresenter?.roomId, userId.toLong(), 0)
            }
            5 -> {
                // Seat 0 is the seat the role check in refreshUserInfo treats as the host's. The
                // toast and dismiss run whatever code the callback reports.
                mVoiceLiveRoomPresenter?.kickFromSeat(0, object : TRTCVoiceRoomCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        T.show("主持人已取消")
                        dismiss()
                    }
                })
            }
            6 -> {
                if (userInfoBean != null) {
                    // findFirstEmptySeat returns -1 when every seat is taken. A null result, when
                    // rtcRoom is missing, passes that check and then throws at the forced unwrap
                    // below.
                    val seatIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findFirstEmptySeat()
                    if (seatIndex != null && seatIndex == -1) {
                        //麦位已满
                        T.show("麦位已满")
                        return
                    }
                    presenter?.handleApply(mVoiceLiveRoomPresenter?.roomId, userId.toLong(), seatIndex!!)
                }
            }
            7 -> {
                // A null index, because there is no room or the target holds no seat, throws at
                // the forced unwrap.
                val seatIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(userId)
                mVoiceLiveRoomPresenter?.kickFromSeat(
                    seatIndex!!,
                    object : TRTCVoiceRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                            T.show("已将${userInfoBean?.nickname}抱下麦位")
                            dismiss()
                        }
                    })
            }
            8 -> {
                // The room id is forced non-null, so this action throws when there is no room
                // presenter.
                UrlConcatUtil.openGuardUrl(
                    context,
                    userId.toLong(),
                    mVoiceLiveRoomPresenter?.roomId!!,
                    8
                )
            }
            9 -> {
                val seatIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(userId)
                if (seatIndex != null) {
                    val seatInfo = mVoiceLiveRoomPresenter?.rtcRoom?.getSeatInfo(seatIndex)
                    // When the seat is already muted, every path shows the same no-permission
                    // toast, whoever muted it.
                    if (seatInfo != null && seatInfo.mute) {
                        if (!seatInfo.muteUserId.isNullOrEmpty()) {
                            if (seatInfo.user != seatInfo.muteUserId) {
                                T.show("无权静音")
                            } else {
                                T.show("无权静音")
                            }
                        } else {
                            T.show("无权静音")
                        }

                    } else {
                        // 禁麦
                        mVoiceLiveRoomPresenter?.rtcRoom?.updateSeat(
                            TRTCVoiceRoomDef.SeatInfo(
                                seatIndex = seatIndex,
                                mute = true,
                                muteUserId = UserManager.getUserInfo().uid.toString()
                            ), object : TRTCVoiceRoomCallback.ActionCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    T.show("已将${userInfoBean?.nickname}话筒静音")
                                    dismiss()
                                }
                            })
                    }
                }
            }
            10 -> {
                val seatIndex = mVoiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(userId)
                if (seatIndex != null) {
                    val seatInfo = mVoiceLiveRoomPresenter?.rtcRoom?.getSeatInfo(seatIndex)
                    // Unmuting needs a recorded muteUserId that differs from the seat's user. A
                    // seat held by user 100 and muted by 200 is unmuted, while one muted by 100
                    // itself gets the toast.
                    if (!seatInfo?.muteUserId.isNullOrEmpty()) {
                        if (seatInfo?.user != seatInfo?.muteUserId) {
                            // 取消禁麦
                            mVoiceLiveRoomPresenter?.rtcRoom?.updateSeat(
                                TRTCVoiceRoomDef.SeatInfo(
                                    seatIndex = seatIndex,
                                    mute = false,
                                    muteUserId = UserManager.getUserInfo().uid.toString()
                                ), object : TRTCVoiceRoomCallback.ActionCallback {
                                    override fun onCallback(code: Int, msg: String?) {
                                        T.show("已将${userInfoBean?.nickname}话筒恢复")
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
        }
    }

    /**
     * Relation 2 adds one to the stored relation and any other value subtracts one; for example, 0
     * becomes 1 after a follow. refreshUserInfo then rebuilds the grid so it reflects the new
     * value. A missing profile throws at the forced unwrap.
     */
    override fun showUserRelation(relation: Int) {
        if (relation == 2) {
            userInfoBean?.relation = userInfoBean?.relation!! + 1
        } else {
            userInfoBean?.relation = userInfoBean?.relation!! - 1
        }
        refreshUserInfo()
    }

    /**
     * The seat is filled with the loaded profile's data. Without a profile, neither the seat pick
     * nor the dismiss happens.
     */
    override fun onUnusedSeatSelected(unUsedSeatIndex: Int) {
        userInfoBean?.let {
            mVoiceLiveRoomPresenter?.pickSeat(
                unUsedSeatIndex,
                it.userId,
                it.headUrl,
                it.nickname,
                it.frame,
                it.gender
            )
            dismiss()
        }
    }

    /**
     * Updates the room's shared blockedUids set before toasting, so room code reading that set
     * sees the change at once, and then closes the dialog.
     */
    override fun updateFollowState(add: Boolean) {
        T.show(if (add) {
            mVoiceLiveRoomPresenter?.blockedUids?.add(userId.toLong())
            "已屏蔽TA本场直播评论"
        } else {
            mVoiceLiveRoomPresenter?.blockedUids?.remove(userId.toLong())
            "已解除屏蔽"
        })
        dismiss()
    }


    /**
     * Positions 0 to 3 follow the mute-duration list built for action type 7, and -1 matches the
     * unmute choice. Any other position shows no toast, but the dialog still closes.
     */
    override fun removeUserAt(position: Int) {

        when(position){
            0 ->{
                T.show("已将${userInfoBean?.nickname} 禁言 10 分钟")
            }
            1 ->{
                T.show("已将${userInfoBean?.nickname} 禁言 20 分钟")
            }
            2 ->{
                T.show("已将${userInfoBean?.nickname} 禁言 60 分钟")
            }
            3 ->{
                T.show("已将${userInfoBean?.nickname} 禁言 120 分钟")
            }
            -1 ->{
                T.show("已将${userInfoBean?.nickname} 解除禁言")
            }
        }
        dismiss()
    }

}
