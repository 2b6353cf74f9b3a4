/*
 * Shows the user's week-star rewards in a paged list with pull-to-refresh and load-more. The page
 * field holds the page to request, and initData, onRefresh and onLoadMore all ask the presenter
 * for that page. initData2View replaces the list when page is 1 and appends for later pages, using
 * the value of page at the time each result arrives. The adapter and the loading listener are
 * created on the first result.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMyWeekStarListBinding
import com.fenvador.zhiboapp.profile.adapters.MyWeekStarListAdapter
import com.fenvador.zhiboapp.profile.model.WeekStarVOS
import com.fenvador.zhiboapp.profile.presenters.MyWeekStarListPresenter
import com.fenvador.zhiboapp.profile.presenters.MyWeekStarListView

/**
 * 我的周星详情
 */
class MyWeekStarListActivity : BaseViewBindingActivity<ActivityMyWeekStarListBinding, MyWeekStarListPresenter>()
    , MyWeekStarListView, XRecyclerView.LoadingListener {

    /**
     * Counting starts at 1. Refresh sets it back to 1 and each load-more adds 1, so the first load
     * and then two load-mores request pages 1, 2 and 3.
     */
    private var page = 1

    override fun getContentLayout(): Int {
        return R.layout.activity_my_week_star_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun createPresenter(): MyWeekStarListPresenter {
        return MyWeekStarListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyWeekStarListBinding {
        return ActivityMyWeekStarListBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadWeekStars(page)
    }

    override fun initData2View(weekStarVOS: MutableList<WeekStarVOS>) {
        // Called on every delivered result, for both first pages and appended ones, before the
        // data is applied.
        viewBinding?.weekStarList?.reset()

        // The listener is attached only here, so refresh and load-more cannot fire before the
        // first result arrives.
        if(viewBinding?.weekStarList?.adapter == null){
            viewBinding?.weekStarList?.layoutManager = LinearLayoutManager(this)
            viewBinding?.weekStarList?.adapter = MyWeekStarListAdapter(this)
            viewBinding?.weekStarList?.setLoadingListener(this)
        }

        // The choice reads the current page field, not the page a given request was made for.
        if(page == 1){
            (viewBinding?.weekStarList?.adapter as MyWeekStarListAdapter).data = weekStarVOS
            // Only a first page triggers the empty view, while an empty later page simply appends
            // nothing.
            if(weekStarVOS.isEmpty()) {
                showEmptyLayout(R.drawable.icon_common_empty_data,  "您还没有获得过周星奖励噢…", false)
            }
        }else{
            (viewBinding?.weekStarList?.adapter as MyWeekStarListAdapter).addData(weekStarVOS)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我的周星")
        setActionBarBottomLineIsShow(true)
    }

    override fun onRefresh() {
        page = 1
        presenter?.loadWeekStars(page)
    }

    override fun onLoadMore() {
        // Moves to the next page before asking, so after page 2 has loaded, the next load-more
        // requests page 3.
        page += 1
        presenter?.loadWeekStars(page)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context starts nothing, and the given bundle goes into the intent as its
            // extras.
            if (context != null) {
                val intent = Intent(
                        context,
                        MyWeekStarListActivity::class.java
                )
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
