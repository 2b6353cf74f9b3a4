/*
 * Binds a feed detail video item into a FeedItemVideoView and remembers the most recently bound
 * view so that playVideo can start it later. The view receives the Activity given at construction.
 * playVideo works only after at least one row has been bound: the reference is lateinit, so an
 * earlier call throws UninitializedPropertyAccessException.
 */
package com.meltavex.mobile.android.feed.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailVideoBinding
import com.meltavex.mobile.android.feed.views.FeedItemVideoView

class FeedDetailVideoAdapter(private val activity: Activity) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailVideoBinding, FeedDetailBeanData,
            FeedDetailVideoAdapter.MyViewHolder>(activity) {

    /**
     * Holds only the latest bound view; with several items, playVideo targets whichever row was
     * bound last.
     */
    private lateinit var videoView: FeedItemVideoView

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailVideoBinding {
        return ItemFeedDetailVideoBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailVideoBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_video
    }

    inner class MyViewHolder(viewBinding: ItemFeedDetailVideoBinding?) :
        BaseViewHolder<ItemFeedDetailVideoBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // This reference is replaced on every bind, and the non-null assertion throws if the
            // holder has no binding.
            videoView = viewBiding?.videoView!!
            viewBiding?.videoView?.bindDetail(activity, getItem(position))
        }
    }

    /**
     * Gives outside code the same Activity that was passed to bindDetail.
     */
    fun getActivity(): Activity {
        return activity
    }

    fun playVideo() {
        videoView.startPlayback(true)
    }
}
