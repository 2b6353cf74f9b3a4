/*
 * Shows a paged list of token recharge records, reusing TokenConsumeListAdapter, and opens
 * TokenConsumeDetailsActivity with fromType 1 when a row is tapped. It asks the presenter for rows
 * through loadConsumeList and gets answers through the TokenRechargeListFragmentView callbacks.
 * pageIndex is the state both sides share. It is 0 on first load, refresh or retry, which makes
 * showConsumeList replace the rows. Otherwise it is the count of rows already held, which makes
 * showConsumeList append.
 */
package com.fenvador.zhiboapp.tokenmoney.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.fenvador.zhiboapp.databinding.FragmentTokenRechargeListBinding
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenConsumeDetailsActivity
import com.fenvador.zhiboapp.tokenmoney.adapters.TokenConsumeListAdapter
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenRechargeListFragmentPresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenRechargeListFragmentView

class TokenRechargeListFragment :
    BaseViewBindingFragment<FragmentTokenRechargeListBinding, TokenRechargeListFragmentPresenter>(),
    TokenRechargeListFragmentView, XRecyclerView.LoadingListener {

    companion object {
        fun newInstance(args: Bundle): TokenRechargeListFragment {
            val res = TokenRechargeListFragment()
            res.arguments = args
            return res
        }
    }

    /**
     * Row offset sent with each request and read by showConsumeList to choose between replacing
     * and appending.
     */
    private var pageIndex = 0

    /**
     * Created lazily by the first result that arrives with a context, then kept for later pages.
     */
    private var adapter: TokenConsumeListAdapter? = null

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentTokenRechargeListBinding {
        return FragmentTokenRechargeListBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.loadConsumeList(pageIndex)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.recycleView?.setLoadingListener(this)
    }

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.fragment_token_recharge_list

    override fun createPresenter() =
        TokenRechargeListFragmentPresenter(requireContext(), this)

    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        // Reset before retrying so the result counts as a first page and replaces any rows.
        pageIndex = 0
        showRootLayoutStatus(0)
        presenter?.loadConsumeList(pageIndex)
    }

    override fun onLoadMore() {
        adapter?.let {adapter ->
            adapter.data?.let {
                // Example: with 35 rows shown, the next request uses offset 35; if the adapter or
                // its data is null, the last pageIndex is reused.
                pageIndex = adapter.data.size
            }
        }
        presenter?.loadConsumeList(page = pageIndex)
    }

    override fun onRefresh() {
        pageIndex = 0
        // Offset 0 makes the coming result replace the list rather than extend it.
        presenter?.loadConsumeList(page = pageIndex)
    }

    override fun showRootLayoutStatus(status: Int) {
        // status 3: loading failed
        if (status == 3) {
            showEmptyLayout(R.drawable.no_profit_data, "加载失败", true)
        } else {
            showLayoutStatus(status)
        }
    }

    override fun showLoadMoreFailure() {
        // Only ends the load-more state; the next onLoadMore recomputes the offset from the rows
        // held.
        viewBinding?.recycleView?.loadMoreComplete()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showConsumeList(successOb: TokenConsumeListBean) {
        viewBinding?.recycleView?.reset()
        if (adapter == null) {
            viewBinding?.recycleView?.layoutManager = LinearLayoutManager(context)
            context?.let { nContext ->
                adapter = TokenConsumeListAdapter(nContext).apply {
                    setOnItemClickListener(this@TokenRechargeListFragment::onItemClick)
                }
                viewBinding?.recycleView?.adapter = adapter
            }
        }
        if (pageIndex == 0) {
            // A null or empty first page shows the no-data layout instead of setting rows; later
            // pages never reach this check.
            if(successOb.infoList.isNullOrEmpty()) {
                showEmptyLayout(R.drawable.no_profit_data, "暂无数据", false)
            } else {
                adapter?.data = successOb.infoList
            }
        } else {
            // Appends the page and redraws the whole list, hence the suppressed lint warning.
            adapter?.data?.addAll(successOb.infoList)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun onItemClick(v: TokenConsumeListDataBean, groupPos: Int, childPos: Int) {
        // The position arguments are unused; this logs its own event, separate from the
        // consumption list's.
        UMUtils.onEvent("recharge_app_bill_recharge_detail")
        openDetails(v)
    }

    private fun openDetails(v: TokenConsumeListDataBean) {
        intent2Activity(TokenConsumeDetailsActivity::class.java,
            Bundle().apply {
                putParcelable("Data", v)
                // 1 marks this caller for the detail screen; the consumption list sends 2.
                putInt("fromType", 1)
            })
    }
}
