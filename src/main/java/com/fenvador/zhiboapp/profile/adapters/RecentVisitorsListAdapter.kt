/*
 * Shows visit records as rows grouped under date headers. A header and line appear on the first
 * row and wherever visitDate differs from the previous item's. The spacer appears only before
 * headers after the first. Only neighbouring items are compared, so equal dates must be adjacent
 * in the list to form a single group. Each row shows a circular avatar, nickname, visit time, an
 * identity icon for subType 6 or 7, and a level badge. Tapping the content area reports the bean
 * with action 0.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemRecentVisitorsListBinding
import com.fenvador.zhiboapp.profile.model.VisitData
import com.meltavex.mobile.android.lib.chat.utils.UserLevelUtils

class RecentVisitorsListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemRecentVisitorsListBinding, VisitData, RecentVisitorsListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemRecentVisitorsListBinding {
        return ItemRecentVisitorsListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemRecentVisitorsListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_recent_visitors_list
    }

    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemRecentVisitorsListBinding?) :
        BaseViewHolder<ItemRecentVisitorsListBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val visitInfoBean = getItem(position)
            val binding = viewBiding
            // Holders are recycled, so the header views are reset to GONE first. Otherwise a
            // header shown for an earlier item would stay visible.
            binding?.tvVisitDate?.setVisibility(View.GONE)
            binding?.viewDateLine?.setVisibility(View.GONE)
            binding?.viewGroupSpace?.setVisibility(View.GONE)
            if (position == 0) {
                binding?.tvVisitDate?.setVisibility(View.VISIBLE)
                binding?.viewDateLine?.setVisibility(View.VISIBLE)
            }
            // For dates A, A, B, row 0 gets a header without a spacer, row 1 gets nothing, and row
            // 2 gets a header plus a spacer.
            if (position != 0) {
                val lastInfoBean = getItem(position - 1)
                if (lastInfoBean.visitDate != visitInfoBean.visitDate) {
                    binding?.tvVisitDate?.setVisibility(View.VISIBLE)
                    binding?.viewDateLine?.setVisibility(View.VISIBLE)
                    binding?.viewGroupSpace?.setVisibility(View.VISIBLE)
                }
            }
            binding?.tvVisitDate?.setText(visitInfoBean.visitDate)
            binding?.ivAvatar?.let {
                Glide.with(context)
                    .load(visitInfoBean.headUrl)
                    .apply(
                        RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.person_default)
                            .error(R.drawable.person_default)
                    )
                    .into(it)
            }
            binding?.tvNickName?.setText(visitInfoBean.nickName)
            val builder = StringBuilder()
            // visitTime is formatted as HH:mm, which gives text such as "14:05 访问了你的主页".
            builder.append(DateUtils.instance().getStringDate(visitInfoBean.visitTime, "HH:mm"))
                .append(" 访问了你的主页")
            binding?.tvVisitTime?.setText(builder.toString())
            // The icon is hidden first for the same recycling reason, so only subType 6 or 7 shows
            // an icon.
            binding?.ivIdentity?.setVisibility(View.GONE)
            if (visitInfoBean.subType == 6) {
                binding?.ivIdentity?.setVisibility(View.VISIBLE)
                binding?.ivIdentity?.setImageResource(R.drawable.zb_icon_home_va)
            }
            if (visitInfoBean.subType == 7) {
                binding?.ivIdentity?.setVisibility(View.VISIBLE)
                binding?.ivIdentity?.setImageResource(R.drawable.zb_icon_home_xc)
            }

            //当是VJ时，显示VJ等级
            UserLevelUtils.applyUserLevel(
                if (visitInfoBean.subType == 6) visitInfoBean.vjLevel else visitInfoBean.level,
                visitInfoBean.subType == 6,
                binding?.levelView
            )
            // Only taps on layoutContent reach onItemClickListener, with action 0.
            binding?.layoutContent?.setOnClickListener(
                View.OnClickListener { v: View? ->
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(visitInfoBean, position, 0)
                    }
                })
        }
    }
}
