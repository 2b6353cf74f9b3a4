/*
 * Binds the top three entries of a rank list to compact item views that show only a position-based
 * ring background and the user's avatar. MyHolder.setData2View reads each entry through getItem
 * and picks the ring by position. inflateViewBinding and onCreateDefaultViewHolder give the base
 * adapter the binding and its holder.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveRankLast3SmallListBinding
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoListBean

class LiveRankInfoLast3SmallAdapter(context: Context) :
        BaseViewBindRecycleViewAdapter<ItemLiveRankLast3SmallListBinding, LiveRankInfoListBean, LiveRankInfoLast3SmallAdapter.MyHolder>(
                context
        ) {


    inner class MyHolder(viewBinding: ItemLiveRankLast3SmallListBinding) :
            BaseViewHolder<ItemLiveRankLast3SmallListBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val itemData = getItem(position)
            // Positions 0, 1 and 2 use the same three ring drawables as the large variant.
            // Positions of 3 or more match no branch and keep the background the view already had.
            when (position) {
                0 -> {
                    viewBiding?.vItemLiveRankLast3SmallBg?.background =
                            ContextCompat.getDrawable(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.drawable.shape_circle_fff_1b_ffbc00
                            )
                }
                1 -> {
                    viewBiding?.vItemLiveRankLast3SmallBg?.background =
                            ContextCompat.getDrawable(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.drawable.shape_circle_fff_1b_d2d8e7
                            )
                }
                2 -> {
                    viewBiding?.vItemLiveRankLast3SmallBg?.background =
                            ContextCompat.getDrawable(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_dda974
                            )
                }
            }
            // The avatar URL comes from the entry's userInfo. No name or online indicator is bound
            // in this compact variant.
            GlideBuild.create()
                .setImageView(viewBiding?.civItemLiveRankLast3SmallHead)
                .setUrl(itemData.userInfo.headUrl)
                .request()
        }
    }


    override fun inflateViewBinding(
            inflater: LayoutInflater?,
            parent: ViewGroup?
    ): ItemLiveRankLast3SmallListBinding {
        // The parent is ignored and a null inflater makes the !! throw.
        return ItemLiveRankLast3SmallListBinding.inflate(inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_rank_last_3_small_list
    }

    override fun onCreateDefaultViewHolder(
            viewBinding: ItemLiveRankLast3SmallListBinding?,
            viewType: Int
    ): MyHolder {
        // A null binding makes the !! throw a NullPointerException.
        return MyHolder(viewBinding!!)
    }

}
