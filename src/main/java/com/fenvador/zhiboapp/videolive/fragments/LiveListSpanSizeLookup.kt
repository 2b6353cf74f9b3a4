/*
 * Tells the grid layout how many columns each list position takes, so every cell is single width
 * except one fixed double-width slot.
 */
package com.fenvador.zhiboapp.videolive.fragments

import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 通过position动态指定GridLayoutManager横向占比
 */
class LiveListSpanSizeLookup internal constructor() : RefreshRecyclerView.DiySpanSizeLookup {
    override fun getSpanSize(position: Int): Int {
        // Only the item at position 5 spans two columns; every other position takes one span.
        return if (position == 5){
            2
        }else{
            1
        }
    }
}
