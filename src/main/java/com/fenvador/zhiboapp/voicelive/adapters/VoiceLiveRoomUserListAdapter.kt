/*
 * Fills the room's user list, where each row shows a circle-cropped avatar, a frame image and at
 * most one medal icon, all loaded by Glide from URLs on the bean. setData2View picks the medal by
 * checking five optional info fields in a fixed order and showing the first non-null one in one of
 * two image slots, hiding the other slot. inflateViewBinding, onCreateDefaultViewHolder and
 * getItemLayout are the base adapter hooks that supply the row binding, MyHolder and the layout
 * id.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomUserListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

class VoiceLiveRoomUserListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomUserListBinding, VoiceRoomUserListRoomUserBean, VoiceLiveRoomUserListAdapter.MyHolder>(
        context
    ) {


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomUserListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomUserListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // circleCrop makes the avatar round. The !! needs the holder to have a binding, or it
            // throws.
            Glide.with(context).load(item.headUrl).circleCrop().into(viewBiding!!.ivAvatar)
            Glide.with(context).load(item.iframeUrl).into(viewBiding!!.ivFrame)
            // Medal slot ivFirstMedal takes salesman/guard icons, slot ivSecondMedal takes
            // nobility/vip/daily top icons
            when {
                // Branches are tried from top to bottom, and only the first non-null field is
                // shown: salesman, then guard, nobility, vip and daily top. For example, an item
                // with both guardInfo and vipInfo shows only the guard icon in ivFirstMedal, and
                // the vip icon is never loaded.
                item.salesmanInfo != null -> {
                    Glide.with(context).load(item.salesmanInfo?.iconUrl).into(viewBiding!!.ivFirstMedal)
                    viewBiding!!.ivFirstMedal.visibility = View.VISIBLE
                    // Hiding ivSecondMedal keeps a recycled row from still showing a second-slot
                    // icon from an earlier item.
                    viewBiding!!.ivSecondMedal.visibility = View.GONE
                }

                item.guardInfo != null -> {
                    Glide.with(context).load(item.guardInfo?.iconUrl).into(viewBiding!!.ivFirstMedal)
                    viewBiding!!.ivFirstMedal.visibility = View.VISIBLE
                    viewBiding!!.ivSecondMedal.visibility = View.GONE
                }

                // This branch and the two below it hide slot ivFirstMedal, so a recycled
                // row does not keep an icon from an earlier item in that slot.
                item.nobilityInfo != null -> {
                    Glide.with(context).load(item.nobilityInfo?.iconUrl).into(viewBiding!!.ivSecondMedal)
                    viewBiding!!.ivFirstMedal.visibility = View.GONE
                    viewBiding!!.ivSecondMedal.visibility = View.VISIBLE
                }

                item.vipInfo != null -> {
                    Glide.with(context).load(item.vipInfo?.iconUrl).into(viewBiding!!.ivSecondMedal)
                    viewBiding!!.ivFirstMedal.visibility = View.GONE
                    viewBiding!!.ivSecondMedal.visibility = View.VISIBLE
                }

                item.dailyTopInfo != null -> {
                    Glide.with(context).load(item.dailyTopInfo!!.iconUrl).into(viewBiding!!.ivSecondMedal)
                    viewBiding!!.ivFirstMedal.visibility = View.GONE
                    viewBiding!!.ivSecondMedal.visibility = View.VISIBLE
                }

                else -> {
                    // With all five info fields null, both slots are hidden and no medal image is
                    // loaded.
                    viewBiding!!.ivFirstMedal.visibility = View.GONE
                    viewBiding!!.ivSecondMedal.visibility = View.GONE
                }
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomUserListBinding {
        return ItemVoiceLiveRoomUserListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomUserListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_user_list
    }
}
