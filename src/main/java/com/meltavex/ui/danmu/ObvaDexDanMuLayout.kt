/*
 * Hosts the danmaku views and holds the settings DanMuPositionCalculator reads: row height in
 * pixels, scroll duration in milliseconds and the row cap, all read from XML attributes.
 * screenWidth starts at 0 and must be supplied through initScreenWidth. Both send methods pass
 * items to a DanMuThread that is bound to this layout before its first item arrives.
 */
package com.meltavex.ui.danmu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.meltavex.ui.R
import com.meltavex.ui.danmu.core.DanMuThread
import com.meltavex.ui.danmu.core.IObvaDexDanMuView

/**
 * 弹幕的存放容器
 */
@Keep
class ObvaDexDanMuLayout : FrameLayout {

    //弹幕的行高度
    var mDanMuLineHeight: Int = 0

    //弹幕移动到最后一个字消失时所消耗的时间
    var mDanMuScrollDuration: Int = 0

    //屏幕中最多显示的弹幕行数
    var mMaxShowDanMuLine: Int = 0

    /**
     * Created on the first send, released and dropped when the layout leaves the window; a later
     * send creates a new one.
     */
    var mDanMuThread: DanMuThread? = null

    //整个屏幕的宽度
    var screenWidth = 0

    /**
     * Stores the width that DanMuPositionCalculator adds to a view's width to derive scroll speed;
     * until this is called the value is 0.
     */
    fun initScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    override fun onDetachedFromWindow() {
        mDanMuThread?.release()
        mDanMuThread = null
        super.onDetachedFromWindow()
    }


    private fun initCustomAttrs(context: Context, attrs: AttributeSet?) {
        try {
            // Defaults when the attributes are absent are a 10 px row height, an 8000 ms duration
            // and 10 rows. Any exception is only printed, so fields set before it keep their
            // values and the rest stay 0.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ObvaDexDanMuLayout)
            mDanMuLineHeight = ta.getDimensionPixelSize(
                R.styleable.ObvaDexDanMuLayout_danMuLineHeight,
                10
            )
            mDanMuScrollDuration =
                ta.getInteger(
                    R.styleable.ObvaDexDanMuLayout_danMuScrollDuration,
                    8000
                )
            mMaxShowDanMuLine =
                ta.getInteger(R.styleable.ObvaDexDanMuLayout_maxShowDanMuLine, 10)
            ta.recycle()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * @param obvaDexDanMuView 发送单一的弹幕数据
     */
    fun sendDanMu(obvaDexDanMuView: IObvaDexDanMuView) {
        // Both send paths share this lazy creation, and bindLayout runs before any item is added.
        if (mDanMuThread == null) {
            mDanMuThread = DanMuThread()
            mDanMuThread!!.bindLayout(this)
        }
        mDanMuThread?.addDanMu(obvaDexDanMuView)
    }

    /**
     * @param obvaDexDanMuViewList 发送一组弹幕数据
     */
    fun sendTextDanMuList(obvaDexDanMuViewList: List<IObvaDexDanMuView>) {
        if (mDanMuThread == null) {
            mDanMuThread = DanMuThread()
            mDanMuThread!!.bindLayout(this)
        }
        mDanMuThread?.addDanMuList(obvaDexDanMuViewList)
    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initCustomAttrs(context, attrs)
    }
}
