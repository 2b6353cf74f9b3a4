/*
 * Binds one item whose data is a whole list of notice beans: an empty list hides the grid and the
 * "view all" view, while any other value shows them and fills a two-column grid through a nested
 * LiveHomeNoticeInfoAdapter. Clicks on "view all" reach two receivers in order, the constructor
 * callback and then the optional listener held in allClickListener.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveHomeNoticeBinding
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeDataInfoBean

/**
 * The callback is required and is called on every "view all" click, before the optional listener.
 */
class LiveHomeNoticeAdapter(context: Context, val callback: LiveHomeNoticeAdapter.Companion.OnLiveHomeNoticeAdapterClickCallBack) :
        BaseViewBindRecycleViewAdapter<ItemLiveHomeNoticeBinding, java.util.ArrayList<LiveHomeNoticeDataInfoBean>, LiveHomeNoticeAdapter.LiveHomeNoticeViewHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveHomeNoticeBinding {
        // The parent argument is not passed to inflate.
        return ItemLiveHomeNoticeBinding.inflate(inflater!!)
    }


    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveHomeNoticeBinding?,
        viewType: Int
    ): LiveHomeNoticeViewHolder {
        return LiveHomeNoticeViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_home_notice
    }

    companion object {
        interface OnLiveHomeNoticeAdapterClickCallBack {
            fun onViewAllClicked()
        }
    }

    /**
     * An optional second click receiver. The click handler reads it through getAllClickListener
     * when the click happens, so setting or clearing it after binding still takes effect.
     */
    private var allClickListener: OnLiveHomeNoticeAllClickListener? = null

    fun getAllClickListener(): OnLiveHomeNoticeAllClickListener? {
        return allClickListener
    }

    fun setAllClickListener(listener: OnLiveHomeNoticeAllClickListener?) {
        allClickListener = listener
    }

    /**
     * Does the same as setAllClickListener, but only accepts a non-null listener.
     */
    fun setOnLiveHomeNoticeAllClickListener(onLiveHomeNoticeAllClickListener: OnLiveHomeNoticeAllClickListener) {
        allClickListener = onLiveHomeNoticeAllClickListener
    }

    interface OnLiveHomeNoticeAllClickListener {
        fun onClick()
    }


    inner class LiveHomeNoticeViewHolder(viewBinding: ItemLiveHomeNoticeBinding) :
            BaseViewHolder<ItemLiveHomeNoticeBinding>(viewBinding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)

            val data: java.util.ArrayList<LiveHomeNoticeDataInfoBean>? =
                    getItem(position) as java.util.ArrayList<LiveHomeNoticeDataInfoBean>?
            if (data != null && data.size == 0) {
                viewBiding?.recycler?.visibility = View.GONE
                viewBiding?.viewAll?.visibility = View.GONE

            } else {
                viewBiding?.recycler?.visibility = View.VISIBLE
                viewBiding?.viewAll?.visibility = View.VISIBLE

                // This listener is always replaced below; the replacing listener also invokes the
                // constructor callback.
                viewBiding?.viewAll?.setOnClickListener {

                    callback.onViewAllClicked()
                }

                // Each bind builds a fresh two-column layout manager and a fresh nested adapter,
                // so rebinding a recycled holder replaces any grid from the previous item.
                viewBiding?.recycler?.layoutManager = GridLayoutManager(
                    context, 2
                )
                val noticeAdapter = LiveHomeNoticeInfoAdapter(context)
                viewBiding?.recycler?.adapter = noticeAdapter
                noticeAdapter.setData(data)
            }


            // Set on every bind, in both branches, so it replaces the listener set above; it
            // invokes the constructor callback and then any listener that is set.
            viewBiding?.viewAll?.setOnClickListener {
                callback.onViewAllClicked()
                // The listener is looked up again at click time; when none is set, only the
                // constructor callback runs.
                if (getAllClickListener() != null) {
                    getAllClickListener()!!.onClick()
                }


            }
        }
    }


}
