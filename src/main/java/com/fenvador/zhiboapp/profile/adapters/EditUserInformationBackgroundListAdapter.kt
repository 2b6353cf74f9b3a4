/*
 * Binds a grid of background images for profile editing, each with a delete button, and appends
 * one extra tile with an add icon unless the list holds exactly five entries. The extra tile sits
 * at position data.size and has no bean, so MyHolder compares the position with data.size before
 * it reads any data. Taps on the image report action 0 and taps on the delete button report action
 * 1 through onItemClickListener, with a null item for the extra tile.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemEditUserInfoBackgroundListBinding
import com.fenvador.zhiboapp.profile.model.BackgroundListBean
import com.meltavex.util.dpToPx

class EditUserInformationBackgroundListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemEditUserInfoBackgroundListBinding, BackgroundListBean, EditUserInformationBackgroundListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemEditUserInfoBackgroundListBinding {

        return ItemEditUserInfoBackgroundListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemEditUserInfoBackgroundListBinding?, viewType: Int): MyHolder {

        return MyHolder(viewBinding)
    }

    /**
     * With three backgrounds the count is one more than the base count, giving positions 0 to 3,
     * where 3 is the add tile; at exactly five entries no add tile is appended.
     */
    override fun getItemCount(): Int {
        if (data.size == 5) {
            return super.getItemCount()
        } else {
            return super.getItemCount() + 1
        }
    }

    override fun getItemLayout(viewType: Int): Int {

        return R.layout.item_edit_user_info_background_list
    }

    /**
     * Returns false, so this adapter reports clicks through the listeners that MyHolder attaches
     * to contentImage and deleteImage.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {

        return false
    }

    inner class MyHolder(viewBiding: ItemEditUserInfoBackgroundListBinding?) : BaseViewHolder<ItemEditUserInfoBackgroundListBinding>(viewBiding) {

        override fun setData2View(position: Int) {

            super.setData2View(position)

            viewBiding?.apply {

                // Both visibilities are set on every bind so that a recycled holder switches
                // cleanly between an image row and the add tile.
                addImage.visibility = if (data.size == position) View.VISIBLE else View.GONE
                deleteImage.visibility = if (data.size == position) View.GONE else View.VISIBLE

                deleteImage.setOnClickListener {

                    onItemClickListener?.apply {

                        onItemClick(if (data.size == position) null else getItem(position), position, 1)
                    }
                }

                contentImage.setOnClickListener {

                    onItemClickListener?.apply {

                        onItemClick(if (data.size == position) null else getItem(position), position, 0)
                    }
                }
            }

            Glide.with(context)
                    .load("")
                    .into(viewBiding?.contentImage!!)

            // The add tile stops here, before getItem is called for a position past the end of the
            // data.
            if (data.size == position) return

            val bean = getItem(position)

            Glide.with(context)
                    .load(bean.mainUrl)
                    .apply(RequestOptions().transform(RoundedCorners(dpToPx(4))))
                    .into(viewBiding?.contentImage!!)
        }

    }
}
