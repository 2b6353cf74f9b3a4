/*
 * Binds a list of banner image URLs, one String per item, into image rows for the top of the game
 * room list. The overrides supply the base adapter with the banner layout, binding inflater and
 * holder factory. MyHolder loads each URL through GlideBuild.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGameLiveRoomListTopBannerBinding

/**
 * Because the item type is String, setData takes a plain list of image URLs rather than bean
 * objects.
 */
class RecommendGameLiveRoomTopBannerAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemGameLiveRoomListTopBannerBinding,
        String,
        RecommendGameLiveRoomTopBannerAdapter.MyHolder>(context) {

    override fun onCreateDefaultViewHolder(viewBinding: ItemGameLiveRoomListTopBannerBinding?,
                                           viewType: Int): RecommendGameLiveRoomTopBannerAdapter.MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_game_live_room_list_top_banner
    }

    override fun inflateViewBinding(inflater: LayoutInflater?,
                                    parent: ViewGroup?): ItemGameLiveRoomListTopBannerBinding {
        return ItemGameLiveRoomListTopBannerBinding.inflate(inflater!!)
    }

    inner class MyHolder(viewBiding: ItemGameLiveRoomListTopBannerBinding?)
        : BaseViewHolder<ItemGameLiveRoomListTopBannerBinding>(viewBiding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            // The item String is passed straight to setUrl with no check, so whatever the data
            // list holds is what gets requested.
            GlideBuild.create().setImageView(viewBiding?.bannerImage).setUrl(getItem(position)).request()

        }
    }
}
