/*
 * Callback that receives the clicked page's holder and its data item.
 */
package com.meltavex.ui.banner.core

interface OnObvaDexBannerClickListener {
    fun onItemClick(
        obvaDexBannerViewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder,
        obvaDexBannerData: ObvaDexBannerData
    )
}
