/*
 * Lists gifts received in a month, one row per gift event, with the sender's nickname, avatar,
 * level, gift description, time and star value. The base adapter inflates
 * ItemMyGiftInfoListBinding, wraps it in MyHolder, and calls setData2View for each position, where
 * the item from getItem fills every view.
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
import com.fenvador.zhiboapp.databinding.ItemMyGiftInfoListBinding
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthInfoData

class MyGiftInfoAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMyGiftInfoListBinding, MyGiftMonthInfoData, MyGiftInfoAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyGiftInfoListBinding {
        return ItemMyGiftInfoListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyGiftInfoListBinding?,
        viewType: Int
    ): MyHolder {
        // MyHolder takes a non-null binding, so a null binding from the base adapter throws here.
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_gift_info_list
    }

    inner class MyHolder(viewBinding: ItemMyGiftInfoListBinding) :
        BaseViewHolder<ItemMyGiftInfoListBinding?>(viewBinding) {


        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val myGiftMonthInfoData = getItem(position)
            viewBiding?.tvNickname?.text = myGiftMonthInfoData?.fromUserNickname
            GlideBuild.create().setUrl(myGiftMonthInfoData?.fromUserHeadUrl)
                .setImageView(viewBiding?.ivHead)
                .request()
            // The !! throws when either the item or its sender level is null, so every row needs a
            // level.
            viewBiding?.tvLevel?.setLevel(false, myGiftMonthInfoData?.fromUserLevel!!)
            // The text joins fixed text, the receive count, more fixed text and the gift name; a
            // null count or null name appears as the word null.
            viewBiding?.tvGiftDesc?.text = "\u8d60\u9001" + myGiftMonthInfoData?.receiveCount + "\u4e2a" + myGiftMonthInfoData?.giftName
            viewBiding?.tvTime?.text = myGiftMonthInfoData?.createTime
            viewBiding?.tvStar?.text=myGiftMonthInfoData?.receiveStar.toString()
        }
    }
}
