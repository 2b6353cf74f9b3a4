/*
 * Binds the bottom-bar icon list of a voice live room, one VoiceLiveRoomBottomLayoutRightIconBean
 * per row, showing either a static icon or an animation view plus a red count badge. The base
 * adapter calls setData2View for each position and supplies getItem.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomIconListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean

class VoiceLiveRoomBottomLayoutIconListAdapter (context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomBottomIconListBinding, VoiceLiveRoomBottomLayoutRightIconBean, VoiceLiveRoomBottomLayoutIconListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomIconListBinding {
        return ItemVoiceLiveRoomBottomIconListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomIconListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_icon_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomIconListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomIconListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            // Both visibilities are set on every bind so a recycled holder never keeps the
            // previous row's state. iconType -3 swaps the static icon for the animation view.
            if(bean.iconType == -3){
                viewBiding?.animation?.visibility = View.VISIBLE
                viewBiding?.icon?.visibility = View.GONE
            }else{
                viewBiding?.animation?.visibility  =View.GONE
                viewBiding?.icon?.visibility = View.VISIBLE
            }
            // The icon resource is assigned even when the icon view is hidden.
            viewBiding?.icon?.setImageResource(bean.icon)
            // A redTip of 0 or less hides the badge, while a value such as 3 shows "3". The text
            // is written either way.
            viewBiding?.tip?.visibility = if(bean.redTip > 0)View.VISIBLE else View.GONE
            viewBiding?.tip?.text = bean.redTip.toString()
        }
    }

}
