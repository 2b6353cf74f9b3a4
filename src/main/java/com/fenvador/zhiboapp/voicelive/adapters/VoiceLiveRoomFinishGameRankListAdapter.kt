/*
 * Fills a fixed three-row podium of game winners for the voice live room finish screen, binding
 * each row from the adapter's list of game rank beans. The base adapter inflates each row through
 * inflateViewBinding, wraps it in MyHolder and calls setData2View with the row position. That
 * method picks a rank badge by position, then shows either a placeholder or the user's avatar,
 * nickname, gender icon and a highlighted prize value. Rows past the end of the data list render
 * as empty seats, so fewer than three winners still yields three rows.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomFinishRankingListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListUserGameBean

class VoiceLiveRoomFinishGameRankListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomFinishRankingListBinding, VoiceLiveRoomGameRankListUserGameBean, VoiceLiveRoomFinishGameRankListAdapter.MyHolder>(
        context
    ) {

    /**
     * Resolved once when the adapter is built and reused for the prize span in every row.
     */
    @ColorInt
    val highlightColor = ContextCompat.getColor(context, R.color.main_hot_tag)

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
        return MyHolder(viewBinding!!)
    }

    override fun getItemCount(): Int {
        // Always three rows, whatever the data size; setData2View handles positions that have no
        // bean.
        return 3
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_finish_ranking_list
    }


    inner class MyHolder(viewBinding: ItemVoiceLiveRoomFinishRankingListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomFinishRankingListBinding>(viewBinding) {
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Position 0 gets the first badge, 1 the second, and every other position, here only
            // 2, the third.
            viewBiding?.ivRank?.setImageResource(
                if (position == 0)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_01
                else if (position == 1)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_02
                else
                    com.obvadex.renren.android.lib.base.R.drawable.icon_voice_live_room_finih_sort_03
            )
            // Guards getItem: with two winners, position 2 takes this branch and shows the
            // placeholder head and the text "虚位以待" instead of reading past the list.
            if (data.isNullOrEmpty() || position >= data.size) {
                viewBiding?.ivHead?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.img_live_room_finish_head)
                // Hides the nickname and gender views together, so an empty seat shows only the
                // head and the text.
                viewBiding?.groupUserInfo?.visibility = Group.GONE
                viewBiding?.tvValue?.text = "虚位以待"
            } else {
                val item = getItem(position)
                // A recycled holder may have been hidden by the placeholder branch, so visibility
                // is restored on every bind.
                viewBiding?.groupUserInfo?.visibility = Group.VISIBLE
                Glide.with(context)
                    .load(item.userInfo.headUrl)
                    .circleCrop()
                    .into(viewBiding!!.ivHead)
                viewBiding?.tvNickName?.text = item.userInfo.nickName
                // Gender value 1 picks the male icon; any other value, including 0, picks the
                // female icon.
                viewBiding?.ivGender?.setImageResource(
                    if (item.userInfo.gender == 1)
                        com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                    else
                        com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
                )
                // Builds the prize text so that only the amount part is tinted.
                val builder = SpannableStringBuilder()
                builder.append("获得价值 ").append(CountUtils.formatCount(item.tokens))
                    .append("果 奖品")
                // Start 4 is the space after the four-character prefix, and end length - 2 stops
                // before the two-character suffix; for a formatted amount "12" the text "获得价值 12果
                // 奖品" has length 11, so the span covers indices 4 to 9, " 12果 ".
                builder.setSpan(
                    ForegroundColorSpan(highlightColor), 4, builder.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewBiding?.tvValue?.text = builder
            }
        }
    }


}
