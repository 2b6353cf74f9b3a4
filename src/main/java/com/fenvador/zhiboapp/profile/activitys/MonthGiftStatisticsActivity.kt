/*
 * Shows a paged list of received-gift statistics for this month or last month, with
 * pull-to-refresh and load-more. The show type comes from the intent under show_type and defaults
 * to 1. It picks both the toolbar title and the month argument sent to the presenter. Page numbers
 * are kept here: refresh resets to 1, load-more increments, and showMonthGiftStatistics replaces
 * the list for page 1 and appends for higher pages.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMonthGiftStatisticsBinding
import com.fenvador.zhiboapp.profile.adapters.MonthGiftStatisticsAdapter
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData
import com.fenvador.zhiboapp.profile.presenters.MonthGiftStatisticsPresenter
import com.fenvador.zhiboapp.profile.presenters.MonthGiftStatisticsView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class MonthGiftStatisticsActivity : BaseViewBindingActivity<ActivityMonthGiftStatisticsBinding, MonthGiftStatisticsPresenter>(),
        MonthGiftStatisticsView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Created with the activity and attached once in initData, so paging only changes its data.
     */
    val adapter = MonthGiftStatisticsAdapter(this)

    // 1: this month, 2: last month
    var showType: Int = 1

    /**
     * The page that the latest request asked for. It starts at 1, and showMonthGiftStatistics
     * reads it to decide between replacing and appending.
     */
    var page: Int = 1

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MonthGiftStatisticsActivity::class.java)
            // The key must match the one initData reads.
            intent.putExtra("show_type", type)
            context.startActivity(intent)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): MonthGiftStatisticsPresenter {
        return MonthGiftStatisticsPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMonthGiftStatisticsBinding {
        return ActivityMonthGiftStatisticsBinding.inflate(layoutInflater);
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_month_gift_statistics
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        // Any value other than 1 or 2 leaves the title unset.
        when (showType) {
            1 -> {
                setActionBarTitleText("本月收礼统计")
            }
            2 -> {
                setActionBarTitleText("上月收礼统计")
            }
        }
    }

    override fun showMonthGiftStatistics(bean: List<MyGiftMonthCountData>) {
        // Both indicators are stopped because this callback answers either a refresh or a
        // load-more.
        viewBinding?.list?.setLoadMoreComplete()
        viewBinding?.list?.setRefreshComplete()
        // Example: the initial load and a refresh send page 1, so old rows are removed and
        // replaced. The first load-more sends page 2, and its rows are appended.
        if (page > 1) {
            adapter.addData(bean)
        } else {
            adapter.removeAllData()
            adapter.data = bean
        }
    }

    override fun initData(extras: Bundle?) {
        // A missing key yields 1, so the screen defaults to this month.
        showType = extras?.getInt("show_type", 1)!!
        viewBinding?.list?.apply { setPullRefreshEnabled(true); setLoadMoreEnabled(true) }
        viewBinding?.list?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.list?.layoutManager = LinearLayoutManager(this)
        viewBinding?.list?.adapter = adapter
        presenter?.loadMonthGiftStatistics(showType, page)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.loadMonthGiftStatistics(month = showType, page = page)
    }

    override fun onRecyclerviewLoadMore() {
        // Incremented before the request, so when the response arrives, page already names the
        // page being added.
        page ++
        presenter?.loadMonthGiftStatistics(month = showType, page = page)
    }
}
