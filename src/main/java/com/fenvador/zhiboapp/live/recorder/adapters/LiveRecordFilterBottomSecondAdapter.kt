/*
 * Shows each bean as a row with an image, a name and a check mark that is visible only on the row
 * at checkPosition. A click on a row's layout passes the bean, its position and 0 to
 * onItemClickListener. It then makes that row the selection and redraws the list so the old check
 * mark disappears. Unlike the first filter list, every row including row 0 can become selected.
 */
package com.fenvador.zhiboapp.live.recorder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemDialogLiveRecordFilterSecondBinding
import com.fenvador.zhiboapp.live.recorder.beans.LiveRecordFilterBottomFistBean

class LiveRecordFilterBottomSecondAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemDialogLiveRecordFilterSecondBinding, LiveRecordFilterBottomFistBean,
            LiveRecordFilterBottomSecondAdapter.MyHolder>(context) {

    /**
     * Row 0 is highlighted until the user taps another row, and assigning this before binding
     * preselects a different row.
     */
    var checkPosition = 0

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_dialog_live_record_filter_second
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemDialogLiveRecordFilterSecondBinding {
        // Inflates without the parent, so a null inflater makes the !! throw.
        return ItemDialogLiveRecordFilterSecondBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemDialogLiveRecordFilterSecondBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * False keeps the base adapter from adding its own click handling, so the layout listener
     * below is the only one.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemDialogLiveRecordFilterSecondBinding?) :
        BaseViewHolder<ItemDialogLiveRecordFilterSecondBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)

            viewBiding?.text?.text = bean.name
            viewBiding?.image?.setImageResource(bean.icon)
            // Both the highlight and the check mark are cleared first because recycled holders may
            // still show a previous selection.
            viewBiding?.text?.isSelected = false
            viewBiding?.checkImage?.visibility = View.GONE
            if (checkPosition == position) {
                viewBiding?.text?.isSelected = true
                viewBiding?.checkImage?.visibility = View.VISIBLE
            }
            viewBiding?.layout?.run {
                setOnClickListener {
                    onItemClickListener?.onItemClick(bean, position, 0)
                    // Assigned after the callback, so a listener that reads checkPosition still
                    // sees the previous selection.
                    checkPosition = position
                    notifyDataSetChanged()
                }
            }
        }


    }


}
