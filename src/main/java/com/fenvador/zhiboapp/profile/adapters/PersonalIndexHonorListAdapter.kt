/*
 * Shows a list of honor images, one per row, with the same base adapter flow as the other adapters
 * in this package. inflateViewBinding builds the row binding, onCreateDefaultViewHolder wraps it
 * in MyHolder, and setData2View loads the item's url into the avatar view.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalIndexHonorListBinding
import com.fenvador.zhiboapp.profile.model.PersonalIndexHonorBean

class PersonalIndexHonorListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalIndexHonorListBinding, PersonalIndexHonorBean, PersonalIndexHonorListAdapter.MyHolder>(
        context
    ) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalIndexHonorListBinding =
        ItemPersonalIndexHonorListBinding.inflate((inflater)!!)

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalIndexHonorListBinding?,
        viewType: Int
    ): MyHolder =
        MyHolder(viewBinding)

    /**
     * The same layout id is returned for every viewType.
     */
    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_personal_index_honor_list

    inner class MyHolder(viewBiding: ItemPersonalIndexHonorListBinding?): BaseViewHolder<ItemPersonalIndexHonorListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // Only url is bound, with no placeholder, error image or transform, so the image is
            // shown as loaded.
            Glide
                .with(context)
                .load(data.url)
                .into(viewBiding!!.avatar)
        }
    }
}
