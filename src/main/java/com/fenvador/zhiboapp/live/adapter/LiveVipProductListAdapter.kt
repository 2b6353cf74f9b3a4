/*
 * Shows VIP membership plans in a single-choice list. checkPosition marks one plan, and each bind
 * fills in price, duration and per-month cost. A tap on a plan moves the selection, redraws all
 * rows and reports the item to onItemClickListener.
 */
package com.fenvador.zhiboapp.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemDialogLiveVipProductListBinding
import com.fenvador.zhiboapp.live.bean.LiveVipProduct

class LiveVipProductListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemDialogLiveVipProductListBinding, LiveVipProduct, LiveVipProductListAdapter.MyHolder>(
        context
    ) {

    /**
     * Starts at 0, so the first plan appears selected before any tap.
     */
    var checkPosition = 0

    inner class MyHolder(viewBiding: ItemDialogLiveVipProductListBinding?) :
        BaseViewHolder<ItemDialogLiveVipProductListBinding?>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.productList?.isSelected = false
            if (position == checkPosition)
                viewBiding?.productList?.isSelected = true
            viewBiding?.productList?.setOnClickListener { v ->
                checkPosition = position
                notifyDataSetChanged()
                // Runs after the refresh with the chosen item, its position and a fixed 0 as the
                // third argument.
                onItemClickListener?.onItemClick(item, position, 0)
            }
            viewBiding?.totalMoneyText?.text = "¥${item.unitPrice}"
            viewBiding?.totalMonthText?.text = "/${item.monthCount}个月"
            // Float division, then truncated by toInt: unitPrice 100 over 12 months gives 8.33 and
            // shows 8. A monthCount of zero gives Infinity, which toInt turns into Int.MAX_VALUE,
            // or NaN, which it turns into 0.
            val i = item.unitPrice.toFloat() / item.monthCount.toFloat()
            viewBiding?.monthMoneyText?.text = "每月${i.toInt()}元"

            // The tag image appears only for a 12-month plan.
            viewBiding?.tagImage?.visibility =
                if (item.monthCount.toInt() == 12) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opts out of the base adapter's item-view click listener; taps are handled by the productList
     * listener set during binding.
     */
    override fun isSetBaseItemViewClickListener(): Boolean = false

    override fun inflateViewBinding(
        inflate: LayoutInflater?,
        parent: ViewGroup?
    ): ItemDialogLiveVipProductListBinding =
        ItemDialogLiveVipProductListBinding.inflate(inflate!!)


    override fun onCreateDefaultViewHolder(
        viewBinding: ItemDialogLiveVipProductListBinding?,
        viewType: Int
    ): MyHolder = MyHolder(viewBinding)


    override fun getItemLayout(viewType: Int): Int = R.layout.item_dialog_live_vip_product_list
}
