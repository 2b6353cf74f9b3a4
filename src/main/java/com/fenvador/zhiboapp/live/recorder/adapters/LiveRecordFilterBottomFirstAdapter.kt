/*
 * Binds LiveRecordFilterBottomFistBean items into a list where each row shows a name with its icon
 * drawn above the text, and highlights the row at checkPosition. Clicks are handled on the text
 * view rather than by the base item listener. A tap forwards the bean to onItemClickListener, and
 * except on row 0 it also moves the highlight and redraws every row.
 */
package com.fenvador.zhiboapp.live.recorder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemDialogLiveRecordFilterFirstBinding
import com.fenvador.zhiboapp.live.recorder.beans.LiveRecordFilterBottomFistBean

class LiveRecordFilterBottomFirstAdapter(context: Context):
    BaseViewBindRecycleViewAdapter<ItemDialogLiveRecordFilterFirstBinding, LiveRecordFilterBottomFistBean,
            LiveRecordFilterBottomFirstAdapter.MyHolder>(context) {

    /**
     * Starts at 1 because a click on row 0 never moves the selection here, so row 0 is highlighted
     * only if this is assigned directly.
     */
    var checkPosition=1

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_dialog_live_record_filter_first
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemDialogLiveRecordFilterFirstBinding {
        // Inflates without the parent, so the inflater must be non-null or the !! throws.
        return ItemDialogLiveRecordFilterFirstBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemDialogLiveRecordFilterFirstBinding?, viewType: Int):MyHolder  {
        return MyHolder(viewBinding)
    }

    /**
     * Returning false leaves click handling to the listener set on the text view in MyHolder.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemDialogLiveRecordFilterFirstBinding?) : BaseViewHolder<ItemDialogLiveRecordFilterFirstBinding>(viewBiding)  {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)

            viewBiding?.text?.text=bean.name
            viewBiding?.text?.setCompoundDrawablesWithIntrinsicBounds(0,bean.icon,0,0)
            // Reset before checking because holders are recycled, so a reused view could otherwise
            // keep an old highlight.
            viewBiding?.text?.isSelected=false
            if (checkPosition==position){
                viewBiding?.text?.isSelected=true
            }
            viewBiding?.text?.run {
                setOnClickListener {
                    // The first item reports the current selection and does not change it
                    onItemClickListener?.onItemClick(bean,if (position == 0)checkPosition else position,if (position==0)1 else 0)
                    // Example: with row 3 selected, tapping row 0 calls onItemClick(row0Bean, 3,
                    // 1) and stops here, so row 3 stays highlighted, while tapping row 2 calls
                    // onItemClick(row2Bean, 2, 0).
                    if (position==0)return@setOnClickListener
                    checkPosition = position
                    // A full refresh is needed so the previously selected row clears its
                    // highlight.
                    notifyDataSetChanged()
                }
            }
        }


    }
}
