/*
 * Shows a feed item's images in a MultipleImageView and reports which image was tapped.
 * inflateViewBinding and onCreateDefaultViewHolder override hooks of the base adapter to build
 * each row from ItemFeedDetailMultiplePhotoBinding, and MyViewHolder.setData2View fills it. On a
 * tap, the handler collects every image URL and passes it with the tapped index and the item to
 * callback. Taps do nothing while callback is null, until it is set directly or through
 * setNonNullCallback.
 */
package com.meltavex.mobile.android.feed.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailMultiplePhotoBinding
import com.meltavex.mobile.android.feed.views.MultipleImageView

class FeedDetailMultiplePhotoAdapter(val activity: Activity) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailMultiplePhotoBinding, FeedDetailBeanData, FeedDetailMultiplePhotoAdapter.MyViewHolder>(
        activity
    ) {

    var callback: OnFeedDetailMulPhotoAdapterCallBack? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailMultiplePhotoBinding {
        // inflater!! throws if the base adapter passes a null inflater.
        return ItemFeedDetailMultiplePhotoBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailMultiplePhotoBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_multiple_photo
    }

    /**
     * The non-null parameter type lets Kotlin callers set a callback but not clear it here.
     */
    fun setNonNullCallback(onFeedDetailMulPhotoAdapterCallBack: OnFeedDetailMulPhotoAdapterCallBack){
        this.callback = onFeedDetailMulPhotoAdapterCallBack
    }
    inner class MyViewHolder(viewBinding: ItemFeedDetailMultiplePhotoBinding?) :
        BaseViewHolder<ItemFeedDetailMultiplePhotoBinding>(viewBinding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            // The images always come from the adapter's first item, whatever position is bound,
            // and a new MultipleImageView.Adapter is built on each bind.
            val adapter = MultipleImageView.Adapter(getItem(0).body.images, activity)
            this.getViewBiding()?.multipleImage?.setAdapter(adapter)
            // The listener's own list argument is not used. URLs are gathered from the first item
            // at tap time, so with three images a tap on the third sends three URLs and i = 2.
            this.getViewBiding()?.multipleImage?.setOnItemClickListener { view, i, list ->
                val photoList = ArrayList<String>()
                getItem(0).body.images.forEach {
                    photoList.add(it.url)
                }

                callback?.onPhotoClick(photoList, i, getItem(0))
            }
        }
    }

    /**
     * Receives all image URLs in order, the tapped index into them, and the item they came from.
     */
    interface OnFeedDetailMulPhotoAdapterCallBack {
        fun onPhotoClick(photos: ArrayList<String>, position: Int, bean: FeedDetailBeanData)
    }
}
