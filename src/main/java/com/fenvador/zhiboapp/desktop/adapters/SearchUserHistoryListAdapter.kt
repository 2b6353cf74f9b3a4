/*
 * Lists stored search history entries. The base adapter inflates each row through
 * inflateViewBinding and wraps the binding in MyHolder. setData2View then writes the item's
 * inputContext into the row's text view.
 */
package com.fenvador.zhiboapp.desktop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvador.zhiboapp.R
import com.obvadex.renren.android.lib.base.databinding.ItemSearchUserHistoryListBinding
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder

class SearchUserHistoryListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemSearchUserHistoryListBinding?, SearchUserEntryBean, SearchUserHistoryListAdapter.MyHolder?>(
        context
    ) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemSearchUserHistoryListBinding {
        // Inflated without the parent view, so the parent argument goes unused; a null inflater
        // makes !! throw here.
        return ItemSearchUserHistoryListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemSearchUserHistoryListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_search_user_history_list
    }

    inner class MyHolder(viewBiding: ItemSearchUserHistoryListBinding?) :
        BaseViewHolder<ItemSearchUserHistoryListBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // getItem reads the entry at this position from the adapter's data; a null binding
            // leaves the row's text unchanged.
            val item: SearchUserEntryBean = getItem(position)
            viewBiding?.tvItemSearchUserHistoryList?.text = item.inputContext
        }
    }
}
