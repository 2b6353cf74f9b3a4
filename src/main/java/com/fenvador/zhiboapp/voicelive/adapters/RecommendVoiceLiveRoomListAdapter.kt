/*
 * Binds recommended voice room rows, each with an optional top-left mark image, a rounded cover,
 * the room name, a formatted viewer count and the city. The base adapter gets its layout, binding
 * inflater and holder factory from the overrides. MyHolder.setData2View reads the
 * HotVoiceLiveRoomListInfoBean at each position and writes every one of these views on every bind,
 * so recycled rows keep nothing from earlier rooms.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.utils.glide.RoundedCornersForCenterCrop
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemRecommendVoiceLiveRoomListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListInfoBean
import com.meltavex.util.dp2px

class RecommendVoiceLiveRoomListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemRecommendVoiceLiveRoomListBinding,
        HotVoiceLiveRoomListInfoBean,
        RecommendVoiceLiveRoomListAdapter.MyHolder>(context) {

    override fun onCreateDefaultViewHolder(viewBinding: ItemRecommendVoiceLiveRoomListBinding?,
                                           viewType: Int): RecommendVoiceLiveRoomListAdapter.MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_recommend_voice_live_room_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?,
                                    parent: ViewGroup?): ItemRecommendVoiceLiveRoomListBinding {
        return ItemRecommendVoiceLiveRoomListBinding.inflate(inflater!!)
    }

    inner class MyHolder(viewBiding: ItemRecommendVoiceLiveRoomListBinding?)
        : BaseViewHolder<ItemRecommendVoiceLiveRoomListBinding>(viewBiding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)

            //左上角的标签
            Glide.with(context).load(item.leftMarkImage).into(viewBiding!!.leftTopIcon)
            // Visibility follows leftMarkImage: null or empty hides the icon, and any other value
            // shows it. The Glide load above runs in both cases.
            viewBiding!!.leftTopIcon.visibility = if (
                item.leftMarkImage.isNullOrEmpty()) View.GONE else View.VISIBLE

            Glide.with(context).load(item.coverImg)
                .apply(RequestOptions().transform(RoundedCornersForCenterCrop(dp2px(5))))
                .into(viewBiding?.cover!!)
            viewBiding?.name?.text = item.roomName
            // viewUserCount goes through the same CountUtils.formatCount used for the game rows'
            // heat value.
            viewBiding?.viewCount?.text = CountUtils.formatCount(item.viewUserCount)
            // A null or empty city shows the fixed text 地球 in its place.
            viewBiding?.location?.text = if (item.city.isNullOrEmpty()) "地球" else item.city

        }
    }
}
