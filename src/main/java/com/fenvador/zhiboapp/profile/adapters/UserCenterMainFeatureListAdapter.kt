/*
 * Renders feature entries, each with an icon, a name and a red tip marker. Glide loads the icon
 * from item.icon. The red tip shows only when the entry's badge count is above zero. Click
 * handling is left to the base adapter's default, since isSetBaseItemViewClickListener is not
 * overridden.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemUserCenterMainFeatureListBinding
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean

class UserCenterMainFeatureListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemUserCenterMainFeatureListBinding, UserCenterMainFeatureBean, UserCenterMainFeatureListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemUserCenterMainFeatureListBinding {
        return ItemUserCenterMainFeatureListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemUserCenterMainFeatureListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_user_center_main_feature_list
    }

    inner class MyHolder(viewBiding: ItemUserCenterMainFeatureListBinding?) :
        BaseViewHolder<ItemUserCenterMainFeatureListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // Glide loads the icon asynchronously, so the image may appear after the text is set.
            Glide.with(context).load(item.icon).into(viewBiding.ivItemUserCenterMainFeatureIcon)
            viewBiding?.tvItemUserCenterMainFeatureName?.text = item.name
            // The tip is reset to GONE on every bind first, because a reused holder may still show
            // the tip from an earlier item.
            viewBiding?.ivItemUserCenterMainFeatureRedTip?.visibility = View.GONE
            // For example, badge 3 makes the tip VISIBLE, while badge 0 or any negative value
            // leaves it GONE.
            if (item.badge > 0){
                viewBiding?.ivItemUserCenterMainFeatureRedTip?.visibility = View.VISIBLE
            }
        }
    }
}
