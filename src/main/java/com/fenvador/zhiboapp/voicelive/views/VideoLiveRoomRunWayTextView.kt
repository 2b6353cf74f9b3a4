/*
 * Scrolls the text from right to left by shrinking the left padding in steps on the view's
 * handler, repeats the pass a set number of times, then notifies the listener. Call initMarquee
 * after setting the text: it measures the text, resets the offsets and counters, and starts the
 * runnable. While the view is detached, the handler is null, so starting and stopping do nothing.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meltavex.util.dpToPx
import com.meltavex.util.getScreenWidth

class VideoLiveRoomRunWayTextView : AppCompatTextView {
    var defaultMarque = 0
    var marqueLength = 0
    var textLength = 0
    var allMargueLength = 0
    var currentNum = 0
    var marqueEndListener: VideoLiveRoomRunWayTextViewMarqueEndListener? = null
    /**
     * Pixels moved per 10 ms tick.
     */
    var defaultMarqueNum = 2
    /**
     * Number of passes before stopping. With the default of 2, the listener receives (2, 2).
     */
    var num = 2

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Shifts the text left via its left padding every 10 ms; after the text has fully passed,
    // restarts from the right edge until the configured number of runs is reached.
    private val marqueeRunnable: Runnable = object : Runnable {
        override fun run() {
            defaultMarque -= defaultMarqueNum
            allMargueLength += defaultMarqueNum
            setPadding(defaultMarque, dpToPx(0), dpToPx(0), dpToPx(0))
            // A pass ends once the total shift exceeds the text width plus the starting offset.
            // For example, with text 300 px, start 500 and step 2, it ends on tick 401 (802 >
            // 800).
            if (marqueLength + textLength < allMargueLength) {
                currentNum++
                if (currentNum >= num) {
                    handler?.removeCallbacks(this)
                    marqueEndListener?.onMarqueEnd(currentNum, num)
                    return
                }
                // Passes after the first restart from the screen width minus 65 dp, not from the
                // value given to initMarquee.
                textLength = getScreenWidth(context, true) - dpToPx(65)
                defaultMarque = getScreenWidth(context, true) - dpToPx(65)
                allMargueLength = 0
            }
            handler?.postDelayed(this, 10)
        }
    }

    fun stopScroll() {
        if (handler != null) {
            handler.removeCallbacks(marqueeRunnable)
        }
    }

    fun initMarquee(currentLength: Int) {
        // Measures the current text in pixels, so the text must be set before this call.
        marqueLength = paint?.measureText(text.toString())!!.toInt()
        defaultMarque = currentLength
        textLength = currentLength
        allMargueLength = 0
        currentNum = 0
        startScroll()
    }

    fun startScroll()
    {
        if (handler != null) {
            handler.postDelayed(marqueeRunnable, 0)
        }
    }

    fun setOnMarqueEnd(marqueEndListener: VideoLiveRoomRunWayTextViewMarqueEndListener) {
        this.marqueEndListener = marqueEndListener
    }

    interface VideoLiveRoomRunWayTextViewMarqueEndListener {
        fun onMarqueEnd (currentNum: Int, totalNum: Int)
    }
}
