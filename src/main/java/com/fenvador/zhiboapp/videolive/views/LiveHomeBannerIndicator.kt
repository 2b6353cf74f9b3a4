/*
 * Draws a horizontal row of dot images for a banner and moves the highlighted dot as pages change.
 * onInflate rebuilds the row from a page count with dot 0 selected, and onPointChange later swaps
 * drawables on that row's children. The row is always child 0 of this FrameLayout, so onInflate
 * must run before onPointChange.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.R
import com.meltavex.ui.banner.indicator.ObvaDexIndicator
import com.meltavex.util.dpToPx

@Keep
class LiveHomeBannerIndicator :
    FrameLayout,
    ObvaDexIndicator<FrameLayout>{

    private var defaultResId = R.drawable.shape_icon_personal_index_indicator_circle_default
    private var checkResId = R.drawable.shape_icon_personal_index_indicator_circle_check

    /**
     * These margins are raw pixels, not dp. Each dot gets 10 px on every side, so adjacent dots
     * sit 20 px apart.
     */
    private var mLeftRightPadding = 10
    private var mTopBottomPadding = 10

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun onInflate(size: Int?) {
        // Clearing first means repeated calls replace the row instead of stacking rows. size must
        // be non-null because the !! throws otherwise, and a negative size leaves the indicator
        // empty.
        removeAllViews()
        if (size!! < 0) {
            return
        }
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.setMargins(mLeftRightPadding,mTopBottomPadding,mLeftRightPadding,mTopBottomPadding)
        for (i in 0 until size) {
            val imageView = ImageView(context)
            // All dots share this one params object. For size 3 the row reads check, default,
            // default.
            imageView.layoutParams = layoutParams
            if (i == 0) {
                imageView.setImageResource(checkResId)
            } else {
                imageView.setImageResource(defaultResId)
            }
            linearLayout.addView(imageView)
        }
        val layoutParams1 = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams1.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Pins the row 5 dp above the bottom edge, centered horizontally.
        layoutParams1.bottomMargin = dpToPx(5)
        addView(linearLayout, layoutParams1)
    }

    /**
     * 分页位置改变 处理指示器
     */
    override fun onPointChange(current: Int, count: Int) {
        val linearLayout = getChildAt(0) as ViewGroup
        val index = linearLayout.childCount
        // The range runs through childCount itself, where getChildAt returns null, so the null
        // check skips that last pass. For current 2 with three dots, dot 2 gets the check drawable
        // and dots 0 and 1 get the default one.
        for (i in 0..index) {
            if (linearLayout.getChildAt(i) != null) {
                val imageView = linearLayout.getChildAt(i) as ImageView
                if (current == i) {
                    imageView.setImageResource(checkResId)
                } else {
                    imageView.setImageResource(defaultResId)
                }
                imageView.requestLayout()
            }
        }
    }

    override val view: FrameLayout
        get() = this

}
