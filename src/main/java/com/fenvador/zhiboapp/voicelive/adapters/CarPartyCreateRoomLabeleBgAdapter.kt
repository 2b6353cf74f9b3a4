/*
 * Shows the room background choices as images and marks the chosen one. The selection is the first
 * element of selectedBgList, which the caller passes in and shares with this adapter, so the
 * caller sees changes made here. Each bind shows the marker when that element's id matches the
 * row's id. A tap replaces the list's contents with the tapped background and redraws every row.
 * Selection only works after the caller has put something in the list.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemCarPartyCreateRoomLabelBgBinding
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean

class CarPartyCreateRoomLabeleBgAdapter(context: Context, var selectedBgList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>) : BaseViewBindRecycleViewAdapter<ItemCarPartyCreateRoomLabelBgBinding,
        BeforeVoiceLiveRoomBackgroundBean, CarPartyCreateRoomLabeleBgAdapter.CarPartyCreateRoomLabeleBgViewHolder>(context) {



    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemCarPartyCreateRoomLabelBgBinding {
        // The inflater must be non-null or this throws.
        return ItemCarPartyCreateRoomLabelBgBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemCarPartyCreateRoomLabelBgBinding?, viewType: Int): CarPartyCreateRoomLabeleBgViewHolder {
        return CarPartyCreateRoomLabeleBgViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_car_party_create_room_label_bg
    }

    inner class CarPartyCreateRoomLabeleBgViewHolder(viewBinding: ItemCarPartyCreateRoomLabelBgBinding) : BaseViewHolder<ItemCarPartyCreateRoomLabelBgBinding>(viewBinding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // An empty list marks no row, since only the first element counts as selected.
            if (!ListUtils.isEmpty(selectedBgList) && selectedBgList[0].id == data.id) {
                viewBiding?.labelBgSelected?.visibility = View.VISIBLE
            } else {
                viewBiding?.labelBgSelected?.visibility = View.GONE
            }
            // Loads the background image from the item's background field on every bind, so
            // recycled rows show the right picture.
            Glide.with(context).load(data.background).into(viewBiding!!.labelBgImage)
            viewBiding?.labelBgImage?.setOnClickListener {
                //点击了标签
                if (!ListUtils.isEmpty(selectedBgList) && selectedBgList[0].id != data.id) {
                    selectedBgList.clear()
                    selectedBgList.add(data)
                    // Rebinding all rows moves the marker off the old row and onto the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
