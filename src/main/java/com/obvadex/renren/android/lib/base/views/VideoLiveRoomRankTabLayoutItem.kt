/*
 * Builds one tab of a video live-room rank strip that shows a label with an indicator. The
 * constructor stores the label, inflates item_video_live_rank_tab into this view, and initView
 * binds the text and indicator children and writes the label. setSelected is the only state
 * change. It makes the text larger and black with a visible indicator when selected, and smaller,
 * in a resource colour, with the indicator hidden otherwise.
 */
package com.obvadex.renren.android.lib.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R

/**
 * Because every constructor requires the label, this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class VideoLiveRoomRankTabLayoutItem : LinearLayout {
    private var tvItemCommonTabText: TextView? = null
    private var vItemCommonTabTextIndicator: View? = null
    private var text = ""

    constructor(context: Context, text: String) : this(context, null, text)
    constructor(context: Context, attrs: AttributeSet?, text: String) : this(context, attrs, 0, text)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, text: String) :
            this(context, attrs, defStyleAttr, 0, text)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        text: String
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Stored before initView, which reads it to fill the TextView.
        this.text = text
        View.inflate(context, R.layout.item_video_live_rank_tab, this)
        initView()
    }

    private fun initView() {
        tvItemCommonTabText =
            findViewById(R.id.tv_item_rank_tab_text)
        vItemCommonTabTextIndicator = findViewById<View>(R.id.v_item_rank_tab_indicator)
        tvItemCommonTabText?.text = text
    }

    /**
     * super runs first so isSelected reflects the new state. The indicator uses INVISIBLE so its
     * space is kept.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // The textSize setter takes scaled pixels, so the label grows from 13sp to 14sp when
            // the tab is selected.
            tvItemCommonTabText?.textSize = 14f
            tvItemCommonTabText?.setTextColor(Color.parseColor("#000000"))
            vItemCommonTabTextIndicator?.visibility = VISIBLE
        } else {
            tvItemCommonTabText?.textSize =  13f
            tvItemCommonTabText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_80000000
                )
            )
            vItemCommonTabTextIndicator?.visibility = INVISIBLE
        }
    }
}
