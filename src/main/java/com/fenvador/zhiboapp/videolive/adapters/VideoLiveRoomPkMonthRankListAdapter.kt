/*
 * A RecyclerView adapter for the month's PK ranking in the video live room. Every row inflates one
 * binding that holds both a large first-place layout and a plain row layout. setData2View shows
 * one of them by position, hides the other and fills it from the row's UserPkRankVO: avatar and
 * frame through Glide, then name, level, gender icon, PK value and up to six optional badges
 * through showBadge. Rank numbers and their colours come only from the position, so the list order
 * is taken as the ranking.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomPkMonthRankListBinding
import com.fenvador.zhiboapp.videolive.beans.UserPkRankVO

/**
 * The month's PK ranking: the first row shows the top user in the large first-place layout, every
 * later row the plain one, with the user's PK value.
 */
class VideoLiveRoomPkMonthRankListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomPkMonthRankListBinding, UserPkRankVO, VideoLiveRoomPkMonthRankListAdapter.MyHolder>(
        context
    ) {

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemVideoLiveRoomPkMonthRankListBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; a null inflater
        // throws here.
        return ItemVideoLiveRoomPkMonthRankListBinding.inflate(inflater!!, parent, false)
    }

    override fun onCreateDefaultViewHolder(viewBiding: ItemVideoLiveRoomPkMonthRankListBinding?, viewType: Int): MyHolder {
        // Every view type gets the same holder, since one binding covers both layouts.
        return MyHolder(viewBiding)
    }

    override fun getItemLayout(viewType: Int): Int {
        // One layout is used for all view types.
        return R.layout.item_video_live_room_pk_month_rank_list
    }

    inner class MyHolder(viewBiding: ItemVideoLiveRoomPkMonthRankListBinding?) :
        BaseViewHolder<ItemVideoLiveRoomPkMonthRankListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            // The base class's binding runs first, and this row's fields are set after it.
            super.setData2View(position)
            val item = getItem(position)
            val user = item.gatherInfo
            // Without a binding, the row is left as it was last bound.
            val binding = viewBiding ?: return
            // Both layouts are switched on every bind, in both directions, because a recycled row
            // may have been the first-place row before.
            val first = position == 0
            binding.rankLayout01.visibility = if (first) View.VISIBLE else View.GONE
            binding.firstBg.visibility = if (first) View.VISIBLE else View.GONE
            binding.rankLayout02.visibility = if (first) View.GONE else View.VISIBLE
            // Only gender 1 gets the male icon; 0, 2 or any other value shows the female one.
            val gender = if (user.gender == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
            else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            if (first) {
                // circleCrop makes the avatar round; the frame image is loaded without cropping.
                Glide.with(context).load(user.headUrl).circleCrop().into(binding.firstAvatar)
                Glide.with(context).load(user.iframeUrl).into(binding.firstFrame)
                binding.firstName.text = user.nickName
                binding.firstUserLevel.setLevel(false, user.userLevel)
                binding.firstGender.setImageResource(gender)
                // The PK value is shown through its plain toString, with no formatting.
                binding.firstStarCount.text = item.value.toString()
                binding.firstStarTitle.text = "PK积分"
                showBadge(binding.firstGuard, user.guardInfo?.iconUrl)
                showBadge(binding.firstNoble, user.nobilityInfo?.iconUrl)
                showBadge(binding.firstVip, user.vipInfo?.iconUrl)
                showBadge(binding.firstTitle, user.activityMedalInfo?.iconUrl)
                showBadge(binding.firstSalesman, user.salesmanInfo?.iconUrl)
                showBadge(binding.firstStar, user.weekStarInfo?.iconUrl)
            } else {
                // Ranks are one-based, so row 1 shows "2".
                binding.position.text = (position + 1).toString()
                // The colour depends on the rank: position 1 (rank 2) and position 2 (rank 3) each
                // have their own colour, and every later row, such as position 5 showing "6", uses
                // the shared default. Position 0 never reaches this branch.
                binding.position.setTextColor(
                    ContextCompat.getColor(
                        context, when (position) {
                            1 -> com.obvadex.renren.android.lib.base.R.color.c_FFBEC4D6
                            2 -> com.obvadex.renren.android.lib.base.R.color.c_DDA974
                            else -> com.obvadex.renren.android.lib.base.R.color.c_FF7F8194
                        }
                    )
                )
                Glide.with(context).load(user.headUrl).circleCrop().into(binding.rankAvatar)
                Glide.with(context).load(user.iframeUrl).into(binding.rankFrame)
                binding.name.text = user.nickName
                binding.userLevel.setLevel(false, user.userLevel)
                binding.rankGender.setImageResource(gender)
                binding.starCount.text = item.value.toString()
                binding.starTitle.text = "PK积分"
                // These are the same six badges as in the first-place layout, each hidden when its
                // info or icon URL is missing.
                showBadge(binding.rankGuard, user.guardInfo?.iconUrl)
                showBadge(binding.rankNoble, user.nobilityInfo?.iconUrl)
                showBadge(binding.rankVip, user.vipInfo?.iconUrl)
                showBadge(binding.rankTitle, user.activityMedalInfo?.iconUrl)
                showBadge(binding.rankSalesman, user.salesmanInfo?.iconUrl)
                showBadge(binding.rankStar, user.weekStarInfo?.iconUrl)
            }
        }

        // Rows are recycled, so each badge is set on every bind: hidden without an icon.
        private fun showBadge(view: ImageView, url: String?) {
            // A null info object and an empty URL both hide the badge, because the safe calls in
            // setData2View turn missing info into a null URL.
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                Glide.with(context).load(url).into(view)
                // Set visible after the load request, so a recycled badge that was hidden shows
                // again.
                view.visibility = View.VISIBLE
            }
        }
    }
}
