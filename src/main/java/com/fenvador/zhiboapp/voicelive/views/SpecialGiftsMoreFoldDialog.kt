/*
 * Shows a dialog for a special-gift event message. The message body's text segments are joined
 * into one string, with each segment tinted in its own color, and the return count and an
 * underlined details link are shown beside it. The close button dismisses the dialog. The details
 * link opens the message's jump URL in the in-app web page when there is one.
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
import com.fenvador.zhiboapp.databinding.DialogSpecialGiftsMoreFoldBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.webview.CommonWebViewActivity

class SpecialGiftsMoreFoldDialog : BaseViewBindingDialog<DialogSpecialGiftsMoreFoldBinding>,
    View.OnClickListener {
    /**
     * Event message that supplies the body segments, return count and jump URL; both initData and
     * onClick read it.
     */
    var msgBean: VoiceLiveRoomDiyEvenMsgBean? = null

    constructor(
        context: Context,
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?,
    ) : super(context) {
        // Stored before initData runs, because initData reads it; every view access there uses
        // safe calls, so a null binding leaves the views untouched.
        this.msgBean = mVoiceLiveRoomDiyEvenMsgBean
        initData()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogSpecialGiftsMoreFoldBinding {
        return DialogSpecialGiftsMoreFoldBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {}

    override fun initData() {
        if (msgBean != null && msgBean?.content != null) {
            val body = msgBean?.content?.body
            if (!ListUtils.isEmpty(body)) {
                val strBuild = SpannableStringBuilder()
                // start marks where the next colored span begins and only moves on when a span is
                // set. If a color fails, the next span also covers that text: segments "ab" red,
                // "cd" with a bad color and "ef" blue give red over 0..2 and blue over 2..6.
                var start = 0
                for (bean in body!!) {
                    // Segments with null or empty text add nothing and leave start unchanged.
                    if (!TextUtils.isEmpty(bean.text)) {
                        strBuild.append(bean.text)
                        val end = strBuild.length
                        // Color.parseColor throws on a null or unrecognised color string;
                        // swallowing the exception lets the remaining segments still be built.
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
                viewBinding?.tvDialogSpecialSendGiftsMoreContent?.text = strBuild
            }
            // The safe-call chain makes this nullable, so a null result shows as the text null.
            viewBinding?.tvDialogSpecialSendGiftsMoreTimes?.text = msgBean?.content?.returnTimes.toString()
        }
        // Assigning flags replaces every paint flag, anti-aliasing included, so anti-aliasing must
        // be set again after this line, not before.
        viewBinding?.tvDialogSpecialSendGiftsMoreDetails?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        viewBinding?.tvDialogSpecialSendGiftsMoreDetails?.paint?.isAntiAlias = true
    }

    override fun initListener() {
        viewBinding?.btnDialogSpecialSendGiftsMore?.setOnClickListener(this)
        viewBinding?.tvDialogSpecialSendGiftsMoreDetails?.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. Because TextUtils.isEmpty treats null as empty, the check guarantees
     * jumpUrl is non-null where !! is applied.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_dialog_special_send_gifts_more) {
            dismiss()
        } else if (id == R.id.tv_dialog_special_send_gifts_more_details) {
            if (!TextUtils.isEmpty(msgBean?.content?.jumpUrl)) {
                CommonWebViewActivity.launch(context, msgBean?.content?.jumpUrl!!)
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_special_gifts_more_fold
    }
}
