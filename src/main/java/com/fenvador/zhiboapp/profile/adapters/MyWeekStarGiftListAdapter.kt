/*
 * Shows the gifts of one week-star period as a row of images. MyWeekStarListAdapter creates one of
 * these adapters per period row and passes it that period's gifts. Each cell loads giftPicUrl with
 * Glide and shows a first-rank marker depending on the gift's rank.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyWeekStarGiftListBinding
import com.fenvador.zhiboapp.videolive.beans.LiveRoomWeekStarRankDataBeanInfo

class MyWeekStarGiftListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemMyWeekStarGiftListBinding,
        LiveRoomWeekStarRankDataBeanInfo, MyWeekStarGiftListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemMyWeekStarGiftListBinding {
        return ItemMyWeekStarGiftListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemMyWeekStarGiftListBinding?, viewType: Int): MyHolder {
        // The binding is passed on as received, possibly null, and the holder reads it through
        // viewBiding.
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_week_star_gift_list
    }

    inner class MyHolder(viewBiding: ItemMyWeekStarGiftListBinding?) : BaseViewHolder<ItemMyWeekStarGiftListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            Glide.with(context).load(item.giftPicUrl).into(viewBiding?.ivGift!!)
            // Only rank 1 shows the marker; rank 2 or any other value hides it with GONE, so it
            // takes no space.
            viewBiding?.ivFirstRank?.visibility = if (item.rank==1) View.VISIBLE else View.GONE
        }
    }
}
