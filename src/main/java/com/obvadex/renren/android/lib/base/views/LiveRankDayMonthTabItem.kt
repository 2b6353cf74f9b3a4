/*
 * A rank tab item view that inflates item_live_rank_day_month_tab into itself and shows a fixed
 * label. The constructors delegate to the five-argument one, which stores the text before
 * inflating so initView can apply it. setSelected switches the label between c_6F3C0F text on the
 * shape_circle_ffd100 background when selected and black text with no background when not.
 */
package com.obvadex.renren.android.lib.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R

@SuppressLint("ViewConstructor")
class LiveRankDayMonthTabItem : LinearLayout {
    private var text: String = ""
    private var tvItemCommonTabText: TextView? = null

    constructor(context: Context, text: String) : this(context, null, text)
    constructor(context: Context, attrs: AttributeSet?, text: String) : this(context, attrs, 0, text)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        text: String
    ) : this(context, attrs, defStyleAttr, 0, text)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        text: String
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Must come before initView, which copies this field into the TextView.
        this.text = text
        inflate(context, R.layout.item_live_rank_day_month_tab, this)
        initView()
    }

    private fun initView() {
        tvItemCommonTabText = findViewById(R.id.tv_item_live_rank_day_month_tab_text)
        tvItemCommonTabText?.text = text
    }


    /**
     * Nothing is styled until this is first called. Clearing the background on deselection also
     * removes any background the layout gave the TextView.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tvItemCommonTabText?.setTextColor(ContextCompat.getColor(context, R.color.c_6F3C0F))
            tvItemCommonTabText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_circle_ffd100)
        } else {
            tvItemCommonTabText?.setTextColor(Color.BLACK)
            tvItemCommonTabText?.background = null
        }
    }


}
