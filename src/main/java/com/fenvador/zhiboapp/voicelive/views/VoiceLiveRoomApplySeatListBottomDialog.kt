/*
 * Shows a bottom dialog listing the users who have applied for a mic seat in a voice live room. It
 * reads the room state (roomInfo and rtcRoom) from the room presenter passed into the constructor,
 * and sends network actions to its own presenter. That presenter calls back into the view methods
 * here. initData first works out the viewer's role and the label of the switch, then loads page 1.
 * The load reports back through showApplySeatList, which builds the list. The approve, cancel,
 * switch and apply actions go to the presenter, and their results either reload the list or close
 * the dialog.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.DialogVoiceLiveRoomApplySeatListBinding
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomApplySeatListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomApplySeatListBottomDialogView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomApplySeatListBottomDialogPresenter
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomPresenter
import com.meltavex.util.dpToPx

/**
 * The room presenter is nullable, so every room field read here uses a safe call. When it is null,
 * roomId reaches the presenter as null, and applySwitch and role comparisons are false.
 */
class VoiceLiveRoomApplySeatListBottomDialog(mVoiceLiveRoomPresenter: VoiceLiveRoomPresenter?) : BaseDialogFragment<DialogVoiceLiveRoomApplySeatListBinding, VoiceLiveRoomApplySeatListBottomDialogPresenter>(), IVoiceLiveRoomApplySeatListBottomDialogView, View.OnClickListener,
    BaseRecycleViewAdapter.OnItemClickListener<VoiceLiveRoomApplySeatListInfoBean> {
    private var voiceLiveRoomPresenter: VoiceLiveRoomPresenter? = mVoiceLiveRoomPresenter
    private var adapter: VoiceLiveRoomApplySeatListAdapter? = null
    /**
     * showApplySeatList builds a new adapter while this is 1 and appends rows for any other value.
     * Nothing shown here sets it to anything but 1.
     */
    private var page = 1

    //userRole = 1表示管理员 2表示普通观众
    private var userRole = -1

    /**
     * Set by the host, and told of the applicant chosen in showApplySeatInfo just before the
     * dialog closes.
     */
    var itemClickListener: VoiceLiveRoomApplySeatListBottomDialogItemClickListener? = null

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showApplySeatList(mVoiceLiveRoomApplySeatListDataBean: VoiceLiveRoomApplySeatListDataBean) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // On the first page, a new adapter replaces any earlier one, so a reload after
        // applySeatSuccess drops the rows shown before.
        if (page == 1) {
            if (mVoiceLiveRoomApplySeatListDataBean?.list != null && mVoiceLiveRoomApplySeatListDataBean?.list!!.isNotEmpty()) {
                viewBinding?.clDialogVoiceLiveRoomApplySeatListEmpty?.visibility = View.GONE
                viewBinding?.rcvDialogVoiceLiveRoomApplySeatList?.visibility = View.VISIBLE
                //房间申请开关打开的情况下
                val isCanShowApply = voiceLiveRoomPresenter?.roomInfo?.applySwitch == 1
                // When applying is switched on, the switch is hidden only for non-admins. When it
                // is off, the switch is forced visible for every role.
                if (isCanShowApply) {
                    if (userRole != 1) {
                        viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.visibility = View.GONE
                    }
                } else {
                    viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.visibility = View.VISIBLE
                }

                viewBinding?.rcvDialogVoiceLiveRoomApplySeatList?.layoutManager = LinearLayoutManager(context)
                adapter = VoiceLiveRoomApplySeatListAdapter(
                        requireContext()
                )
                // Passes the resolved role to the adapter, so it must already be set by
                // hideApplySeatList before the list arrives.
                adapter?.mode = userRole
                viewBinding?.rcvDialogVoiceLiveRoomApplySeatList?.adapter = adapter
                adapter?.setOnItemClickListener(this)
                adapter?.setData(mVoiceLiveRoomApplySeatListDataBean?.list)
            } else {
                viewBinding?.clDialogVoiceLiveRoomApplySeatListEmpty?.visibility = View.VISIBLE
                viewBinding?.rcvDialogVoiceLiveRoomApplySeatList?.visibility = View.GONE
                // In the empty state, admins never see the apply button. Other users lose it only
                // when applySwitch is 1.
                if (userRole == 1) {
                    viewBinding?.tvDialogVoiceLiveRoomApplySeatListApply?.visibility = View.GONE
                } else {
                    //申请上麦开关的判断
                    val isCanShowApply = voiceLiveRoomPresenter?.roomInfo?.applySwitch == 1
                    if (isCanShowApply) {
                        viewBinding?.tvDialogVoiceLiveRoomApplySeatListApply?.visibility = View.GONE
                    }
                }
            }
        } else {
            if (mVoiceLiveRoomApplySeatListDataBean?.list != null && mVoiceLiveRoomApplySeatListDataBean?.list!!.isNotEmpty()) {
                adapter?.addData(mVoiceLiveRoomApplySeatListDataBean?.list)
            }
        }
        // The title is refreshed on every page from count. For example, a count of 3 shows
        // "（3人等待中）" to an admin and "3人正在申请上麦" to anyone else.
        if (userRole == 1) {
            viewBinding?.tvDialogVoiceLiveRoomApplySeatListTitle?.text = "上麦管理"
            viewBinding?.tvDialogVoiceLiveRoomApplySeatListTitleTip?.text = "（${mVoiceLiveRoomApplySeatListDataBean.count }人等待中）"
        } else {
            viewBinding?.tvDialogVoiceLiveRoomApplySeatListTitle?.text = "${mVoiceLiveRoomApplySeatListDataBean.count }人正在申请上麦"
        }
    }

    /**
     * Despite its name, this resolves userRole and sets up the switch label. It runs first in
     * initData, before the list loads.
     */
    override fun hideApplySeatList() {
        val myUid = UserManager.getUserInfo().uid.toString()
        val index = voiceLiveRoomPresenter?.rtcRoom?.findSeatIndexByUser(myUid)
        // role 0 maps to 2 and role 1 maps to 1. For role 2, the user counts as admin (1) only
        // when they sit in seat index 0. Any other role keeps the current value, which starts at
        // -1.
        userRole =
            when (voiceLiveRoomPresenter?.roomInfo?.role) {
                0 -> {
                    2
                }
                1 -> {
                    1
                }
                2 -> {
                    if (index == 0) 1 else 2
                }
                else -> userRole
            }
        //如果是管理员就显示开关 否则不显示
        if (userRole == 1) {
            viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.visibility = View.VISIBLE
            //房间中是否开启了上麦申请
            if (voiceLiveRoomPresenter?.roomInfo?.applySwitch == 0) {
                viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.setText(
                        Html.fromHtml("<font color=\"#F15353\">关闭 </font><font color=\"#9FA2B6\">上麦申请</font>"))
            } else {
                viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.setText(
                        Html.fromHtml("<font color=\"#4C84FF\">开启 </font><font color=\"#9FA2B6\">上麦申请</font>"))
            }
        }
    }

    /**
     * 申请上麦：成功后不做关闭操作
     */
    override fun applySeatSuccess() {
        // Reloads page 1 after a successful application, so the applicant list and count update
        // while the dialog stays open.
        if (page == 1) {
            presenter?.loadApplySeatList(voiceLiveRoomPresenter?.roomInfo?.roomId, page)
        }
    }

    override fun showApplySeatInfo(mVoiceLiveRoomApplySeatListInfoBean: VoiceLiveRoomApplySeatListInfoBean?) {
        itemClickListener?.onApplicantSelected(mVoiceLiveRoomApplySeatListInfoBean)
        // Resets paging so the next load starts from a fresh list, then closes the dialog.
        this.page = 1
        dismiss()
    }

    override fun showApplySeatError() {
        dismiss()
    }

    override fun dismissApplySeatDialog() {
        dismiss()
    }

    override fun createPresenter(): VoiceLiveRoomApplySeatListBottomDialogPresenter {
        return VoiceLiveRoomApplySeatListBottomDialogPresenter(activity, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomApplySeatListBinding {
        return DialogVoiceLiveRoomApplySeatListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_apply_seat_list
    }

    /**
     * With a zero ratio and isUserHeightRatio false, the dialog height comes from getHeightValue,
     * which is a fixed 270dp.
     */
    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        return dpToPx(270)
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun initData(extras: Bundle?) {
        hideApplySeatList()
        presenter?.loadApplySeatList(voiceLiveRoomPresenter?.roomInfo?.roomId, page)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvDialogVoiceLiveRoomApplySeatListToolbarApply?.setOnClickListener(this)
        viewBinding?.tvDialogVoiceLiveRoomApplySeatListApply?.setOnClickListener(this)
        viewBinding?.ivDialogVoiceLiveRoomApplySeatListClose?.setOnClickListener(this)
    }

    override fun onItemClick(v: VoiceLiveRoomApplySeatListInfoBean?, position: Int, type: Int) {
        // The close icon serves as the throttle key, so rapid taps on any row are dropped.
        if (!FastClickUtils.isNotFastClick(viewBinding?.ivDialogVoiceLiveRoomApplySeatListClose)) {
            return
        }
        // type 1 approves an applicant. type 2 cancels the user's own application after a
        // confirmation.
        when (type) {
            1 -> {

                //通过申请人分两种情况 1.列表是还有麦位  2 列表没有麦位
                val firstEmptySeat: Int? = voiceLiveRoomPresenter?.rtcRoom?.findFirstEmptySeat()
                // Only an explicit -1 blocks approval. If rtcRoom is null the result is null, and
                // the approval request is still sent.
                if (firstEmptySeat == -1) {
                    T.show("麦位已满")
                    return
                }
                presenter?.approveSeatApplicant(voiceLiveRoomPresenter?.roomInfo?.roomId, v)
            }

            2 -> {
                val dialog = IOSChooseDialog(
                        RenRenApplication.getCurrentActivity(),
                        "确定取消申请上麦吗？",
                        "再想想",
                        "确定"
                )

                dialog.show()
                // Only clickType 100 (the "确定" choice) sends the cancel request. Any other choice
                // does nothing.
                dialog.setOnItemClickListener { clickType ->
                    if (clickType == 100) {
                        presenter?.handleSeatApply(voiceLiveRoomPresenter?.roomInfo?.roomId)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_voice_live_room_apply_seat_list_close ->
                //关闭
                dismiss()

            R.id.tv_dialog_voice_live_room_apply_seat_list_toolbar_apply ->
                //申请上麦开关
                if (userRole == 1) {
                    if (voiceLiveRoomPresenter?.roomInfo?.applySwitch == 1) {
                        voiceLiveRoomPresenter?.roomInfo?.applySwitch = 0
                    } else {
                        voiceLiveRoomPresenter?.roomInfo?.applySwitch = 1
                    }
                    presenter?.updateRoomApplySwitch(voiceLiveRoomPresenter?.roomInfo)
                } else {
                    //申请上麦
                    presenter?.applyForSeat(voiceLiveRoomPresenter?.roomInfo?.roomId)
                }

            R.id.tv_dialog_voice_live_room_apply_seat_list_apply ->
                //申请上麦
                presenter?.applyForSeat(voiceLiveRoomPresenter?.roomInfo?.roomId)

            else -> {
            }
        }
    }

    /**
     * Implemented by the host to get the applicant reported by showApApplySeatInfo.
     */
    interface VoiceLiveRoomApplySeatListBottomDialogItemClickListener {
        fun onApplicantSelected(mVoiceLiveRoomApplySeatListInfoBean: VoiceLiveRoomApplySeatListInfoBean?)
    }
}
