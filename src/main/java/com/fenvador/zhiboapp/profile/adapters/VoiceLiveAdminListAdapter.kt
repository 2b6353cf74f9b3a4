/*
 * Lists room managers from RoomManagersBean items. Each row shows a circular avatar loaded by
 * Glide, the nickname, a charm level badge, the user id after a UID label, and a monthly star
 * income text produced by CountUtils.formatCount. Each bind sets every field, so a reused row
 * shows nothing left over from an earlier item.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveAdminListBinding
import com.fenvador.zhiboapp.profile.beans.RoomManagersBean
import com.fenvador.zhiboapp.profile.utils.CountUtils

class VoiceLiveAdminListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveAdminListBinding, RoomManagersBean, VoiceLiveAdminListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveAdminListBinding {
        return ItemVoiceLiveAdminListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveAdminListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_admin_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveAdminListBinding?) :
        BaseViewHolder<ItemVoiceLiveAdminListBinding>(viewBiding) {
        /**
         * Lint is silenced because the UID text is built by string concatenation.
         */
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // circleCrop crops the avatar to a circle; the !! throws if the binding or the avatar
            // view is null.
            Glide.with(context).load(item.headUrl).circleCrop().into(viewBiding?.ivItemVoiceLiveAdminListAvatar!!)
            viewBiding?.tvItemVoiceLiveAdminListName?.text = item.nickname
            // charmLevel 0 hides the level view; any other value, negative included, shows it.
            viewBiding?.tvItemVoiceLiveAdminListLevel?.visibility = if (item.charmLevel == 0) View.GONE else View.VISIBLE
            // setLevel is still called when the view is hidden, so the view's content follows the
            // current item either way.
            viewBiding?.tvItemVoiceLiveAdminListLevel?.setLevel(true,item.charmLevel)
            // The escape is a full-width colon, so userId 1024 displays as UID：1024.
            viewBiding?.tvItemVoiceLiveAdminListUid?.text = "UID\uff1a"+item.userId
            // The income is shown only in the form CountUtils.formatCount returns, never as the
            // raw number.
            viewBiding?.tvItemVoiceLiveAdminListStarCount?.text = CountUtils.formatCount(item.userStarMonthIncome)
        }
    }
}
