/*
 * Lists a user's fans page by page, with data coming from FansListPresenter into a refreshable
 * recycler list. The user id comes from the start intent. pageIndex is shared state: a refresh
 * resets it to 1 and load-more raises it, and initData2View checks it to either replace the rows
 * or append to them. Tapping a row either opens that person's profile (type 0) or changes the
 * follow relation (type 1). Unfollowing asks for confirmation first, and the presenter reports the
 * result through changeRelation, which updates that one row in place.
 */
package com.fenvador.zhiboapp.friends.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityFansListBinding
import com.fenvador.zhiboapp.friends.adapter.FansListAdapter
import com.fenvador.zhiboapp.friends.beans.FansListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.friends.presenter.FansListPresenter
import com.fenvador.zhiboapp.friends.presenter.FansListView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

@Keep
class FansListActivity: BaseViewBindingActivity<ActivityFansListBinding, FansListPresenter>(), FansListView, BaseRecycleViewAdapter.OnItemClickListener<FollowListFollowerBean>, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Created when the first data arrives; until then the refresh and load-more listeners are not
     * attached.
     */
    private var mFansListAdapter : FansListAdapter? = null
    /**
     * Stays null only when there are no extras; if extras exist but lack "UserId", getLong returns
     * 0.
     */
    private var mUserId : Long? = null
    /**
     * One-based page number sent with every load request.
     */
    private var pageIndex = 1

    /**
     * 改变关注关系
     */
    override fun changeRelation(v: FollowListFollowerBean?, position: Int) {
        if(mFansListAdapter?.data != null && mFansListAdapter?.data!!.isNotEmpty() && v != null){
            val list: List<FollowListFollowerBean?> =
                mFansListAdapter?.data!!
            // Changes the existing row object instead of replacing it; an index outside the list
            // or a null element throws here.
            list[position]!!.followRelationEnum = v.followRelationEnum
            // Adapter rows are shifted one past the data index, so data index 2 redraws adapter
            // row 3.
            mFansListAdapter?.notifyItemChanged(position + 1)
        }

    }

    override fun initData(extras: Bundle?) {
        mUserId = extras?.getLong("UserId")
        presenter?.loadFansList(mUserId, pageIndex)
    }

    /**
     * 填充列表数据
     */
    override fun initData2View(mFansListDataBean: FansListDataBean) {
        //关闭刷新
        viewBinding?.fansList?.finishRefreshAndLoadMore()
        // An empty later page returns early and leaves the loaded rows as they are. An empty first
        // page shows the empty layout, then still creates the adapter and sets empty data.
        if (mFansListDataBean.fanList.isNullOrEmpty()) {
            if (pageIndex != 1){
                return
            }
            showEmptyLayout(R.drawable.icon_fans_list_empty, "很遗憾，还没有被粉丝关注噢…", false)
        }
        if(mFansListAdapter == null) {
            mFansListAdapter = FansListAdapter(this).also {
                viewBinding?.fansList?.layoutManager = LinearLayoutManager(this)
                viewBinding?.fansList?.adapter = it
                viewBinding?.fansList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
                it.onItemClickListener = this
            }
        }
        if(pageIndex == 1){
            // Page 1 replaces all rows, so a pull-to-refresh drops every page loaded before it.
            mFansListAdapter?.setData(mFansListDataBean.fanList)
        } else {
            mFansListAdapter?.addData(mFansListDataBean.fanList)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarBottomLineIsShow(true)
        val currentUserId = UserManager.getUserInfo().uid
        if (mUserId == null) {
            setActionBarTitleText("TA的粉丝")
            return
        }
        // The "my fans" title appears only when the id equals the logged-in user's uid; every
        // other id gets the other-user title.
        if (mUserId != currentUserId.toLong()) {
            setActionBarTitleText("TA的粉丝")
        } else {
            setActionBarTitleText("我的粉丝")
        }
    }

    /**
     * 加载更多
     */
    override fun onRecyclerviewLoadMore() {
        // The page number is raised before the request, so the reply counts as a later page and is
        // appended.
        pageIndex++
        presenter?.loadFansList(mUserId, pageIndex)
    }

    /**
     * 下拉
     */
    override fun onRecyclerviewRefresh() {
        pageIndex = 1
        presenter?.loadFansList(mUserId, pageIndex)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_fans_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun createPresenter(): FansListPresenter {
        return FansListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityFansListBinding {
        return ActivityFansListBinding.inflate(layoutInflater)
    }

    override fun onItemClick(v: FollowListFollowerBean?, position: Int, type: Int) {
        when(type){
            0-> {
            //跳转个人主页
            if (v == null) return
            //用户id.
            val userId = v.userId
            // Tapping your own row does nothing.
            if (userId == UserManager.getUserInfo().uid.toLong()) return
            ProviderUtils.getInstance().mJumpActivityProvider?.jumpPersonInfoActivity(
                this,
                userId.toString())
            }
            1 -> {
                //关注/取消关注
                //如果当前为已关注状态
                if ((v != null && v.followRelationEnum == 1) || (v != null && v.followRelationEnum == 3)) {
                    //弹出对话框,是否取消关注
                    val iosChooseDialog = IOSChooseDialog(
                        this,
                        "确定取消关注吗？",
                        "再想想",
                        "取消关注")
                    // The dialog is not shown once the activity is finishing; the listener below
                    // is still attached before any tap can reach it.
                    if (!isFinishing) {
                        iosChooseDialog.show()
                    }
                    iosChooseDialog.setOnItemClickListener { itemResult ->
                        //100 为点击了后面的 “取消关注”
                        if (itemResult == IOSChooseDialog.CONFIRM) {
                            //点击了取消关注
                            presenter?.changeRelation(v, position)
                        }
                    }
                } else {
                    //点击了关注
                    presenter?.changeRelation(v, position)
                }
            }
        }
    }

    companion object{
        fun start(context: Context?, userId: Long) {
            // With a null context, nothing is started.
            if (null != context) {
                val intent = Intent(context, FansListActivity::class.java).also {
                    it.putExtra("UserId", userId)
                }
                context.startActivity(intent)
            }
        }
    }
}
