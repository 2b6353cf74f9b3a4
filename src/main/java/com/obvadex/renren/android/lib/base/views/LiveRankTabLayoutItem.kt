/*
 * Builds one tab of a rank tab strip that shows a text label with an indicator underneath. Each
 * constructor passes the label down to the five-argument one. That constructor stores the label,
 * inflates item_live_rank_tab into this view, and then initView finds the text and indicator
 * children and writes the label. After that, only setSelected changes the tab: it switches the
 * text weight and colour and shows or hides the indicator.
 */
package com.obvadex.renren.android.lib.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R

/**
 * Every constructor needs a label, so the framework cannot build this view from XML; it must be
 * created in code.
 */
@SuppressLint("ViewConstructor")
class LiveRankTabLayoutItem : LinearLayout {
    /**
     * Both child references are nullable, and every use goes through ?., so a layout missing
     * either id just skips that styling.
     */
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
        // The label must be stored before initView runs, because initView copies this field into
        // the TextView.
        this.text = text
        // Passing this as the root attaches the inflated children here, which is why findViewById
        // on this finds them.
        View.inflate(context, R.layout.item_live_rank_tab, this)
        initView()
    }

    private fun initView() {
        tvItemCommonTabText =
            findViewById(R.id.tv_item_live_rank_tab_text)
        vItemCommonTabTextIndicator = findViewById<View>(R.id.v_item_live_rank_tab_indicator)
        tvItemCommonTabText?.text = text
    }
    /**
     * Calling super first keeps isSelected and drawable state in step. INVISIBLE rather than GONE
     * keeps the indicator's space, so the tab does not change size when selection toggles.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tvItemCommonTabText?.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            tvItemCommonTabText?.setTextColor(Color.parseColor("#000000"))
            vItemCommonTabTextIndicator?.visibility = VISIBLE
        } else {
            tvItemCommonTabText?.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            tvItemCommonTabText?.setTextColor(ContextCompat.getColor(context, R.color.c_565658))
            vItemCommonTabTextIndicator?.visibility = INVISIBLE
        }
    }
}
