/*
 * Builds one tab of a weekly star-rank strip that shows a name and an image. The constructor
 * stores the text and image URL, inflates item_live_star_rank_week_tab into this view, and
 * initView binds the four children. initView also sets the name and starts the image request
 * through GlideBuild, with a default drawable. Selection leaves the text alone: it hides or shows
 * a foreground view and scales the background and the image.
 */
package com.obvadex.renren.android.lib.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.GlideBuild

/**
 * Text and image URL are required in every constructor, so there is no constructor the framework
 * can use for XML inflation.
 */
@SuppressLint("ViewConstructor")
class LiveStarRankWeekGiftTab : LinearLayout {
    private var tvItemCommonTabText: TextView? = null
    private var vItemCommonTabBg: View? = null
    private var vItemCommonTabFg: View? = null
    /**
     * Despite its name, this is the ImageView that receives the loaded image, and it is the view
     * scaled on selection.
     */
    private var vItemCommonTabTextIndicator: ImageView? = null
    private var text = ""
    private var img = ""

    constructor(context: Context, text: String, img: String) : this(context, null, text, img)
    constructor(context: Context, attrs: AttributeSet?, text: String, img: String) : this(context, attrs, 0, text, img)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, text: String, img: String) :
            this(context, attrs, defStyleAttr, 0, text, img)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        text: String, img: String
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.text = text
        // img is private and has no setter, so the image is requested only once, at construction.
        this.img = img
        View.inflate(context, R.layout.item_live_star_rank_week_tab, this)
        initView()
    }

    private fun initView() {
        tvItemCommonTabText =
            findViewById(R.id.tv_item_live_star_rank_week_name)
        vItemCommonTabTextIndicator =
            findViewById(R.id.iv_item_live_star_rank_week_img)
        vItemCommonTabFg = findViewById<View>(R.id.v_item_live_star_rank_week_fg)
        vItemCommonTabBg = findViewById<View>(R.id.v_item_live_star_rank_week_bg)
        tvItemCommonTabText?.text = text
        // The builder is given the URL, the target view and a default drawable, and request()
        // starts the load.
        GlideBuild.create().setUrl(img).setImageView(vItemCommonTabTextIndicator)
            .setDefaultRes(R.drawable.icon_common_default_head).request()
    }

    /**
     * Scale changes only how the views are drawn, not their measured size, so the enlarged views
     * may overlap neighbours or be clipped.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // GONE removes the foreground from layout while selected; unselecting brings it back
            // as VISIBLE.
            vItemCommonTabFg?.visibility = GONE
            // The default pivot is the view's centre, so a 40px background is drawn at 52px and
            // spreads evenly around that centre.
            vItemCommonTabBg?.scaleX = 1.3f
            vItemCommonTabBg?.scaleY = 1.3f
            vItemCommonTabTextIndicator?.scaleX = 1.3f
            vItemCommonTabTextIndicator?.scaleY = 1.3f
        } else {
            vItemCommonTabFg?.visibility = VISIBLE
            vItemCommonTabBg?.scaleX = 1f
            vItemCommonTabBg?.scaleY = 1f
            vItemCommonTabTextIndicator?.scaleX = 1f
            vItemCommonTabTextIndicator?.scaleY = 1f
        }
    }
}
