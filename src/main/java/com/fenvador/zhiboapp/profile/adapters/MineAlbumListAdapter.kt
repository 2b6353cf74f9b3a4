/*
 * Binds the user's album list: each row loads a center-cropped thumbnail from thumb_url into the
 * background image and shows the album name as text. Items come from the base adapter's data
 * through getItem, and the holder is created from the view binding inflated here.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMineAlbumListBinding
import com.fenvador.zhiboapp.profile.model.MineAlbumListDataBean

class MineAlbumListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemMineAlbumListBinding, MineAlbumListDataBean, MineAlbumListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemMineAlbumListBinding {

        return ItemMineAlbumListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemMineAlbumListBinding?, viewType: Int): MyHolder {

        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {

        return R.layout.item_mine_album_list
    }

    inner class MyHolder(viewBiding: ItemMineAlbumListBinding?) : BaseViewHolder<ItemMineAlbumListBinding>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)

            // The bean is read once, before both the image load and the name, so the two always
            // describe the same album.
            val bean = getItem(position)

            // centerCrop fills the image view while keeping the thumbnail's aspect ratio and trims
            // whatever overflows.
            Glide.with(context)
                .load(bean.thumb_url)
                .apply(RequestOptions().centerCrop())
                .into(viewBiding!!.ivItemMineAlbumListBg)

            viewBiding?.apply {

                tvItemMineAlbumListName.text = bean.name
            }
        }
    }

}
