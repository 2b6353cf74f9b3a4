/*
 * Lists the actions of a "more" bottom menu. It reuses the voice-live manager-list row binding and
 * bean type. Each row shows the item's icon resource and action name, and the name is always drawn
 * in the same grey colour resource; no click handling is attached here.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomManagerListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean

class VideoLiveRoomBottomMoreListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<
        ItemVoiceLiveRoomBottomManagerListBinding,
        VoiceLiveRoomBottomManagerListBean,
        VideoLiveRoomBottomMoreListAdapter.MyHolder>(context) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomManagerListBinding {
        return ItemVoiceLiveRoomBottomManagerListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomManagerListBinding?,
        viewType: Int
    ): MyHolder {
        // Unlike the sibling adapters, the binding is passed through without a non-null assertion,
        // since MyHolder and BaseViewHolder take a nullable binding.
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_manager_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomManagerListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomManagerListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // item.icon is used as a drawable resource id, not a URL.
            viewBiding?.icon?.setImageResource(item.icon)
            viewBiding?.name?.text = item.actionName
            // The colour is reapplied on every bind, so recycled rows always show the same grey.
            viewBiding?.name?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.c_7F8194
                )
            )

        }
    }
}
