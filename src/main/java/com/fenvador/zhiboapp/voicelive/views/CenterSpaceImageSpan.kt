/*
 * An ImageSpan that adds horizontal spacing around its drawable and draws it centred on the text's
 * font box rather than on the baseline. getSize widens the superclass width by both margins. draw
 * moves the drawable right by the left margin and down so its middle meets the middle of ascent
 * and descent.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

import kotlin.jvm.JvmOverloads

/**
 * 自定义图片样式，图片垂直居中绘制，左右可留间距
 */
class CenterSpaceImageSpan : ImageSpan {

    private val marginLeft : Int

    private val marginRight : Int

    @JvmOverloads
    constructor(drawable: Drawable?, mMarginLeft : Int = 0, mMarginRight : Int = 0) : super(drawable!!) {
        this.marginLeft = mMarginLeft
        this.marginRight = mMarginRight
    }

    private var drawableRef: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable {
        var d: Drawable? = drawableRef?.get()
        if (d == null) {
            d = drawable
            drawableRef = WeakReference(d)
        }
        return d!!
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        canvas.save()
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        // The first term is the midpoint of ascent and descent. For example, y=100, ascent=-40 and
        // descent=10 give (200+10-40)/2=85. A drawable with bounds.bottom 30 then starts at
        // 85-15=70.
        val transY: Int = (y + y + fm.descent + fm.ascent) / 2 - b.bounds.bottom / 2
        canvas.translate(x+marginLeft, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val size = super.getSize(paint, text, start, end, fm)
        // Only the left margin moves the drawing; the right margin just reserves empty space after
        // it. A 40px image with margins 4 and 6 reports 50.
        return marginLeft+size+marginRight
    }
}
