/*
 * Binds one page of the video room's top-layer activity banner. The page image is loaded from the
 * banner data, and an optional inner list shows the matching activity entry's items. Tapping the
 * image hands click type 8 and the entry's link to the layout's bottom button listener. The banner
 * data and activityList are read at the same position, so both must be in the same order.
 */
package com.fenvador.zhiboapp.videolive.views

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomAcivityAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.meltavex.ui.banner.core.ObvaDexBannerAdapter
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.ui.banner.core.IBindAdapter
import java.util.ArrayList

/**
 * 视频直播间顶层图层活动轮播图绑定
 */
class ActivityBannerBindAdapter(
    private val activityList: ArrayList<VideoLiveInfoActivityDataBean>?,
    private val layout: VideoLiveTopLayerLayout
) : IBindAdapter {

    /**
     * Each banner page is bound by position, so activityList must hold an entry for every position
     * the banner shows; a null list or a shorter list throws here.
     */
    override fun bindView(
        viewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder,
        itemData: ObvaDexBannerData,
        position: Int
    ) {
        val bannerImage = viewHolder.rootView?.findViewById<ImageView>(R.id.iv_item_personal_index_banner)
        // Both lookups go through a nullable rootView. A missing list view only skips the list
        // steps, while a missing image view fails at the Glide load.
        val bannerList = viewHolder.rootView?.findViewById<RecyclerView>(R.id.rlv_item_personal_index_banner)
        // A banner page with no dataInfo hides its list entirely instead of showing an empty one.
        if (ListUtils.isEmpty(activityList!![position].dataInfo)) {
            // GONE rather than INVISIBLE, so the hidden list takes no room in the page layout.
            bannerList?.visibility = View.GONE
        } else {
            bannerList?.visibility = View.VISIBLE
            // A new layout manager and adapter are set on every bind, so a recycled page never
            // keeps the previous position's items.
            bannerList?.layoutManager = LinearLayoutManager(layout.context)
            // setData runs inside apply, so the adapter already holds this entry's items when it
            // is attached to the list.
            bannerList?.adapter = VideoLiveRoomAcivityAdapter(layout.context).apply {
                setData(activityList[position].dataInfo)
            }
        }
        // The image view is required; a page layout without this id throws here.
        Glide.with(layout.context).load(itemData.imgUrl).into(bannerImage!!)
        // Click type 8 is what the listener receives for an activity banner, together with that
        // entry's page link.
        bannerImage.setOnClickListener {
            // 活动
            layout.mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(
                8,
                activityList[position].activityUrl // 活动网页链接
            )
        }
    }
}
