/*
 * Lists mount patch chips, one row per MyMountPatchListData. The adapter inflates
 * ItemMountPatchListBinding and wraps it in MyHolder, and MyHolder.setData2View fills each row
 * from the item at its position.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMountPatchListBinding
import com.fenvador.zhiboapp.profile.beans.MyMountPatchListData

class MyMountPatchListAdapter(contex: Context)
    : BaseViewBindRecycleViewAdapter<ItemMountPatchListBinding, MyMountPatchListData, MyMountPatchListAdapter.MyHolder>(contex) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemMountPatchListBinding {

        return ItemMountPatchListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemMountPatchListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_mount_patch_list
    }

    inner class MyHolder(viewBinding: ItemMountPatchListBinding?) : BaseViewHolder<ItemMountPatchListBinding>(viewBinding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The icon is loaded through GlideBuild's builder chain: it takes the target view and
            // iconUrl, and request() starts the load.
            GlideBuild.create().setImageView(viewBiding?.ivIcon).setUrl(item.iconUrl).request()
            viewBiding?.tvChipName?.text = item.chipName
            // totalCount is shown as plain digits with no unit or formatting, so 12 becomes "12".
            viewBiding?.tvCount?.text = item.totalCount.toString()
        }
    }
}
