/*
 * A special danmaku item built entirely from a bundle: a cover image as background, two circular
 * avatars and a line of coloured text segments. Its width is fixed at 292 dp rather than measured
 * from the content. Tapping the background passes the current bundle to an optional listener. The
 * view is inflated and filled once, during construction.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.bumptech.glide.Glide
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.beans.DanMuBodyBean
import com.meltavex.ui.danmu.core.IObvaDexDanMuView
import com.meltavex.util.dpToPx

@Keep
class DiyDanMuSpecialView(context: Context?, bundle: Bundle?) : IObvaDexDanMuView(context) {

    var bundle: Bundle? = bundle

    /**
     * getViewWidth returns this constant, so long text does not widen the item.
     */
    val mViewWidth = dpToPx(292)

    interface OnDanMuClickListener {
        fun onDanMuClick(bundle: Bundle?)
    }

    var mOnDanMuClickListener: OnDanMuClickListener? = null


    init {
        val leftAvatarUrl = bundle?.getString("leftAvatar")
        val rightAvatarUrl = bundle?.getString("rightAvatar")
        val danMuBeans = bundle?.getParcelableArrayList<DanMuBodyBean>("text")
        val coverUrl = bundle?.getString("coverUrl")

        val v = LayoutInflater.from(context).inflate(R.layout.diy_voice_live_room_dan_mu_special_view, null)
        danMuView = v
        val bgView = danMuView?.findViewById<ImageView>(R.id.iv_diy_voice_live_room_special_view_bg)
        val avatarLeft = danMuView?.findViewById<ImageView>(R.id.iv_diy_voice_live_room_special_view_avatar_01)
        val avatarRight = danMuView?.findViewById<ImageView>(R.id.iv_diy_voice_live_room_special_view_avatar_02)
        val textView = danMuView?.findViewById<TextView>(R.id.tv_diy_voice_live_room_special_view_content)


        // The avatars come as a pair: if either URL is null or empty, both are hidden.
        if (leftAvatarUrl.isNullOrEmpty() || rightAvatarUrl.isNullOrEmpty()) {
            avatarLeft?.visibility = View.GONE
            avatarRight?.visibility = View.GONE
        } else {
            // The context is the only null check here; if the layout lacked an avatar view, the !!
            // would throw.
            context?.let { Glide.with(it).load(leftAvatarUrl).circleCrop().into(avatarLeft!!) }
            context?.let { Glide.with(it).load(rightAvatarUrl).circleCrop().into(avatarRight!!) }
        }

        // The cover loads whenever the background view and context exist, even when coverUrl is
        // null.
        context?.let { if (bgView != null) Glide.with(it).load(coverUrl).into(bgView) }


        if(!danMuBeans.isNullOrEmpty()){
            var text = ""
            for (danMuBean in danMuBeans) {
                // Colour and text are both HTML-escaped, so their content cannot add tags. A null
                // field becomes the literal text "null". Segments are joined in list order with no
                // separator.
                text +=  "<font color=\"" + TextUtils.htmlEncode(danMuBean.color.toString()) + "\">" + TextUtils.htmlEncode(danMuBean.text.toString()) + "</font>"
            }
            textView?.text = Html.fromHtml(text)
        }

        // The listener is looked up at click time, so it can be set after construction. The bundle
        // it receives is the current value of the var property.
        bgView?.setOnClickListener { mOnDanMuClickListener?.onDanMuClick(this.bundle) }

    }

    override fun getViewWidth(): Int {
        return mViewWidth
    }
}
