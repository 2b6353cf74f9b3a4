/*
 * Shows a list of users, one per row, through the shared base adapter. The base adapter gets each
 * row binding from inflateViewBinding, wraps it in MyHolder, and then calls setData2View with the
 * row position. setData2View reads the item with getItem and shows a circular avatar, a verified
 * icon, the nickname and the level. The row's shield button passes the clicked item to the
 * adapter's onItemClickListener.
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
import com.fenvador.zhiboapp.databinding.ItemPersonalFeedShieldListBinding
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldBean

class PersonalFeedShieldListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalFeedShieldListBinding, PersonalFeedShieldBean, PersonalFeedShieldListAdapter.MyHolder>(
        context
    ) {

    /**
     * The parent argument is not passed on, so the row binding is inflated without a parent.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalFeedShieldListBinding =
        ItemPersonalFeedShieldListBinding.inflate((inflater)!!)

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalFeedShieldListBinding?,
        viewType: Int
    ): MyHolder =
        MyHolder(viewBinding)

    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_personal_feed_shield_list

    inner class MyHolder(viewBiding: ItemPersonalFeedShieldListBinding?): BaseViewHolder<ItemPersonalFeedShieldListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // The avatar is circle-cropped and uses ic_user_default_avatar both while it loads and
            // when the load fails.
            Glide
                .with(context)
                .load(data.head_url)
                .circleCrop()
                .placeholder(R.drawable.ic_user_default_avatar)
                .error(R.drawable.ic_user_default_avatar)
                .into(viewBiding!!.avatar)

            viewBiding?.verifiedIcon?.visibility = if (data.vj) View.VISIBLE else View.GONE
            viewBiding?.nameText?.text = data.nick_name
            viewBiding?.levelView?.setLevel(false, data.userLevel)

            viewBiding?.shieldButton?.setOnClickListener {
                // Only the button triggers the callback, not the whole row, and it passes 1 as the
                // third argument.
                onItemClickListener?.onItemClick(data, position, 1)
            }
        }
    }
}
