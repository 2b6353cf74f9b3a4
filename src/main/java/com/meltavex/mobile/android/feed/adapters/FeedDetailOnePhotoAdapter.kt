/*
 * Shows the first image of a feed item as a single photo and reports taps on it. Hooks of the base
 * adapter inflate ItemFeedDetailOnePhotoBinding and wrap it in MyViewHolder. Its setData2View
 * loads the thumbnail through GlideBuild and attaches a click listener. A tap sends the full url
 * of that same first image, together with the bound item, to callback. Taps are ignored while
 * callback is null.
 */
package com.meltavex.mobile.android.feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailOnePhotoBinding

class FeedDetailOnePhotoAdapter(val context: Context) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailOnePhotoBinding, FeedDetailBeanData, FeedDetailOnePhotoAdapter.MyViewHolder>(context) {

    var callback: OnFeedDetailOnePhotoAdapterCallBack? =  null


    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailOnePhotoBinding {
        // inflater!! throws if the base adapter passes a null inflater.
        return ItemFeedDetailOnePhotoBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailOnePhotoBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_one_photo
    }

    fun setNonNullCallback(onFeedDetailOnePhotoAdapterCallBack: OnFeedDetailOnePhotoAdapterCallBack){
        this.callback = onFeedDetailOnePhotoAdapterCallBack
    }
    inner class MyViewHolder(viewBinding: ItemFeedDetailOnePhotoBinding?) :
        BaseViewHolder<ItemFeedDetailOnePhotoBinding>(viewBinding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            // images[0] must exist, so an item with an empty image list throws at bind time. The
            // thumbnail is what gets displayed, with a color resource as the default.
            GlideBuild.create().setImageView(this.getViewBiding()?.contentPhoto)
                .setUrl(getItem(position).body.images[0].thumbnail)
                .setDefaultRes(com.obvadex.renren.android.lib.base.R.color.c_F2F6FD)
                .request()


            // getItem(position) is read again at click time using the position captured at bind.
            // The url field is sent rather than the thumbnail.
            this.getViewBiding()?.contentPhoto?.setOnClickListener {
                callback?.onPhotoClick(getItem(position).body.images[0].url, getItem(position))
            }
        }
    }
    /**
     * Receives the first image's url and the bound item.
     */
    interface OnFeedDetailOnePhotoAdapterCallBack {
        fun onPhotoClick(photoUrl: String, bean: FeedDetailBeanData)
    }
}
