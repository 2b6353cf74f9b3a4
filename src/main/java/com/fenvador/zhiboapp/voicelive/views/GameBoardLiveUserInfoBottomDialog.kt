/*
 * Shows one user's profile card as a bottom dialog in a game voice room and runs moderation and
 * social actions on that user. initData asks RadioStationLiveUserInfoPresenter to load the user
 * with the game presenter's liveType and roomId. The presenter answers through showUserInfo, and
 * updateViews sizes the layout and builds the bottom action grid. Grid taps go to
 * handleBottomAction and picks from the "more" popup come back through onButtonClick. Each request
 * then ends in a callback such as onBlockChanged or onKicked, which shows a toast and dismisses
 * the dialog. gamePresenter is shared room state: its roomId, liveType, blocked uids set and
 * draw-guess seat data are read here, and the uids set is changed here.
 */
package com.fenvador.zhiboapp.voicelive.views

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
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUserInfoBinding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoBottomActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseGameVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveUserInfoPresenter
import com.fenvador.zhiboapp.voicelive.presenters.RadioStationLiveUserInfoView
import com.meltavex.util.dp2px

/**
 * userId is kept as a String and turned into a Long with toLong for most requests, so an id that
 * isn't numeric throws NumberFormatException at that point.
 */
class GameBoardLiveUserInfoBottomDialog(private var gamePresenter: BaseGameVoiceLiveRoomPresenter<*>?,var userId: String) :
    BaseDialogFragment<DialogVoiceLiveRoomUserInfoBinding, RadioStationLiveUserInfoPresenter>(),
    RadioStationLiveUserInfoView, View.OnClickListener, BaseViewBindingPopupWindow.OnButtonClickListener {

    /**
     * Set only in showUserInfo; the handlers below read presenter?.userInfoData instead of this
     * field.
     */
    var userInfoData: VoiceLiveRoomUserInfoDataBean? = null

    /**
     * Binds the loaded user through the presenter, then switches the dialog to layout status 1.
     */
    override fun showUserInfo(userInfo: VoiceLiveRoomUserInfoDataBean) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        presenter?.bindUserInfo(viewBinding, userInfo)
        this.userInfoData = userInfo
        showLayoutStatus(1)
    }
    /**
     * Sets the starting height before any data arrives: 310dp for the current user's own card and
     * 356dp for anyone else. These are the same values updateViews later passes to setHeight.
     */
    override fun getHeightValue(): Int {
        return if (userId == UserManager.getUserInfo().uid.toString()){
            dp2px(310)
        }else{
            dp2px(356)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_user_info
    }

    /**
     * A dim amount of 0 leaves the room behind the dialog undimmed.
     */
    override fun getDialogDimAmount(): Float {
        return 0.0f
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
     * Nothing is loaded when gamePresenter is null, so the dialog keeps whatever status the base
     * class shows first.
     */
    override fun initData(bundle: Bundle?) {
        gamePresenter?.let {
            presenter?.loadUserInfo(it.liveType, userId, it.roomId)
        }
    }

    /**
     * All four views share this dialog as their listener, and onClick tells them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.let {
            it.more.setOnClickListener(this)
            it.avatar.setOnClickListener(this)
            it.userIdCopy.setOnClickListener(this)
            it.horse.setOnClickListener(this)
        }
    }

    override fun createPresenter(): RadioStationLiveUserInfoPresenter {
        return RadioStationLiveUserInfoPresenter(context, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUserInfoBinding {
        return DialogVoiceLiveRoomUserInfoBinding.inflate(layoutInflater)
    }

    /**
     * A relation code of 2 raises the stored relation by one and any other code lowers it by one.
     * For example, a stored 0 followed by a callback of 2 becomes 1. updateViews then rebuilds the
     * action grid from the new value.
     */
    override fun onRelationChanged(relation: Int) {
        if (relation == 2) {
            presenter?.userInfoData?.let {
                it.relation = presenter?.userInfoData?.relation!! + 1
            }
        } else {
            presenter?.userInfoData?.let {
                it.relation = presenter?.userInfoData?.relation!! - 1
            }
        }
        updateViews()
    }

    override fun onOperationDone() {
        dismiss()
    }

    /**
     * The blocked id is added to or removed from gamePresenter's uids set in place, so the room
     * presenter sees the change. If that set is null, only the toast and dismiss happen.
     */
    override fun onBlockChanged(block: Boolean) {
        val msg1: String
        if (block) {
            msg1 = "已屏蔽TA本场直播评论"
            gamePresenter?.let { it.uids?.add(userId.toLong()) }
        } else {
            msg1 = "已解除屏蔽"
            gamePresenter?.let { it.uids?.remove(userId.toLong()) }
        }
        T.show(msg1)
        dismiss()
    }

    /**
     * A manager code of 1 reports the user as added; any other value reports removal.
     */
    override fun onManagerChanged(manager: Int) {
        if (manager == 1) {
            T.show("已添加场控")
        } else {
            T.show("已移除场控")
        }
        dismiss()
    }

    /**
     * -1 is the unban code, and 0 to 3 map to bans of 10, 20, 60 and 120 minutes. Any other code
     * shows no toast but still dismisses.
     */
    override fun onChatBanChanged(isOpen: Int) {
        if (isOpen == -1) {
            T.show("已将" + presenter?.userInfoData?.nickname + " 解除禁言")
        } else {
            when (isOpen) {
                0 -> T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 10 分钟")
                1 -> T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 20 分钟")
                2 -> T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 60 分钟")
                3 -> T.show("已将" + presenter?.userInfoData?.nickname + " 禁言 120 分钟")
            }
        }
        dismiss()
    }

    override fun onKicked() {
        T.show("已将" + presenter?.userInfoData?.nickname + "踢出房间")
        dismiss()
    }

    /**
     * Runs the bottom action list entry by its action type.
     */
    private fun handleBottomAction(v: VoiceLiveRoomUserInfoDialogBottomActionListBean?) {
        // Actions 1 and 2 send relation codes 2 and 1, actions 3 and 4 send chat-ban-seat flags 1
        // and 0, and actions 5 and 6 send mic-mute flags 1 and 0. Actions 3 to 6 do nothing
        // without a gamePresenter. A null bean or an unknown type does nothing.
        when (v?.actionType) {
            1 -> {
                presenter?.changeRelation(
                    gamePresenter?.roomId,
                    userId.toLong(),
                    2
                )
            }
            2 -> {
                presenter?.changeRelation(
                    gamePresenter?.roomId,
                    userId.toLong(),
                    1
                )
            }
            3 -> {
                gamePresenter?.let {
                    presenter?.changeChatBanSeat(1, -1, userId.toLong(), it.roomId, it.liveType)
                }
            }
            4 -> {
                gamePresenter?.let {
                    presenter?.changeChatBanSeat(0, -1, userId.toLong(), it.roomId, it.liveType)
                }
            }
            5 -> {
                gamePresenter?.let {
                    presenter?.changeMicMute(
                        1,
                        it.roomId,
                        it.liveType
                    )
                }
            }
            6 -> {
                gamePresenter?.let {
                    presenter?.changeMicMute(
                        0,
                        it.roomId,
                        it.liveType
                    )
                }
            }
            7 -> {
                // Hands the userId to the outer listener with click type 1 and closes this dialog.
                mOnButtonClickListener?.onButtonClick(userId, 1)
                dismiss()
            }
        }
    }

    /**
     * Compares the loaded user's id with the logged-in uid to choose between the own-card layout
     * and the other-user layout.
     */
    override fun updateViews() {
        val isMe =
            presenter?.userInfoData?.userId == UserManager.getUserInfo().uid
        if (isMe) {
            viewBinding?.more?.visibility = View.GONE
            viewBinding?.bottomActionList?.visibility = View.GONE
            setHeight(dp2px(310))
            // In both branches the info block is 30dp shorter than the dialog: 280dp inside 310dp,
            // and 326dp inside 356dp.
            viewBinding?.infoLayout?.let {
                val layoutParams = it.layoutParams
                layoutParams?.height = dp2px(280)
            }
        } else {
            viewBinding?.more?.visibility = View.VISIBLE
            viewBinding?.bottomActionList?.visibility = View.VISIBLE
            setHeight(dp2px(356))
            viewBinding?.infoLayout?.let {
                val layoutParams = it.layoutParams
                layoutParams?.height = dp2px(326)
            }
        }
        // The grid gets one column per action, so all actions sit in a single row. A new adapter
        // is created on every call. When the presenter returns null, the previous grid is left as
        // it is.
        val actions = presenter?.buildGameMenuActions(gamePresenter)
        if (actions != null) {
            viewBinding?.bottomActionList?.layoutManager = GridLayoutManager(context,actions.size)
            viewBinding?.bottomActionList?.let {
                val bottomActionListAdapter = VoiceLiveRoomUserInfoBottomActionListAdapter(requireContext())
                bottomActionListAdapter.setData(actions)
                bottomActionListAdapter.setOnItemClickListener(this::onBottomActionItemClick)
                it.adapter = bottomActionListAdapter
            }
        }
    }

    /**
     * Only data is used; it is cast to the bottom-action bean, and type and position are ignored.
     */
    private fun onBottomActionItemClick(
        data: Any?,
        type: Int,
        position: Int
    ) {
        handleBottomAction(data as VoiceLiveRoomUserInfoDialogBottomActionListBean)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Receives picks from the "more" popup registered in onClick. Only
     * VoiceLiveRoomUserInfoMoreActionListBean data is handled, and clickType is ignored.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        if (data is VoiceLiveRoomUserInfoMoreActionListBean) {
            when (data.actionType) {
                1 -> {

                    // Opens the report screen with the fixed code 9 and the room id; nothing
                    // happens without a gamePresenter.
                    gamePresenter?.let {
                        val roomId4 = it.roomId
                        ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                            context,
                            userId.toLong(),
                            9,
                            roomId4
                        )
                    }
                }
                2 -> {
                    // The result comes back through onBlockChanged, which also updates the shared
                    // uids set.
                    presenter?.blockUser(
                        gamePresenter?.roomId,
                        userId.toLong(),
                        true
                    )
                }
                3 -> {
                    presenter?.blockUser(
                        gamePresenter?.roomId,
                        userId.toLong(),
                        false
                    )
                }
                4 -> {
                    val dialog = IOSSingleChooseDialog(context)
                    dialog.show()
                    val chooseItems = ArrayList<String>()
                    chooseItems.add("取消禁言")
                    dialog.setData("取消", chooseItems)
                    dialog.setOnIosSingleChooseItemClickListener(object :
                        IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(item: String?, position: Int, type: Int) {
                            // type 1 is the cancel button
                            if (type != 1) {
                                // Sends -1 whatever the position is, which matches the unban code
                                // in onChatBanChanged.
                                presenter?.changeChatBan(
                                    -1,
                                    gamePresenter?.roomId,
                                    userId
                                )
                            }
                        }
                    })
                }
                5 -> {
                    val dialog = IOSSingleChooseDialog(context)
                    dialog.show()
                    val chooseItems = ArrayList<String>()
                    chooseItems.add("禁言10分钟")
                    chooseItems.add("禁言20分钟")
                    chooseItems.add("禁言60分钟")
                    chooseItems.add("禁言120分钟")
                    dialog.setData("取消", chooseItems)
                    dialog.setOnIosSingleChooseItemClickListener(object :
                        IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(item: String?, position: Int, type: Int) {
                            // As in the unban chooser, type 1 is the cancel button. Position is
                            // sent unchanged as the ban code, so the list order must match
                            // onChatBanChanged's codes 0–3. Each label gives the same duration
                            // that onChatBanChanged reports for its code.
                            if (type != 1) {
                                presenter?.let {
                                    it.changeChatBan(
                                        position,
                                        gamePresenter?.roomId,
                                        userId
                                    )
                                }
                            }
                        }
                    })
                }
                6 -> {
                    // Scans the draw-guess seats for this user; missing room or seat data leaves
                    // haveUser false.
                    var haveUser = false
                    gamePresenter?.let {
                        val seatList = it.roomInfoExt?.drawGuessRoomInfo?.data
                        seatList?.let {
                            for (seat in it) {
                                if (seat.user == userId.toLong()) {
                                    haveUser = true
                                }
                            }
                        }
                    }

                    // A kick is refused only when the game status is 2 and the user holds a seat.
                    // For example, status 2 with the user seated shows the toast, while status 1
                    // sends kickUser.
                    val gameStart = gamePresenter?.roomInfoExt?.drawGuessRoomInfo?.status == 2
                    if (gameStart && haveUser){
                        T.show("游戏中无法踢出房间")
                    }else{
                        presenter?.kickUser(
                            userId,
                            gamePresenter?.roomId,
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_dialog_voice_live_room_user_info_more) {
            presenter?.let {
                // Returns from onClick without a popup until user info has loaded.
                val uesrInfo = it.userInfoData ?: return
                val popupWindow = RadioStationLiveUserInfoMorePopupWindow(
                    context,
                    null,
                    gamePresenter,
                    uesrInfo
                )
                // The popup drops 5dp to the right of and 20dp above the more button, and this
                // dialog becomes its click listener, so choices arrive in onButtonClick.
                popupWindow.showAsDropDown(viewBinding?.more, dp2px(5),  dp2px(-20))
                popupWindow.setMOnButtonClickListener(this)
            }
        } else if (v?.id == R.id.iv_dialog_voice_live_room_user_info_avatar) {

            // When the logged-in user owns the room, a toast is shown instead of opening the
            // profile. mana stays false without a gamePresenter, so the profile opens.
            var mana = false
            gamePresenter?.let {
                var roomInfo = it.roomInfo
                mana = roomInfo?.owner == UserManager.getUserInfo().uid
            }
            if (mana) {
                T.show("您当前正在麦上,暂时不能离开房间哦")
            } else {
                val params = Bundle()
                params.putString("uid", userId)
                // The profile screen receives the raw userId string under the "uid" key.
                PersonalIndexActivity.start(
                    context,
                    params
                )
            }

        } else if (v?.id == R.id.tv_dialog_voice_live_room_user_info_user_id_copy) {
            // Uses the older android.text.ClipboardManager; the safe cast skips the copy when no
            // service is returned, but the success toast still shows.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.text = userId
            T.show("复制成功")
        } else if (v?.id == R.id.iv_dialog_voice_live_room_user_info_horse) {
            // Tapping this view only shows a toast.
            T.show("你当前正在麦上，暂时不能离开房间噢...")
        }
    }
}
