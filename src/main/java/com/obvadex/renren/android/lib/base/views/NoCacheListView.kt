/*
 * Lays out every adapter item as a direct child of a LinearLayout, without recycling any views.
 * setAdapter and notifyDataChange both rebuild through initViews. initViews clears all children
 * and asks the adapter for a fresh view at each position.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter

class NoCacheListView :
    LinearLayout {
    /**
     * Only count and getItemView are used, so the star-projected adapter type is enough.
     */
    private var mNoCacheListViewAdapter: NoCacheListViewAdapter<*, *>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initViews() {
        // With no adapter, the method returns before removeAllViews, so any existing children stay
        // in place.
        if (mNoCacheListViewAdapter == null) {
            return
        }
        removeAllViews()
        // An adapter with zero items leaves the layout empty, because the children were already
        // removed.
        if (mNoCacheListViewAdapter!!.count == 0) {
            return
        }
        val count = mNoCacheListViewAdapter!!.count
        // With count 3, new views for positions 0, 1 and 2 are added in that order.
        for (i in 0 until count) {
            addView(mNoCacheListViewAdapter!!.getItemView(context, i))
        }
    }

    /**
     * Nothing watches the adapter, so callers must invoke this after changing its data.
     */
    fun notifyDataChange() {
        initViews()
    }

    fun setAdapter(noCacheListViewAdapter: NoCacheListViewAdapter<*, *>) {
        this.mNoCacheListViewAdapter = noCacheListViewAdapter
        initViews()
    }
}
