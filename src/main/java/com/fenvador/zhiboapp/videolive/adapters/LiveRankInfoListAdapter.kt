/*
 * Binds ranking rows of LiveRankInfoListBean into a RecyclerView through the base view-binding
 * adapter, which inflates the item binding and creates MyHolder. The adapter's data list supplies
 * each row, and setData2View fills that row's views. The showType passed in picks the score label,
 * which level value is shown, and whether the live-playing indicator may appear. The row position
 * picks the medal badge for the top three and a padded number for the rest. Every visibility is
 * set on both branches, so a recycled holder never keeps badges or highlights from its previous
 * row.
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
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveRankInfoListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoListBean

/**
 * showType 0 and 1 show "热力值" and vjLevel, 2 and 3 show "活跃值" and userLevel, and any other value
 * uses userLevel and leaves the label text as it was.
 */
class LiveRankInfoListAdapter(context: Context, val showType: Int) : BaseViewBindRecycleViewAdapter<ItemLiveRankInfoListBinding,LiveRankInfoListBean, LiveRankInfoListAdapter.MyHolder>(context){

    inner class MyHolder(viewBinding: ItemLiveRankInfoListBinding): BaseViewHolder<ItemLiveRankInfoListBinding>(viewBinding){
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // getItem comes from the base adapter and reads the bound list at this position.
            val res = getItem(position)
            // For showType 2 and 3 the playing indicator is always hidden. Otherwise it shows only
            // when the user is online and roomId is above zero, so roomId 0 hides it even for an
            // online user.
            when(showType) {
                2, 3 -> {
                    viewBiding?.ivItemVideoLiveRoomRankHeadPlaying?.visibility = View.GONE
                }
                else -> {
                    if (res.onLine && (res.roomId) > 0) {
                        viewBiding?.ivItemVideoLiveRoomRankHeadPlaying?.visibility = View.VISIBLE
                        // Every visible indicator gets the same apngDrawable instance, so all rows
                        // share one animation.
                        viewBiding?.ivItemVideoLiveRoomRankHeadPlaying?.setImageDrawable(apngDrawable)
                    } else {
                        viewBiding?.ivItemVideoLiveRoomRankHeadPlaying?.visibility = View.GONE
                    }
                }
            }

            // circleCrop makes the avatar round. The !! throws if the holder has no binding, while
            // the later ?. calls just skip.
            Glide.with(context).load(res.userInfo.headUrl).circleCrop().into(viewBiding!!.ivItemVideoLiveRoomRankHead)
            viewBiding?.tvVideoLiveRoomRankName?.text = res.userInfo.nickName

            // The frame image is loaded with no check, so a null or empty iframeUrl still goes to
            // Glide.
            Glide.with(context)
                .load(res.userInfo.iframeUrl)
                .into(viewBiding!!.ivItemVideoLiveRoomRankHeadFrame)

            // The verify, nobility, vip, medal, week-star, salesman and guard icons all follow one
            // rule. A null or empty iconUrl hides the view. Otherwise Glide loads the url and the
            // view is shown.
            viewBiding?.ivItemVideoLiveRoomRankVjS?.apply {
                visibility = if (res.userInfo.verifyInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.verifyInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            // The first argument is true for showType 0 and 1, and that case passes vjLevel
            // instead of userLevel.
            viewBiding?.tvItemVideoLiveRoomRankUserLevel?.setLevel(showType == 0 || showType == 1,
                if (showType == 0 || showType == 1) res.userInfo.vjLevel else res.userInfo.userLevel)

            viewBiding?.ivItemVvideoLiveRoomRankNobility?.apply {
                visibility = if (res.userInfo.nobilityInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.nobilityInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            viewBiding?.ivItemVideoLiveRoomRankVip?.apply {
                visibility = if (res.userInfo.vipInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.vipInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            viewBiding?.ivItemVideoLiveRoomRankTitleUrl?.apply {
                visibility = if (res.userInfo.activityMedalInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.activityMedalInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            viewBiding?.ivItemVideoLiveRoomRankWeekStar?.apply {
                visibility = if (res.userInfo.weekStarInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.weekStarInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            viewBiding?.ivItemVideoLiveRoomRankSalesman?.apply {
                visibility = if (res.userInfo.salesmanInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.salesmanInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            viewBiding?.ivItemVideoLiveRoomRankGuard?.apply {
                visibility = if (res.userInfo.guardInfo?.iconUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(context)
                        .load(res.userInfo.guardInfo?.iconUrl)
                        .into(this)
                    View.VISIBLE
                }
            }

            // CountUtils.formatCount turns the raw star value into the displayed text.
            viewBiding?.tvItemVideoLiveRoomRankStarValue?.text = CountUtils.formatCount(res.star)

            when (showType) {
                0, 1 -> {
                    //热力值
                    viewBiding?.tvItemLiveRankInfoListStar?.text = "热力值"
                }
                2, 3 -> {
                    //活跃值
                    viewBiding?.tvItemLiveRankInfoListStar?.text = "活跃值"
                }
            }

            // Rows 0–2 clear the text and show a medal image as the index background. Later rows
            // show a two-digit rank number instead.
            when(position) {
                0 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.text = ""
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.background = ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_1)
                    // Only row 0 shows the highlighted card background, the top tag and the
                    // first-place head overlay.
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.background = ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.shape_12_fffcef_1_ffcc00)
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.icon_video_live_room_day_month_rank_1st_head_bg))
                }
                1 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.text = ""
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.background = ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_2)
                    // INVISIBLE rather than GONE keeps the background's space in the layout, while
                    // the tag is removed from it.
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    // Rows 1 and 2 each show a circle overlay with its own outline drawable around
                    // the avatar.
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_d2d8e7))
                }
                2 -> {
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.text = ""
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.background = ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.icon_item_live_rank_info_list_no_3)
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.VISIBLE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.setImageDrawable(ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.shape_circle_0_1_dda974))
                }
                else -> {
                    // position + 1 is zero-padded below 10. Position 4 gives "05", and position 9
                    // gives "10".
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.text = if (position < 9) "0${(position + 1)}" else "${(position + 1)}"
                    // Clears any medal background left from a top-three row that used this holder.
                    viewBiding?.tvItemVideoLiveRoomRankIndex?.background = null
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stBg?.visibility = View.INVISIBLE
                    viewBiding?.ivItemVideoLiveRoomDayMonth1stTag?.visibility = View.GONE
                    viewBiding?.ivItemVideoLiveRoomRankHeadOver?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The APNG is read from assets once, when the adapter is built, and every row reuses it.
     */
    var apngDrawable: APNGDrawable? = APNGDrawable(
        AssetStreamLoader(
            context,
            "apng/bg_voice_live_room_talk.png"
        )
    )

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveRankInfoListBinding {
        // parent is not passed, so the view is inflated without attaching to it. A null inflater
        // throws here.
        return ItemLiveRankInfoListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemLiveRankInfoListBinding?, viewType: Int): MyHolder {
        // Wraps the inflated binding in the row holder. A null binding throws.
        return MyHolder(viewBinding!!)
    }

    /**
     * Layout resource for every view type.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_rank_info_list
    }
}
