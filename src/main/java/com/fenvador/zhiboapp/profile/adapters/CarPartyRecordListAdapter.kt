/*
 * Fills each RecyclerView row with one CarPartyRecordData: time, room name, join count, star count
 * and duration. The star count and duration are formatted through CountUtils. The base adapter
 * inflates the binding, onCreateDefaultViewHolder wraps it in MyHolder, and setData2View binds
 * each position from getItem. A small type icon is shown only for liveType 5 or 6, each with its
 * own drawable, and is hidden for every other value.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemCarPartyRecordListBinding
import com.fenvador.zhiboapp.profile.beans.CarPartyRecordData
import com.fenvador.zhiboapp.profile.utils.CountUtils

class CarPartyRecordListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemCarPartyRecordListBinding, CarPartyRecordData, CarPartyRecordListAdapter.MyHolder>(context) {

    override fun getItemLayout(itemType: Int): Int {
        return R.layout.item_car_party_record_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemCarPartyRecordListBinding {
        return ItemCarPartyRecordListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBiding: ItemCarPartyRecordListBinding?, itemType: Int): MyHolder {
        // viewBiding is force-unwrapped here, so a null binding from the base adapter throws when
        // the holder is created rather than later when data is bound.
        return MyHolder(viewBiding!!)
    }

    inner class MyHolder(viewBinding: ItemCarPartyRecordListBinding) : BaseViewHolder<ItemCarPartyRecordListBinding>(viewBinding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.time?.text = item.createTime
            viewBiding?.name?.text = item.roomName
            viewBiding?.joinInValue?.text = item.joinCount.toString()
            viewBiding?.starValue?.text = CountUtils.formatCount(item.star)
            // The "h" unit is appended here after formatting, so the row shows whatever
            // formatHours returns followed by h.
            viewBiding?.durationValue?.text = CountUtils.formatHours(item.duration) + "h"
            // Visibility is set in every branch, so a recycled row that showed an icon for type 5
            // or 6 hides it again for any other liveType.
            when (item.liveType) {
                5 -> {
                    viewBiding?.typeImage?.visibility = View.VISIBLE
                    viewBiding?.typeImage?.setImageDrawable(
                        ContextCompat.getDrawable(context,
                        com.obvadex.renren.android.lib.base.R.drawable.icon_car_party_item_type_normal
                    ))
                }
                6 -> {
                    viewBiding?.typeImage?.visibility = View.VISIBLE
                    viewBiding?.typeImage?.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            com.obvadex.renren.android.lib.base.R.drawable.icon_car_party_item_type_game
                        ))
                }
                else -> {
                    viewBiding?.typeImage?.visibility = View.GONE
                }
            }

        }
    }
}
