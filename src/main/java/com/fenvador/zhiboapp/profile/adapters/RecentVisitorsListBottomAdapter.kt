/*
 * Shows a single footer row with the number of visit records currently held in data. The count is
 * read only when the row is bound, so the footer must be rebound after more records load to show
 * the new total.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemRecentVisitorsListBottomBinding
import com.fenvador.zhiboapp.profile.model.VisitData

class RecentVisitorsListBottomAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemRecentVisitorsListBottomBinding, VisitData, RecentVisitorsListBottomAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemRecentVisitorsListBottomBinding {
        return ItemRecentVisitorsListBottomBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemRecentVisitorsListBottomBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * The count stays 1 whatever data holds, so the footer still appears when data is empty.
     */
    override fun getItemCount(): Int {
        // a single footer item
        return 1
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_recent_visitors_list_bottom
    }

    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemRecentVisitorsListBottomBinding?) :
        BaseViewHolder<ItemRecentVisitorsListBottomBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val binding = viewBiding
            // With 20 records the text reads "- 已加载最近来访20条数据 -". If data is null, string
            // concatenation prints null in place of the number.
            binding?.tvLoadedCount?.text = "- 已加载最近来访" + data?.size + "条数据 -"
        }
    }
}
