/*
 * Renders a list of SchedulingInfoListBean rows for a voice live schedule through a view-binding
 * RecyclerView adapter. The base adapter calls inflateViewBinding and then
 * onCreateDefaultViewHolder to build each SchedulingViewHolder, and setData2View fills it from
 * getItem(position). Each row shows week and date text. Rows with scheduling set also show a role
 * icon, a time range and an underlined label on a tinted background. Other rows show an
 * empty-state view with grey text.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.VoiceLiveSchedulingBinding
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoListBean

class VoiceLiveSchedulingAdapter(context: Context) :BaseViewBindRecycleViewAdapter<VoiceLiveSchedulingBinding,SchedulingInfoListBean,VoiceLiveSchedulingAdapter.SchedulingViewHolder>(context){
    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): VoiceLiveSchedulingBinding {
        // Inflates without a parent, so no root layout params come from the RecyclerView; the
        // non-null assertion throws if the base adapter passes a null inflater.
        return  VoiceLiveSchedulingBinding.inflate(inflater!!);
    }

    override fun onCreateDefaultViewHolder(viewBinding: VoiceLiveSchedulingBinding?,viewType:Int): SchedulingViewHolder {
        return SchedulingViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.voice_live_scheduling
    }


    inner class SchedulingViewHolder(viewBiding: VoiceLiveSchedulingBinding) :BaseViewHolder<VoiceLiveSchedulingBinding>(viewBiding){
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val schedulingInfoListBean = getItem(position)
            // The last entry in data is bound but hidden: with 7 items, position 6 is GONE and
            // positions 0 to 5 are VISIBLE.
            viewBiding?.itemView?.visibility=if(position==data.size-1) View.GONE else View.VISIBLE
            viewBiding?.weekText?.text=schedulingInfoListBean.weekNum
            viewBiding?.monthText?.text=schedulingInfoListBean.date
            if(schedulingInfoListBean.scheduling){
                viewBiding?.noDataView?.visibility=View.GONE
                viewBiding?.identityIcon?.visibility=View.VISIBLE
                viewBiding?.dataText?.visibility=View.VISIBLE
                // The background below is mutated before tinting so the colour change stays on
                // this row's drawable rather than on a state shared with other rows; the cast
                // requires the background to be a GradientDrawable.
                viewBiding?.timeText?.visibility=View.VISIBLE
                (viewBiding?.itemLayout?.background?.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFF3F4FF))
                viewBiding?.weekText?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_ff000000))
                viewBiding?.monthText?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_ff000000))
                // hostSeat 0 picks the host icon; every other value, such as 1 or -1, picks the
                // captain icon.
                if(schedulingInfoListBean.hostSeat==0){
                    viewBiding?.identityIcon?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_host)
                }else{
                    viewBiding?.identityIcon?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_captain)
                }
                viewBiding?.timeText?.text=""+schedulingInfoListBean.startTime+"-"+schedulingInfoListBean.endTime
                // Assigning flags replaces the whole flag set, which also clears anti-aliasing, so
                // the next line turns it back on.
                viewBiding?.dataText?.paint?.flags= Paint.UNDERLINE_TEXT_FLAG;
                viewBiding?.dataText?.paint?.isAntiAlias=true;
            }else{
                // Every view touched in the other branch is set again here, because a recycled
                // holder keeps the visibility and colours of the row it showed before; dataText
                // keeps its underline but is hidden.
                viewBiding?.noDataView?.visibility=View.VISIBLE
                viewBiding?.identityIcon?.visibility=View.GONE
                viewBiding?.dataText?.visibility=View.GONE
                viewBiding?.timeText?.visibility=View.GONE
                (viewBiding?.itemLayout?.background?.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFF8FAFF))
                viewBiding?.weekText?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FF9FA2B6))
                viewBiding?.monthText?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FF9FA2B6))
            }
        }
    }

}
