/*
 * A plain danmaku item that renders coloured text segments and sizes itself to that text. During
 * construction it escapes each bean's colour and text into font tags, parses them, and measures
 * the resulting plain text. It adds a 20 dp margin and reports the sum from getViewWidth. Tapping
 * the text passes the bundle to an optional listener.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.Keep

import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.beans.DanMuBodyBean
import com.meltavex.ui.danmu.core.IObvaDexDanMuView
import com.meltavex.util.dpToPx

@Keep
class DiyDanMuTextView(context: Context?, bundle: Bundle?) : IObvaDexDanMuView(context) {

    var bundle: Bundle? = bundle
    var width = 1
    var mMargin: Int = dpToPx(20)
    var mViewWidth = 0

    interface OnDanMuClickListener {
        fun onDanMuClick(bundle: Bundle?)
    }
    var mOnDanMuClickListener: OnDanMuClickListener? = null


    init {

        val danMuBeans = bundle?.getParcelableArrayList<DanMuBodyBean>("text")

        val v = LayoutInflater.from(context).inflate(R.layout.diy_voice_live_room_dan_mu_text_view, null)
        danMuView = v
        val textView = danMuView?.findViewById<TextView>(R.id.tv_diy_voice_live_room_text_view)
        if(!danMuBeans.isNullOrEmpty()){
            var text = ""
            for (danMuBean in danMuBeans) {
                text +=  "<font color=\"" + TextUtils.htmlEncode(danMuBean.color.toString()) + "\">" + TextUtils.htmlEncode(danMuBean.text.toString()) + "</font>"
            }
            textView?.text = Html.fromHtml(text)
        }

        // With no beans, whatever text the layout preset is measured instead.
        val text = textView?.text.toString()
        // Only the spans' plain characters are measured. For example, 180px of text plus a 20dp
        // margin of 60px gives 240. A missing text view makes the !! throw.
        mViewWidth = ((textView?.paint?.measureText(text))!!.toInt() + mMargin)

        // The text view is the only tappable area, and the listener is read at tap time.
        textView?.setOnClickListener { mOnDanMuClickListener?.onDanMuClick(this.bundle) }

    }

    override fun getViewWidth(): Int {
        return mViewWidth
    }



}
