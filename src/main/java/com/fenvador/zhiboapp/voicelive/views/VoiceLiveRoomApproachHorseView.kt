/*
 * Scrolls this text view's content sideways as a marquee by shrinking its left padding a few
 * pixels at a time. isStartMarque measures the text plus an image-span width against a width taken
 * from the screen; if the text overflows, it reports true and starts the runnable after 500 ms.
 * The runnable then repeats every 10 ms until the overflow has scrolled past, notifies
 * marqueEndListener and resets the offset.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.obvadex.renren.android.lib.base.utils.L
import com.meltavex.util.dpToPx
import com.meltavex.util.getScreenWidth

@Keep
class VoiceLiveRoomApproachHorseView : AppCompatTextView {
    /**
     * Must be set through setOnMarqueEnd before a scroll finishes, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marqueEndListener: MarqueEndListener

    var defaultMarque = 0
    var defaultMarqueNum = 2
    var isFirst = true
    var textMeasuredWidth = 0
    var marqueLength = 0
    var textLength = 0

    // Scrolls the text by shrinking the left padding step by step until the whole text has passed
    private val runnable = object : Runnable {
        override fun run() {
            defaultMarque += defaultMarqueNum
            setPadding(-defaultMarque + dpToPx(23), dpToPx(4), dpToPx(9), dpToPx(4))

            // Stops once the offset passes the overflow; for example marqueLength 500 and
            // textLength 300 give 200, reached after 101 steps of 2 px.
            if (marqueLength - textLength < defaultMarque) {
                marqueEndListener.onMarqueeEnd()
                defaultMarque = -dpToPx(23)
                Log.e("XXX", "结束了= $textLength")
                handler.removeCallbacks(this)
            } else {
                handler?.postDelayed(this, 10)
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun startScroll() {
        handler.postDelayed(runnable, 500)
    }

    fun isStartMarque(currentImageSpanWith: Int, canStartMarque: CanStartMarqueListener) {
        val paint = paint
        // The 23 dp and 9 dp match the left and right padding set in the runnable.
        textLength = getScreenWidth(context, true) - dpToPx(74) - dpToPx(23) - dpToPx(9)
        val textWidth =
            paint?.measureText(text.toString())
        marqueLength = textWidth!!.toInt() + currentImageSpanWith
        L.d("XXX", "marqueLength = $marqueLength")
        L.d("XXX", "textLength = $textLength")
        if (marqueLength >= textLength) {
            canStartMarque.onCanStart(true)
            startScroll()
        } else {
            canStartMarque.onCanStart(false)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the first measured width is kept, so later relayouts don't change
        // textMeasuredWidth.
        if (isFirst) {
            isFirst = false
            textMeasuredWidth = measuredWidth
        }
    }

    fun setOnMarqueEnd(marqueEndListener: MarqueEndListener) {
        this.marqueEndListener = marqueEndListener
    }

    interface MarqueEndListener {
        fun onMarqueeEnd()
    }

    interface CanStartMarqueListener {
        fun onCanStart(isCanStart: Boolean)
    }
}
