/*
 * Binds HostSeatSchedulingBean entries to rows through the same base adapter flow:
 * inflateViewBinding and onCreateDefaultViewHolder build a MyViewHolder, and setData2View fills it
 * for each position. Each row shows a start-end time range and a status icon picked from
 * finishStatus.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveSchedulingDetailedDataBinding
import com.fenvador.zhiboapp.profile.beans.HostSeatSchedulingBean

class VoiceLiveSchedulingDetailedDataAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveSchedulingDetailedDataBinding, HostSeatSchedulingBean, VoiceLiveSchedulingDetailedDataAdapter.MyViewHolder>(
    context
) {
    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemVoiceLiveSchedulingDetailedDataBinding {
        return ItemVoiceLiveSchedulingDetailedDataBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemVoiceLiveSchedulingDetailedDataBinding?, viewType: Int): MyViewHolder {
         return MyViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_scheduling_detailed_data
    }

    inner class MyViewHolder(viewBinding: ItemVoiceLiveSchedulingDetailedDataBinding) :BaseViewHolder<ItemVoiceLiveSchedulingDetailedDataBinding>(viewBinding){
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val dataBean = getItem(position)
            // Joins the two times with a hyphen; for example, startTime 9:00 and endTime 10:30
            // give "9:00-10:30".
            viewBiding?.timeText?.text=""+dataBean.startTime+"-"+dataBean.endTime
            // -1 shows the uncompleted icon, 0 hides the icon, 1 shows the completed icon and 2
            // shows the processing icon; any other value matches no branch, so the icon keeps
            // whatever the previously bound row left.
            when(dataBean.finishStatus){
                -1->{
                    // Visibility is set again in each branch that shows the icon, since a recycled
                    // holder may have been hidden by status 0.
                    viewBiding?.statusIcon?.visibility=View.VISIBLE
                    viewBiding?.statusIcon?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.schedule_uncomplete)
                }
                0->{
                    viewBiding?.statusIcon?.visibility=View.GONE
                }
                1->{
                    viewBiding?.statusIcon?.visibility=View.VISIBLE
                    viewBiding?.statusIcon?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.schedule_complete)
                }
                2->{
                    viewBiding?.statusIcon?.visibility=View.VISIBLE
                    viewBiding?.statusIcon?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_live_center_scheduling_data_processing)
                }
            }
        }
    }
}
