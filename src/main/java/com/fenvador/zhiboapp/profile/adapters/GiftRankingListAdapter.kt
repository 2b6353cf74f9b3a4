/*
 * Binds the rows of the gift ranking: each row shows an avatar, an optional avatar frame, a
 * nickname, a level and a star count from a GiftRankingDataList bean. The first three positions
 * replace the rank number with medal artwork and a matching avatar background, while every later
 * position shows a rank label built by formatRankNumber. Each bind sets the visibility of both
 * index views and either loads or clears the frame image, so a recycled row keeps no state from an
 * earlier position.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGiftRankingListBinding
import com.fenvador.zhiboapp.profile.beans.GiftRankingDataList
import com.fenvador.zhiboapp.profile.utils.CountUtils

/**
 * 礼物排行榜列表Adapter
 */
class GiftRankingListAdapter(val hostContext: Context) : BaseViewBindRecycleViewAdapter<ItemGiftRankingListBinding, GiftRankingDataList, GiftRankingListAdapter.MyViewHolder>(hostContext) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemGiftRankingListBinding {

        return ItemGiftRankingListBinding.inflate(inflater!!)
    }


    override fun onCreateDefaultViewHolder(viewBinding: ItemGiftRankingListBinding?, viewType: Int): MyViewHolder {

        return MyViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {

        return R.layout.item_gift_ranking_list
    }

    inner class MyViewHolder(viewBiding: ItemGiftRankingListBinding?) : BaseViewHolder<ItemGiftRankingListBinding>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // The bean is read once here and used by every step below, including the image loads
            // outside the apply block.
            val bean = getItem(position)

            viewBiding?.apply {

                // Rank styling depends only on the adapter position, so the list must already be
                // in ranking order; position 0 is first place.
                when (position) {
                    0 -> {
                        indexText.visibility = View.GONE
                        indexImage.visibility = View.VISIBLE
                        indexImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_1)
                        headBackground.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_video_live_room_day_month_rank_1st_head_bg)
                    }
                    1 -> {
                        indexText.visibility = View.GONE
                        indexImage.visibility = View.VISIBLE
                        indexImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_2)
                        headBackground.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_d2d8e7)
                    }
                    2 -> {
                        indexText.visibility = View.GONE
                        indexImage.visibility = View.VISIBLE
                        indexImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_3)
                        headBackground.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_dda974)
                    }
                    else -> {
                        indexText.visibility = View.VISIBLE
                        indexImage.visibility = View.GONE
                        // headBackground is cleared so a recycled row does not keep the background
                        // set by a top-three branch.
                        headBackground.setImageDrawable(null)
                        // Position 3 is shown here as 04, the fourth place.
                        indexText.text = formatRankNumber(position)
                    }
                }
            }

            // The avatar is requested on every bind, for top-three and later rows alike.
            GlideBuild.create()
                .setImageView(viewBiding?.headImage)
                .setUrl(bean.headUrl)
                .request()

            // The frame is only requested when a URL is present; with an empty one the view is
            // cleared so a recycled row does not keep its last frame.
            if (!TextUtils.isEmpty(bean.headFrameUrl)) {

                GlideBuild.create()
                    .setImageView(viewBiding?.headFrameImage)
                    .setUrl(bean.headFrameUrl)
                    .request()
            } else {

                viewBiding?.headFrameImage?.setImageDrawable(null)
            }

            // The text fields are filled for every position, so nothing from a previous bind
            // survives in them.
            viewBiding?.apply {

                nameText.text = bean.nickname
                levelText.setLevel(false, bean.level)
                starValueText.text = CountUtils.formatCount(bean.starCount)
            }
        }
    }

    /**
     * Turns a zero-based position into a one-based rank label and pads single digits with a
     * leading zero: position 0 gives 01, position 8 gives 09, position 9 gives 10 and position 99
     * gives 100.
     */
    fun formatRankNumber(position: Int): String {

        return if (position < 9) {

            "0${(position + 1)}"
        } else {

            "${(position + 1)}"
        }
    }
}
