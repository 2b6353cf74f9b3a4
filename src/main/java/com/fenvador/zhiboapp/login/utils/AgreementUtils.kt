/*
 * Builds the consent sentence shown beside an agreement checkbox. initAgreement turns two
 * bracketed document titles into coloured, bold links that open a web page, and makes the
 * surrounding text toggle the checkbox. The view, checkbox and context reference are kept in
 * fields so the spans can reach them, and clear() drops those fields.
 */
package com.fenvador.zhiboapp.login.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvador.zhiboapp.utils.ConstantUrls
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import java.lang.ref.WeakReference

class AgreementUtils {
    var textView: TextView ?= null
    var contextRef: WeakReference<Context> ?= null
    var checkBox: CheckBox? = null

    fun initAgreement(textView: TextView?, context: WeakReference<Context>?, checkBox: CheckBox?) {
        this.textView = textView
        this.contextRef = context
        this.checkBox = checkBox
        val builder = SpannableStringBuilder()

        // The span offsets below are hard-coded character positions in this text: 0–12 is the
        // opening phrase, 12–22 and 23–31 are the two bracketed titles, and 31–50 is the closing
        // sentence. Any change to the wording means these offsets must be recomputed.
        builder.append("我已认真阅读、理解并同意《星河直播用户协议》、《用户隐私政策》未成年人需在监护人的指导下使用本APP。")
        val forgetPwdClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AgreementUtils.checkBox?.let { it.isChecked = !it.isChecked }
            }

            // Overriding this without calling super keeps the span from drawing the default link
            // underline and link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(forgetPwdClickSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This reads the captured context parameter, not contextRef, so clear() does not
                // disable these links. If the context has been collected, get() passes null to
                // launch.
                CommonWebViewActivity.launch(context?.get(), ConstantUrls.USER_PROTOCOL_URL)
            }
        }
        builder.setSpan(clickableSpan, 12, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewActivity.launch(context?.get(), ConstantUrls.PRIVACY_PROTOCOL_URL)
            }
        }
        builder.setSpan(clickableSpan2, 23,31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var clickableSpanAgreed = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AgreementUtils.checkBox?.let { it.isChecked = !it.isChecked }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpanAgreed, 31, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF8A80")), 12, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), 12, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF8A80")), 22, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), 22, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        this.textView?.movementMethod = LinkMovementMethod.getInstance()
        this.textView?.text = builder
        // The transparent highlight needs a live context. If the context has been collected, the
        // default highlight colour stays.
        val ctx = contextRef?.get()
        if (ctx != null){
            this.textView?.highlightColor = ContextCompat.getColor(ctx, android.R.color.transparent) //设置点击后的颜色为透明
        }

    }

    /**
     * After this call, the checkbox spans do nothing, because they read the checkBox field at
     * click time.
     */
    fun clear(){
        textView = null
        contextRef = null
        checkBox = null
    }

}
