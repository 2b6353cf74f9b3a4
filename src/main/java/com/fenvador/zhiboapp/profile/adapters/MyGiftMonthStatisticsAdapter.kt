/*
 * Shows a month's received-gift totals, one row per gift with its name, picture and received
 * count. The base adapter inflates ItemMyGiftStatisaticsListBinding, MyHolder receives it through
 * onCreateDefaultViewHolder, and setData2View fills each row from getItem.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyGiftStatisaticsListBinding
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData

class MyGiftMonthStatisticsAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMyGiftStatisaticsListBinding, MyGiftMonthCountData, MyGiftMonthStatisticsAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyGiftStatisaticsListBinding {
        return ItemMyGiftStatisaticsListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyGiftStatisaticsListBinding?,
        viewType: Int
    ): MyHolder {
        // The non-null assertion matches MyHolder's non-null parameter and throws if no binding is
        // supplied.
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        // This is the same layout that the ItemMyGiftStatisaticsListBinding class is generated
        // from.
        return R.layout.item_my_gift_statisatics_list
    }

    inner class MyHolder(viewBinding: ItemMyGiftStatisaticsListBinding) :
        BaseViewHolder<ItemMyGiftStatisaticsListBinding?>(viewBinding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val myGiftMonthCountData = getItem(position)
            viewBiding?.tvGiftName?.text = myGiftMonthCountData?.giftName
            // The picture URL is handed to the GlideBuild chain, which loads it into ivGift when
            // request() is called.
            GlideBuild.create().setImageView(viewBiding?.ivGift)
                .setUrl(myGiftMonthCountData?.giftPicUrl)
                .request()
            // The count gets an x prefix, so a count of 5 shows as x5.
            viewBiding?.tvCount?.text = "x" + myGiftMonthCountData?.receiveCount
        }
    }
}
