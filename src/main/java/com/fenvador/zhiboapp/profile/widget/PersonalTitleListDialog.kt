/*
 * Shows one medal's name, expiry, animated icon and a use-or-remove button in a dialog.
 * bindMedalInfo stores the medal, fills the views and attaches the button's click listener, so the
 * button does nothing until it is called with a non-null medal. A tap goes through onClick to
 * toggleUse, which sends currentUse and id to the server. On a reply without error, toggleUse
 * passes currentUse to mOnButtonClickListener and closes the dialog.
 */
package com.fenvador.zhiboapp.profile.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.utils.GlideUtils
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogPersonalTitleListBinding
import com.fenvador.zhiboapp.profile.model.LiveActivityMedalInfo
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.utils.TimeUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalTitleListDialog(
    context: Context,
) : BaseViewBindingDialog<DialogPersonalTitleListBinding>(
    context
), View.OnClickListener {

    /**
     * Set by bindMedalInfo and read both by toggleUse and by its reply callback.
     */
    private var medalInfo: LiveActivityMedalInfo? = null

    private fun toggleUse() {
        // With no bound medal, no request is sent.
        val info = medalInfo ?: return
        // currentUse is sent unchanged together with the medal id; nothing here flips it locally.
        MineNetUtils.setMedal(info.currentUse, info.id, object :
            CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Reports the stored medal's currentUse at reply time, then closes. If the
                    // server reports an error, the dialog stays open.
                    mOnButtonClickListener?.onButtonClick(null, medalInfo!!.currentUse)
                    dismiss()
                }
            }

            override fun onFailure(failureObj: Any?) {
            }

        })
    }


    override fun getContentLayout(): Int {
        return R.layout.dialog_personal_title_list
    }

    override fun getWidthRatio(): Float {
        return 0.6F
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogPersonalTitleListBinding {
        return DialogPersonalTitleListBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
    }

    @SuppressLint("SetTextI18n")
    fun bindMedalInfo(medalInfo: LiveActivityMedalInfo?) {
        this.medalInfo = medalInfo
        // A null medal clears the stored one but leaves the views as they were and attaches no
        // click listener.
        medalInfo?.apply {
            viewBinding?.tvDialogItemPersonalTitleListName?.text = name
            // The expiry is formatted by TimeUtils.formatDateTime and followed by a fixed suffix.
            viewBinding?.tvDialogItemPersonalTitleListTime?.text = "${TimeUtils.formatDateTime(endTime)} 到期"
            // currentUse 1 shows the remove wording; any other value shows the use wording.
            viewBinding?.tvDialogItemPersonalTitleListUsed?.text = if (currentUse == 1) {
                "卸下"
            } else {
                "使用"
            }
            // A dialog's context wraps the activity in its theme; the loader wants the activity.
            GlideUtils.getInstance().loadGildeGif(
                if (context is Activity) context else (context as ContextWrapper).baseContext,
                androidGif, viewBinding?.ivDialogItemPersonalTitleListIcon
            )

            viewBinding?.tvDialogItemPersonalTitleListUsed?.setOnClickListener(this@PersonalTitleListDialog)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch below.
        val viewId = v?.id ?: 0

        when (viewId) {
            R.id.tv_dialog_item_personal_title_list_used -> {
                toggleUse()
            }
        }
    }

}
