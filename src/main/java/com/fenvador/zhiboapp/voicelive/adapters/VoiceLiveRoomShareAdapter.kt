/*
 * Backs a share list in the voice live room. The base adapter inflates one
 * ItemVoiceLiveRoomShareBinding per row through inflateViewBinding and wraps it in a MyHolder, and
 * the holder fills that row from the bean at its position.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomShareBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean

class VoiceLiveRoomShareAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomShareBinding, VoiceLiveRoomShareItemBean, VoiceLiveRoomShareAdapter.MyHolder>(
    context
) {

    inner class MyHolder constructor(
        viewBiding: ItemVoiceLiveRoomShareBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomShareBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            // shareItemIcon is used as a drawable resource id, not as an image URL, so the bean
            // must hold a local resource. When the binding is null, both writes do nothing.
            viewBiding?.icon?.setImageResource(bean.shareItemIcon)
            viewBiding?.name?.text = bean.shareItemName
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomShareBinding {
        // The inflater is force-unwrapped, so a null inflater throws NullPointerException. No
        // parent is passed to inflate.
        return ItemVoiceLiveRoomShareBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomShareBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_share
    }
}
