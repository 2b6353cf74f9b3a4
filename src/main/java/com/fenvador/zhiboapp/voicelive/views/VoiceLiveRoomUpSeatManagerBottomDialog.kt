/*
 * Builds a bottom sheet that shows room actions in a horizontal list and carries out the one the
 * user taps. The constructor's dialogType picks the action set: 1 gives the seat set, and any
 * other value gives the host set, filtered by the room role and the current user's seat. initData
 * wires the adapter and then fills it. Taps go through handleAdapterItemClick to handleSeatAction,
 * which changes the user's seat through the room presenter's RTC room, asks for confirmation
 * before calling this dialog's own presenter, or passes the bean to itemClickListener and
 * dismisses. That presenter answers through hideUpSeatManagerList, showUpSeatManager and
 * showRootLayoutStatus.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUpSeatManagerBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomManagerListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomUpSeatManagerBottomView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomUpSeatManagerBottomPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.meltavex.util.dp

/**
 * When both defaults are used, roomPresenter is null. The host set then holds only the share
 * entry, and the seat set offers TYPE_MUTE_AUDIO and TYPE_DOWN_SEAT.
 */
class VoiceLiveRoomUpSeatManagerBottomDialog @JvmOverloads constructor(
    presenter: BaseVoiceLiveRoomPresenter<*>? = null,
    private var dialogType: Int = 0
) :
    BaseDialogFragment<DialogVoiceLiveRoomUpSeatManagerBinding?, VoiceLiveRoomUpSeatManagerBottomPresenter?>(),
    IVoiceLiveRoomUpSeatManagerBottomView {
    /**
     * Receives the bean for share, comment and room-manager taps and for showUpSeatManager. While
     * it is null, those taps only dismiss the dialog.
     */
    private var itemClickListener: VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener? = null
    /**
     * The room-level presenter, separate from the one built by createPresenter. It supplies the
     * role, the mic flag and the RTC room that every seat action reads and updates.
     */
    private var roomPresenter: BaseVoiceLiveRoomPresenter<*>?


    init {
        this.roomPresenter = presenter
    }

    interface VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener {
        fun onItemClick(bean: VoiceLiveRoomBottomManagerListBean?)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUpSeatManagerBinding {
        return DialogVoiceLiveRoomUpSeatManagerBinding.inflate(layoutInflater)
    }

    fun setItemClickListener(itemClickListener: VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun getItemClickListener(): VoiceLiveRoomUpSeatManagerBottomDialogItemClickListener? {
        return itemClickListener
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_up_seat_manager
    }


    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        return 120.dp
    }

    /**
     * The presenter gets this dialog as its view, so its results come back through the
     * IVoiceLiveRoomUpSeatManagerBottomView overrides below.
     */
    override fun createPresenter(): VoiceLiveRoomUpSeatManagerBottomPresenter {
        return VoiceLiveRoomUpSeatManagerBottomPresenter(context, this)
    }

    override fun hideUpSeatManagerList() {
        dismiss()
    }

    /**
     * Forwards before dismissing, so a listener must already be set when the presenter calls this.
     */
    override fun showUpSeatManager(bean: VoiceLiveRoomBottomManagerListBean) {
        itemClickListener?.onItemClick(bean)
        dismiss()
    }

    /**
     * The order matters because populateList finds the adapter through managerList.adapter.
     * Filling the list before initList would find no adapter and set no data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initList()
        populateList()
    }


    private fun initList() {
        viewBinding?.managerList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        viewBinding?.managerList?.adapter =
            VoiceLiveRoomBottomManagerListAdapter(requireContext()).apply {
                // The first lambda argument is the tapped item, which handleAdapterItemClick casts
                // to the bean.
                setOnItemClickListener { v, position, id ->
                    handleAdapterItemClick(v, position, id)
                }
            }
    }


    private fun populateList() {
        // Only 1 selects the seat actions, so the default 0 or any other value gives the host
        // actions.
        val actions = when (dialogType) {
            1 -> buildSeatActions()
            else -> buildHostActions()
        }
        (viewBinding?.managerList?.adapter as? VoiceLiveRoomBottomManagerListAdapter)?.setData(actions)
        showLayoutStatus(1)
        // The transparent background is applied after the data and layout status are set.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun buildHostActions(): ArrayList<VoiceLiveRoomBottomManagerListBean> {
        val list = arrayListOf<VoiceLiveRoomBottomManagerListBean>()
        val role = roomPresenter?.getRoomInfo()?.role
        // Role 1 gets the comment and room-manager entries without any seat check.
        if (role == 1) {
            list.add(
                VoiceLiveRoomBottomManagerListBean(
                    R.drawable.icon_voice_live_room_more_action_room_comment,
                    "直播评论",
                    TYPE_ROOM_COMMENT
                )
            )
            list.add(
                VoiceLiveRoomBottomManagerListBean(
                    R.drawable.icon_voice_live_room_more_action_room_setting,
                    "房间管理",
                    TYPE_ROOM_MANAGER
                )
            )
        } else if (role == 2) {
            // Role 2 gets the same two entries only when the user's uid, as a string, sits at seat
            // index 0. A null presenter or room, or any other index such as 3, adds nothing here.
            val myRoomId = UserManager.userInfo.uid.toString()
            val mySeatIndex = roomPresenter?.getRtcRoom()?.findSeatIndexByUser(myRoomId)
            if (mySeatIndex == 0) {
                list.add(
                    VoiceLiveRoomBottomManagerListBean(
                        R.drawable.icon_voice_live_room_more_action_room_comment,
                        "直播评论",
                        TYPE_ROOM_COMMENT
                    )
                )
                list.add(
                    VoiceLiveRoomBottomManagerListBean(
                        R.drawable.icon_voice_live_room_more_action_room_setting,
                        "房间管理",
                        TYPE_ROOM_MANAGER
                    )
                )
            }
        }


        // Share is always appended, and close only for role 1. Role 1 gives four entries (comment,
        // manager, share, close), role 2 at seat 0 gives three, and every other case gives one.
        list.add(
            VoiceLiveRoomBottomManagerListBean(
                R.drawable.icon_voice_live_room_more_action_share,
                "分享",
                TYPE_SHARE_ROOM
            )
        )
        val isRoomMaster = roomPresenter?.getRoomInfo()?.role == 1
        if (isRoomMaster) {
            list.add(
                VoiceLiveRoomBottomManagerListBean(
                    R.drawable.icon_voice_live_room_more_action_close_room,
                    "关闭房间",
                    TYPE_CLOSE_ROOM
                )
            )
        }
        return list
    }

    private fun buildSeatActions(): ArrayList<VoiceLiveRoomBottomManagerListBean> {
        val actions = arrayListOf<VoiceLiveRoomBottomManagerListBean>()
        // The mute action below sets isOnMic to true and unmute sets it to false. After a mute,
        // the next opening offers the TYPE_CANCEL_MUTE_AUDIO entry, and a false or missing flag
        // offers TYPE_MUTE_AUDIO. Leave-seat is always second, so this list always has two
        // entries.
        if (roomPresenter?.isOnMic() == true) {
            actions.add(
                VoiceLiveRoomBottomManagerListBean(
                    R.drawable.icon_voice_live_room_more_action_mute_audio,
                    "取消静音",
                    TYPE_CANCEL_MUTE_AUDIO
                )
            )
        } else {
            actions.add(
                VoiceLiveRoomBottomManagerListBean(
                    R.drawable.icon_voice_live_room_more_action_cancel_mute_audio,
                    "静音",
                    TYPE_MUTE_AUDIO
                )
            )
        }
        actions.add(
            VoiceLiveRoomBottomManagerListBean(
                R.drawable.icon_voice_live_room_more_action_down_seat,
                "下麦",
                TYPE_DOWN_SEAT
            )
        )
        return actions
    }

    private fun handleAdapterItemClick(v: Any?, position: Int, id: Int) {
        val bean = v as VoiceLiveRoomBottomManagerListBean
        handleSeatAction(bean, position)
    }

    private fun handleSeatAction(bean: VoiceLiveRoomBottomManagerListBean?, position: Int) {
        // A null bean or an unknown actionType falls to the empty else branch and does nothing.
        when (bean?.actionType) {
            TYPE_MUTE_AUDIO -> {
                val mySeatId = UserManager.userInfo.uid.toString()
                // Returns early only when the presenter or its RTC room is null.
                val seatIndex = roomPresenter?.getRtcRoom()?.findSeatIndexByUser(mySeatId) ?: return
                val seatInfo = roomPresenter?.getRtcRoom()?.getSeatInfo(seatIndex)
                // A seat already marked mute is left unchanged with a toast, and an unmuted seat
                // goes on to be muted.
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
                    // Sets the local flag, then mutes local audio, then writes the seat with
                    // muteUserId set to the user's own uid. The unmute branch relies on that
                    // stored uid to recognise a self-mute. The dialog dismisses only inside the
                    // update callback.
                    roomPresenter?.setOnMic(true)
                    roomPresenter?.getRtcRoom()?.muteSelf(true)
                    roomPresenter?.getRtcRoom()?.updateSeat(
                        TRTCVoiceRoomDef.SeatInfo(
                            seatIndex,
                            mute = true,
                            muteUserId = mySeatId
                        ), object : TRTCVoiceRoomCallback.ActionCallback {
                            override fun onCallback(errCode: Int, message: String?) {
                                T.show("话筒已静音")
                                dismiss()
                            }
                        }
                    )
                }

            }

            TYPE_CANCEL_MUTE_AUDIO -> {
                val mySeatId = UserManager.userInfo.uid.toString()
                val seatIndex = roomPresenter?.getRtcRoom()?.findSeatIndexByUser(mySeatId) ?: return
                // A lookup result of -1 ends the action before any seat is read.
                if (seatIndex == -1){
                    return
                }
                val seatInfo = roomPresenter?.getRtcRoom()?.getSeatInfo(seatIndex)
                if (seatInfo?.user == seatInfo?.muteUserId) {
                    roomPresenter?.setOnMic(false)
                    roomPresenter?.getRtcRoom()?.muteSelf(false)
                    roomPresenter?.getRtcRoom()?.updateSeat(
                        TRTCVoiceRoomDef.SeatInfo(
                            seatIndex,
                            mute = false,
                            muteUserId = mySeatId
                        ), object : TRTCVoiceRoomCallback.ActionCallback {
                            override fun onCallback(errCode: Int, message: String?) {
                                T.show("话筒已恢复")
                                dismiss()
                            }
                        }
                    )
                } else {
                    T.show("您的话筒已被管理静音")

                }
            }

            TYPE_DOWN_SEAT -> {
                // The confirmation dialog stays open while this sheet remains shown; nothing here
                // dismisses the sheet.
                val chooseDialog = IOSChooseDialog(requireContext(), "确定下麦吗？", "再想想", "确定")
                chooseDialog.show()
                chooseDialog.setOnItemClickListener { which ->
                    if (which == 100) {
                        // Runs only when the choose dialog reports 100. It hands the room
                        // presenter to this dialog's own presenter, whose view callbacks then
                        // close the sheet.
                        getPresenter()?.leaveSeat(roomPresenter)
                    }
                }
            }

            // Share and comment, like room manager below, are handled by the listener's owner: the
            // bean is forwarded and the sheet closes.
            TYPE_SHARE_ROOM, TYPE_ROOM_COMMENT -> {
                itemClickListener?.onItemClick(bean)
                dismiss()
            }

            TYPE_CLOSE_ROOM -> {
                // The stop-live dialog is built with 2, and closeRoom runs for any clickType it
                // reports, receiving the tapped bean as well.
                val closeRoomDialog = VoiceLiveRoomStopLiveDialog(requireContext(), 2)
                closeRoomDialog.show()
                closeRoomDialog.setMOnButtonClickListener(object : BaseViewBindingDialog.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        getPresenter()?.closeRoom(roomPresenter, bean)
                    }
                })
            }

            TYPE_ROOM_MANAGER -> {
                itemClickListener?.onItemClick(bean)
                dismiss()
            }

            else -> {
            }
        }


    }

    /**
     * Presenter-driven status changes go straight to the base class's showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)

    }

    /**
     * Each constant is an actionType value carried by a bean and matched in handleSeatAction. The
     * values 1 to 7 are distinct, so each entry maps to exactly one branch.
     */
    companion object{
        /**
         * 静音
         */
        val TYPE_MUTE_AUDIO = 1

        /**
         * 取消静音
         */
        val TYPE_CANCEL_MUTE_AUDIO = 2

        /**
         * 下麦
         */
        val TYPE_DOWN_SEAT = 3

        /**
         * 房间设置 房间管理
         */
        val TYPE_ROOM_MANAGER = 4

        /**
         * 分享
         */
        val TYPE_SHARE_ROOM = 5

        /**
         * 关闭房间
         */
        val TYPE_CLOSE_ROOM = 6

        /**
         * 聊天
         */
        val TYPE_ROOM_COMMENT = 7
    }
}
