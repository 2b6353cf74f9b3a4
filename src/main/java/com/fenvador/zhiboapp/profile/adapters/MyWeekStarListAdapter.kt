/*
 * Lists week-star periods, one row per WeekStarVOS, showing the period dates, a badge image, the
 * cash prize and a nested horizontal list of that period's gifts. MyHolder.setData2View fills the
 * row and builds a MyWeekStarGiftListAdapter for the gifts, so each row's gift list is driven by
 * its own adapter.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyWeekStarListBinding
import com.fenvador.zhiboapp.profile.model.WeekStarVOS

class MyWeekStarListAdapter(context: Context)  : BaseViewBindRecycleViewAdapter<ItemMyWeekStarListBinding, WeekStarVOS, MyWeekStarListAdapter.MyHolder>(context){

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemMyWeekStarListBinding {
        return ItemMyWeekStarListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemMyWeekStarListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_week_star_list
    }

    inner class MyHolder(viewBiding: ItemMyWeekStarListBinding?) : BaseViewHolder<ItemMyWeekStarListBinding>(viewBiding){

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The period label is followed by the start and end dates, joined with " - ".
            viewBiding?.tvPeriod?.text = "期数：" + item.weekStartDate + " - " + item.weekEndDate
            // A new horizontal layout manager and a new gift adapter are created on every bind, so
            // a recycled row shows only the current period's gifts.
            viewBiding?.rvGifts?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // let passes the new adapter to setData with item.gifts and then returns it, so the
            // adapter is filled before it is attached.
            viewBiding?.rvGifts?.adapter =MyWeekStarGiftListAdapter(context).let {
                it.setData(item.gifts)
                it
            }
            Glide.with(context).load(item.badge).into(viewBiding?.ivBadge!!)
            // The cash prize follows a ¥ sign with no formatting, so a cashPrize of 50 gives
            // "¥50".
            viewBiding?.tvCashPrize?.text = "¥${item.cashPrize}"
        }
    }
}
