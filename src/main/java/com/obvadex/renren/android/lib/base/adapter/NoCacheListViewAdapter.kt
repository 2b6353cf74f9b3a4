/*
 * Keeps its own copy of the items and builds a view for one item on demand. The subclass inflates
 * a binding into a fresh container and fills it, and no view is ever reused.
 */
package com.obvadex.renren.android.lib.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter

/**
 * Adapter of a NoCacheListView: each item's view is built anew from its ViewBinding and filled in
 * setItemData2View.
 */
abstract class NoCacheListViewAdapter<V : ViewBinding, D> {

    /**
     * setData copies into this list, so later changes to the caller's list show only after setData
     * is called again.
     */
    private val data = mutableListOf<D>()

    @JvmField
    var onItemClickListener: BaseRecycleViewAdapter.OnItemClickListener<D>? = null

    val count: Int
        get() = data.size

    fun setData(list: List<D>?) {
        // A null list leaves the adapter empty.
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until count.
     */
    fun getItemData(position: Int): D = data[position]

    fun setOnItemClickListener(listener: BaseRecycleViewAdapter.OnItemClickListener<D>?) {
        onItemClickListener = listener
    }

    /**
     * @return the item's view; a binding that attaches itself gets a container of its own
     */
    fun getItemView(context: Context, position: Int): View {
        val container = FrameLayout(context)
        val binding = inflateViewBinding(LayoutInflater.from(context), container)
        setItemData2View(context, binding, position)
        // If the binding attached its root to the container, or the root is the container itself,
        // the container is returned. Otherwise the bare root is returned, and the unused container
        // is dropped.
        return if (binding.root == container || binding.root.parent == container) container else binding.root
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup): V

    abstract fun setItemData2View(context: Context, viewBinding: V, position: Int)
}
