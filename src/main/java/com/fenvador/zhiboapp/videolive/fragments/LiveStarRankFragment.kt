/*
 * Hosts a two-tab pager, day board and month board, whose pages are LiveRankInfoFragment instances
 * for one board family. showType 0 sets the heat header background and uses pages 0 and 1.
 * showType 1 sets the other header and uses pages 2 and 3. TabLayoutMediator links the tabs to the
 * pager and calls configureTab to give each tab its custom label view.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.LiveRankDayMonthTabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.FragmentLiveStarRankBinding

class LiveStarRankFragment :
    BaseViewBindingFragment<FragmentLiveStarRankBinding, NullPresenter>() {
    var showType = 0

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentLiveStarRankBinding {
        return FragmentLiveStarRankBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_live_star_rank
    }

    companion object {
        fun newInstance(showType: Int): LiveStarRankFragment {
            val args = Bundle()
            args.putInt("showType", showType)
            val fragment = LiveStarRankFragment();
            fragment.setArguments(args);
            return fragment
        }
    }

    override fun initData(extras: Bundle?) {

        this.showType = extras?.getInt("showType")!!;
        // Any other showType leaves the header background as the layout defines it.
        when (showType) {
            0 -> {
                viewBinding?.headerBackground?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_fragment_hot_rank_top)
            }

            1 -> {
                viewBinding?.headerBackground?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_fragment_wind_rank_top)
            }
        }

        showLayoutStatus(1)
        val fragments = ArrayList<Fragment>()
        // The family picks the page types: showType 1 gives pages 2 and 3, and any other value
        // gives pages 0 and 1.
        fragments.add(LiveRankInfoFragment.newInstance(if (showType == 1) 2 else 0))
        fragments.add(LiveRankInfoFragment.newInstance(if (showType == 1) 3 else 1))

        viewBinding?.pager?.adapter = LiveStarRankTabAdapter(this, fragments);
        //配置TabLayout和ViewPager的关联
        TabLayoutMediator(viewBinding?.tabLayout!!, viewBinding?.pager!!) { tab, position ->
            configureTab(tab, position)
        }.attach();
    }

    /**
     * Tab 0 is labelled as the day board and tab 1 as the month board, matching the page order;
     * any other position keeps the default tab view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                var tabView: LiveRankDayMonthTabItem = LiveRankDayMonthTabItem(
                    requireContext(),
                    "日榜"
                )
                tab.setCustomView(tabView)
            }

            1 -> {
                var tabView: LiveRankDayMonthTabItem = LiveRankDayMonthTabItem(
                    requireContext(),
                    "月榜"
                )
                tab.setCustomView(tabView)
            }
        }
    }

    /**
     * Returns the instances built in initData instead of creating new ones, so the item count
     * equals the list size, which is two here.
     */
    inner class LiveStarRankTabAdapter(fm: Fragment, mFragments: java.util.ArrayList<Fragment>) :
        FragmentStateAdapter(fm) {

        private var fragments: java.util.ArrayList<Fragment> = mFragments

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
