/*
 * Lists game-box entries (LiveGameBoxDataBean) as rows with an icon loaded by Glide and the game
 * name below it. MyHolder reads each item by position and sets the icon, the name and the
 * visibility of a spacer.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveGameBoxListBinding
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean

class LiveGameBoxListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemLiveGameBoxListBinding, LiveGameBoxDataBean, LiveGameBoxListAdapter.MyHolder>(context) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_game_box_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemLiveGameBoxListBinding {
        return ItemLiveGameBoxListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemLiveGameBoxListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    inner class MyHolder(viewBiding: ItemLiveGameBoxListBinding?) : BaseViewHolder<ItemLiveGameBoxListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            val item = getItem(position)

            // The !! throws if the binding or its icon view is null, before the name is set.
            Glide.with(context).load(item.imgUrl).into(viewBiding?.icon!!)
            viewBiding?.name?.text = item.gameName
            // Only position 0 shows space. Later rows set it GONE explicitly, so a recycled first
            // row does not carry the spacer into another position.
            viewBiding?.space?.visibility = if (position == 0) View.VISIBLE else View.GONE
        }

    }


}
