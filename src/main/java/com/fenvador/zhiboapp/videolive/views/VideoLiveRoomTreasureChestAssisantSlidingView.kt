/*
 * A floating panel that shows treasure chest assistant messages in a list, with a close button
 * that hides it. Callers push messages through addMessage, which appends each message's content,
 * follows the newest row and trims old rows. Touches go to a gesture detector whose scroll
 * callback moves the whole panel by changing its translation.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvador.zhiboapp.databinding.IncludeLiveRecordTreasureChestAssistantBinding
import com.fenvador.zhiboapp.voicelive.adapters.LiveRecordTreasureChestAssistantInformationAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

class VideoLiveRoomTreasureChestAssisantSlidingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes){
    private var binding: IncludeLiveRecordTreasureChestAssistantBinding? = null
    private var adapter: LiveRecordTreasureChestAssistantInformationAdapter? = null
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener(){
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Each offset runs from the gesture's first event to the current one and is added to
            // the panel's current translation. Both events are asserted non-null.
            val dx = e2!!.x - e1!!.x
            val dy = e2.y - e1.y

            val newX = translationX + dx
            val newY = translationY + dy

            translationX = newX
            translationY = newY

            return true
        }
    })

    init {
        inflateBinding(context)
        initCloseButton()
    }

    private fun initCloseButton() {
        binding?.closeButton?.setOnClickListener {
            visibility = GONE
        }
    }

    private fun inflateBinding(context: Context) {
        binding = IncludeLiveRecordTreasureChestAssistantBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun addMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean){
        // The adapter and layout manager are created on the first message, so the list has no
        // adapter until something is added.
        if (adapter == null){
            adapter = LiveRecordTreasureChestAssistantInformationAdapter(context)
            binding?.assistantList?.layoutManager = LinearLayoutManager(context)
            binding?.assistantList?.adapter =adapter
        }
        adapter?.addData(listOf(mVoiceLiveRoomDiyEvenMsgBean.content))
        // While the list is being dragged or is settling, the method returns right after
        // appending. This skips both the jump to the newest row and the trimming.
        binding?.assistantList?.let { if (it.scrollState != RecyclerView.SCROLL_STATE_IDLE) return }
        adapter?.data?.let {
            if (it.size > 0){
                binding?.assistantList?.scrollToPosition(it.size - 1)
                // Trimming drops the oldest 30 rows after the scroll to the last row. For example,
                // at 101 rows, subList(30, 101) keeps 71.
                if (it.size > 100){
                    try {
                        //去掉前面30个元素
                        adapter?.data = adapter?.data?.subList(30, it.size)
                        adapter?.notifyDataSetChanged()
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A hidden panel lets events pass through. Otherwise every event is consumed, so the
        // detector sees each gesture from its down event onward.
        if (visibility == GONE) return false
        gestureDetector.onTouchEvent(event)
        return true
    }
}
