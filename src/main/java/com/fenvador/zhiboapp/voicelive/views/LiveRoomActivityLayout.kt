/*
 * LinearLayout that inflates include_live_room_activity_layout into itself when constructed. It
 * keeps a binding to that inflated content in a public field for callers to use.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeLiveRoomActivityLayoutBinding

class LiveRoomActivityLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    var mIncludeLiveRoomActivityLayoutBinding: IncludeLiveRoomActivityLayoutBinding? = null

    /**
     * Inflation must come before initBinding, which binds the child that inflate has just added.
     */
    init {
        View.inflate(context, R.layout.include_live_room_activity_layout, this)
        initBinding()
        initViews()
    }

    private fun initBinding() {
        // Binds the child at index 0, which is the inflated layout's root as long as nothing is
        // added before it.
        mIncludeLiveRoomActivityLayoutBinding = IncludeLiveRoomActivityLayoutBinding.bind(this.getChildAt(0))
    }

    private fun initViews() {
    }
}
