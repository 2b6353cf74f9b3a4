/*
 * Shows the body text of a feed detail item in a single text view. The base adapter supplies items
 * by position, and each holder writes only body.content, with no formatting or length handling.
 */
package com.meltavex.mobile.android.feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailTextContentBinding

class FeedDetailTextContentAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailTextContentBinding, FeedDetailBeanData,
            FeedDetailTextContentAdapter.MyViewHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailTextContentBinding {
        // The binding is inflated with no parent, so layout params on the item's root in the XML
        // are not resolved against the list. A null inflater throws here.
        return ItemFeedDetailTextContentBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailTextContentBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_text_content
    }

    inner class MyViewHolder(viewBinding: ItemFeedDetailTextContentBinding?) :
        BaseViewHolder<ItemFeedDetailTextContentBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // The text view is overwritten on every bind, so a recycled holder never keeps an
            // earlier item's text.
            viewBiding?.textContent?.text = data.body.content
        }
    }
}
