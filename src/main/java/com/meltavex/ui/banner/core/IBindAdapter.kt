/*
 * Contract for filling one banner page's views with its data item.
 */
package com.meltavex.ui.banner.core

interface IBindAdapter {
    fun bindView(
        viewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder,
        itemData: ObvaDexBannerData,
        position: Int
    )
}
