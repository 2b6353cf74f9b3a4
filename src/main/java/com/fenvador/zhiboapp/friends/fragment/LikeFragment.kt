/*
 * Shows the signed-in user's follow list as a paged, pull-to-refresh list, and lets the user open
 * a followed user's profile or change the follow relation. initData asks the presenter for page 1,
 * and the presenter calls back initData2View with each page. Refresh and load-more change the
 * shared page counter before asking again, and that counter decides whether a result replaces or
 * extends the adapter's rows. Row taps go to onItemClick, which either opens a profile or asks the
 * presenter to change the relation; the presenter then calls changeRelation to swap in the updated
 * row.
 */
package com.fenvador.zhiboapp.friends.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityFollowListBinding
import com.fenvador.zhiboapp.friends.activity.SearchFollowListActivity
import com.fenvador.zhiboapp.friends.adapter.FollowListAdapter
import com.fenvador.zhiboapp.friends.beans.FollowListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.friends.presenter.FollowAndFansPresenter
import com.fenvador.zhiboapp.friends.presenter.FollowAndFansView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class LikeFragment : BaseViewBindingFragment<ActivityFollowListBinding, FollowAndFansPresenter>(),
    FollowAndFansView, BaseRecycleViewAdapter.OnItemClickListener<FollowListFollowerBean>, View.OnClickListener,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {
    private var adapter: FollowListAdapter? = null
    /**
     * The page to request next, starting at 1. initData2View reads it to decide between replacing
     * and appending rows.
     */
    private var page = 1
    /**
     * Set from the current user's uid in initData and reused by every refresh and load-more
     * request.
     */
    private var userId: Long? = null
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(layoutInflater)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onItemClick(v: FollowListFollowerBean?, position: Int, type: Int) {
        when (type) {
            // When followRelationEnum is 1 or 3, a confirmation dialog must be accepted before the
            // relation changes. Any other value goes straight to the presenter.
            1 -> if (v?.followRelationEnum == 1 || v?.followRelationEnum == 3) {
                IOSChooseDialog(
                    requireContext(),
                    "确定取消关注吗？",
                    "再想想",
                    "取消关注"
                ).also {
                    // The dialog is shown only while the host activity is not finishing. The
                    // confirm listener is still attached to the dialog object that also returns.
                    if (!requireActivity().isFinishing) {
                        it.show()
                    }
                }.setOnItemClickListener { which ->
                    if (which == IOSChooseDialog.CONFIRM) {
                        getPresenter()?.changeRelation(v, position)
                    }
                }
            } else {
                getPresenter()?.changeRelation(v, position)
            }

            // Tapping the user's own row does nothing. Any other row opens that user's profile and
            // passes the id as a string, so 42 becomes "42".
            0 -> if (v != null && !(v.userId == UserManager.userInfo.uid)) {
                val mJumpActivityProvider =
                    ProviderUtils.getInstance().mJumpActivityProvider
                mJumpActivityProvider?.jumpPersonInfoActivity(requireContext(), "" + v.userId)

            }
        }
    }

    override fun changeRelation(v: FollowListFollowerBean?, position: Int) {
        // With no data there is no row to replace, so the presenter's update is dropped.
        if (!adapter?.data.isNullOrEmpty()) {
            adapter?.data?.set(position, v)
            // The notified adapter position is one past the data index, so data index 0 refreshes
            // adapter position 1.
            adapter?.notifyItemChanged(position + 1)
        }
    }

    override fun initData(extras: Bundle?) {
        userId = UserManager.userInfo.uid
        getPresenter()?.loadFollowList(userId, page)
    }

    override fun initData2View(mFollowListDataBean: FollowListDataBean) {
        // Runs before any early return, so the refresh or load-more indicator stops on every
        // response.
        viewBinding?.followList?.setRefreshComplete()
        if (mFollowListDataBean.followerList.isNullOrEmpty()) {
            // An empty page 1 shows the empty layout and then carries on below, so the adapter is
            // still set up. An empty later page returns and leaves both the existing rows and the
            // incremented page as they are.
            if (page == 1) {
                showEmptyLayout(
                    R.drawable.icon_common_empty_data,
                    "诶呀，还没有关注任何人哦…",
                    false
                )
            } else
                return
        }
        // The adapter, layout manager and refresh/load-more listener are created on the first
        // response only, so refresh and load-more callbacks begin after that response.
        if (adapter == null) {
            adapter = FollowListAdapter(requireContext())
            viewBinding?.followList?.layoutManager = LinearLayoutManager(requireContext())
            viewBinding?.followList?.adapter = adapter
            viewBinding?.followList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
            adapter?.onItemClickListener=this
        }

        // Page 1, from the first load or a refresh, replaces the list. Later pages append to it.
        if (page == 1) {
            adapter?.setData(mFollowListDataBean.followerList)
        } else {
            adapter?.addData(mFollowListDataBean.followerList)
        }


    }

    override fun initListener() {
        super.initListener()
        viewBinding?.searchLayout?.setOnClickListener(this)

    }

    override fun initToolbarData() {
        super.initToolbarData()
        viewBinding?.searchLayout?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the search screen with the enter and exit animations turned off.
            R.id.cl_follow_list_search -> {
                intent2Activity(SearchFollowListActivity::class.java)
                requireActivity().overridePendingTransition(0, 0)
            }
        }

    }

    override fun onRecyclerviewLoadMore() {
        // Incremented before the request, so initData2View already sees the new page value when
        // the response arrives.
        page++
        getPresenter()?.loadFollowList(userId, page)
    }

    override fun onRecyclerviewRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending.
        page = 1
        getPresenter()?.loadFollowList(userId, page)
    }

    override fun createPresenter(): FollowAndFansPresenter {
        return FollowAndFansPresenter(requireContext(), this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_follow_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }


    companion object {
        fun newInstance(args: Bundle?): LikeFragment {
            val fragment = LikeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
