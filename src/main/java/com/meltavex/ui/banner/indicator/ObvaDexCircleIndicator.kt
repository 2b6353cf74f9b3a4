/*
 * Draws a row of dot images for a carousel indicator. onInflate rebuilds a single LinearLayout
 * child that holds one ImageView per page, with the first dot checked. onPointChange walks that
 * row's children, giving the current index the checked drawable and every other dot the unchecked
 * one. Because onPointChange reads child 0 as a ViewGroup, onInflate must run first. The view
 * property hands the layout itself to the host.
 */
package com.meltavex.ui.banner.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.meltavex.ui.R

/**
 * 圆形指示点样式
 */
class ObvaDexCircleIndicator : FrameLayout, ObvaDexIndicator<FrameLayout> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val view: FrameLayout
        get() = this

    //checked图标
    private var checkedIconRes = R.drawable.shape_icon_indicator_circle_check

    //unchecked图标
    private var uncheckedIconRes = R.drawable.shape_icon_indicator_circle_default

    //水平方向点与点之间的距离
    private var horizontalMargin = 10

    //竖直方向点与点之间的距离
    private var verticalMargin = 10


    /**
     * 被绑定时默认选择第一个
     */
    override fun onInflate(size: Int?) {
        // Clears the previous row so that repeated inflates leave one child, which onPointChange
        // reads as child 0.
        this.removeAllViews()
        // A null size throws a NullPointerException here; a negative size leaves the layout empty,
        // while zero still adds an empty row.
        size!!
        if (size < 0) {
            //数量小于0，不设置点
            return
        }
        val ll = LinearLayout(this.context)
        //横向排列
        ll.orientation = LinearLayout.HORIZONTAL
        //设置在垂直居中的位置
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        //设置边距
        layoutParams.setMargins(
            horizontalMargin, verticalMargin,
            horizontalMargin, verticalMargin
        )
        //创建对应数量的小点
        for (i in 0 until size) {
            val iv = ImageView(this.context)
            // Every dot shares this one params object, so each gets the same 10 px margin on all
            // four sides.
            iv.layoutParams = layoutParams
            //默认第一个点为选中的点
            if (i == 0) {
                iv.setImageResource(checkedIconRes)
            } else {
                iv.setImageResource(uncheckedIconRes)
            }
            ll.addView(iv)
        }
        //添加到自身Layout容器
        val flp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The row is placed at the bottom centre of the frame.
        flp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        this.addView(ll, flp)

    }

    /**
     * 指示器的指示点切换
     */
    override fun onPointChange(current: Int, count: Int) {
        // Fails with a cast error if onInflate has not yet added the row, because getChildAt(0) is
        // then null.
        val vg = this.getChildAt(0) as ViewGroup
        val n = vg.childCount
        for (i in 0..n) {
            if (vg.getChildAt(i) != null) {
                val iv = vg.getChildAt(i) as ImageView
                // A current value outside the dot indices leaves every dot unchecked.
                if (current == i) {
                    iv.setImageResource(checkedIconRes)
                } else {
                    iv.setImageResource(uncheckedIconRes)
                }
                iv.requestLayout()
            }
        }
    }

}
