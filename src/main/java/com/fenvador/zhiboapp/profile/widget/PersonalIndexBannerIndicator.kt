/*
 * Draws a row of dot images at the bottom centre of a banner and moves the highlighted dot as
 * pages change. As an ObvaDexIndicator, it offers itself as the view. onInflate rebuilds the row
 * from scratch for a page count, with the first dot checked. onPointChange then swaps drawables
 * inside that row. onPointChange reads child 0 as the row, so onInflate must have run first.
 */
package com.fenvador.zhiboapp.profile.widget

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
class PersonalIndexBannerIndicator(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), ObvaDexIndicator<FrameLayout> {
    /**
     * The drawable for unselected dots; checkResId marks the selected one.
     */
    private var defaultResId = R.drawable.shape_icon_personal_index_indicator_circle_default
    private var checkResId = R.drawable.shape_icon_personal_index_indicator_circle_check

    /**
     * Passed straight to setMargins, so these margins are in pixels. bottomMargin, by contrast,
     * goes through dpToPx.
     */
    private var mLeftRightPadding = 10

    private var mTopBottomPadding = 10

    /**
     * In dp. For example, the default 30 places the row 30 dp above the bottom edge after dpToPx.
     */
    private var bottomMargin = 30

    /**
     * This value is read only in onInflate, so it takes effect for rows built after construction.
     */
    constructor(context: Context, bottomMargin: Int) : this(context, null) {
        this.bottomMargin = bottomMargin
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onInflate(count: Int?) {
        // Clears any earlier row so repeated calls don't stack rows, and keeps the new row at
        // child index 0.
        removeAllViews()
        // A negative count leaves the indicator empty. A count of zero still adds an empty row,
        // because the loop below doesn't run.
        if (count!! < 0) {
            return
        }
        val linearLayout = LinearLayout(context)

        linearLayout.orientation = LinearLayout.HORIZONTAL

        // One params object is shared by every dot, so all dots get identical margins.
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.gravity = Gravity.CENTER_VERTICAL

        linearLayoutParams.setMargins(
            mLeftRightPadding,
            mTopBottomPadding,
            mLeftRightPadding,
            mTopBottomPadding
        )

        // For example, a count of 3 yields checked, default, default.
        for (i in 0 until count) {
            val imageView = ImageView(context)
            imageView.layoutParams = linearLayoutParams
            if (i == 0) {
                imageView.setImageResource(checkResId)
            } else {
                imageView.setImageResource(defaultResId)
            }
            linearLayout.addView(imageView)
        }

        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.bottomMargin = dpToPx(bottomMargin)
        addView(linearLayout, params)
    }


    override fun onPointChange(location: Int, count: Int) {
        val layout = getChildAt(0) as ViewGroup
        val childCount = layout.childCount
        // Runs up to childCount inclusive. getChildAt returns null at that last index, and the
        // continue skips it.
        for (i in 0..childCount) {
            val childView = layout.getChildAt(i) ?: continue
            val imageView = childView as ImageView
            // For example, location 2 with three dots checks the third dot and resets the other
            // two.
            if (location == i) {
                imageView.setImageResource(checkResId)
            } else {
                imageView.setImageResource(defaultResId)
            }
            childView.requestLayout()
        }
    }

    override val view: FrameLayout
        get() = this

}
