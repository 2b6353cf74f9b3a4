/*
 * Supplies banner pages to a ViewPager, inflating each page from one layout resource and handing
 * it, with its item, to an optional bind callback. When looping over more than one item, it puts a
 * copy of the last item before the first and a copy of the first after the last. getRealPosition
 * maps pager pages back to data indices. Each page's key is its root view. Every setter calls
 * notifyDataSetChanged so the pager refreshes after a layout, data or loop change.
 */
package com.meltavex.ui.banner.core

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

class ObvaDexBannerAdapter(context: Context?) : PagerAdapter() {
    /**
     * Null and empty both count as no data, giving zero pages.
     */
    private var bannerData: ArrayList<ObvaDexBannerData>? = null
    /**
     * -1 means no layout was set; inflateItemView then returns null.
     */
    private var layoutRes = -1
    var context: Context? = context
    var clickListener: OnObvaDexBannerClickListener? = null
    var bindAdapter: IBindAdapter? = null
    private var autoPlay = false
    private var loop = false
    fun setBannerData(bannerData: ArrayList<ObvaDexBannerData>) {
        this.bannerData = bannerData
        notifyDataSetChanged()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        notifyDataSetChanged()
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
        notifyDataSetChanged()
    }

    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
        notifyDataSetChanged()
    }

    private fun inflateItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View? {
        if (layoutRes == -1) {
            Log.e("ObvaDexBannerAdapter", "请先初始化一下布局哦")
            return null
        }
        return layoutInflater.inflate(layoutRes, parent, false)
    }

    private fun dispatchItemClick(
        adapter: ObvaDexBannerAdapter,
        holder: ObvaDexBannerViewHolder,
        itemData: ObvaDexBannerData,
        view: View
    ) {
        // The listener is read when the click happens, so a clickListener set later still reaches
        // pages already built.
        adapter.clickListener?.onItemClick(holder, itemData)
    }

    private fun bindItem(
        holder: ObvaDexBannerViewHolder?,
        itemData: ObvaDexBannerData,
        position: Int
    ) {
        // Each page root forwards clicks together with the item it was built for. The bind
        // callback then fills the page using the real data index, not the pager page.
        holder?.rootView?.setOnClickListener { view ->
            dispatchItemClick(
                this@ObvaDexBannerAdapter,
                holder,
                itemData,
                view
            )
        }
        if (holder != null) {
            bindAdapter?.bindView(holder, itemData, position)
        }
    }

    /**
     * Maps a pager page to a data index. With loop on and 3 items the pager has 5 pages: page 0
     * shows item 2, page 4 shows item 0, and pages 1 to 3 show items 0 to 2.
     */
    fun getRealPosition(position: Int): Int {
        var realPosition = position
        if (loop && dataSize > 1) {
            if (position == 0) {
                realPosition = dataSize - 1
            } else if (position == count - 1) {
                realPosition = 0
            } else {
                realPosition--
            }
        }
        return realPosition
    }

    /**
     * Gives 1 only when looping over more than one item, and 0 otherwise.
     */
    val extraPageCount: Int
        get() = if (bannerData == null || bannerData!!.isEmpty() || (bannerData != null && bannerData!!.size == 1) || !loop || bannerData!!.size <= 1) 0 else 1

    val dataSize: Int
        get() = if (bannerData == null || bannerData!!.isEmpty()) 0 else bannerData!!.size

    /**
     * Looping over 3 items gives 5 pages. Lists of 0 or 1 items never get wrap copies, whatever
     * loop says.
     */
    override fun getCount(): Int {
        return if (dataSize == 0 || dataSize == 1) {
            dataSize
        } else if (loop) {
            dataSize + 2
        } else {
            dataSize
        }
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // Matches because instantiateItem returns the root view as the page key.
        return view == `object`
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // The item is looked up by real index, so wrap copies show the matching data.
        val realPosition = getRealPosition(position)
        val layoutInflater = LayoutInflater.from(
            context
        )
        // Inflated without a parent; the container adds the view a few lines below.
        val view = inflateItemView(layoutInflater, null)

        //这里显示Item
        val holder = ObvaDexBannerViewHolder(view)
        val itemData = bannerData!![realPosition]
        bindItem(holder, itemData, realPosition)
        container.addView(holder.rootView)
        return holder.rootView as Any
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // Removes the root view that instantiateItem added.
        container.removeView(`object` as View)
    }

    /**
     * 这里提供一个ViewHolder,外面可以把数据bind进去
     */
    inner class ObvaDexBannerViewHolder(rooView: View?) {
        /**
         * Lazily created cache of child views, keyed by id.
         */
        var viewCache: SparseArray<View>? = null
        val rootView: View? = rooView
        var bound = false

        /**
         * When the root is not a ViewGroup, returns the root itself whatever the id. Otherwise
         * each id is searched once and then served from the cache. The cast is unchecked, so a
         * wrong V shows up as a ClassCastException where the result is used.
         */
        fun <V : View> findViewById(id: Int): V {
            if (rootView !is ViewGroup) {
                return rootView as V
            }

            if (viewCache == null) {
                viewCache = SparseArray()
            }
            var childView = viewCache?.get(id)
            if (childView == null) {
                childView = (rootView as ViewGroup).findViewById(id)
                viewCache?.put(id, childView)
            }
            return childView as V
        }
    }
}
