/*
 * Shows a voice room's cover, name, id, notice, favor state and manager list, with actions that
 * depend on the viewer's role in the room. A room presenter passed in the constructor, or later
 * through setRoomPresenter, supplies the room info, seat lookups, favoring and room id. The
 * dialog's own VoiceLiveRoomInfoPresenter is built with this dialog as its view, loads details and
 * managers in initData, and hands them back through showRoomInfo and showRoomManagers. Clicks on
 * close, favor, report and edit notice all go through onClick by view id.
 */
package com.fenvador.zhiboapp.voicelive.views

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.glide.GlideCircleWithBorderTransform
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomInfoBinding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomManagerListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomManagerListRoomManagerDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomInfoView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomInfoPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.meltavex.util.toPx

class VoiceLiveRoomInfoDialog(
    mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?
) : BaseDialogFragment<DialogVoiceLiveRoomInfoBinding, VoiceLiveRoomInfoPresenter>(),
    IVoiceLiveRoomInfoView, View.OnClickListener {

    private var roomPresenter: BaseVoiceLiveRoomPresenter<*>? = null
    /**
     * Derived role used only to decide whether the edit notice button is shown; it stays -1, which
     * hides the button, until showRoomInfo sets it.
     */
    private var userRole1: Int = -1


    init {
        this.roomPresenter = mVoiceLiveRoomPresenter
    }

    fun setRoomPresenter(mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?) {
        roomPresenter = mVoiceLiveRoomPresenter
    }

    fun getRoomPresenter(): BaseVoiceLiveRoomPresenter<*>? {
        return roomPresenter
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomInfoBinding =
        DialogVoiceLiveRoomInfoBinding.inflate(layoutInflater)

    override fun createPresenter(): VoiceLiveRoomInfoPresenter =
        VoiceLiveRoomInfoPresenter(requireContext(), this)

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun dismissRoomInfo() {
        dismiss()
    }

    override fun getDialogDimAmount(): Float = 0f

    /**
     * Details load only when the room presenter already has room info; the manager request runs
     * regardless and may get a null room id.
     */
    override fun initData(arguments: Bundle?) {
        roomPresenter?.getRoomInfo()?.let { safeRoomInfo ->
            presenter?.loadRoomDetail(safeRoomInfo.roomId, safeRoomInfo.liveType)
        }
        presenter?.loadRoomManagers(
            roomPresenter?.getRoomInfo()?.roomId
        )
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.run {
            tvDialogVoiceLiveRoomInfoEditNotice.setOnClickListener(this@VoiceLiveRoomInfoDialog)
            ivDialogVoiceLiveRoomInfoClose.setOnClickListener(this@VoiceLiveRoomInfoDialog)
            tvDialogVoiceLiveRoomInfoFavor.setOnClickListener(this@VoiceLiveRoomInfoDialog)
            tvDialogVoiceLiveRoomInfoReport.setOnClickListener(this@VoiceLiveRoomInfoDialog)
        }
    }

    override fun getWidthRatio(): Float = 0f

    override fun getHeightRatio(): Float = 0f

    override fun isUserHeightRatio(): Boolean = false

    override fun getHeightValue(): Int {
        return 300.toPx()
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_info
    }

    @SuppressLint("SetTextI18n")
    override fun showRoomInfo(roomInfo: VoiceRoomInfoBean) {
        // Each time details arrive, the container background is made transparent before the cover
        // is drawn as a circle with a white border of width 2.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        Glide.with(requireContext())
            .load(roomInfo.coverImg)
            .transform(GlideCircleWithBorderTransform(2, Color.WHITE))
            .into(viewBinding?.ivDialogVoiceLiveRoomInfoCover!!)
        viewBinding?.tvDialogVoiceLiveRoomInfoRoomName?.text = roomInfo.roomName
        viewBinding?.tvDialogVoiceLiveRoomInfoRoomId?.text = "房间ID：${roomInfo.roomId}"
        viewBinding?.tvDialogVoiceLiveRoomInfoNotice?.text = roomInfo.notice

        val userInfo = UserManager.getUserInfo()
        // The uid is turned into a string because findSeatIndexByUser looks users up by string id.
        val selfUserId = userInfo.uid.toString()
        val selfSeatIndex =
            roomPresenter?.getRtcRoom()?.findSeatIndexByUser(selfUserId)
        // Any other role leaves the previous value untouched
        when (roomPresenter?.getRoomInfo()?.role) {
            0 -> {
                userRole1 = 2
            }

            1 -> {
                userRole1 = 1
            }

            2 -> {
                userRole1 = if (selfSeatIndex == -1) 2 else if (selfSeatIndex == 0) 1 else 2
            }
        }
        // So the edit notice button shows for role 1, or for role 2 while on seat 0.
        viewBinding?.tvDialogVoiceLiveRoomInfoEditNotice?.visibility = if (userRole1 == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Report, favor and close share one rule: they are hidden for roles 1 and 2 and visible
        // for any other role, including when room info is null.
        viewBinding?.tvDialogVoiceLiveRoomInfoReport?.visibility = if (roomPresenter?.getRoomInfo()?.role == 1) {
            View.GONE
        } else if (roomPresenter?.getRoomInfo()?.role == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.visibility = if (roomPresenter?.getRoomInfo()?.role == 1) {
            View.GONE
        } else if (roomPresenter?.getRoomInfo()?.role == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding?.ivDialogVoiceLiveRoomInfoClose?.visibility = if (roomPresenter?.getRoomInfo()?.role == 1) {
            View.GONE
        } else if (roomPresenter?.getRoomInfo()?.role == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The favored label set here is read back later in onClick as the only record of favor
        // state, so the text and the onClick comparisons must stay identical.
        viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.text = if (roomInfo.favor == 1) {
            "已收藏"
        } else {
            "收藏房间"
        }
        viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.setTextColor(
            if (roomInfo.favor == 1) {
                ContextCompat.getColor(requireContext(), R.color.color_ffb55c)
            } else {
                Color.WHITE
            }
        )
        viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.setBackgroundResource(
            if (roomInfo.favor == 1) {
                R.drawable.shape_bg_voice_live_room_top_room_info_favor_cancel
            } else {
                com.obvadex.renren.android.lib.base.R.drawable.shape_bg_voice_live_room_top_room_info_favor
            }
        )
    }

    /**
     * Changes the role field of each bean in the passed list in place before the list reaches the
     * adapter.
     */
    override fun showRoomManagers(roomManagers: List<VoiceLiveRoomManagerListRoomManagerDataBean>) {
        // A manager sitting on seat 0 is shown with role 3
        roomManagers.forEach {
            // Each manager's id is converted to a string for the same seat lookup used for the
            // viewer.
            val selfSeatIndex =
                roomPresenter?.getRtcRoom()?.findSeatIndexByUser(it.userId.toString())
            if (selfSeatIndex == 0 && it.role == 2) {
                it.role = 3
            }
        }
        // The layout manager and adapter are built only while the RecyclerView has no adapter;
        // with one already attached, this method changes only the bean roles and leaves the list
        // view as it is.
        if (viewBinding?.rvDialogVoiceLiveRoomInfoManagers?.adapter == null) {
            viewBinding?.rvDialogVoiceLiveRoomInfoManagers?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            viewBinding?.rvDialogVoiceLiveRoomInfoManagers?.run {
                val adapter = VoiceLiveRoomManagerListAdapter(requireContext())
                adapter.setData(roomManagers)
                // A tapped manager opens their personal page, with the user id passed as a string
                // under the key "uid".
                adapter.onItemClickListener =
                    BaseRecycleViewAdapter.OnItemClickListener { bean, position, itemViewType ->
                        val openBundle = Bundle().apply {
                            putString("uid", bean?.userId.toString())
                        }
                        PersonalIndexActivity.start(context, openBundle)
                    }
                this.adapter = adapter
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_voice_live_room_info_close -> dismiss()

            R.id.tv_dialog_voice_live_room_info_favor -> {
                // Favor state comes from the button label rather than from room data, so it
                // reflects the last showRoomInfo call.
                val isFavored = viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.text?.equals("已收藏") == true
                if (isFavored) {
                    val chooseDialog = IOSChooseDialog(
                        requireContext(),
                        "确定取消收藏该房间吗?",
                        "再想想",
                        "确定"
                    )
                    chooseDialog.setOnItemClickListener {
                        // Only a choice reported as 100 sends the request; any other choice just
                        // closes the chooser without changing anything.
                        if (it == 100) {
                            // In this branch the label is the favored one, so the negated
                            // comparison sends false, asking to unfavor; in the else branch below,
                            // the same expression sends true.
                            roomPresenter?.favorRoom(
                                !viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.text?.equals("已收藏")!!,
                                object : TRTCVoiceRoomCallback.ActionCallback {
                                    override fun onCallback(code: Int, desc: String?) {
                                        // The dialog closes only on code 0; on any other code it
                                        // stays open with its label unchanged.
                                        if (code == 0) {
                                            dismiss()
                                        }
                                    }
                                }
                            )
                        }
                    }
                    chooseDialog.show()
                } else {
                    roomPresenter?.favorRoom(
                        !viewBinding?.tvDialogVoiceLiveRoomInfoFavor?.text?.equals("已收藏")!!,
                        object : TRTCVoiceRoomCallback.ActionCallback {
                            override fun onCallback(code: Int, desc: String?) {
                                if (code == 0) {
                                    dismiss()
                                }
                            }
                        }
                    )
                }
            }

            R.id.tv_dialog_voice_live_room_info_report -> {
                // The anchor is whoever holds seat 0. With no seat info the id is empty and -1 is
                // reported instead, while a non-empty id must parse as a Long.
                val anchorId = roomPresenter?.getRtcRoom()?.getSeatInfo(0)?.user ?: ""
                // Nothing happens when the room presenter has no room id.
                roomPresenter?.getRoomId()?.let { roomId ->
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(
                        context,
                        if (anchorId.isEmpty()) -1L else anchorId.toLong(),
                        9,
                        roomId.toLong()
                    )
                }
            }

            R.id.tv_dialog_voice_live_room_info_edit_notice -> {
                // The notice editor shares the same room presenter and is shown right away in this
                // dialog's child fragment manager.
                val editNoticeDialog = VoiceLiveRoomEditNoticeDialog(
                    roomPresenter
                )
                editNoticeDialog.showNow(
                    this@VoiceLiveRoomInfoDialog.childFragmentManager,
                    "VoiceLiveRoomEditNoticeDialog"
                )
                // The listener is attached after showNow, so a submit closes both this dialog and
                // its child editor.
                editNoticeDialog.setOnItemClickListener(object :
                    VoiceLiveRoomEditNoticeDialog.VoiceLiveRoomEditNoticeDialogItemClickListener {
                    /**
                     * 提交公告
                     */
                    override fun onNoticeSubmitted(notice: String) {
                        // 提交成功后关闭通知直播房基本信息的弹窗
                        dismissRoomInfo()
                    }
                })
            }
        }
    }
}
