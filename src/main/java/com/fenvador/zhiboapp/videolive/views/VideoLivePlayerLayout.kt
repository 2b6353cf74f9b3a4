/*
 * Hosts the live-room player views inside a LinearLayout and switches them between a single-view
 * layout and a two-view PK layout. The constructor inflates the player layout into this view and
 * binds it once, and setPkLayoutVisible then edits the views of that binding. Showing the PK
 * layout makes the right-side views visible and sizes the left video by a 9:16 ratio below a 100
 * dp top margin. Hiding it removes the right-side views and lets the left video fill the parent
 * again.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeVideoLiveRoomPlayerLayoutBinding
import com.meltavex.util.dpToPx

class VideoLivePlayerLayout : LinearLayout {

    // 布局的绑定类
    var mIncludeVideoLiveRoomPkLayoutBinding: IncludeVideoLiveRoomPlayerLayoutBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every shorter constructor passes null and 0 down to the four-argument one, so inflation and
     * binding happen once, whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    @SuppressLint("SetTextI18n")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.include_video_live_room_player_layout, this)
        initBinding()
    }

    /**
     * 初始化控件 的绑定类
     */
    private fun initBinding() {
        // Inflating with this as root attaches the layout's root as child 0, and nothing is added
        // before it, so the binding is made on that inflated root.
        mIncludeVideoLiveRoomPkLayoutBinding = IncludeVideoLiveRoomPlayerLayoutBinding.bind(getChildAt(0))
    }

    fun setPkLayoutVisible(isShow : Boolean){
        if (isShow){
            mIncludeVideoLiveRoomPkLayoutBinding?.pkRightVideoView?.visibility = View.VISIBLE
            mIncludeVideoLiveRoomPkLayoutBinding?.pkRightView?.visibility = View.VISIBLE
            val set = ConstraintSet()
            set.clone(mIncludeVideoLiveRoomPkLayoutBinding?.layout)
            // "h,9:16" derives the height from the width at 9:16, so a view 360 px wide becomes
            // 640 px tall; this works together with the zero height set below.
            set.setDimensionRatio(R.id.tx_cvv_video_live_room_pk_left,"h,9:16")
            set.applyTo(mIncludeVideoLiveRoomPkLayoutBinding?.layout)
            val layoutParams = mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.layoutParams
            // The ConstraintSet is applied first, so these later edits to margin and height are
            // the values the view keeps.
            if (layoutParams is ConstraintLayout.LayoutParams){
                layoutParams.setMargins(0,dpToPx(100),0,0)
                layoutParams.height = 0
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            // Reassigning the params object makes the view pick up the edited values and lay
            // itself out again.
            mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.layoutParams = layoutParams
        }else{
            mIncludeVideoLiveRoomPkLayoutBinding?.pkRightVideoView?.visibility = View.GONE
            mIncludeVideoLiveRoomPkLayoutBinding?.pkRightView?.visibility = View.GONE
            val set = ConstraintSet()
            set.clone(mIncludeVideoLiveRoomPkLayoutBinding?.layout)
            // An empty ratio clears the 9:16 rule, so the MATCH_PARENT height set below takes
            // effect.
            set.setDimensionRatio(R.id.tx_cvv_video_live_room_pk_left,"")
            set.applyTo(mIncludeVideoLiveRoomPkLayoutBinding?.layout)
            val layoutParams = mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams){
                layoutParams.setMargins(0,0,0,0)
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                // 0 equals ConstraintLayout.LayoutParams.PARENT_ID, which pins the end edge to the
                // parent.
                layoutParams.endToEnd = 0
            }
            mIncludeVideoLiveRoomPkLayoutBinding?.pkLeftVideoView?.layoutParams = layoutParams
        }
    }

}
