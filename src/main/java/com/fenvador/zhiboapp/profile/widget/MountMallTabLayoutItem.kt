/*
 * Builds one tab of a tab layout from fixed text, inflating a title and an indicator into itself
 * and restyling them when the tab's selected state changes. Every constructor leads into the
 * five-argument one, which stores the text before initView copies it into the title.
 */
package com.fenvador.zhiboapp.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvador.zhiboapp.R

@SuppressLint("ViewConstructor")
class MountMallTabLayoutItem : LinearLayout {

    private var tabText: String = ""
    private var titleView: TextView? = null
    private var indicatorView: View? = null

    constructor(context: Context, text: String) : this(context, null, text)

    constructor(context: Context, attrs: AttributeSet?, text: String) : this(
        context,
        attrs,
        0,
        text
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, text: String) : this(
        context,
        attrs,
        defStyleAttr, 0, text
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        text: String
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        tabText = text
        // Inflating with this view as the root attaches the layout's children directly, so
        // findViewById in initView can reach them.
        View.inflate(context, R.layout.item_mount_mall_tablayout, this@MountMallTabLayoutItem)
        initView()
    }

    private fun initView() {
        titleView = findViewById(R.id.tv_item_common_tab_text)
        indicatorView = findViewById(R.id.v_item_common_tab_text_indicator)
        titleView?.text = tabText
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The text size stays 14 in both states. Selection changes only the color, the weight and
        // the indicator, whose INVISIBLE state keeps its space so the layout does not shift.
        if (selected) {
            titleView?.textSize = 14f
            titleView?.setTextColor(Color.BLACK)
            titleView?.typeface = Typeface.DEFAULT_BOLD
            indicatorView?.visibility = View.VISIBLE
        } else {
            titleView?.textSize = 14f
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text333))
            titleView?.typeface = Typeface.DEFAULT
            indicatorView?.visibility = View.INVISIBLE
        }
    }
}
