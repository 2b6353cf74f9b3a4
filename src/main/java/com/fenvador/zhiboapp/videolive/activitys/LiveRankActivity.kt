/*
 * Shows two ranking lists in swipeable tabs, with a help page opened from the toolbar's right
 * icon. initData builds LiveStarRankFragment instances for indices 0 and 1 and shows them in a
 * ViewPager2 through LiveRankTabAdapter. TabLayoutMediator links the tab strip to the pager and
 * labels position 0 热度榜 and position 1 风云榜. The order of the fragments must stay in step with the
 * title cases in the mediator.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.LiveRankTabLayoutItem
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.ActivityLiveRankBinding
import com.fenvador.zhiboapp.videolive.fragments.LiveStarRankFragment
import com.fenvador.zhiboapp.videolive.presenters.LiveRankPresenter
import com.fenvador.zhiboapp.videolive.presenters.LiveRankView
import com.fenvador.zhiboapp.webview.CommonWebViewActivity

/**
 * 直播排行榜
 */
class LiveRankActivity :
    BaseViewBindingActivity<ActivityLiveRankBinding, LiveRankPresenter>(),
    LiveRankView {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLiveRankBinding {
        return ActivityLiveRankBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        val fragments = ArrayList<Fragment>()
        // The range 0..1 includes both ends, which gives two fragments. Adding a tab means
        // widening this range and adding a title case below.
        for (i in 0..1) {
            fragments.add(LiveStarRankFragment.newInstance(i))
        }
        viewBinding?.vpActivityLiveRankVp2?.adapter = LiveRankTabAdapter(this@LiveRankActivity, fragments)

        // Set up the tab titles
        TabLayoutMediator(viewBinding?.tlActivityLiveRankTab!!, viewBinding?.vpActivityLiveRankVp2!!) { tab, position ->
            when (position) {
                // Any position other than 0 or 1 gets no custom tab view.
                0 -> tab.setCustomView(LiveRankTabLayoutItem(this, "热度榜"))
                1 -> tab.setCustomView(LiveRankTabLayoutItem(this, "风云榜"))
            }
        }.attach()
    }

    /**
     * Returns the prebuilt fragment for each position and does not create new ones. The item count
     * equals the list size, so each tab has a fragment.
     */
    inner class LiveRankTabAdapter(
        fm: FragmentActivity,
        private var mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fm) {

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }

    //初始化自带的toolBar资源
    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("排行榜")
        // R here is the base library's resource class, so the icon comes from that module.
        // getContentLayout refers to the app's R by its full name.
        setActionBarRightIcon(R.drawable.icon_live_rank_qa)
    }

    //右边图标点击，打开排行榜说明页面
    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // Opens the page that explains the rankings in the shared web view activity.
        CommonWebViewActivity.launch(this, "https://live.example/readme/rankReadme.html")
    }

    companion object {
        //打开排行榜页面
        fun start(context: Context) {
            val starter = Intent(context, LiveRankActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The presenter's status value is passed straight to the base activity's layout-status
     * display.
     */
    override fun showRootLayoutStatus(status: Int) {
        this.showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_live_rank
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

}
