/*
 * Searches the follow list and shows the matching users, with the same row actions as the follow
 * list: open a profile or change the follow relation. search is called from outside with the input
 * text; it switches the layout status and asks the presenter, which answers through initData2View.
 * Each result replaces the whole list. Relation changes come back from the presenter through
 * changeRelation and update a single row.
 */
package com.fenvador.zhiboapp.friends.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentSearchFollowListBinding
import com.fenvador.zhiboapp.friends.adapter.FollowListAdapter
import com.fenvador.zhiboapp.friends.beans.FollowListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.friends.presenter.SearchFollowListFragmentPresenter
import com.fenvador.zhiboapp.friends.presenter.SearchFollowListFragmentView

class SearchFollowListFragment :
    BaseViewBindingFragment<FragmentSearchFollowListBinding, SearchFollowListFragmentPresenter>(),
    SearchFollowListFragmentView, BaseRecycleViewAdapter.OnItemClickListener<FollowListFollowerBean> {
    private var adapter: FollowListAdapter? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentSearchFollowListBinding {
        return FragmentSearchFollowListBinding.inflate(layoutInflater)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onItemClick(v: FollowListFollowerBean?, position: Int, type: Int) {
        when (type) {
            1 -> {
                // When followRelationEnum is 1 or 3, a confirmation dialog must be accepted first.
                // Any other value goes straight to the presenter.
                if (v?.followRelationEnum == 1 || v?.followRelationEnum == 3) {
                    // The dialog needs a host activity. If the fragment is detached, tapping these
                    // rows does nothing.
                    activity?.apply {
                        IOSChooseDialog(
                            this,
                            "确定取消关注吗？",
                            "再想想",
                            "取消关注"
                        ).also {
                            // The dialog is shown only while the activity exists and is not
                            // finishing.
                            if (getActivity()?.isFinishing == false) {
                                it.show()
                            }
                        }.setOnItemClickListener { which ->
                            if (which == IOSChooseDialog.CONFIRM) {
                                getPresenter()?.changeRelation(v, position)
                            }
                        }
                    }
                } else {
                    getPresenter()?.changeRelation(v, position)
                }
            }

            0 -> {
                // Tapping the user's own row is ignored. Any other row opens that user's profile,
                // with the id passed as a string.
                if (v != null && v.userId != UserManager.userInfo.uid) {
                    val mJumpActivityProvider =
                        ProviderUtils.getInstance().mJumpActivityProvider
                    mJumpActivityProvider?.jumpPersonInfoActivity(activity, "" + v.userId)

                }

            }
        }
    }

    override fun changeRelation(v: FollowListFollowerBean?, position: Int) {
        if (!adapter?.data.isNullOrEmpty()) {
            adapter?.data?.set(position, v)
            // Here the notified position equals the data index.
            adapter?.notifyItemChanged(position)
        }
    }

    override fun initData(extras: Bundle?) {
        // Sets layout status 1 before any search has run.
        showLayoutStatus(1)
    }

    override fun initData2View(mFollowListDataBean: FollowListDataBean) {
        // When nothing matches, the search-specific empty layout is shown and the function returns
        // without touching the adapter.
        if (mFollowListDataBean.followerList.isNullOrEmpty()) {
            showEmptyLayout(R.drawable.icon_search_no_result, "没有找到相关用户，换个词试试吧", false)
            return
        }
        if (adapter == null) {
            // The adapter is created only while the fragment has an activity. Otherwise it stays
            // null, the calls below are skipped through the safe calls, and creation is tried
            // again on the next result.
            getActivity()?.let {
                adapter = FollowListAdapter(it)
                viewBinding?.recyclerView?.adapter = adapter
                viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(it)
            }
            adapter?.onItemClickListener = this
        }
        // There is no paging here, so every result replaces the list.
        adapter?.setData(mFollowListDataBean.followerList)
    }

    override fun search(inputText: String) {
        // Status 0 is set before the request, so the layout changes while the presenter searches.
        showLayoutStatus(0)
        getPresenter()?.searchFollowList(inputText)
    }

    override fun createPresenter(): SearchFollowListFragmentPresenter {
        return SearchFollowListFragmentPresenter(getActivity(), this)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_search_follow_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    companion object {
        /**
         * args must be non-null and are set as the fragment's arguments.
         */
        fun newInstance(args: Bundle): SearchFollowListFragment {
            return SearchFollowListFragment().apply {
                arguments = args
            }
        }
    }
}
