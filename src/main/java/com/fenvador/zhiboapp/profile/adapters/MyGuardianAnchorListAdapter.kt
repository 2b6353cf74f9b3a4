/*
 * Binds each GuardVOS to a row showing a circle-cropped avatar, an optional verification badge,
 * the nickname and the guard start and end times. The base adapter inflates a binding through
 * inflateViewBinding, wraps it in MyHolder through onCreateDefaultViewHolder, and then calls
 * setData2View for each position. Taps on the go-to-room text and on the avatar are passed to the
 * inherited onItemClickListener together with the item and its position.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.glide.GlideCircleWithBorderTransform
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyGuardianAnchorListBinding
import com.fenvador.zhiboapp.profile.model.GuardVOS

class MyGuardianAnchorListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemMyGuardianAnchorListBinding, GuardVOS, MyGuardianAnchorListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyGuardianAnchorListBinding {
        // The binding is inflated from the inflater alone and the parent is ignored. A null
        // inflater throws here.
        return ItemMyGuardianAnchorListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyGuardianAnchorListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_guardian_anchor_list
    }

    /**
     * Returns false when the base adapter asks whether to set a whole-row click listener. Taps are
     * handled instead by the two listeners set in setData2View.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemMyGuardianAnchorListBinding?) :
        BaseViewHolder<ItemMyGuardianAnchorListBinding>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val vos = getItem(position)
            Glide.with(context).load(vos.headUrl).circleCrop().into(viewBiding?.ivItemMyGuardianAnchorListAvatar!!)
            val imgLogo = viewBiding?.ivItemMyGuardianAnchorListVerify!!
            // Holders are recycled, so the badge is hidden first. Otherwise a row that once showed
            // a badge would keep it. Any verifyType other than 1 or 2 leaves it hidden.
            imgLogo.visibility = View.GONE
            // For example, verifyType 1 loads the ic_personal image with a white-bordered circle
            // transform and makes the badge visible, while verifyType 2 does the same with
            // ic_company.
            if (vos.verifyType == 1) {
                Glide.with(context).load(R.mipmap.ic_personal)
                    .transform(GlideCircleWithBorderTransform(2, Color.WHITE))
                    .into(viewBiding?.ivItemMyGuardianAnchorListVerify!!)
                imgLogo.visibility = View.VISIBLE
            }
            if (vos.verifyType == 2) {
                Glide.with(context).load(R.mipmap.ic_company)
                    .transform(GlideCircleWithBorderTransform(2, Color.WHITE))
                    .into(viewBiding?.ivItemMyGuardianAnchorListVerify!!)
                imgLogo.visibility = View.VISIBLE
            }

            viewBiding?.tvItemMyGuardianAnchorListName?.text = vos.nickName
            // The labels are joined to the raw time values by concatenation, which is what the
            // SetTextI18n suppression above covers.
            viewBiding?.tvItemMyGuardianAnchorListStartTime?.text = "守护开始：" + vos.startTime
            viewBiding?.tvItemMyGuardianAnchorListEndTime?.text = "守护截止：" + vos.endTime

            // The third argument tells taps apart: 1 comes from the go-to-room view, 2 from the avatar.
            viewBiding?.tvItemMyGuardianAnchorListGoRoom?.setOnClickListener {
                // The lambda captures vos and position at bind time. If no listener has been set,
                // the tap does nothing.
                onItemClickListener?.onItemClick(vos, position, 1)
            }

            viewBiding?.ivItemMyGuardianAnchorListAvatar?.setOnClickListener {
                onItemClickListener?.onItemClick(vos, position, 2)
            }
        }
    }
}
