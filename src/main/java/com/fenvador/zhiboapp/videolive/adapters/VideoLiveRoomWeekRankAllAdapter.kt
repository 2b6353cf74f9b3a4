/*
 * Binds one row per week ranking bean, loading each user's head image and, when present, a frame
 * image with GlideBuild, and showing the nickname and level. An adapter-level showStar flag is
 * read during each bind to show or hide the formatted star count. So setShowStar only changes rows
 * bound afterwards, while setShowStarAndNotify rebinds every visible row.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.ItemVideoLiveRoomWeekRankAllBinding
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListDataBean

class VideoLiveRoomWeekRankAllAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomWeekRankAllBinding, VideoLiveWeekRankListDataBean, VideoLiveRoomWeekRankAllAdapter.MyHolder>(
        context) {

    /**
     * Checked on every bind, so its value at bind time decides the star block's visibility for
     * that row.
     */
    private var showStar: Boolean = false

    fun isShowStar(): Boolean {
        return showStar
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
    ): ItemVideoLiveRoomWeekRankAllBinding {
        // The parent argument is not used here, and the binding is inflated without being attached
        // to a parent.
        return ItemVideoLiveRoomWeekRankAllBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomWeekRankAllBinding?,
        viewType: Int,
    ): MyHolder {
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_week_rank_all
    }

    inner class MyHolder(viewBinding: ItemVideoLiveRoomWeekRankAllBinding?) :
        BaseViewHolder<ItemVideoLiveRoomWeekRankAllBinding>(viewBinding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            // All later steps read userInfo from this bean, and the level call below requires
            // userInfo and its userLevel to be non-null.
            val item = getItem(position)

            GlideBuild.create()
                .setImageView(viewBiding?.civItemVideoLiveRoomWeekRankAllHead)
                .setUrl(item.userInfo?.headUrl)
                .request()

            // The frame is requested only when iframeUrl is non-empty. Otherwise frameImage is
            // cleared.
            if (!TextUtils.isEmpty(item.userInfo?.iframeUrl)) {
                GlideBuild.create()
                    .setImageView(viewBiding?.ivItemVideoLiveRoomWeekRankAllFrame)
                    .setUrl(item.userInfo?.iframeUrl)
                    .request()
            } else {
                // Recycled rows would otherwise keep the frame of the user bound before.
                viewBiding?.ivItemVideoLiveRoomWeekRankAllFrame?.setImageDrawable(null)
            }

            viewBiding?.tvItemVideoLiveRoomWeekRankAllName?.setText(item.userInfo?.nickName)
            // The !! throws if userInfo or userLevel is null, so beans must carry both.
            viewBiding?.ltvItemVideoLiveRoomWeekRankAllLevel?.setLevel(false,
                item.userInfo?.userLevel!!)

            // Both branches set visibility because a recycled row may carry the state from the
            // previous setting.
            if (isShowStar()) {
                viewBiding?.llItemVideoLiveRoomWeekRankAllStar?.visibility = View.VISIBLE
                viewBiding?.tvItemVideoLiveRoomWeekRankAllStarValue?.text =
                    CountUtils.formatCount(item.star)
            } else {
                viewBiding?.llItemVideoLiveRoomWeekRankAllStar?.visibility = View.GONE
            }


        }
    }

    /**
     * Stores the flag without rebinding, so rows already shown keep their star visibility until
     * they are rebound.
     */
    fun setShowStar(showStar: Boolean) {
        this.showStar = showStar
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowStarAndNotify(isShow: Boolean) {
        showStar = isShow
        notifyDataSetChanged()
    }
}
