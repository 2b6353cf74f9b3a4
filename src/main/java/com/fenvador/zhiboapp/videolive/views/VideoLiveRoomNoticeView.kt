/*
 * A LinearLayout that inflates the notice item layout into itself and shows a notice's text
 * together with an image loaded by Glide. The user can drag it by touch: touches go to a
 * GestureDetector whose scroll callback shifts the view's translation. The drawn view therefore
 * moves without any change to its layout position.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomNoticeViewBinding

class VideoLiveRoomNoticeView : LinearLayout {
    
    private var binding: ItemVideoLiveRoomNoticeViewBinding? = null
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initBinding(context)
    }
    
    
    private fun initBinding(context: Context) {
        binding = ItemVideoLiveRoomNoticeViewBinding.inflate(
            LayoutInflater.from(context),
            this, true)
    }

    fun showNotice(content:String?,imageUrl:String?){
        // Only an exact empty string hides the text and the image. null is not equal to "", so a
        // null content leaves both visible with empty text. The image is loaded in every case.
        if (content == ""){
            binding?.tvItemVideoLiveRoomNoticeViewContent?.visibility = GONE
            binding?.ivItemVideoLiveRoomNoticeViewImg?.visibility = GONE
        }else{
            binding?.tvItemVideoLiveRoomNoticeViewContent?.visibility = VISIBLE
            binding?.ivItemVideoLiveRoomNoticeViewImg?.visibility = VISIBLE
        }
        binding?.tvItemVideoLiveRoomNoticeViewContent?.text = content
        Glide.with(context).load(imageUrl).into(binding?.ivItemVideoLiveRoomNoticeViewImg!!)
    }

    var mItemVideoLiveRoomNoticeViewBinding: ItemVideoLiveRoomNoticeViewBinding?
        get() = binding
        set(value) {
            binding = value
        }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While the view is gone, events are not consumed. Otherwise every event returns true, so
        // the view keeps receiving the move events the detector needs.
        if(visibility == GONE){
            return false
        }
        mGestureDetector.onTouchEvent(event)
        return true
    }

    // Dragging moves the view by the distance between the gesture's start and current points
    private val mGestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // e1 is the gesture's down event, so the offset is measured from where the finger
                // first landed. For example, a down at x 10 and a current x of 30 add 20 to
                // translationX.
                val offsetX = e2!!.x - e1!!.x
                val offsetY = e2.y - e1.y
                val newLeft = translationX + offsetX
                val newTop = translationY + offsetY
                translationX = newLeft
                translationY = newTop
                return true
            }
        })



}
