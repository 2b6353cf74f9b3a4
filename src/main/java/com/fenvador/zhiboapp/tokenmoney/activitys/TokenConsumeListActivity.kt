/*
 * Hosts a two-tab bill list: a ViewPager2 filled by TokenConsumeListPagerAdapter, with tabs named
 * by position through TabLayoutMediator. Selecting a tab sends an analytics event through UMUtils,
 * and the tab's text decides which event. Other screens open it through the companion starter,
 * which passes no extras, so initData only builds the pager.
 */
package com.fenvador.zhiboapp.tokenmoney.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.utils.ViewPager2Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityTokenConsumeListBinding
import com.fenvador.zhiboapp.tokenmoney.adapters.TokenConsumeListPagerAdapter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeListPresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeListView

class TokenConsumeListActivity :
    BaseViewBindingActivity<ActivityTokenConsumeListBinding, TokenConsumeListPresenter>(),
    TokenConsumeListView {
    companion object {
        /**
         * A null context is ignored without starting anything or throwing.
         */
        fun startConsumeListActivity(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, TokenConsumeListActivity::class.java))
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_token_consume_list
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityTokenConsumeListBinding {
        return ActivityTokenConsumeListBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        initViewPager()
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我的账户")
    }

    override fun initViewPager() {
        (viewBinding?.let {
            ViewPager2Utils.getInstance().reduceDragSensitivity(it.vpTokConsumeList)
            it.vpTokConsumeList.adapter = TokenConsumeListPagerAdapter(this)
            // The mediator calls this lambda once per page the adapter reports, and attach()
            // builds the tabs, so the tab count follows the adapter's item count.
            TabLayoutMediator(it.tabLayout, it.vpTokConsumeList) { tab, position ->
                //设置tab的名称
                setTabTitle(tab, position) //根据position对tab进行相应的设置
            }.attach()
            it.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The event depends on the text from setTabTitle: "充值" logs the recharge
                    // event, while every other tab, including "消耗", logs the buy event, so
                    // renaming a tab changes which event fires.
                    if (TextUtils.equals(tab?.text,"充值")){
                        UMUtils.onEvent("recharge_app_bill_recharge")
                    }else{
                        UMUtils.onEvent("recharge_app_bill_buy")
                    }

                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        })
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Only positions 0 and 1 get a title; a third adapter page would show an untitled tab, and
     * selecting it would log the buy event.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "充值"
            }
            1 -> {
                tab.text = "消耗"
            }
        }
    }
}
