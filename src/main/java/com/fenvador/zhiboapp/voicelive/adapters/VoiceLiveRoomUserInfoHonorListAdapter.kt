/*
 * Fills a list of honor medal rows, each with a background image picked by the bean's colorLevel
 * and a medal image that Glide loads from item.url. inflateViewBinding builds each row's binding,
 * onCreateDefaultViewHolder wraps it in MyHolder, and MyHolder.setData2View binds the bean at a
 * given position. getItemLayout gives the same row layout id for any view type.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomUserInfoHonorListBinding
import com.fenvador.zhiboapp.voicelive.beans.HonorMedalsInfoBean
import com.meltavex.util.dp2px

class VoiceLiveRoomUserInfoHonorListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomUserInfoHonorListBinding, HonorMedalsInfoBean, VoiceLiveRoomUserInfoHonorListAdapter.MyHolder>(
        context
    ) {


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomUserInfoHonorListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomUserInfoHonorListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.ivHonorBackground?.setImageResource(
                when (item.colorLevel) {
                    1 -> com.obvadex.renren.android.lib.base.R.drawable.bg_grey
                    2 -> com.obvadex.renren.android.lib.base.R.drawable.bg_green
                    3 -> com.obvadex.renren.android.lib.base.R.drawable.bg_blue
                    4 -> com.obvadex.renren.android.lib.base.R.drawable.bg_violet
                    5 -> com.obvadex.renren.android.lib.base.R.drawable.bg_orange
                    6 -> com.obvadex.renren.android.lib.base.R.drawable.bg_white_light
                    else -> 0
                }
            )
            // Glide rounds the medal's corners with radius dp2px(20) before showing it in
            // ivHonorMedal. The !! means the holder must have a binding here, or it throws.
            Glide.with(context)
                .load(item.url)
                .apply(RequestOptions().transform(RoundedCorners(dp2px(20))))
                .into(viewBiding!!.ivHonorMedal)


        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomUserInfoHonorListBinding {
        return ItemVoiceLiveRoomUserInfoHonorListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomUserInfoHonorListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_user_info_honor_list
    }
}
