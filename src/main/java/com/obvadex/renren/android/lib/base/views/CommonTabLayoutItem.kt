/*
 * A tab item view that inflates item_common_tab into itself, shows a fixed label, and restyles
 * that label when its selected state changes. The four constructors delegate down to the
 * five-argument one, which stores the text before inflating so that initView can copy it into the
 * TextView. Selection and the red-circle marker are independent: setSelected switches text size,
 * color and indicator visibility, while setIsShowRedCircle only toggles the marker.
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

@SuppressLint("ViewConstructor")
class CommonTabLayoutItem : LinearLayout {
    private var text: String = ""
    /**
     * Child views are looked up once in initView and kept nullable, so every later access is a
     * safe call that does nothing if the layout lacks the id.
     */
    private var tvItemCommonTabText: TextView? = null
    private var vItemCommonTabTextRedCircle: View? = null
    private var vItemCommonTabTextIndicator: View? = null

    constructor(context: Context, text: String) : this(context, null, text)
    constructor(context: Context, attrs: AttributeSet?, text: String) : this(context, attrs, 0, text)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, text: String) : this(context, attrs, defStyleAttr, 0, text)
    /**
     * The text must be assigned before initView runs, because initView reads this field; no style
     * is applied here, so the look before the first setSelected call is whatever the layout
     * defines.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, text: String) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.text = text
        inflate(context, R.layout.item_common_tab, this)
        initView()
    }

    private fun initView() {
        tvItemCommonTabText = findViewById(R.id.tv_item_common_tab_text)
        vItemCommonTabTextRedCircle = findViewById(R.id.v_item_common_tab_red_circle)
        vItemCommonTabTextIndicator = findViewById(R.id.v_item_common_tab_text_indicator)
        tvItemCommonTabText?.text = text
    }

    fun setIsShowRedCircle(isShow: Boolean){
        // GONE rather than INVISIBLE, so a hidden marker takes no layout space.
        vItemCommonTabTextRedCircle?.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /**
     * Selected gives 17sp black text with the indicator shown; unselected gives 14sp text in
     * c_9FA2B6 with the indicator removed from layout.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            tvItemCommonTabText?.textSize = 17f
            tvItemCommonTabText?.setTextColor(Color.BLACK)
            vItemCommonTabTextIndicator?.visibility = View.VISIBLE
        }else{
            tvItemCommonTabText?.textSize = 14f
            tvItemCommonTabText?.setTextColor(ContextCompat.getColor(context, R.color.c_9FA2B6))
            vItemCommonTabTextIndicator?.visibility = View.GONE
        }
    }


}
