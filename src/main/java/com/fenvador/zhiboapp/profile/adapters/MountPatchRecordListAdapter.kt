/*
 * Binds plain mount-chip records, each showing the chip's icon and name, the gain time and where
 * the chip came from, onto the item_mount_patch_record_list layout that
 * MountPatchExchangeRecordListAdapter also uses. The base adapter inflates a binding, wraps it in
 * MyHolder, and then calls setData2View for each position. Unlike the exchange adapter, this one
 * computes no expiry or duration: the count, expiry and duration views are hidden, and tvFrom is
 * shown instead.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMountPatchRecordListBinding
import com.fenvador.zhiboapp.profile.beans.MountPatchRecordData

class MountPatchRecordListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMountPatchRecordListBinding, MountPatchRecordData, MountPatchRecordListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMountPatchRecordListBinding {
        // This throws if the base adapter passes a null inflater.
        return ItemMountPatchRecordListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMountPatchRecordListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_mount_patch_record_list
    }

    inner class MyHolder(viewBinding: ItemMountPatchRecordListBinding?) :
        BaseViewHolder<ItemMountPatchRecordListBinding?>(viewBinding) {


        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val myMountPatchRecordData = getItem(position)
            // A record without liveCarChipInfo gets an empty URL and an empty name instead of
            // failing.
            GlideBuild.create().setImageView(viewBiding?.ivIcon)
                .setUrl(myMountPatchRecordData.liveCarChipInfo?.iconUrl?:"")
                .request()
            viewBiding?.tvName?.text = myMountPatchRecordData.liveCarChipInfo?.name?:""
            viewBiding?.tvTime?.text = myMountPatchRecordData.gainTime
            // These lines hide the exchange-only views and clear the time label, which reverses
            // the exchange adapter's settings for this layout.
            viewBiding?.tvExpireTimeLabel?.visibility = View.GONE
            viewBiding?.tvExpireTime?.visibility = View.GONE
            viewBiding?.tvCountLabel?.visibility = View.GONE
            viewBiding?.tvCount?.visibility = View.GONE
            viewBiding?.tvTimeLabel?.text = ""
            viewBiding?.tvDuration?.visibility = View.GONE
            viewBiding?.tvFrom?.visibility=View.VISIBLE
            viewBiding?.tvFrom?.text=myMountPatchRecordData.from
        }
    }
}
