/*
 * Shows each room manager's avatar and role label. The base adapter inflates a row binding, wraps
 * it in MyHolder and calls setData2View for each position. That method loads the head image and
 * picks the label text from the numeric role.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomManagerListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomManagerListRoomManagerDataBean

class VoiceLiveRoomManagerListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomManagerListBinding, VoiceLiveRoomManagerListRoomManagerDataBean, VoiceLiveRoomManagerListAdapter.MyHolder>(
        context
    ) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_manager_list
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomManagerListBinding {
        return ItemVoiceLiveRoomManagerListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomManagerListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomManagerListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomManagerListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)

            // The avatar is cropped to a circle. The binding and the avatar view must exist, or
            // the !! throws.
            Glide.with(context).load(item.headUrl).circleCrop().into(viewBiding?.avatar!!)
            // Role 1 and role 2 have their own labels. Any other value falls through to "主持人".
            viewBiding?.role?.text = when(item.role) {
                1 -> "厅主"
                2 -> "队长"
                else -> "主持人"
            }

        }
    }

}
