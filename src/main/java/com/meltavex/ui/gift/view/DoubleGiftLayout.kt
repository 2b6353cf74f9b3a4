/*
 * Stacks a set of gift display lines vertically and routes gifts to them. sendGift hands each bean
 * to a DoubleGiftSendThread that is created on first use and attached to this layout. showGift
 * either adds the bean to a line already showing the same gift, sender and receiver, or starts it
 * on an empty line. It posts every view change through mHandler. Detaching stops and drops the
 * thread and nulls the handler, so later showGift calls post nothing until reattaching creates a
 * new handler.
 */
package com.meltavex.ui.gift.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import com.meltavex.ui.R
import com.meltavex.ui.gift.bean.DoubleGiftBean
import com.meltavex.ui.gift.core.DoubleGiftSendThread

@Keep
class DoubleGiftLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var doubleGiftSendThread: DoubleGiftSendThread? = null
    /**
     * The 3 only survives if reading attributes throws; initCustomAttrs otherwise replaces it
     * before the init loop runs.
     */
    private var mMaxShowDoubleGiftLine: Int = 3
    private var doubleShowGiftViewList = ArrayList<DoubleGiftView>()
    /**
     * Null while detached, so every mHandler?.post then silently skips its work.
     */
    private var mHandler: Handler? = Handler()

    init {
        orientation = VERTICAL
        initCustomAttrs(context, attributeSet)
        for (i in 0 until mMaxShowDoubleGiftLine) {
            val layout = DoubleGiftView(context)
            // INVISIBLE keeps each line's space in the layout until showGift first makes it
            // VISIBLE.
            layout.visibility = View.INVISIBLE
            doubleShowGiftViewList.add(layout)
            addView(layout)
        }
    }

    private fun initCustomAttrs(context: Context, attributeSet: AttributeSet?) {
        try {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ObvaDexDoubleGiftLayout
            )
            mMaxShowDoubleGiftLine = typedArray.getInteger(
                R.styleable.ObvaDexDoubleGiftLayout_maxShowDoubleGiftLine,
                10
            )
            typedArray.recycle()
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mHandler == null) {
            mHandler = Handler()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        doubleGiftSendThread?.stop()
        doubleGiftSendThread = null
        mHandler = null
    }


    fun sendGift(doubleGiftBean: DoubleGiftBean){
        if (doubleGiftSendThread==null){
            // Recreated here after a detach has stopped and cleared the previous thread.
            doubleGiftSendThread= DoubleGiftSendThread()
        }
        doubleGiftSendThread?.attachLayout(this)
        doubleGiftSendThread?.enqueue(doubleGiftBean)
    }

    // Adds to a line already showing the same gift from the same sender to the same receiver,
    // otherwise starts the gift on the first free line; returns false when no line can take it.
    fun showGift(doubleGiftBean: DoubleGiftBean):Boolean{

        for (doubleView in doubleShowGiftViewList) {
            if (doubleView.mDoubleGiftBean != null) {
                // A line matches only when gift, sender and receiver ids are all equal.
                if ((doubleView.mDoubleGiftBean?.giftId == doubleGiftBean.giftId) && (doubleView.mDoubleGiftBean?.sendId == doubleGiftBean.sendId) && (doubleView.mDoubleGiftBean?.receiverUserId == doubleGiftBean.receiverUserId)) {
                    // A Handler built with no Looper argument posts to the looper of the thread
                    // that constructed it.
                    mHandler?.post {
                        doubleView.addItem(doubleGiftBean)
                    }
                    // Returns true even when mHandler is null and nothing was posted.
                    return true
                }
            }
        }

        for (doubleView in doubleShowGiftViewList) {
            // A line counts as free while its mDoubleGiftBean is null.
            if (doubleView.mDoubleGiftBean == null) {
                if (doubleView.visibility == View.INVISIBLE) {
                    mHandler?.post {
                        doubleView.visibility = View.VISIBLE
                    }
                }
                mHandler?.post {
                    doubleView.startIn(doubleGiftBean)
                }
                return true
            }
        }
        // Reached when every line holds a bean for a different gift, sender or receiver.
        return false
    }

}
