/*
 * Shows blocked users as rows, each with a round avatar, a badge shown or hidden by the vj flag, a
 * name and a level. Taps on a row's action view go to the adapter's onItemClickListener. The base
 * adapter builds each row from inflateViewBinding and onCreateDefaultViewHolder, then calls
 * setData2View with that row's position on every bind.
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
import com.fenvador.zhiboapp.databinding.ItemPersonalBlackListBinding
import com.fenvador.zhiboapp.profile.model.PersonalBlackListBlackerDataBean

class PersonalBlackListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalBlackListBinding, PersonalBlackListBlackerDataBean, PersonalBlackListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalBlackListBinding {
       // The inflater must not be null. No parent is passed, so the row is not attached to the
       // RecyclerView at this point.
       return ItemPersonalBlackListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalBlackListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * Every view type uses the same row layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_black_list
    }

    inner class MyHolder(viewBiding: ItemPersonalBlackListBinding?) :
        BaseViewHolder<ItemPersonalBlackListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item: PersonalBlackListBlackerDataBean? = getItem(position)

            // The placeholder and the error image are both the default head, so a slow, missing or
            // failing URL still shows an avatar. A null item throws here.
            Glide.with(context)
                .load(item!!.userHeadUrl).circleCrop().placeholder(R.drawable.profile_default_head_img).error(R.drawable.profile_default_head_img)
                .into(viewBiding?.ivUserHead!!)

            // Both branches set visibility because holders are recycled. Without the else, a row
            // reused from a vj entry would keep the badge.
            if (item.vj)
                viewBiding?.ivVj?.setVisibility(View.VISIBLE)
            else
                viewBiding?.ivVj?.setVisibility(View.GONE)

            viewBiding?.tvUserName?.setText(item.userName)
            viewBiding?.tvUserLevel?.setLevel(false, item.userLevel)

            // The listener is replaced on each bind, so it always captures the item and position
            // of the current bind.
            viewBiding?.tvAction?.setOnClickListener { v ->
                dispatchItemClick(
                    item,
                    position,
                    v
                )
            }
        }

        private fun dispatchItemClick(
            item: PersonalBlackListBlackerDataBean?, position: Int,
            view: View?
        ) {
            // With no listener set, taps do nothing. Otherwise the item and position go out with a
            // fixed code of 1.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position, 1)
            }
        }
    }
}
