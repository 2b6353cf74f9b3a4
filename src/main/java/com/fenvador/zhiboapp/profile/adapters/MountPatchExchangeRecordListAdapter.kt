/*
 * Binds a list of mount-chip exchange records to rows of the item_mount_patch_record_list layout,
 * showing each chip's icon, name, exchange time, chip count, duration and computed expiry. The
 * base adapter inflates each row through inflateViewBinding, wraps it in MyHolder via
 * onCreateDefaultViewHolder, and then calls setData2View for each position. MyHolder reads the
 * record with getItem and passes the chip's day count to daysToMonths for the duration text and to
 * computeExpireTime for the expiry, so both use the same month-or-day choice.
 * MountPatchRecordListAdapter uses the same layout and shows the opposite set of views.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMountPatchRecordListBinding
import com.fenvador.zhiboapp.profile.beans.MountPatchExchangeRecordData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MountPatchExchangeRecordListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMountPatchRecordListBinding, MountPatchExchangeRecordData, MountPatchExchangeRecordListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMountPatchRecordListBinding {
        // The inflater must be non-null, because the !! throws otherwise.
        return ItemMountPatchRecordListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMountPatchRecordListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * 将天换算为月份
     */
    fun daysToMonths(day: Int): Int {
        // Only the listed day counts map to months; for example, 93 gives 3, while 92 or 45 give
        // 0.
        when (day) {
            30, 31 -> return 1
            60, 61, 62 -> return 2
            90, 93, 96 -> return 3
            180, 186 -> return 6
            365, 366 -> return 12
            else -> {}
        }
        // Any other day count gives 0 months, and callers then count in days instead.
        return 0
    }

    /**
     * 根据兑换的时间,然后计算到期时间
     */
    @SuppressLint("SimpleDateFormat")
    fun computeExpireTime(day: Int, exchangeTime: String): String {
        // The same pattern both parses the exchange time and formats the result, so the expiry
        // string has the same layout as its input; a new formatter is built on each call.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The calendar starts at the current time and is moved to the parsed exchange time when
        // parsing yields a date.
        val calendar = Calendar.getInstance()
        var dd: Date? = simpleDateFormat.parse(exchangeTime)
        if (dd != null) {
            calendar.time = dd
        }
        // Months are added to the calendar rather than days when the day count maps to months;
        // otherwise the days are added. A day-of-month past the end of the target month falls
        // back to that month's last day.
        val months = daysToMonths(day)
        if (months > 0) {
            calendar.add(Calendar.MONTH, months)
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, day)
        }
        dd = calendar.time
        return simpleDateFormat.format(dd)
    }


    /**
     * MyHolder is an inner class so it can reach getItem, daysToMonths and computeExpireTime on
     * the adapter.
     */
    inner class MyHolder(viewBinding: ItemMountPatchRecordListBinding?) :
        BaseViewHolder<ItemMountPatchRecordListBinding?>(viewBinding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val myMountPatchRecordData = getItem(position)
            GlideBuild.create().setImageView(viewBiding?.ivIcon)
                .setUrl(myMountPatchRecordData.liveCarChipInfo.iconUrl)
                .request()
            viewBiding?.tvName?.text = myMountPatchRecordData.liveCarChipInfo.name
            viewBiding?.tvTime?.text = myMountPatchRecordData.exchangeTime
            // Every view this row type needs is made visible, and tvFrom is hidden, so the row
            // does not depend on the shared layout's defaults.
            viewBiding?.tvExpireTimeLabel?.visibility = View.VISIBLE
            viewBiding?.tvExpireTime?.visibility = View.VISIBLE
            viewBiding?.tvCountLabel?.visibility = View.VISIBLE
            viewBiding?.tvCount?.visibility = View.VISIBLE
            viewBiding?.tvTimeLabel?.text = "\u5151\u6362\u65f6\u95f4"
            viewBiding?.tvDuration?.visibility = View.VISIBLE
            viewBiding?.tvFrom?.visibility=View.GONE
            viewBiding?.tvCount?.text = myMountPatchRecordData.exchangeCount.toString() + "\u788e\u7247"
            // For example, a day count of 30 shows 1 followed by the month suffix, while 45 shows
            // 45 followed by the day suffix.
            val months = daysToMonths(myMountPatchRecordData.liveCarChipInfo.day)
            viewBiding?.tvDuration?.text = if (months > 0) {
                months.toString() + "\u4e2a\u6708"
            } else {
                myMountPatchRecordData.liveCarChipInfo.day.toString() + "\u5929"
            }
            viewBiding?.tvExpireTime?.text = computeExpireTime(
                myMountPatchRecordData.liveCarChipInfo.day,
                myMountPatchRecordData.exchangeTime
            )
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_mount_patch_record_list
    }
}
