/*
 * A seek bar that draws its current progress value as blue text above the track. On each draw it
 * refreshes the text and its measured width, then centres the text over the point matching
 * progress / max. onTouchEvent invalidates the view so the number follows the finger while
 * dragging.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.meltavex.util.dpToPx

class NumberSeekBar : AppCompatSeekBar {

    private var paint: Paint? = null
    private var textWidth = 0f
    private var textOffset = 0f
    private var text: String = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.parseColor("#4C84FF")
        paint?.textSize = dpToPx(14).toFloat()
        // The 20 dp top padding leaves room for text drawn at a 10 dp baseline. The 8 dp left
        // padding is added back to x in onDraw.
        setPadding(dpToPx(8), dpToPx(20), dpToPx(12), 0)
    }

    private fun getTextLocation() {
        if(paint == null){
            return
        }
        text = progress.toString()
        textWidth = paint!!.measureText(text)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        getTextLocation()
        // Draw the progress value centered above the thumb position
        val seekBarBounds = progressDrawable.bounds
        val x =
            seekBarBounds.width() * (progress.toFloat() / max) - textWidth / 2 + dpToPx(8)
        val y = dpToPx(10).toFloat()
        canvas?.drawText(text, x, y, paint!!)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        invalidate()
        return super.onTouchEvent(event)
    }
}
