/*
 * Dialog whose content comes from view binding; it loads no data, sets up no views, and only wires
 * its close image to dismiss the dialog.
 */
package com.fenvador.zhiboapp.setting.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogIdCardSampleBinding

/**
 * 展示身份证正反面样图的弹窗
 */
@Keep
class IdCardSampleDialog(context: Context) :
    BaseViewBindingDialog<DialogIdCardSampleBinding>(context) {
    override fun getContentLayout(): Int {
        return R.layout.dialog_id_card_sample
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogIdCardSampleBinding {
        return DialogIdCardSampleBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(view: View?) {

    }

    override fun initListener() {
        // viewBinding is nullable, so when no binding exists this safe chain attaches no close
        // listener and no error is raised.
        viewBinding?.closeImage?.setOnClickListener {
            dismiss()
        }
    }
}
