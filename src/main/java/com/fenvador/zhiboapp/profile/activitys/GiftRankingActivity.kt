/*
 * Shows a paged contribution ranking for the user id passed as "user_id". Pages are requested
 * through GiftRankingPresenter with a fixed first argument of 3, the user id and a page counter
 * that refresh and load-more share. The presenter answers through showGiftRanking, which replaces
 * the rows for page 1 and appends them for later pages. Tapping a row opens that user's profile
 * through the jump provider. Callers launch it with start and a Bundle holding "user_id".
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.fenvador.zhiboapp.databinding.ActivityGiftRankingBinding
import com.fenvador.zhiboapp.profile.adapters.GiftRankingListAdapter
import com.fenvador.zhiboapp.profile.beans.GiftRankingDataList
import com.fenvador.zhiboapp.profile.presenters.GiftRankingPresenter
import com.fenvador.zhiboapp.profile.presenters.GiftRankingView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class GiftRankingActivity: BaseViewBindingActivity<ActivityGiftRankingBinding,GiftRankingPresenter>(), GiftRankingView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * One-based page counter. Refresh resets it to 1, and load-more raises it before requesting.
     * showGiftRanking reads it to choose between replacing and appending rows.
     */
    var page = 1

    /**
     * The user whose ranking is shown; it stays 0 until initData reads the extra.
     */
    var userId: Long = 0

    var adapter: GiftRankingListAdapter? = null

    override fun createPresenter(): GiftRankingPresenter {
        return GiftRankingPresenter(this,this)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_gift_ranking
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityGiftRankingBinding {
        return ActivityGiftRankingBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        // Extras must be non-null or this throws; getLong gives 0 when the key is missing.
        userId = extras!!.getLong("user_id")
        viewBinding?.titleLayout?.tvCommonTitle?.setTextColor(Color.BLACK)
        viewBinding?.titleLayout?.tvCommonTitle?.text = "贡献榜"
        viewBinding?.titleLayout?.ivCommonBack?.setImageResource(R.drawable.icon_black_back)
        viewBinding?.titleLayout?.ivCommonBack?.setOnClickListener { finish() }
        viewBinding?.recyclerView?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.recyclerView?.setLayoutManager(LinearLayoutManager(this))
        adapter = GiftRankingListAdapter(this)
        // A row click passes that row's userId, as a string, to the profile jump; nothing happens
        // when the provider is null.
        adapter!!.setOnItemClickListener { data, _, _ ->
            ProviderUtils.getInstance().mJumpActivityProvider?.jumpPersonInfoActivity(this@GiftRankingActivity, data.userId.toString())
        }
        viewBinding?.recyclerView?.setAdapter(adapter)
        presenter?.loadGiftRanking(3, userId, page)
    }

    override fun onRecyclerviewLoadMore() {
        // The counter moves before the request, so after pages 1 and 2 the next load-more asks for
        // page 3.
        page++
        presenter?.loadGiftRanking(3, userId, page)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.loadGiftRanking(3, userId, page)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showGiftRanking(list: List<GiftRankingDataList>?) {
        // Both indicators are stopped on every response, whichever action started the request.
        viewBinding?.recyclerView?.setLoadMoreComplete()
        viewBinding?.recyclerView?.setRefreshComplete()
        // Page 1 means the first load or a refresh, so the rows are replaced; a refresh after
        // three pages leaves only page 1's data.
        if (page == 1) {
            if (ListUtils.isEmpty(list)) {
                // An empty first page hides the list and shows the empty layout without touching
                // the adapter.
                showEmptyView()
            } else {
                adapter?.removeAllData()
                adapter?.setData(list)
            }
        } else {
            // Later pages are added after the rows already shown.
            adapter?.addData(list)
        }
    }

    private fun showEmptyView() {
        viewBinding?.recyclerView?.visibility = View.GONE
        viewBinding?.emptyLayout?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The args must carry "user_id", because initData reads the extras with a non-null
         * assertion.
         */
        fun start(activity: Activity, args: Bundle) {
            val intent = Intent(activity, GiftRankingActivity::class.java)
            intent.putExtras(args)
            activity.startActivity(intent)
        }
    }

}
