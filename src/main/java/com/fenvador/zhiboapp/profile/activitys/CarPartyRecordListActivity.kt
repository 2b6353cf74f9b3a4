/*
 * Lists the user's fleet records page by page and shows this month's creation count and star total
 * above the list. Refresh resets page to 1, and load-more increments it. Each request is answered
 * through showRecordData, which stops the list indicators, updates the counters and either
 * replaces or appends adapter rows depending on page. A reply with data sets load-more from its
 * hasMore flag.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityCarPartyRecordListBinding
import com.fenvador.zhiboapp.profile.adapters.CarPartyRecordListAdapter
import com.fenvador.zhiboapp.profile.beans.CarPartyRecordDataBean
import com.fenvador.zhiboapp.profile.presenters.CarPartyRecordListPresenter
import com.fenvador.zhiboapp.profile.presenters.CarPartyRecordListView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class CarPartyRecordListActivity :
    BaseViewBindingActivity<ActivityCarPartyRecordListBinding, CarPartyRecordListPresenter>(),
    CarPartyRecordListView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {
    
    private var adapter: CarPartyRecordListAdapter? = null
    /**
     * Starts at 1 for the first page. showRecordData reads it to choose between replacing and
     * appending rows.
     */
    var page = 1

    override fun createPresenter(): CarPartyRecordListPresenter {
        return CarPartyRecordListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCarPartyRecordListBinding {
        return ActivityCarPartyRecordListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_car_party_record_list
    }
    
    @SuppressLint("SetTextI18n")
    override fun showRecordData(bean: CarPartyRecordDataBean?) {
        showLayoutStatus(1)

        viewBinding?.recyclerView?.setRefreshComplete()
        viewBinding?.recyclerView?.setLoadMoreComplete()
        // Both gestures are re-enabled on every reply. A load-more turned off by an earlier
        // hasMore of false therefore comes back on, and is then set from this reply's hasMore if
        // the reply has data.
        viewBinding?.recyclerView?.setLoadMoreEnabled(true)
        viewBinding?.recyclerView?.setPullRefreshEnabled(true)

        // A first page with no rows counts as empty. The counters and list
        // are then left untouched.
        if (bean == null || (page == 1 && bean.list.isNullOrEmpty())){
            showEmptyLayout(R.drawable.icon_common_empty_data, "您还没有创建记录噢…", false)
            return
        }

        viewBinding?.recyclerView?.setLoadMoreEnabled(bean.hasMore)
        
        // Example: a monthCreateCount of 5 shows as "5次". The star total is formatted by
        // CountUtils.formatCount.
        viewBinding?.openCountText?.text = "${bean.monthCreateCount}次"
        viewBinding?.getStarText?.text = CountUtils.formatCount(bean.monthFleetStar)
        
        // On a later page, an empty list is not treated as empty. The counters are still
        // refreshed, and addData receives the empty list.
        if(page == 1){
            adapter?.removeAllData()
            adapter?.setData(bean.list)
        }else{
            adapter?.addData(bean.list)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * The first request uses page 1 and is sent only after the adapter is attached.
     */
    override fun initData(extras: Bundle?) {
        viewBinding?.recyclerView?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        
        adapter = CarPartyRecordListAdapter(this)
        viewBinding?.recyclerView?.setAdapter(adapter)
        presenter?.loadRecordList(page)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        actionBarTitleText = "车队记录"
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun onRecyclerviewLoadMore() {
        page ++
        presenter?.loadRecordList(page)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.loadRecordList(page)
    }

    companion object{
        fun start(context: Context){
            // Starts the activity with no extras, and the list begins at page 1.
            context.startActivity(Intent(context, CarPartyRecordListActivity::class.java))
        }

    }
}
