/*
 * Shows a paged list of the accounts one user follows, fed by FollowAndFansPresenter, which calls
 * back into initData2View with each page and into changeRelation after a follow change. pageIndex
 * is the shared page cursor: refresh sets it to 1 and load-more increments it before requesting.
 * initData2View then reads it to decide whether to replace or append rows. The adapter and list
 * listeners are created on the first delivered page, and the search entry appears only on the
 * signed-in user's own list.
 */
package com.fenvador.zhiboapp.friends.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityFollowListBinding
import com.fenvador.zhiboapp.friends.adapter.FollowListAdapter
import com.fenvador.zhiboapp.friends.beans.FollowListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.friends.presenter.FollowAndFansPresenter
import com.fenvador.zhiboapp.friends.presenter.FollowAndFansView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 关注列表界面：查看本人或他人的所有关注。
 *   操作:
 *      1、点击关注按钮可以加关注或取消关注
 *      2、查看本人所有关注时显示搜索入口
 */
@Keep
class FollowListActivity :
    BaseViewBindingActivity<ActivityFollowListBinding, FollowAndFansPresenter>(),
    FollowAndFansView,
    BaseRecycleViewAdapter.OnItemClickListener<FollowListFollowerBean>, View.OnClickListener,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Filled from the "UserId" extra written by start; it stays null when no extras bundle
     * arrives, and the toolbar treats null as another user's list.
     */
    private var mUserId: Long? = null // 查看此用户的所有关注

    private var mFollowListAdapter: FollowListAdapter? = null;

    private var pageIndex = 1 // 用作下拉刷新、上拉加载用。首次进入页面为1 第2次加载页为2，第3次加载页为3

    /**
     * onClick 方法只能处理searchLayout 的点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.cl_follow_list_search -> {
                intent2Activity(SearchFollowListActivity::class.java)
                // Passing 0 for both animations opens the search screen without a transition.
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * 获取到要加载的用户userId 之后，从服务器拉取数据
     */
    override fun initData(extras: Bundle?) {
        // Bundle.getLong returns 0 when the bundle exists but lacks the key, so mUserId is null
        // only when extras itself is null.
        mUserId = extras?.getLong("UserId")
        val presenter = presenter
        presenter?.loadFollowList(mUserId, pageIndex)
    }

    /**
     * 获取到数据之后开始处理数据显示
     */
    override fun initData2View(mFollowListDataBean: FollowListDataBean) {
        // The indicators are stopped first, so they end even when an empty later page returns
        // early below.
        viewBinding?.followList?.finishRefreshAndLoadMore()
        // An empty later page, e.g. pageIndex 3 with no followers, keeps the existing rows and
        // returns. An empty first page shows the empty layout and still falls through, so the
        // adapter receives the empty list.
        if (mFollowListDataBean.followerList.isNullOrEmpty()) {
            // 如果数据为空
            if (pageIndex != 1) {
                return
            }
            showEmptyLayout(R.mipmap.dt_mine_subscribe_empty, "诶呀，还没有关注任何人哦…", false)
        }
        if (mFollowListAdapter == null) {
            // 初始化关注列表界面
            mFollowListAdapter = FollowListAdapter(this@FollowListActivity)
            viewBinding?.followList?.setLayoutManager(LinearLayoutManager(this))
            viewBinding?.followList?.setAdapter(mFollowListAdapter)
            viewBinding?.followList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
            mFollowListAdapter?.onItemClickListener = this
        }
        // Page 1, from the first load or a pull-to-refresh, replaces the rows; any higher page is
        // appended after them.
        if (pageIndex == 1) {
            mFollowListAdapter?.setData(mFollowListDataBean.followerList)
        } else {
            mFollowListAdapter?.addData(mFollowListDataBean.followerList)
        }
    }

    /**
     * 接口FollowAndFansView 的实现。
     * 获取到改变关注后FollowListFollowerBean bean对象， 修改列表的关注状态
     */
    override fun changeRelation(v: FollowListFollowerBean?, position: Int) {
        val data = mFollowListAdapter?.data
        // Nothing happens while the list is empty. Otherwise the entry at the data index is
        // replaced, but the row notified is position + 1, one past that index.
        if (!data.isNullOrEmpty()) {
            mFollowListAdapter?.data?.set(position, v)
            mFollowListAdapter?.notifyItemChanged(position + 1)
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.let {
            it.searchLayout.setOnClickListener(this)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarBottomLineIsShow(true)
        val userId = mUserId
        val currentUid: Long = UserManager.getUserInfo().uid
        // If mUserId has not been set yet, it is null here and the other-user title is used.
        if (userId == null || userId != currentUid) {
            setActionBarTitleText("TA的关注")
        } else {
            setActionBarTitleText("我的关注")
            // The search entry is made visible only on one's own list; its click is wired in
            // initListener.
            viewBinding?.searchLayout?.visibility = View.VISIBLE
        }

    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): FollowAndFansPresenter {
        return FollowAndFansPresenter(this, this)
    }

    override fun onItemClick(v: FollowListFollowerBean?, position: Int, type: Int) {
        when (type) {
            // 点击条目，跳转到用户个人主页
            0 -> {
                if (v != null) {
                    // 点击自己时不跳转
                    val currentUid: Long = UserManager.getUserInfo().uid
                    if (v.userId == currentUid) {
                        return
                    }
                    val mJumpActivityProvider = ProviderUtils.getInstance().mJumpActivityProvider
                    mJumpActivityProvider?.jumpPersonInfoActivity(
                        this,
                        v.userId.toString() + ""
                    )
                }
            }
            // 点击了关注按钮
            1 -> {
                // Relation values 1 and 3 ask for confirmation first. Any other value, including a
                // null bean, goes straight to changeRelation.
                if (v?.followRelationEnum == 1 || v?.followRelationEnum == 3) {
                    // 需要询问客户是否取消用户关注
                    val dialog = IOSChooseDialog(this, "确定取消关注吗？", "再想想", "取消关注")
                    // The dialog is shown only while the activity is not finishing. Its listener
                    // is attached afterwards and calls the presenter only for CONFIRM, so any
                    // other choice leaves the relation unchanged.
                    if (!isFinishing) {
                        dialog.show()
                    }
                    dialog.setOnItemClickListener { which ->
                        if (which == IOSChooseDialog.CONFIRM) {
                            val presenter = presenter
                            presenter?.changeRelation(v, position)
                        }
                    }
                } else {
                    presenter?.changeRelation(v, position)
                }

            }
        }
    }

    override fun getContentLayout() = R.layout.activity_follow_list

    override fun isUseMultiLayerLayout() = true

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(layoutInflater)
    }

    override fun onRecyclerviewLoadMore() {
        // The page is advanced before the request so the result is appended, e.g. after the first
        // page pageIndex becomes 2.
        pageIndex++;
        val presenter = presenter
        presenter?.loadFollowList(mUserId, pageIndex)
    }

    override fun onRecyclerviewRefresh() {
        // Resetting to 1 makes initData2View replace the whole list with the fresh first page.
        pageIndex = 1
        val presenter = presenter
        presenter?.loadFollowList(mUserId, pageIndex)
    }

    companion object {

        fun start(context: Context?, userId: Long) {
            // A null context starts nothing; the id goes under the same "UserId" key that initData
            // reads.
            context ?: return
            Intent(context, FollowListActivity::class.java).apply {
                putExtra("UserId", userId)
                context.startActivity(this)
            }
        }
    }
}
