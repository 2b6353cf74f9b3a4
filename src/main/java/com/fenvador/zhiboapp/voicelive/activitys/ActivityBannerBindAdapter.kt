/*
 * Binds one page of a voice room's activity banner. It loads the page image and, when the matching
 * activity entry has items, shows them in an inner list. A tap opens the entry's link in the
 * activity's web dialog. The banner data and activityList share positions, so they must be in the
 * same order.
 */
package com.fenvador.zhiboapp.voicelive.activitys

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
 * 直播间活动轮播图绑定
 */
class ActivityBannerBindAdapter(
    private val activityList: ArrayList<VideoLiveInfoActivityDataBean>?,
    private val activity: BaseVoiceLiveRoomActivity<*>
) : IBindAdapter {

    /**
     * Bound per banner position, so activityList must be non-null and hold an entry for each shown
     * position, or indexing throws.
     */
    override fun bindView(
        viewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder,
        itemData: ObvaDexBannerData,
        position: Int
    ) {
        val bannerImage = viewHolder.rootView?.findViewById<ImageView>(R.id.iv_item_personal_index_banner)
        // The rootView lookups may give null. A missing list only skips the list steps, but a
        // missing image fails at the Glide load.
        val bannerList = viewHolder.rootView?.findViewById<RecyclerView>(R.id.rlv_item_personal_index_banner)
        // The item list is shown only when this entry has dataInfo, otherwise it is hidden.
        if (!ListUtils.isEmpty(activityList!![position].dataInfo)) {
            bannerList?.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on every bind so recycled pages drop old
            // items.
            bannerList?.layoutManager = LinearLayoutManager(activity)
            // setData runs inside apply, before the adapter is attached to the list.
            bannerList?.adapter = VideoLiveRoomAcivityAdapter(activity).apply {
                setData(activityList[position].dataInfo)
            }
        } else {
            // GONE, so the hidden list takes no space in the page.
            bannerList?.visibility = View.GONE
        }
        Glide.with(activity).load(itemData.imgUrl).into(bannerImage!!)

        // The click opens this entry's activity page in a dialog over the room rather than leaving
        // it.
        bannerImage.setOnClickListener {
            activity.showWebActivityDialog(activityList[position].activityUrl)
        }
    }
}
