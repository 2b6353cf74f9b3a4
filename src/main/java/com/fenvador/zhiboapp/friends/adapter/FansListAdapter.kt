/*
 * Shows one row per FollowListFollowerBean in a fans list, built from an ItemFansListBinding. The
 * adapter's overrides supply the binding, the holder and the layout id. MyHolder.setData2View
 * fills the row from the item at a position: avatar, name, level labels, verification badge and
 * relation button. Taps go to the shared onItemClickListener with an action code that tells the
 * relation button from the rest of the row.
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
import com.fenvador.zhiboapp.databinding.ItemFansListBinding
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

class FansListAdapter (context: Context) : BaseViewBindRecycleViewAdapter<ItemFansListBinding, FollowListFollowerBean, FansListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemFansListBinding {
        // The `!!` throws if the base adapter hands over a null inflater.
        return ItemFansListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemFansListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_fans_list
    }

    inner class MyHolder(viewBiding: ItemFansListBinding?) : BaseViewHolder<ItemFansListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Views are set for both the shown and hidden cases because holders are reused, so
            // nothing from an earlier row is left behind.
            val item = getItem(position)
            // The avatar is circle-cropped with the APNG decoder turned off, so APNG files are not
            // decoded as animations. The `!!` throws if the binding has no avatar view.
            Glide.with(context).load(item.userHeadUrl).set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true).apply(RequestOptions().circleCrop())
                    .into(viewBiding?.avatarImage!!)
            viewBiding?.nameText?.text = item.userName
            viewBiding?.levelText?.setLevel(false, item.userLevel)
            // setLevel runs for every item, with item.player as its first argument. The label is
            // visible only when player is true.
            viewBiding?.anchorLevelText?.setLevel(item.player, item.vjLevel)
            viewBiding?.anchorLevelText?.visibility = if (item.player) View.VISIBLE else View.GONE

            // The verification badge is only shown when it has an icon
            viewBiding?.vjImage?.also {
                // isNullOrEmpty treats a missing verifyInfo and an empty URL alike as no badge.
                // Setting GONE also clears a badge left from a previously bound row.
                if (item.verifyInfo?.iconUrl.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    Glide.with(context).load(item.verifyInfo?.iconUrl).apply(RequestOptions().circleCrop()).into(viewBiding?.vjImage!!)
                    it.visibility = View.VISIBLE
                }
            }

            // Hides the relation button on the signed-in user's own row. That row is found by
            // comparing item.userId with the uid from UserManager.getUserInfo().
            viewBiding?.relationButton?.visibility = if(item.userId == UserManager.getUserInfo().uid) View.GONE else View.VISIBLE
            viewBiding?.relationButton?.setRelation(item.followRelationEnum)
            // Action code 1 marks a tap on the relation button. Position is captured at bind time,
            // and each bind replaces the old listener, so a recycled view reports its current
            // item.
            viewBiding?.relationButton?.setOnClickListener { onItemClickListener?.onItemClick(item, position, 1) }

            // Action code 0 marks a tap anywhere else on the row.
            viewBiding?.itemLayout?.setOnClickListener { onItemClickListener?.onItemClick(item, position, 0) }
        }
    }
}
