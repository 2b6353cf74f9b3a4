/*
 * Shows the people who visited the current user, together with today's visit count. initData
 * builds the list and asks the presenter to load, and the presenter answers through initData2View
 * with the visitors, today's count and a VIP flag. That callback fills two adapters inside one
 * ConcatAdapter and picks which layout is visible. Pull-to-refresh and the open-VIP dialog's
 * callback both ask the presenter again, so initData2View can run many times.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityRecentVistorsBinding
import com.fenvador.zhiboapp.live.vip.LiveVipService
import com.fenvador.zhiboapp.profile.adapters.RecentVisitorsListAdapter
import com.fenvador.zhiboapp.profile.adapters.RecentVisitorsListBottomAdapter
import com.fenvador.zhiboapp.profile.model.VisitData
import com.fenvador.zhiboapp.profile.presenters.RecentVisitorsPresenter
import com.fenvador.zhiboapp.profile.presenters.RecentVisitorsView
import com.fenvador.zhiboapp.settingManager.SettingManager

@Keep
class RecentVisitorsActivity : BaseViewBindingActivity<ActivityRecentVistorsBinding, RecentVisitorsPresenter>(), RecentVisitorsView {
    companion object{
        /**
         * Does nothing when context is null, and copies extras only from a non-null bundle.
         */
        fun start(context: Context?, bundle: Bundle?) {
            context?.let {
                val starter = Intent(context, RecentVisitorsActivity::class.java)
                if(bundle != null){
                    starter.putExtras(bundle)
                }
                context.startActivity(starter)
            }
        }
    }

    /**
     * Both adapters stay null until initList runs, and initData2View dereferences them with !!, so
     * initList must come first, as it does in initData.
     */
    private var recentVisitorsListAdapter: RecentVisitorsListAdapter? = null
    private var recentVisitorsListBottomAdapter: RecentVisitorsListBottomAdapter? = null
    /**
     * Starts with no child adapters, and the children are attached on the first data callback.
     */
    private val contactAdapter = ConcatAdapter()

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityRecentVistorsBinding {
        return ActivityRecentVistorsBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        initList()
        getPresenter()?.loadVisitors()
    }

    override fun initData2View(totalData: ArrayList<VisitData>, todayCount: Int, vip: Boolean) {
        SettingManager.getInstance().setVisitorCount(todayCount)
        getViewBinding()?.todayCountText?.text = "今日访问量："+todayCount
        // Stops the swipe spinner once a load answers, whether or not the load was started by a
        // swipe.
        getViewBinding()?.recentVisitorsRefresh?.isRefreshing = false
        recentVisitorsListAdapter?.data = totalData
        // Both adapters get the same list.
        recentVisitorsListBottomAdapter?.data = totalData
        // Without this guard every reload would append both adapters again and repeat all rows.
        // The list adapter always comes first, followed by the bottom adapter.
        if (contactAdapter.adapters.isEmpty()) {
            contactAdapter.addAdapter(recentVisitorsListAdapter!!)
            contactAdapter.addAdapter(recentVisitorsListBottomAdapter!!)
        }
        // The listener is set again on each callback. A visitor with no userId is passed on as a
        // null id string.
        recentVisitorsListAdapter?.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<VisitData> { datas,_, _ ->
            //跳转到个人主页
            ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(this@RecentVisitorsActivity, datas?.userId?.toString())
        }

        // VIP users see the refreshable list, with an empty-state picture and text when no one has
        // visited. Other users see recentVisitorsLayout, which holds the open-VIP button.
        if (vip) {
            getViewBinding()?.recentVisitorsRefresh?.visibility = View.VISIBLE
            getViewBinding()?.recentVisitorsLayout?.visibility = View.GONE

            if (totalData.isEmpty()){
                showEmptyLayout(R.drawable.icon_recent_visitors_list_empty, "还没有人来看过你哦…", false)
            }
        } else {
            getViewBinding()?.recentVisitorsRefresh?.visibility = View.GONE
            getViewBinding()?.recentVisitorsLayout?.visibility = View.VISIBLE
        }
    }

    override fun initList() {
        getViewBinding()?.recentVisitorsList?.layoutManager = LinearLayoutManager(this@RecentVisitorsActivity)
        // The list is given the still-empty ConcatAdapter now, and its rows appear when the
        // children are added in initData2View.
        getViewBinding()?.recentVisitorsList?.adapter = contactAdapter
        recentVisitorsListAdapter = RecentVisitorsListAdapter(this@RecentVisitorsActivity)
        recentVisitorsListBottomAdapter = RecentVisitorsListBottomAdapter(this@RecentVisitorsActivity)
    }

    override fun initListener() {
        super.initListener()
        getViewBinding()?.recentVisitorsRefresh?.setOnRefreshListener {
            // Reloads through the presenter, which answers in initData2View and stops the spinner
            // there.
            getPresenter()?.loadVisitors()
        }

        getViewBinding()?.openVipText?.setOnClickListener {
            // Passes a lambda that asks the presenter for the visitors again, so the layout can
            // switch to the VIP view.
            LiveVipService.showRechargeDialog(
                this@RecentVisitorsActivity,
                true,
                { getPresenter()?.loadVisitors() },
                null
            )
        }
    }


    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("最近来访")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        // Fully qualified because the imported R belongs to the base library, which supplies the
        // empty-state drawable.
        return com.fenvador.zhiboapp.R.layout.activity_recent_vistors
    }
    override fun createPresenter(): RecentVisitorsPresenter {
        return RecentVisitorsPresenter(this, this)
    }
    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }
}
