/*
 * Shows one row per FollowListFollowerBean in a follow list, built from an ItemFollowListBinding.
 * The adapter's overrides supply the binding, the holder and the layout id. MyHolder.setData2View
 * fills the row from the item at a position: avatar, name, both level labels, verification badge
 * and relation button. Taps reach onItemClickListener with an action code, 1 for the relation
 * button and 0 for the row.
 */
package com.fenvador.zhiboapp.friends.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemFollowListBinding
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

class FollowListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemFollowListBinding, FollowListFollowerBean, FollowListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemFollowListBinding {
        // The `!!` throws if the base adapter hands over a null inflater.
        return ItemFollowListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemFollowListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_follow_list
    }

    inner class MyHolder(viewBiding: ItemFollowListBinding?) : BaseViewHolder<ItemFollowListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Every view below gets its state set for both outcomes because recycled holders keep
            // whatever the last bound row left.
            val item = getItem(position)
            // The avatar is circle-cropped with the APNG decoder disabled, so APNG files are not
            // decoded as animations. The `!!` throws if avatarImage is missing.
            Glide.with(context).load(item.userHeadUrl).set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true).apply(RequestOptions().circleCrop()).into(viewBiding?.avatarImage!!)
            viewBiding?.nameText?.text = item.userName
            viewBiding?.levelText?.setLevel(false, item.userLevel)
            // The user level hides for values of 0 or below. For example, userLevel 0 gives GONE
            // and userLevel 3 gives VISIBLE.
            viewBiding?.levelText?.visibility = if(item.userLevel> 0) View.VISIBLE else View.GONE
            viewBiding?.anchorLevelText?.setLevel(item.player, item.vjLevel)
            // The anchor label depends only on item.player, not on vjLevel.
            viewBiding?.anchorLevelText?.visibility = if(item.player) View.VISIBLE else View.GONE

            // The verification badge is only shown when it has an icon
            viewBiding?.vjImage?.also {
                // A null verifyInfo or an empty iconUrl both hide the badge.
                if (item.verifyInfo?.iconUrl.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    Glide.with(context).load(item.verifyInfo?.iconUrl).apply(RequestOptions().circleCrop()).into(viewBiding?.vjImage!!)
                    it.visibility = View.VISIBLE
                }
            }

            // The signed-in user's own row, where userId matches UserManager's uid, gets no
            // relation button.
            viewBiding?.relationButton?.visibility = if(item.userId == UserManager.getUserInfo().uid) View.GONE else View.VISIBLE
            viewBiding?.relationButton?.setRelation(item.followRelationEnum)
            // Position is the one captured at bind time. Rebinding replaces this listener, so
            // reused views report their current item.
            viewBiding?.relationButton?.setOnClickListener { onItemClickListener?.onItemClick(item, position, 1) }

            viewBiding?.itemLayout?.setOnClickListener { onItemClickListener?.onItemClick(item, position, 0) }
        }

    }
}
