/*
 * Fills a fixed three-row podium of star-light rankings for the voice live room finish screen from
 * a list of rank beans. The base adapter inflates each row, wraps it in MyHolder and calls
 * setData2View with the position. That method picks the rank badge by position, then shows either
 * an empty-seat placeholder or the user's avatar, nickname, gender icon and star count. It shares
 * the row layout and binding with the game rank adapter; only the value text differs, and here it
 * is plain text with no color span.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomFinishRankingListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean

class VoiceLiveRoomFinishRankListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomFinishRankingListBinding, VoiceLiveRoomRankListDataBean, VoiceLiveRoomFinishRankListAdapter.MyHolder>(
        context
    ) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomFinishRankingListBinding {
        return ItemVoiceLiveRoomFinishRankingListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomFinishRankingListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // Three rows are shown even when the data list is shorter or empty; the extra positions
        // fall into the placeholder branch.
        return 3
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_finish_ranking_list
    }


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomFinishRankingListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomFinishRankingListBinding>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Badge choice depends only on position: 0 and 1 get their own icons, and any other
            // position gets the third.
            viewBiding?.ivRank?.setImageResource(
                if (position == 0)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_01
                else if (position == 1)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_02
                else
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_03
            )
            // Checking the size before getItem keeps positions 0 to 2 in range when fewer than
            // three users are ranked.
            if (data.isNullOrEmpty() || position >= data.size) {
                viewBiding?.ivHead?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.img_live_room_finish_head)
                viewBiding?.groupUserInfo?.visibility = Group.GONE
                viewBiding?.tvValue?.text = "虚位以待"
            } else {
                val item = getItem(position)
                // Restored on every bind, since a recycled row may come from the placeholder
                // branch, which hides this group.
                viewBiding?.groupUserInfo?.visibility = Group.VISIBLE
                Glide.with(context)
                    .load(item.userInfo.headUrl)
                    .circleCrop()
                    .into(viewBiding!!.ivHead)
                viewBiding?.tvNickName?.text = item.userInfo.nickName
                // Only gender 1 maps to the male icon; all other values show the female icon.
                viewBiding?.ivGender?.setImageResource(
                    if (item.userInfo.gender == 1)
                        com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                    else
                        com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
                )
                // The star count is formatted, then suffixed with "星光"; no span is applied, so the
                // whole text takes the TextView's own color.
                viewBiding?.tvValue?.text = CountUtils.formatCount(item.star) + "星光"
            }
        }
    }
}
