/*
 * Lists tag choices for a live room as a single-choice RecyclerView. checkPosition holds the
 * chosen index, and each bind marks only the matching row's tag text as selected. A tap on a tag
 * stores its position and redraws every row.
 */
package com.fenvador.zhiboapp.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemBeforeLiveRoomTagListBinding
import com.fenvador.zhiboapp.live.bean.TagInfo

class BeforeLiveRoomTagListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemBeforeLiveRoomTagListBinding, TagInfo, BeforeLiveRoomTagListAdapter.MyHolder>(
        context
    ) {

    /**
     * Index of the chosen tag. -1 matches no row, so nothing is selected until the first tap.
     */
    var checkPosition = -1

    inner class MyHolder(viewBiding: ItemBeforeLiveRoomTagListBinding?) :
        BaseViewHolder<ItemBeforeLiveRoomTagListBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.tagText?.text = item.name
            // Cleared first because holders are reused; without this a recycled row could keep the
            // selected look of the row it showed before.
            viewBiding?.tagText?.isSelected = false
            if (checkPosition == position) {
                viewBiding?.tagText?.isSelected = true
            }
            // Captures the position passed at bind time. A full refresh is needed because the
            // previously selected row must also rebind to drop its highlight.
            viewBiding?.tagText?.setOnClickListener { v ->
                checkPosition = position
                notifyDataSetChanged()
            }
        }
    }


    override fun inflateViewBinding(
        inflate: LayoutInflater?,
        parent: ViewGroup?
    ): ItemBeforeLiveRoomTagListBinding =
        ItemBeforeLiveRoomTagListBinding.inflate(inflate!!)

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemBeforeLiveRoomTagListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_before_live_room_tag_list
}
