/*
 * Shows a paged list of token consumption records and opens a detail screen for a tapped row. It
 * asks its presenter for rows through loadConsumeList, and as TokenConsumeListFragmentView it
 * receives them in showConsumeList and failures in showRootLayoutStatus and showLoadMoreFailure.
 * The shared pageIndex drives both sides: requests send it, and showConsumeList replaces the rows
 * when it is 0 but appends otherwise. Because onLoadMore sets it to the number of rows already
 * held, it works as a row offset, not a page number.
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
import com.fenvador.zhiboapp.databinding.FragmentTokenConsumeListBinding
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenConsumeDetailsActivity
import com.fenvador.zhiboapp.tokenmoney.adapters.TokenConsumeListAdapter
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeListFragmentPresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeListFragmentView

class TokenConsumeListFragment :
    BaseViewBindingFragment<FragmentTokenConsumeListBinding, TokenConsumeListFragmentPresenter>(),
    TokenConsumeListFragmentView, XRecyclerView.LoadingListener {

    companion object {
        fun newInstance(args: Bundle): TokenConsumeListFragment {
            val res = TokenConsumeListFragment()
            res.arguments = args
            return res
        }
    }

    /**
     * Row offset for the next request; 0 means start over, which showConsumeList reads as replace
     * rather than append.
     */
    private var pageIndex = 0

    /**
     * Built on the first result that arrives while a context exists, then reused for every later
     * page.
     */
    private var adapter: TokenConsumeListAdapter? = null

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentTokenConsumeListBinding {
        return FragmentTokenConsumeListBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.loadConsumeList(page = pageIndex)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.recycleView?.setLoadingListener(this)
    }

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.fragment_token_consume_list

    override fun createPresenter() =
        TokenConsumeListFragmentPresenter(requireContext(), baseView = this)

    override fun showConsumeListData(v: TokenConsumeListDataBean?) {
        // fromType 2 sets this caller apart from the recharge list, which sends 1.
        intent2Activity(TokenConsumeDetailsActivity::class.java,
            Bundle().apply {
                putParcelable("Data", v)
                putInt("fromType", 2)
            })
    }

    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        // Going back to offset 0 before the reload makes its result replace the rows instead of
        // being appended.
        pageIndex = 0
        showRootLayoutStatus(0)
        presenter?.loadConsumeList(page = pageIndex)
    }

    override fun onLoadMore() {
        adapter?.let {adapter ->
            adapter.data?.let {
                // Example: after a first page of 20 rows and a second of 20, the next offset is
                // 40; with no adapter yet, the old pageIndex is sent again.
                pageIndex = adapter.data.size
            }
        }
        presenter?.loadConsumeList(page = pageIndex)
    }

    override fun onRefresh() {
        pageIndex = 0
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
        // Only ends the load-more state; pageIndex is recomputed from the row count on the next
        // onLoadMore.
        viewBinding?.recycleView?.loadMoreComplete()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showConsumeList(successOb: TokenConsumeListBean) {
        viewBinding?.recycleView?.reset()
        if (adapter == null) {
            // Without a context no adapter is made, so every adapter call below does nothing for
            // this result.
            context?.let { nContext ->
                viewBinding?.recycleView?.layoutManager = LinearLayoutManager(nContext)
                adapter = TokenConsumeListAdapter(nContext).apply {
                    setOnItemClickListener(this@TokenConsumeListFragment::onItemClick)
                }
                viewBinding?.recycleView?.adapter = adapter
            }
        }
        if (pageIndex == 0) {
            if(successOb.infoList.isNullOrEmpty()) {
                showEmptyLayout(R.drawable.no_profit_data, "暂无数据", false)
            } else {
                adapter?.data = successOb.infoList
            }
        } else {
            // Later pages add to the held rows, and the full redraw is why the lint warning is
            // suppressed.
            adapter?.data?.addAll(successOb.infoList)
            adapter?.notifyDataSetChanged()
        }
    }
    private fun onItemClick(v: TokenConsumeListDataBean, groupPos: Int, childPos: Int) {
        // The position arguments are unused; the click logs an event and then opens the details.
        UMUtils.onEvent("recharge_app_bill_buy_detail")
        showConsumeListData(v)
    }
}
