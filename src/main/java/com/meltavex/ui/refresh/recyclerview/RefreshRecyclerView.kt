/*
 * Extends RecyclerView by wrapping the caller's adapter in a WrapAdapter that carries a refresh
 * header and a load-more footer, and DataObserver relays the caller's change notifications to that
 * wrapper. Each vertical drag passes half the finger's travel to the header. On release, a refresh
 * starts if the header agrees: the state becomes REFRESH_ING and the listener is called. When
 * scrolling settles near the end, the footer is set to state 202 and the listener is asked to load
 * more. Callers end each cycle with setRefreshComplete, setLoadMoreComplete or
 * finishRefreshAndLoadMore.
 */
package com.meltavex.ui.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meltavex.ui.refresh.recyclerview.core.WrapAdapter
import com.meltavex.ui.refresh.recyclerview.head.ILoadMoreFootView
import com.meltavex.ui.refresh.recyclerview.head.IRefreshHeadView
import com.meltavex.ui.refresh.recyclerview.head.LoadMoreFootView
import com.meltavex.ui.refresh.recyclerview.head.RefreshHeadView

class RefreshRecyclerView : RecyclerView {

    /**
     * REFRESH_ING lasts from the release that starts a refresh until setRefreshComplete, and
     * blocks load-more while it is set.
     */
    enum class RefreshRecyclerViewState {
        IDLE,
        REFRESH_ING
    }

    private var pullRefreshEnabled: Boolean = true
    private var loadMoreEnabled: Boolean = true
    private var refreshHeadView: IRefreshHeadView? = null
    private var loadMoreFootView: ILoadMoreFootView? = null
    private var listener: OnRecyclerViewRefreshOrLoadMoreListener? = null
    private var refreshState: RefreshRecyclerViewState = RefreshRecyclerViewState.IDLE
    /**
     * Registered on the caller's adapter, not on the wrapper, so that the wrapper's own
     * notifications do not loop back.
     */
    private val dataObserver: AdapterDataObserver = DataObserver()
    /**
     * -1 means no previous touch point, and onTouchEvent then takes the current event's rawY.
     */
    private var lastRawY = -1F
    private var wrapAdapter: WrapAdapter? = null
    /**
     * Kept so that the observer can be unregistered from this adapter when another one replaces
     * it.
     */
    private var userAdapter: Adapter<*>? = null
    /**
     * When null, resolveSpanSize returns 1.
     */
    private var spanSizeLookup: DiySpanSizeLookup? = null

    constructor(context: Context) : super(context) {
        initHeadAndFootViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initHeadAndFootViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initHeadAndFootViews(context)
    }

    /**
     * Each constructor runs this, so the header and footer already exist when setAdapter passes
     * them to WrapAdapter.
     */
    private fun initHeadAndFootViews(context: Context) {
        refreshHeadView = createRefreshHeadView(context)
        loadMoreFootView = createLoadMoreFootView(context)
    }

    /**
     * Requires a non-empty array; for example, [7, 9, 8] returns 9.
     */
    private fun findMax(into: IntArray): Int {
        var max = into[0]
        for (aMax in into) {
            if (aMax > max) {
                max = aMax
            }
        }
        return max
    }

    /**
     * True only while the header view has a parent, so pull handling is skipped while it is
     * detached.
     */
    private fun isRefreshHeadAttached(): Boolean {
        return refreshHeadView?.parent != null
    }

    fun createLoadMoreFootView(context: Context): ILoadMoreFootView {
        return LoadMoreFootView(context)
    }

    fun createRefreshHeadView(context: Context): IRefreshHeadView {
        return RefreshHeadView(context)
    }

    fun resolveSpanSize(position: Int): Int {
        return spanSizeLookup?.getSpanSize(position) ?: 1
    }

    fun finishRefreshAndLoadMore() {
        setRefreshComplete()
        setLoadMoreComplete()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Checks for load-more only once scrolling has stopped, load-more is enabled and no
        // refresh is running.
        if (state == SCROLL_STATE_IDLE && loadMoreEnabled && refreshState != RefreshRecyclerViewState.REFRESH_ING) {
            val layoutManager = layoutManager
            // Any manager other than a grid or staggered grid must be a LinearLayoutManager, or
            // the cast fails.
            val lastVisibleItemPosition: Int = when (layoutManager) {
                is GridLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    // A staggered grid reports one last visible position per span, and the
                    // furthest of them is used.
                    val into = IntArray(layoutManager.spanCount)
                    layoutManager.findLastVisibleItemPositions(into)
                    findMax(into)
                }
                else -> {
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            }
            // With 20 items, load-more fires once position 18 or later is visible, but only if the
            // items outnumber the attached children and the header's refreshState is not 303.
            if (layoutManager!!.childCount > 0 && lastVisibleItemPosition >= layoutManager.itemCount - 2 &&
                layoutManager.itemCount > layoutManager.childCount &&
                refreshHeadView!!.refreshState != 303
            ) {
                loadMoreFootView!!.setState(202)
                listener?.onRecyclerviewLoadMore()
            }
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (lastRawY == -1F) {
            lastRawY = e.rawY
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // rawY grows downward, so a downward drag gives a positive difference; 40 px of
                // travel moves the header by 20.
                val diffRawY = e.rawY - lastRawY
                lastRawY = e.rawY
                if (isRefreshHeadAttached() && pullRefreshEnabled) {
                    refreshHeadView!!.onMove(diffRawY / DRAG_RATIO)
                    // Returning false skips super, so the list does not scroll while the header is
                    // pulled open with a state below 303.
                    if (refreshHeadView!!.visibleHeight > 0 && refreshHeadView!!.refreshState < 303) {
                        return false
                    }
                }
            }
            else -> {
                // Any action other than DOWN or MOVE, such as UP or CANCEL, clears the last point
                // and may start a refresh.
                lastRawY = -1F
                if (isRefreshHeadAttached() && pullRefreshEnabled && refreshHeadView!!.releaseToRefresh()) {
                    refreshState = RefreshRecyclerViewState.REFRESH_ING
                    if (listener != null) {
                        listener!!.onRecyclerviewRefresh()
                    }
                }
            }
        }
        // Events that were not consumed above fall through to normal scrolling.
        return super.onTouchEvent(e)
    }

    /**
     * Builds the wrapper from the current header and footer, moves the observer from the old
     * caller adapter to the new one, then forces a full refresh.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        @Suppress("UNCHECKED_CAST")
        wrapAdapter = WrapAdapter(this, adapter as Adapter<ViewHolder>?, refreshHeadView, loadMoreFootView)
        super.setAdapter(wrapAdapter)
        userAdapter?.unregisterAdapterDataObserver(dataObserver)
        userAdapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        dataObserver.onChanged()
    }

    fun setLoadMoreComplete() {
        loadMoreFootView!!.setState(201)
    }

    fun setLoadMoreEnabled(loadMoreEnabled: Boolean) {
        this.loadMoreEnabled = loadMoreEnabled
    }

    fun setLookUp(diySpanSizeLookup: DiySpanSizeLookup) {
        spanSizeLookup = diySpanSizeLookup
    }

    /**
     * An alias for spanSizeLookup, with the same effect as setLookUp.
     */
    var mDiySpanSizeLookup: DiySpanSizeLookup?
        get() = spanSizeLookup
        set(value) {
            spanSizeLookup = value
        }

    fun setNoMoreData() {
        loadMoreFootView!!.setState(203)
    }

    fun setOnRecyclerViewRefreshOrLoadMoreListener(onRecyclerViewRefreshOrLoadMoreListener: OnRecyclerViewRefreshOrLoadMoreListener) {
        listener = onRecyclerViewRefreshOrLoadMoreListener
    }

    fun setPullRefreshEnabled(pullRefreshEnabled: Boolean) {
        this.pullRefreshEnabled = pullRefreshEnabled
    }

    /**
     * Clearing REFRESH_ING allows onScrollStateChanged to trigger load-more again.
     */
    fun setRefreshComplete() {
        refreshState = RefreshRecyclerViewState.IDLE
        refreshHeadView!!.onRefreshComplete()
    }

    /**
     * Relays each notification from the caller's adapter to the wrapper, with the positions
     * unchanged.
     */
    private inner class DataObserver : AdapterDataObserver() {
        override fun onChanged() {
            wrapAdapter?.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            wrapAdapter?.notifyItemRangeChanged(
                positionStart, itemCount
            )
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            wrapAdapter?.notifyItemRangeInserted(
                positionStart, itemCount
            )
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // RecyclerView only reports single-item moves, so itemCount is not passed on.
            wrapAdapter?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            wrapAdapter?.notifyItemRangeRemoved(
                positionStart, itemCount
            )
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            wrapAdapter?.notifyItemRangeChanged(
                positionStart, itemCount, payload
            )
        }
    }

    /**
     * onRecyclerviewLoadMore comes from a scroll coming to rest and onRecyclerviewRefresh from a
     * touch release.
     */
    interface OnRecyclerViewRefreshOrLoadMoreListener {
        fun onRecyclerviewLoadMore()
        fun onRecyclerviewRefresh()
    }

    interface DiySpanSizeLookup {
        fun getSpanSize(position: Int): Int
    }

    companion object {
        /**
         * The header moves 1 px for every 2 px the finger travels.
         */
        private const val DRAG_RATIO = 2f
    }
}
