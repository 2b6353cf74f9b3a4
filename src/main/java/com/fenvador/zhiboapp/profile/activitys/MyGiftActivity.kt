/*
 * Shows the user's gift summary for one month at a time, either the current month (month code 1)
 * or the previous one (code 2). refreshMonthView asks the presenter for three things: the star
 * total, the per-gift statistics and the first page of gift details. The presenter answers through
 * showMonthStar, showMonthCount and showMonthInfo, and each of them switches the layout to status
 * 1. currentMonth and pageIndex are shared between clicks, paging callbacks and showMonthInfo. Any
 * request for the detail list must set pageIndex first, because showMonthInfo reads it to decide
 * whether to replace the list or append to it.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMyGiftBinding
import com.fenvador.zhiboapp.profile.adapters.MyGiftInfoAdapter
import com.fenvador.zhiboapp.profile.adapters.MyGiftMonthStatisticsAdapter
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthInfoData
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthStarDataBean
import com.fenvador.zhiboapp.profile.presenters.MyGiftPresenter
import com.fenvador.zhiboapp.profile.presenters.MyGiftView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class MyGiftActivity :
    BaseViewBindingActivity<ActivityMyGiftBinding, MyGiftPresenter>(),
    MyGiftView,
    View.OnClickListener,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyGiftActivity::class.java))
        }
    }

    /**
     * Created once and kept across month switches and refreshes. showMonthInfo clears and refills
     * it for page 1 and appends to it for later pages.
     */
    private var infoAdapter = MyGiftInfoAdapter(this)
    /**
     * True maps to month code 1 and false to code 2 in every presenter call, and in the code
     * handed to MonthGiftStatisticsActivity.
     */
    private var currentMonth = true

    /**
     * Holds the detail page most recently requested, not the one last received.
     */
    public var pageIndex = 1

    /**
     * 刷新本月/上月信息
     */
    private fun refreshMonthView() {
        // The statistics are always requested with page 1, while the details use the current
        // pageIndex, which callers reset to 1 before a month switch.
        if (currentMonth) {
            presenter?.loadMonthStar(1)
            presenter?.loadMonthCount(1,1)
            presenter?.loadMonthInfo(1, pageIndex)

            viewBinding?.monthStarStart?.setText("本月星光：")
            viewBinding?.monthChangeText?.setText("切换上月")
            viewBinding?.monthStatisticsTitle?.setText("本月礼物统计")
            viewBinding?.monthInfoTitle?.setText("本月礼物明细")
        } else {
            presenter?.loadMonthStar(2)
            presenter?.loadMonthCount(2,1)
            presenter?.loadMonthInfo(2, pageIndex)

            viewBinding?.monthStarStart?.setText("上月星光：")
            viewBinding?.monthChangeText?.setText("切换本月")
            viewBinding?.monthStatisticsTitle?.setText("上月礼物统计")
            viewBinding?.monthInfoTitle?.setText("上月礼物明细")
        }
    }
    override fun createPresenter(): MyGiftPresenter {
        return MyGiftPresenter(this, this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_my_gift
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun showMonthCount(bean: List<MyGiftMonthCountData?>?) {
        showLayoutStatus(1)
        // A null or empty result hides the whole statistics block and shows the shared no-data
        // image and text.
        if (bean.isNullOrEmpty()) {
            viewBinding?.line1?.visibility = View.GONE
            viewBinding?.monthStatisticsTitle?.visibility = View.GONE
            viewBinding?.monthStatisticsAll?.visibility = View.GONE
            viewBinding?.monthStatisticsList?.visibility = View.GONE
            viewBinding?.noDataImage?.visibility = View.VISIBLE
            viewBinding?.noDataText?.visibility = View.VISIBLE
        } else {
            viewBinding?.noDataImage?.visibility = View.GONE
            viewBinding?.noDataText?.visibility = View.GONE
            viewBinding?.line1?.visibility = View.VISIBLE
            viewBinding?.monthStatisticsTitle?.visibility = View.VISIBLE
            viewBinding?.monthStatisticsAll?.visibility = View.VISIBLE
            viewBinding?.monthStatisticsList?.visibility = View.VISIBLE
            //统计不全部显示，只显示5个
            val adapter = MyGiftMonthStatisticsAdapter(this)
            // Keeps at most five entries. With 8 entries, subList(0, 5) gives the first five, and
            // with 3 entries the list passes through unchanged. The five-column grid below puts
            // them in a single row.
            val data = if (bean.size >= 5) {
                bean.subList(0, 5)
            } else {
                bean
            }
            adapter.setData(data)
            viewBinding?.monthStatisticsList?.setLayoutManager(GridLayoutManager(this, 5))
            viewBinding?.monthStatisticsList?.setAdapter(adapter)
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyGiftBinding {
        return ActivityMyGiftBinding.inflate(layoutInflater)
    }

    override fun showMonthInfo(bean: List<MyGiftMonthInfoData?>?) {
        showLayoutStatus(1)
        // Both the load-more and the refresh indicators are stopped, whichever of the two started
        // the request.
        viewBinding?.monthInfoList?.setLoadMoreComplete()
        viewBinding?.monthInfoList?.setRefreshComplete()
        // For pages after the first, a null result only shows a "no more" toast and keeps the list
        // as it is. Otherwise the rows are appended.
        if (pageIndex > 1) {
            if (bean == null) {
                T.show("没有更多了")
            } else {
                infoAdapter.addData(bean)
            }
        } else {
            // For page 1, an empty result shows the no-data views, and the adapter is cleared
            // before it receives the new result, which may be null.
            if (bean.isNullOrEmpty()) {
                viewBinding?.noDataImage?.visibility = View.VISIBLE
                viewBinding?.noDataText?.visibility = View.VISIBLE
            }
            infoAdapter.removeAllData()
            infoAdapter.setData(bean)
        }
    }

    override fun showMonthStar(bean: MyGiftMonthStarDataBean?) {
        showLayoutStatus(1)
        // A null bean or a null star counts as 0. When the formatted text ends in "w", that letter
        // is cut off and the separate monthStarEnd view is shown instead. For example, "1.2w" is
        // shown as "1.2" with monthStarEnd visible.
        var countStr = CountUtils.formatCount(bean?.star ?: 0L)
        if (countStr.endsWith("w")) {
            countStr = countStr.substring(0, countStr.length - 1)
            viewBinding?.monthStarEnd?.visibility = View.VISIBLE
        } else {
            viewBinding?.monthStarEnd?.visibility = View.GONE
        }
        viewBinding?.monthStarValue?.setText(countStr)
    }

    override fun initData(extras: Bundle?) {
        // The three loads are started before the no-data views are hidden and before the detail
        // list gets its listener, layout manager and adapter.
        refreshMonthView()
        viewBinding?.noDataImage?.visibility = View.GONE
        viewBinding?.noDataText?.visibility = View.GONE

        viewBinding?.monthInfoList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.monthInfoList?.setLayoutManager(LinearLayoutManager(this))
        viewBinding?.monthInfoList?.setAdapter(infoAdapter)
    }

    override fun initListener() {
        super.initListener()

        viewBinding?.monthChangeText?.setOnClickListener(this)
        viewBinding?.monthStatisticsAll?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()

        showActionBar()
        setActionBarTitleText("我的礼物")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_activity_my_gift_month_change -> {
                // Flipping the month resets paging to 1, so the detail callback replaces the list
                // instead of appending to it.
                currentMonth = !currentMonth
                pageIndex = 1
                refreshMonthView()
            }

            R.id.tv_activity_my_gift_month_statistics_all -> {
                MonthGiftStatisticsActivity.start(this, if (currentMonth) 1 else 2)
            }
        }
    }

    override fun onRecyclerviewLoadMore() {
        // pageIndex is advanced before the request, so showMonthInfo treats the result as a later
        // page and appends it.
        pageIndex++
        presenter?.loadMonthInfo(if (currentMonth) 1 else 2, pageIndex)
    }

    override fun onRecyclerviewRefresh() {
        pageIndex = 1
        presenter?.loadMonthInfo(if (currentMonth) 1 else 2, pageIndex)
    }

    /**
     * Passes a status from the presenter straight through to the base layout switcher.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
