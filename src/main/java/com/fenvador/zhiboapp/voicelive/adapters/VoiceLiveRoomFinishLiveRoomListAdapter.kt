/*
 * Binds a list of hot live rooms shown on the voice live room finish screen, one row per room
 * bean. The base adapter inflates each row via inflateViewBinding, wraps it in MyHolder and calls
 * setData2View. That method loads the cover and fills the title, name and viewer count from the
 * bean at that position. Unlike the rank adapters, this adapter does not override the row count,
 * so it comes from the base adapter.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomFinishLiveRoomListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomFinishHotLiveListRoomInfoBean
import com.meltavex.util.dpToPx

class VoiceLiveRoomFinishLiveRoomListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomFinishLiveRoomListBinding, VoiceLiveRoomFinishHotLiveListRoomInfoBean, VoiceLiveRoomFinishLiveRoomListAdapter.MyHolder>(
        context
    ) {


    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomFinishLiveRoomListBinding {
        return ItemVoiceLiveRoomFinishLiveRoomListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomFinishLiveRoomListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_finish_live_room_list
    }


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomFinishLiveRoomListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomFinishLiveRoomListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // CenterCrop runs before RoundedCorners, so the 4 dp corners are cut on the already
            // cropped image that fills the view.
            Glide.with(context)
                .load(item.cover_img_url)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(4))))
                .into(viewBiding!!.ivCover)
            viewBiding?.tvTitle?.text = item.title
            viewBiding?.tvName?.text = item.name
            // The formatted count gets the suffix "观看" appended; a formatted "35" shows as "35观看".
            viewBiding?.tvViewerCount?.text = CountUtils.formatCount(item.viewer_count) + "观看"
        }
    }
}
