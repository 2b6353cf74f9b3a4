/*
 * Binds monthly gift counts into list rows. Each row shows a gift name, the receive count as text,
 * and a gift picture loaded through GlideBuild. The adapter inflates the binding and hands it to
 * MyHolder under a non-null assertion. MyHolder then fills the views in setData2View for the item
 * at that position.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMonthGiftStatisticsListBinding
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData

/**
 * 礼物月统计列表adapter
 */
class MonthGiftStatisticsAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMonthGiftStatisticsListBinding, MyGiftMonthCountData, MonthGiftStatisticsAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMonthGiftStatisticsListBinding {
        return ItemMonthGiftStatisticsListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMonthGiftStatisticsListBinding?,
        viewType: Int
    ): MyHolder {
        // The binding is asserted non-null here. A null binding therefore fails when the holder is
        // created rather than when a row is bound.
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_month_gift_statistics_list
    }

    inner class MyHolder(viewBinding: ItemMonthGiftStatisticsListBinding) :
        BaseViewHolder<ItemMonthGiftStatisticsListBinding>(viewBinding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)
            viewBiding?.tvItemMonthGiftStatisticsListName?.text = item.giftName
            // The count is shown with toString and no further formatting, so a count of 12 appears
            // as "12".
            viewBiding?.tvItemMonthGiftStatisticsListCount?.text = item.receiveCount.toString()
            GlideBuild.create().setUrl(item.giftPicUrl)
                .setImageView(viewBiding?.ivItemMonthGiftStatisticsListImg).request()
        }
    }

}
