/*
 * Shows user search results for a keyword and keeps a history of at most 10 searched keywords.
 * showSearchKeyword resets paging and asks the presenter for page 1. The presenter answers through
 * initListData2View, which builds the adapter on the first non-empty page and then replaces or
 * appends rows. Refresh, load-more and the empty-layout retry all reuse the stored keyword and
 * page, which stay at "" and 1 until a search runs. Follow toggles go to the presenter, which
 * reports back through changeRelation.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentSearchUserListBinding
import com.fenvador.zhiboapp.desktop.adapters.SearchUserListAdapter
import com.fenvador.zhiboapp.desktop.presenters.SearchUserListPresenter
import com.fenvador.zhiboapp.desktop.presenters.SearchUserListView
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class SearchUserListFragment : BaseViewBindingFragment<FragmentSearchUserListBinding, SearchUserListPresenter>(),SearchUserListView,
    BaseRecycleViewAdapter.OnItemClickListener<FollowListFollowerBean>,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    companion object {
        fun newInstance(args: Bundle): SearchUserListFragment {
            val fragment = SearchUserListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily by initListData2View on the first non-empty result, together with the
     * refresh/load-more listener.
     */
    private var adapter: SearchUserListAdapter? = null
    private var keyword: String = ""
    /**
     * Page requested next: a search followed by two load-mores asks for pages 1, 2 and 3, and a
     * refresh goes back to 1.
     */
    private var page: Int = 1


    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_search_user_list
    }

    /**
     * Starts in layout state 1, and showSearchKeyword switches to state 0 before each search.
     */
    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
    }

    override fun initListData2View(userList: List<FollowListFollowerBean>?) {
        viewBinding?.recyclerView?.finishRefreshAndLoadMore()
        // An empty first page shows the no-result layout and returns before any adapter exists,
        // while an empty later page still reaches addData.
        if (page == 1 && userList.isNullOrEmpty()) {
            showEmptyLayout(R.drawable.icon_search_no_result, "没有找到相关用户，换个词试试吧", false)
            return
        }
        // The refresh/load-more listener is attached only here, so both stay unwired until a first
        // page with results arrives, and nothing is built without an activity.
        if (null == adapter) {
            activity?.apply {
                viewBinding?.recyclerView?.setOnRecyclerViewRefreshOrLoadMoreListener(this@SearchUserListFragment)
                adapter = SearchUserListAdapter(this)
                viewBinding?.recyclerView?.setAdapter(adapter)
                viewBinding?.recyclerView?.setLayoutManager(LinearLayoutManager(this))
            }
            adapter?.onItemClickListener = this
        }

        // The adapter gets the current keyword on every batch, not only when it is created.
        adapter?.keyword = keyword
        if (page == 1) {
            adapter?.setData(userList)
        } else {
            adapter?.addData(userList)
        }
    }

    override fun onItemClick(v: FollowListFollowerBean?, position: Int, type: Int) {
        when(type) {
            1 -> { //关注
                // Relations 1 and 3 need confirmation in a dialog before toggling, and any other
                // value toggles at once.
                if (v?.followRelationEnum == 1 || v?.followRelationEnum == 3) {
                    activity?.apply {
                        val dialog = IOSChooseDialog(this, "确定取消关注吗？", "再想想", "取消关注")
                        // The click listener is attached even when the dialog is not shown, and
                        // toggleFollow runs only on the CONFIRM choice.
                        if (activity?.isFinishing == false) {
                            dialog.show()
                        }
                        dialog.setOnItemClickListener {
                            if (it == IOSChooseDialog.CONFIRM) {
                                getPresenter()?.toggleFollow(v, position)
                            }
                        }
                    }
                } else {
                    getPresenter()?.toggleFollow(v, position)
                }
            }
            0 -> { //打开个人主页
                v?.apply {
                    // Tapping one's own row does nothing, because this return leaves onItemClick
                    // and not just the apply block.
                    if (v.userId == UserManager.userInfo.uid) {
                        return
                    }
                    ProviderUtils.getInstance().mJumpActivityProvider?.jumpPersonInfoActivity(activity, v.userId.toString())
                }

            }
        }
    }

    /**
     * Called by the presenter after a follow toggle, and does nothing when the adapter holds no
     * rows.
     */
    override fun changeRelation(v: FollowListFollowerBean?, position: Int) {
        adapter?.apply {
            if (data.isNullOrEmpty()) {
                return
            }
            data?.set(position, v)
            notifyItemChanged(position+1)
        }
    }

    /**
     * Paging resets to 1 before the presenter call, and only a non-empty input is then recorded in
     * the history.
     */
    override fun showSearchKeyword(inputText: String) {
        page = 1
        keyword = inputText
        showLayoutStatus(0)
        getPresenter()?.searchUsers(inputText, page)
        if (inputText.isNotEmpty()) {
            val list = ObjectBox.getAllSearchUserEntryBeanByTime()
            // Below 10 entries, a keyword is stored only once, and an existing entry with the same
            // text just gets a new time.
            if (list.isNullOrEmpty() || list.size < 10) { //未保存足够数量
                val oldItem = ObjectBox.getAllSearchUserEntryBeanByInputText(keyword)
                if (oldItem.isNullOrEmpty()) { //历史记录不存在此条，新增
                    try {
                        // Id 0 adds a new entry, while the else branch reuses the stored id so
                        // that entry is rewritten instead of duplicated.
                        ObjectBox.getSearchUserEntryBeanBoxStore()?.put(SearchUserEntryBean(0, inputText, System.currentTimeMillis()))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        ObjectBox.getSearchUserEntryBeanBoxStore()?.put(SearchUserEntryBean(oldItem[0].id, inputText, System.currentTimeMillis()))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            } else { //已达到最大保存数量
                // At 10 entries, the one at index 9 of the time-ordered list is removed before the
                // keyword is added, so the count stays at 10 (10 - 1 + 1).
                ObjectBox.getSearchUserEntryBeanBoxStore()?.remove(list[9]) //删除第10条再新增
                try {
                    ObjectBox.getSearchUserEntryBeanBoxStore()?.put(SearchUserEntryBean(0, inputText, System.currentTimeMillis()))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Repeats the last query with the stored keyword and page.
     */
    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        showLayoutStatus(0)
        getPresenter()?.searchUsers(keyword, page)
    }

    /**
     * The result is appended in initListData2View because page is no longer 1.
     */
    override fun onRecyclerviewLoadMore() {
        page += 1
        getPresenter()?.searchUsers(keyword, page)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        getPresenter()?.searchUsers(keyword, page)
    }

    override fun createPresenter(): SearchUserListPresenter {
        return SearchUserListPresenter(context, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentSearchUserListBinding {
        return FragmentSearchUserListBinding.inflate(layoutInflater)
    }

    /**
     * Status 3 becomes a failure layout with its flag set to true, unlike the no-result layout,
     * and any other status passes through unchanged.
     */
    override fun showRootLayoutStatus(status: Int) {
        if (status == 3) {
            showEmptyLayout(R.drawable.icon_search_no_result, "加载失败了呦", true)
        } else {
            showLayoutStatus(status)
        }
    }
}
