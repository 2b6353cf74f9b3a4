/*
 * Shows manager actions as recycler rows, each with an icon and a name. inflateViewBinding builds
 * a row binding, onCreateDefaultViewHolder wraps it in MyHolder, and MyHolder.setData2View fills
 * that row from the bean getItem returns for its position.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomManagerListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean

class VoiceLiveRoomBottomManagerListAdapter(context: Context): BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomBottomManagerListBinding,VoiceLiveRoomBottomManagerListBean,VoiceLiveRoomBottomManagerListAdapter.MyHolder>(context) {
    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomManagerListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomManagerListBinding>(viewBiding) {
        /**
         * Runs the superclass binding first, then sets icon and name; a null binding leaves the
         * row unchanged because every access is null-safe.
         */
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean=getItem(position)
            // bean.icon goes to setImageResource, so it must hold a drawable resource id.
            viewBiding?.icon?.setImageResource(bean.icon)
            viewBiding?.name?.text=bean.actionName
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomManagerListBinding {
        // Inflates with no parent; a null inflater throws at the !! check.
        return ItemVoiceLiveRoomBottomManagerListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomManagerListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_manager_list
    }


}
