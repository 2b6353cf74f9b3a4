/*
 * A small prompt dialog with two buttons: one opens the token money recharge screen and the other
 * only closes the prompt. Both buttons send their clicks to this dialog, which tells them apart by
 * view id.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomGoRechargeBinding
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity

class VoiceLiveRoomGoRechargeDialog(
    context: Context
) : BaseViewBindingDialog<DialogVoiceLiveRoomGoRechargeBinding>(context), View.OnClickListener {

    override fun getContentLayout(): Int = R.layout.dialog_voice_live_room_go_recharge

    override fun initView(rootView: View?) = Unit

    override fun initData() = Unit

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomGoRechargeBinding =
        DialogVoiceLiveRoomGoRechargeBinding.inflate(layoutInflater)

    /**
     * Binding can be null here, in which case no listeners are attached and neither button reacts.
     */
    override fun initListener() {
        viewBinding?.run {
            tvDialogVoiceLiveRoomGoRecharge.setOnClickListener(this@VoiceLiveRoomGoRechargeDialog)
            tvDialogVoiceLiveRoomGoRechargeDismiss.setOnClickListener(this@VoiceLiveRoomGoRechargeDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dialog_voice_live_room_go_recharge_dismiss -> {
                dismiss()
            }

            R.id.tv_dialog_voice_live_room_go_recharge -> {
                // The recharge screen is started from the dialog's own context before the prompt
                // closes itself.
                TokenMoneyRechargeActivity.start(context)
                dismiss()
            }
        }
    }
}
