/*
 * Binds ranked user entries into RecyclerView rows. Each row shows an avatar, frame, name, level,
 * gender and optional badge icons, and its rank number and highlight views are styled by list
 * position. The base adapter inflates a binding through inflateViewBinding and passes it to
 * onCreateDefaultViewHolder. The holder's setData2View then reads getItem(position) and writes
 * into that binding. Holders are recycled, so every view whose state depends on the item or
 * position is set explicitly on each bind. This stops a reused row from keeping an earlier row's
 * badges or first-place styling.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveRankInfoListBinding
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomDayMonthRankBean

class VideoLiveRoomDayMonthRankAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveRankInfoListBinding, VideoLiveRoomDayMonthRankBean, VideoLiveRoomDayMonthRankAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveRankInfoListBinding {
        // The parent is ignored, and the one-argument ViewBinding inflate attaches to no root. The
        // row's root layout params are therefore not resolved against the RecyclerView. A null
        // inflater throws here.
        return ItemLiveRankInfoListBinding.inflate(inflater!!)
    }

    /**
     * The binding created in inflateViewBinding arrives here, and a null binding throws at the
     * non-null assertion.
     */
    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveRankInfoListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding!!)
    }

    /**
     * The same layout id is returned for every viewType, so all rows are treated as one type.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_day_month_rank_list
    }

    /**
     * It is declared inner so that setData2View can reach the adapter's context and getItem
     * without extra parameters.
     */
    inner class MyHolder(viewBinding: ItemLiveRankInfoListBinding?) :
        BaseViewHolder<ItemLiveRankInfoListBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            // The base bind runs first, and everything below overwrites view state for this
            // position.
            super.setData2View(position)
            val item = getItem(position)
            // The avatar is cropped to a circle. The non-null assertion throws if the binding or
            // the view is missing.
            Glide.with(context)
                .load(item.userInfo.headUrl)
                .circleCrop()
                .into(viewBiding?.ivItemVideoLiveRoomRankHead!!)
            viewBiding?.tvVideoLiveRoomRankName?.text = item.userInfo.nickName
            // The frame image is loaded uncropped, so its own transparent areas are kept.
            Glide.with(context)
                .load(item.userInfo.iframeUrl)
                .into(viewBiding?.ivItemVideoLiveRoomRankHeadFrame!!)
            // Each badge follows the same rule. A null or empty iconUrl hides the view with GONE,
            // and any other value loads it and shows it. The GONE branch is needed because a
            // recycled row may still display the previous user's badge.
            viewBiding?.ivItemVideoLiveRoomRankVjS?.let {
                if (item.userInfo.verifyInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.verifyInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            viewBiding?.tvItemVideoLiveRoomRankUserLevel?.setLevel(false, item.userInfo.userLevel)
            // A gender of 1 selects the man icon. Any other value, including 0 or an unexpected
            // code, falls through to the woman icon.
            viewBiding?.ivItemVideoLiveRoomRankGender?.setImageResource(
                if (item.userInfo.gender == 1)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                else
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            )
            // The nobility badge uses the same null-or-empty check as the verify badge above.
            viewBiding?.ivItemVvideoLiveRoomRankNobility?.let {
                if (item.userInfo.nobilityInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.nobilityInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // VIP badge, which is hidden or loaded the same way.
            viewBiding?.ivItemVideoLiveRoomRankVip?.let {
                if (item.userInfo.vipInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.vipInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // Activity medal, which is hidden or loaded the same way.
            viewBiding?.ivItemVideoLiveRoomRankTitleUrl?.let {
                if (item.userInfo.activityMedalInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.activityMedalInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // Week-star badge, which is hidden or loaded the same way.
            viewBiding?.ivItemVideoLiveRoomRankWeekStar?.let {
                if (item.userInfo.weekStarInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.weekStarInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // Salesman badge, which is hidden or loaded the same way.
            viewBiding?.ivItemVideoLiveRoomRankSalesman?.let {
                if (item.userInfo.salesmanInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.salesmanInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // Guard badge, which is hidden or loaded the same way.
            viewBiding?.ivItemVideoLiveRoomRankGuard?.let {
                if (item.userInfo.guardInfo?.iconUrl.isNullOrEmpty()) {
                    it?.visibility = View.GONE
                } else {
                    Glide.with(context)
                        .load(item.userInfo.guardInfo?.iconUrl)
                        .into(it!!)
                    it?.visibility = View.VISIBLE
                }
            }
            // Positions are zero-based, so position 0 displays "1" and position 9 displays "10".
            viewBiding?.tvItemVideoLiveRoomRankIndex?.text = (position + 1).toString()
            // The star row is hidden for every position, whatever the item holds.
            viewBiding?.llItemVideoLiveRoomRankStar?.visibility = View.GONE
            // Positions 0, 1 and 2 each get their own number colour and head overlay, and every
            // later position shares the else branch. Each branch must reset the views the others
            // change, because one holder can be rebound at any position.
            when (position) {
                0 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_FFCC00
                        )
                    )
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.VISIBLE
                    // Only first place assigns this background. The other branches make the view
                    // INVISIBLE rather than clearing it, so a leftover background is never seen.
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.background = ContextCompat.getDrawable(
                        context, com.obvadex.renren.android.lib.base.R.drawable
                            .shape_12_fffcef_1_ffcc00
                    )
                    // For first place the head overlay shows a dedicated drawable instead of a
                    // plain ring.
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, com.obvadex.renren.android.lib.base.R.drawable
                                .icon_video_live_room_day_month_rank_1st_head_bg
                        )
                    )
                }

                1 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_FFBEC4D6
                        )
                    )
                    // INVISIBLE keeps the background's space in the layout, so rows 2 and 3 keep
                    // the same geometry as row 1. The tag is removed with GONE.
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    // Second place shows a thin circular outline over the avatar.
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, com.obvadex.renren.android.lib.base.R.drawable
                                .shape_circle_0_1_d2d8e7
                        )
                    )
                }

                2 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_DDA974
                        )
                    )
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    // Third place uses a ring shape whose colour matches its number colour.
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, com.obvadex.renren.android.lib.base.R.drawable
                                .shape_circle_0_1_dda974
                        )
                    )
                }

                else -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_FF7F8194
                        )
                    )
                    // From the fourth row onward the background is INVISIBLE and the tag is GONE,
                    // just as in the second and third branches.
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    // Unlike the top three, later rows drop the head overlay completely with GONE.
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.GONE
                }
            }
        }
    }
}
