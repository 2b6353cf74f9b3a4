/*
 * Shows the user's own live notices, one row each, with a colored status label and a cancel text
 * whose meaning depends on the bean's state and notifyFans. When a row is bound, the ViewHolder
 * sets label, color and cancel visibility, then attaches a click handler that checks the same two
 * fields again. Only a state-0 item with notifyFans 0 reaches cancelListener, with the position
 * captured at bind time. A state-0 item with any other notifyFans value shows a toast instead. The
 * listener must be assigned before rows are tapped, either directly or through
 * setOnCancelLiveNoticeListener.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveMyNoticeListBinding
import com.fenvador.zhiboapp.videolive.beans.LiveMyNoticeDataBean

class LiveMyNoticeListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveMyNoticeListBinding, LiveMyNoticeDataBean, LiveMyNoticeListAdapter.LiveMyNoticeListViewHolder>(
        context
    ) {
    /**
     * Null until assigned, and while it is null a cancel tap that passes the state checks does
     * nothing.
     */
    var cancelListener: OnCancelLiveNoticeListener? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveMyNoticeListBinding {
        // Inflates from the inflater alone, with no parent passed; the inflater must be non-null
        // or the !! throws.
        return ItemLiveMyNoticeListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveMyNoticeListBinding?,
        viewType: Int
    ): LiveMyNoticeListViewHolder {
        return LiveMyNoticeListViewHolder(viewBinding!!)
    }

    /**
     * The explicit JVM name makes Java callers see this method as setOnCancelLiveNoticeListener1;
     * it only assigns cancelListener.
     */
    @JvmName("setOnCancelLiveNoticeListener1")
    fun setOnCancelLiveNoticeListener(onCancelLiveNoticeListener: OnCancelLiveNoticeListener) {
        cancelListener = onCancelLiveNoticeListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_my_notice_list
    }

    /**
     * Implemented by the owner of the list; position is the adapter position captured when the row
     * was last bound.
     */
    interface OnCancelLiveNoticeListener {
        fun onCancelNotice(bean: LiveMyNoticeDataBean, position: Int)
    }

    inner class LiveMyNoticeListViewHolder(viewBinding: ItemLiveMyNoticeListBinding) :
        BaseViewHolder<ItemLiveMyNoticeListBinding?>(
            viewBinding
        ) {

        /**
         * Maps state to label and color: 0 uses the blue color and shows the cancel text, while 1,
         * 2 and 3 share one gray and hide the cancel text with INVISIBLE, which keeps its space in
         * the layout. For state 0, notifyFans picks the text: 0 shows the cancellable wording, and
         * any other value, e.g. 1, shows the not-cancellable wording.
         */
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            when (item.state) {
                0 -> {  //预告中
                    viewBiding?.tvItemLiveMyNoticeLiveState?.text = "预告中"
                    viewBiding?.tvItemLiveMyNoticeLiveState?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ui_blue_446eec
                        )
                    )
                    if (item.notifyFans == 0) {
                        viewBiding?.tvItemLiveMyNoticeListNoCancle?.visibility = View.VISIBLE
                        viewBiding?.tvItemLiveMyNoticeListNoCancle?.text = "取消预告"
                    } else {
                        viewBiding?.tvItemLiveMyNoticeListNoCancle?.visibility = View.VISIBLE
                        viewBiding?.tvItemLiveMyNoticeListNoCancle?.text = "不可取消"
                    }
                }
                3 -> { //已取消
                    viewBiding?.tvItemLiveMyNoticeLiveState?.text = "已取消"
                    viewBiding?.tvItemLiveMyNoticeLiveState?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_ffbec4d6
                        )
                    )
                    viewBiding?.tvItemLiveMyNoticeListNoCancle?.visibility = View.INVISIBLE
                }
                2 -> { //已过期
                    viewBiding?.tvItemLiveMyNoticeLiveState?.text = "已过期"
                    viewBiding?.tvItemLiveMyNoticeLiveState?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_ffbec4d6
                        )
                    )
                    viewBiding?.tvItemLiveMyNoticeListNoCancle?.visibility = View.INVISIBLE
                }
                1 -> { // 已开播
                    viewBiding?.tvItemLiveMyNoticeLiveState?.text = "已开播"
                    viewBiding?.tvItemLiveMyNoticeLiveState?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.obvadex.renren.android.lib.base.R.color.c_ffbec4d6
                        )
                    )
                    viewBiding?.tvItemLiveMyNoticeListNoCancle?.visibility = View.INVISIBLE
                }
            }

            // Title and start time are shown exactly as stored in the bean, with no formatting.
            viewBiding?.title?.text = item.title
            viewBiding?.time?.text = item.startTime

            // The handler is replaced on every bind, so it captures this bind's item and position.
            // Taps are routed for every state, and onCancelClicked decides whether anything
            // happens.
            viewBiding?.tvItemLiveMyNoticeListNoCancle?.setOnClickListener {
                onCancelClicked(item, this@LiveMyNoticeListAdapter, position, it)
            }
        }

        private fun onCancelClicked(
            bean: LiveMyNoticeDataBean,
            adapter: LiveMyNoticeListAdapter,
            position: Int,
            view: View
        ) {
            // Acts only for state 0, the one state where the cancel text is visible. States 1, 2
            // and 3 fall through and do nothing.
            if (bean.state == 0) {
                if (bean.notifyFans == 0) {
                    if (adapter.cancelListener != null) {
                        adapter.cancelListener?.onCancelNotice(bean, position)
                    }
                } else {
                    T.show("该直播预告已推送给粉丝，不可取消噢...")
                }
            }
        }
    }
}
