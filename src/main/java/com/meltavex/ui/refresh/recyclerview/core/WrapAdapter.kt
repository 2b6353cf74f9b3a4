/*
 * Wraps a RecyclerView adapter so that position 0 always holds a refresh header and the last
 * position holds a load-more footer, which shifts every inner item down by one. Item count, ids,
 * view types and binding convert positions with position - 1 before calling the wrapped adapter.
 * The two extra slots get fixed negative view types and plain holders around the supplied header
 * and footer views. On grid and staggered-grid layouts those two slots span the full width. Data
 * observers are registered on the wrapped adapter, not on this wrapper.
 */
package com.meltavex.ui.refresh.recyclerview.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView
import com.meltavex.ui.refresh.recyclerview.head.ILoadMoreFootView
import com.meltavex.ui.refresh.recyclerview.head.IRefreshHeadView

/**
 * refreshRecyclerView is read only for grid span sizes; refreshHeadView and loadMoreFootView must
 * be non-null once RecyclerView asks for their view types, or onCreateViewHolder throws.
 */
internal class WrapAdapter(
    private val refreshRecyclerView: RefreshRecyclerView?,
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
    private val refreshHeadView: IRefreshHeadView?,
    private val loadMoreFootView: ILoadMoreFootView?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Both types are negative, so they differ from the default 0 that super.getItemViewType
         * returns.
         */
        private const val TYPE_REFRESH_HEADER = -5
        private const val TYPE_FOOTER = -3
    }

    /**
     * For example, 10 inner items give 12 rows, and a null adapter gives 2 rows: only the header
     * and the footer.
     */
    override fun getItemCount(): Int {
        // 添加一个Header，一个Footer
        return 2 + (adapter?.itemCount ?: 0)
    }

    override fun getItemId(position: Int): Long {
        adapter ?: return -1

        // The header gives -1 and the footer gives adapter.itemCount, so both fall outside the
        // checks and return -1.
        val adjPosition = position - 1
        if (adjPosition >= 0) {
            if (adjPosition < adapter.itemCount) {
                return adapter.getItemId(adjPosition)
            }
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER
        }
        if (isFooter(position)) {
            return TYPE_FOOTER
        }
        // With 10 inner items, positions 1..10 map to inner 0..9; header and footer are caught
        // above first.
        val adjPosition = position - 1
        adapter ?: return super.getItemViewType(position)

        if (adjPosition < adapter.itemCount) {
            return adapter.getItemViewType(adjPosition)
        }
        return super.getItemViewType(position)
    }

    /**
     * Only the last row matches: with itemCount 12 that is position 11, and the first check
     * rejects positions past the end.
     */
    fun isFooter(position: Int): Boolean {
        return position < itemCount && (position >= (itemCount - 1))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The span lookup is installed only if a layout manager is already set when the adapter is
        // attached.
        val lp = recyclerView.layoutManager ?: return
        if (lp is GridLayoutManager) {
            val llm = lp
            // This replaces any span lookup already set on the grid, so per-item spans come from
            // refreshRecyclerView.resolveSpanSize instead.
            llm.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // With spanCount 3, the header and footer take all 3 spans; other rows pass the
                // unshifted wrapper position to resolveSpanSize.
                override fun getSpanSize(position: Int): Int {
                    return when {
                        // 如果是header、footer占全部宽度
                        position == 0 || isFooter(position) -> llm.spanCount
                        else -> refreshRecyclerView!!.resolveSpanSize(position)
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder has nothing to bind.
        if (position == 0) {
            // 第一个是RefreshhHeader
            return
        }
        // For the footer, adjPosition equals adapter.itemCount, so the range check below skips it.
        val adjPosition = position - 1
        adapter ?: return
        if (adjPosition < adapter.itemCount) {
            adapter.onBindViewHolder(holder, adjPosition)
        }
    }

    /**
     * The view type picks the holder: header and footer wrap their fixed views, and every other
     * type is created by the wrapped adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_REFRESH_HEADER -> {
                return SimpleViewHolder(refreshHeadView!!)
            }
            TYPE_FOOTER -> {
                return SimpleViewHolder(loadMoreFootView!!)
            }
            else -> {
                return adapter!!.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * 设置StaggeredGridLayoutManager模式下的header、footer占用总宽度
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Full span can only be set once the holder has a layout position, which it has when
        // attached.
        val paramsU = holder.itemView.layoutParams ?: return
        if (paramsU is StaggeredGridLayoutManager.LayoutParams) {
            val lp = paramsU
            if (holder.layoutPosition == 0 || isFooter(holder.layoutPosition)) {
                lp.setFullSpan(true)
            }
        }
    }

    /**
     * The wrapped adapter's notifications go straight to the observer, with the wrapped adapter's
     * own positions.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer)
        }
    }

    private fun isRefreshHeader(position: Int): Boolean {
        return position == 0
    }

    /**
     * Plain holder with no binding logic, used only for the header and footer views.
     */
    private class SimpleViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

}
