/*
 * Shows a dialog for a ten-fold special-gift event message: the body's text segments are
 * concatenated into one string, each tinted with its own color, under an underlined details link.
 * The close button dismisses the dialog, and tapping the details link launches the in-app web page
 * with the message's jump URL if it is non-empty.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogSpecialSendGiftsBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.webview.CommonWebViewActivity

class SpecialSendGiftsTenFoldDialog : BaseViewBindingDialog<DialogSpecialSendGiftsBinding>,
    View.OnClickListener {
    /**
     * Source of the body segments and jump URL; initData and onClick both depend on it.
     */
    var msgBean: VoiceLiveRoomDiyEvenMsgBean? = null

    constructor(
        context: Context,
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?,
    ) : super(context) {
        // Must be assigned before initData, which reads it; views are reached through safe calls,
        // so a null binding just skips them.
        this.msgBean = mVoiceLiveRoomDiyEvenMsgBean
        initData()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogSpecialSendGiftsBinding {
        return DialogSpecialSendGiftsBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {}
    override fun initData() {
        if (msgBean != null && msgBean?.content != null) {
            val body = msgBean?.content?.body
            if (!ListUtils.isEmpty(body)) {
                val strBuild = SpannableStringBuilder()
                // start only advances after a span is applied. When a segment's color cannot be
                // parsed, its text joins the following segment's span, e.g. "x" red, "yz" bad, "w"
                // green yields red 0..1 and green 1..4.
                var start = 0
                for (bean in body!!) {
                    // Null or empty text is skipped and does not shift start.
                    if (!TextUtils.isEmpty(bean.text)) {
                        strBuild.append(bean.text)
                        val end = strBuild.length
                        // A null or malformed color string makes parseColor throw; the empty catch
                        // keeps the loop going for the remaining segments.
                        try {
                            strBuild.setSpan(
                                ForegroundColorSpan(Color.parseColor(bean.color)),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            start = end
                        } catch (e: Exception) {
                        }
                    }
                }
                viewBinding?.tvDialogSpecialSendGiftsContent?.text = strBuild
            }
        }
        // Setting flags overwrites all paint flags, clearing anti-aliasing, which is why it is
        // re-enabled right after.
        viewBinding?.tvDialogSpecialSendGiftsDetails?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        viewBinding?.tvDialogSpecialSendGiftsDetails?.paint?.isAntiAlias = true
    }

    override fun initListener() {
        viewBinding?.btnDialogSpecialSendGifts?.setOnClickListener(this)
        viewBinding?.tvDialogSpecialSendGiftsDetails?.setOnClickListener(this)
    }

    /**
     * The close button dismisses the dialog. The details link only launches when jumpUrl is
     * non-empty, and isEmpty treating null as empty makes the !! hold.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_dialog_special_send_gifts) {
            dismiss()
        } else if (id == R.id.tv_dialog_special_send_gifts_details) {
            if (!TextUtils.isEmpty(msgBean?.content?.jumpUrl)) {
                CommonWebViewActivity.launch(context, msgBean?.content?.jumpUrl!!)
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_special_send_gifts
    }
}
