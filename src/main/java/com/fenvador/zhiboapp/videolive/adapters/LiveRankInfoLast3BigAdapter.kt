/*
 * Binds the top three entries of a rank list to large item views. Each entry is styled by its
 * position with a ring background and a matching medal image, its avatar and frame are loaded from
 * URLs, and its nickname is shown. One animated APNG drawable, owned by the adapter, is shown over
 * the avatar of users who are online in a room, unless showType is 2 or 3. MyHolder.setData2View
 * does all of this per position, reading the entry through getItem. inflateViewBinding and
 * onCreateDefaultViewHolder give the base adapter the binding and the holder that wraps it.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveRankLast3BigListBinding
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoListBean

class LiveRankInfoLast3BigAdapter(context: Context, val showType: Int) :
    BaseViewBindRecycleViewAdapter<ItemLiveRankLast3BigListBinding, LiveRankInfoListBean, LiveRankInfoLast3BigAdapter.MyHolder>(
        context
    ) {

    /**
     * Built once when the adapter is constructed, from an asset path, and the same instance is
     * handed to every holder that shows the playing indicator. It is a nullable var, so it can be
     * replaced or cleared; a null value leaves the visible indicator with no image.
     */
    var backgroundDrawable: APNGDrawable? =
        APNGDrawable(AssetStreamLoader(context, "apng/bg_voice_live_room_talk.png"))

    inner class MyHolder(viewBinding: ItemLiveRankLast3BigListBinding) :
        BaseViewHolder<ItemLiveRankLast3BigListBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val itemData = getItem(position)

            // showType 2 or 3 always hides the indicator. Otherwise the indicator needs both
            // conditions, so onLine=true with roomId=0 still hides it. Every branch sets
            // visibility explicitly, so the result depends only on the current item.
            if (showType == 2 || showType == 3) {
                viewBiding?.ivItemLiveRankLast3BigHeadPlaying?.isVisible = false
            } else if (itemData.onLine && itemData.roomId > 0) {
                viewBiding?.ivItemLiveRankLast3BigHeadPlaying?.isVisible = true
                viewBiding?.ivItemLiveRankLast3BigHeadPlaying?.setImageDrawable(backgroundDrawable)
            } else {
                viewBiding?.ivItemLiveRankLast3BigHeadPlaying?.isVisible = false
            }
            // Positions 0, 1 and 2 get the first, second and third place styling. Any position of
            // 3 or more matches no branch and keeps whatever background and medal image the view
            // already had.
            when (position) {
                0 -> {
                    viewBiding?.apply {
                        vItemLiveRankLast3BigBg.background = ContextCompat.getDrawable(
                            context,
                            com.obvadex.renren.android.lib.base.R.drawable.shape_circle_fff_1b_ffbc00
                        )
                        ivItemLiveRankLast3BigTop.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_last_3_no_1
                            )
                        )
                    }
                }
                1 -> {
                    viewBiding?.apply {
                        vItemLiveRankLast3BigBg.background = ContextCompat.getDrawable(
                            context,
                            com.obvadex.renren.android.lib.base.R.drawable.shape_circle_fff_1b_d2d8e7
                        )
                        ivItemLiveRankLast3BigTop.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_last_3_no_2
                            )
                        )
                    }
                }
                2 -> {
                    viewBiding?.apply {
                        vItemLiveRankLast3BigBg.background = ContextCompat.getDrawable(
                            context,
                            com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_dda974
                        )
                        ivItemLiveRankLast3BigTop.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_last_3_no_3
                            )
                        )
                    }
                }
            }
            // The avatar and the decorative frame are loaded independently from the entry's
            // userInfo URLs through the GlideBuild builder.
            GlideBuild.create().setImageView(viewBiding?.head)
                .setUrl(itemData.userInfo.headUrl)
                .request()
            GlideBuild.create().setImageView(viewBiding?.ivItemLiveRankLast3BigFrame)
                .setUrl(itemData.userInfo.iframeUrl)
                .request()
            viewBiding?.name?.text = itemData.userInfo.nickName
        }
    }


    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveRankLast3BigListBinding {
        // The parent argument is not used. The inflater must be non-null, or the !! throws a
        // NullPointerException.
        return ItemLiveRankLast3BigListBinding.inflate(inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        // Returns the same layout resource that LiveRankInfoLast3SmallAdapter uses, whatever
        // viewType is passed.
        return R.layout.item_live_rank_last_3_small_list
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveRankLast3BigListBinding?,
        viewType: Int
    ): MyHolder {
        // A null binding makes the !! throw, so the caller must pass the result of
        // inflateViewBinding.
        return MyHolder(viewBinding!!)
    }


}
