/*
 * Item decoration that adds a 4dp left offset to each item whose adapter position is above zero.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.util.dpToPx

/**
 * Spacing of a horizontal row of small items (the players of a game room card): every item but
 * the first keeps a gap on its left, so the row starts flush.
 */
class CommonRecyclerViewDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so
        // such a view gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = dpToPx(4)
        }
    }
}
