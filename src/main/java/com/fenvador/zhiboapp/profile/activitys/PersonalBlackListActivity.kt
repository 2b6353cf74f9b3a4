/*
 * Shows the current user's blacklist as a paged list. initData requests page 1. A pull-to-refresh
 * resets the page to 1, and loading more increments it. Each result comes back through
 * showBlackList, which on its first call sets up the list, its adapter and its click handling.
 * After that, page 1 replaces the adapter data and later pages are appended. A type-1 click asks
 * for confirmation and then asks the presenter to remove the user. The presenter answers through
 * removeItem, which drops the row and shows the empty layout once nothing is left. Any other click
 * type opens that user's profile.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.fenvador.zhiboapp.databinding.ActivityPersonalBlackListBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalBlackListAdapter
import com.fenvador.zhiboapp.profile.model.PersonalBlackListBlackerDataBean
import com.fenvador.zhiboapp.profile.model.PersonalBlackListDataBean
import com.fenvador.zhiboapp.profile.presenters.PersonalBlackListPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalBlackListView

/**
 * 个人中心-黑名单UI
 */
class PersonalBlackListActivity : BaseViewBindingActivity<ActivityPersonalBlackListBinding, PersonalBlackListPresenter?>(), PersonalBlackListView, XRecyclerView.LoadingListener {
    /**
     * Created in showBlackList on the first result, so it stays null until then.
     */
    private var adapter: PersonalBlackListAdapter? = null
    // 当前页
    private var page = 1
    override fun createPresenter(): PersonalBlackListPresenter {
        return PersonalBlackListPresenter(this, this)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalBlackListBinding {
        return ActivityPersonalBlackListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_personal_black_list
    }

    override fun initData(extras: Bundle?) {
        presenter?.getBlackListData(page)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("黑名单")
        setActionBarBottomLineIsShow(true)
    }

    /**
     * 移除黑名单回调的方法
     *
     * @param position 被移除项的位置
     */
    override fun removeItem(position: Int) {
        // After the row is removed, the remaining data is checked so that removing the last
        // blocked user switches to the empty layout.
        adapter?.removeDataByPosition(position)
        val data = adapter?.data
        if (data == null || data.isEmpty()) {
            showEmptyLayout(R.drawable.empty_black, "暂时没有拉黑的用户", false)
        }
    }

    override fun onLoadMore() {
        // The page is advanced before the request; for example, page 1 becomes 2, so showBlackList
        // appends the result instead of replacing the list.
        page++
        presenter?.getBlackListData(page)
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next showBlackList replace the whole list.
        page = 1
        presenter?.getBlackListData(page)
    }

    /**
     * 设置布局状态
     *
     * @param status 状态
     */
    override fun showRootLayoutStatus(status: Int) {
        // The status is passed through unchanged.
        showLayoutStatus(status)
    }

    /**
     * P层回调方法，用于显示黑名单页面
     *
     * @param personalBlackListBean 黑名单列表
     */
    override fun showBlackList(personalBlackListBean: PersonalBlackListDataBean) {
        viewBinding?.blackList?.reset()
        // The null adapter check makes this setup run only once; later results reuse the same
        // adapter and listeners.
        if (viewBinding?.blackList?.adapter == null) {
            viewBinding?.blackList?.layoutManager = LinearLayoutManager(this)
            viewBinding?.blackList?.setLoadingListener(this)
            adapter = PersonalBlackListAdapter(this)
            adapter?.setOnItemClickListener { o: Any?, position: Int, type: Int ->
                val item = o as PersonalBlackListBlackerDataBean?
                if (type == 1) {
                    // 移除黑名单
                    val chooseDialog = IOSChooseDialog(
                        this@PersonalBlackListActivity,
                        "确定将该用户从黑名单里移除吗？", "再想想", "确定"
                    )
                    chooseDialog.show()
                    chooseDialog.setOnItemClickListener { which ->
                        if (which == IOSChooseDialog.CONFIRM) {
                            // The position is passed along so the presenter can hand it back to
                            // removeItem after a successful removal.
                            presenter?.removeFromBlackList(item!!, position)
                        }
                    }
                } else {
                    // 进入用户的主页
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(this@PersonalBlackListActivity, item?.userId.toString())
                }
            }
            viewBinding?.blackList?.adapter = adapter
        }
        // Only page 1 replaces the data and can show the empty layout; an empty later page just
        // appends nothing.
        if (page == 1) {
            adapter?.setData(personalBlackListBean.blackerList)
            // 如果第一次添加的list是空的，显示空布局
            if (personalBlackListBean.blackerList.isNullOrEmpty()) {
                showEmptyLayout(R.drawable.empty_black, "暂时没有拉黑的用户", false)
            }
        } else {
            // Later pages are added after the rows already loaded.
            adapter?.addData(personalBlackListBean.blackerList)
        }
    }
}
