/*
 * Binds feed entries into rows that show a cover image with rounded corners. An entry whose ids
 * and type are all zero also shows an empty icon. The base adapter inflates each row through
 * inflateViewBinding, wraps it in MyHolder and calls setData2View with the position. setData2View
 * reads the item through getItem.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalIndexFeedListBinding
import com.fenvador.zhiboapp.profile.model.PersonalIndexFeedDataBean
import com.meltavex.util.dpToPx

class PersonalIndexFeedListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalIndexFeedListBinding, PersonalIndexFeedDataBean, PersonalIndexFeedListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalIndexFeedListBinding {
        return ItemPersonalIndexFeedListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalIndexFeedListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_index_feed_list
    }

    inner class MyHolder(viewBiding: ItemPersonalIndexFeedListBinding?) :
        BaseViewHolder<ItemPersonalIndexFeedListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // emptyIcon is hidden first, so it shows only when feedId, feedType and publisherId
            // are all zero. Any non-zero field, for example feedId 5, leaves it hidden.
            viewBiding?.emptyIcon?.visibility = View.GONE
            if (data.feedId == 0L && data.feedType == 0 && data.publisherId == 0L) {
                viewBiding?.emptyIcon?.visibility = View.VISIBLE
            }

            // Glide applies the transforms in order. The cover is first centre-cropped to fill the
            // view, and then its corners are rounded with a radius of dpToPx(8), so the rounding
            // falls on the cropped edges.
            Glide
                .with(context)
                .load(data.url)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(dpToPx(8))))
                .into(viewBiding!!.cover)
        }
    }
}
