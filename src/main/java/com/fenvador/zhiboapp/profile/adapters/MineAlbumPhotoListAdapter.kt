/*
 * Shows a list of album photos. Each row's view binding is inflated here and wrapped in a
 * MyHolder. When a row is bound, Glide loads that item's main_url into the row's image view.
 * Because MyHolder is an inner class, it reads the adapter's context and items through getItem.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMineAlbumPhotoListBinding
import com.fenvador.zhiboapp.profile.model.MineAlbumPhotoListDataBean

class MineAlbumPhotoListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMineAlbumPhotoListBinding, MineAlbumPhotoListDataBean, MineAlbumPhotoListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMineAlbumPhotoListBinding {
        // The inflater must be non-null or this throws. The binding is inflated without the
        // parent, so parent goes unused.
        return ItemMineAlbumPhotoListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMineAlbumPhotoListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_mine_album_photo_list
    }

    inner class MyHolder(viewBiding: ItemMineAlbumPhotoListBinding?) :
        BaseViewHolder<ItemMineAlbumPhotoListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The Glide request is tied to the adapter's context. The !! throws if the holder has
            // no binding at bind time.
            Glide.with(context).load(item.main_url).into(viewBiding?.ivItemMineAlbumPhotoList!!)
        }
    }

}
