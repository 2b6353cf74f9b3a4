/*
 * Lets the user withdraw their own pending seat application in a voice room, in a 270 dp dialog.
 * Tapping the confirm button opens a two-choice prompt, and a result of 100 asks this dialog's
 * presenter to cancel the application for the room id held by the shared room presenter. When the
 * presenter reports success through onSeatStatusUpdated, the dialog marks the room info as having
 * no application, notifies its button listener and the room view, and then dismisses itself.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomSelfApplySeatStatusBinding
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomSelfApplySeatStatusPresenter
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomSelfApplySeatStatusView
import com.meltavex.util.dpToPx

/**
 * The room presenter is shared state: it is read for the room id and written on success, and every
 * access is a safe call, so a null presenter makes those steps do nothing.
 */
class VoiceLiveRoomSelfApplySeatStatusBottomDialog(private var voiceLiveRoomPresenter: VoiceLiveRoomPresenter?) :
    BaseDialogFragment<DialogVoiceLiveRoomSelfApplySeatStatusBinding, VoiceLiveRoomSelfApplySeatStatusPresenter>(),
    VoiceLiveRoomSelfApplySeatStatusView {

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_self_apply_seat_status
    }

    override fun createPresenter(): VoiceLiveRoomSelfApplySeatStatusPresenter {
        // The presenter gets this dialog as its view, so its results come back through
        // showRootLayoutStatus and onSeatStatusUpdated.
        return VoiceLiveRoomSelfApplySeatStatusPresenter(requireContext(), this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomSelfApplySeatStatusBinding {
        return DialogVoiceLiveRoomSelfApplySeatStatusBinding.inflate(layoutInflater)

    }

    override fun initData(bundle: Bundle?) {

    }

    override fun getHeightValue(): Int {
        return dpToPx(270)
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

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.confirmButton?.setOnClickListener { view -> showCancelConfirmDialog(view) }
    }

    private fun showCancelConfirmDialog(view: View?) {
        showCancelConfirmDialog()
    }

    private fun showCancelConfirmDialog() {
        // The prompt is built on the application's current activity rather than on this fragment's
        // own context.
        val confirm = IOSChooseDialog(
            RenRenApplication.getCurrentActivity(), "确定取消申请上麦吗？", "再想想", "确定"
        )
        confirm.show()
        confirm.setOnItemClickListener { isRight -> onCancelConfirmResult(isRight) }
    }

    private fun onCancelConfirmResult(isRight: Int) {
        // Only the result 100 sends the cancel request; any other result does nothing here.
        if (isRight == 100) {
            presenter?.handleSelfApplySeat(voiceLiveRoomPresenter?.getRoomInfo()?.roomId)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onSeatStatusUpdated() {
        T.show("已取消申请")
        // The flag is cleared before the listener and the room view are told, so code that reads
        // the room info afterwards sees the application as withdrawn.
        voiceLiveRoomPresenter?.getRoomInfo()?.hasApply = 0
        mOnButtonClickListener?.onButtonClick(null, 1)
        voiceLiveRoomPresenter?.baseView?.applySeatSuccess()
        // Dismissal comes last, so the callbacks above run while the dialog is still shown.
        dismiss()

    }
}
