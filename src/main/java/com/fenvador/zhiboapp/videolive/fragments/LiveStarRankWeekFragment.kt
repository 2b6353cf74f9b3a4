/*
 * Builds a five-tab weekly star rank screen. initData makes five LiveStarRankWeekInfoFragment
 * pages, hands them to the inner FragmentStateAdapter on the pager, then uses TabLayoutMediator to
 * tie the pager to giftTabLayout. The mediator gives each tab a LiveStarRankWeekGiftTab view
 * chosen by its position. Page count and tab count both come from the size of that list.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.LiveStarRankWeekGiftTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentLiveStarRankWeekBinding

class LiveStarRankWeekFragment : BaseViewBindingFragment<FragmentLiveStarRankWeekBinding, NullPresenter>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentLiveStarRankWeekBinding {
        return FragmentLiveStarRankWeekBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        // List order is tab order. Position 0 gets giftId 1 and positions 1 to 4 get giftId 0, so
        // only the first page differs.
        val fragments = arrayListOf<Fragment>()
        fragments.add(LiveStarRankWeekInfoFragment.newInstance(1))
        fragments.add(LiveStarRankWeekInfoFragment.newInstance(0))
        fragments.add(LiveStarRankWeekInfoFragment.newInstance(0))
        fragments.add(LiveStarRankWeekInfoFragment.newInstance(0))
        fragments.add(LiveStarRankWeekInfoFragment.newInstance(0))


        viewBinding?.pager?.adapter = LiveStarRankWeekTabAdapter(this@LiveStarRankWeekFragment, fragments)
        // The adapter must be set before attach(), because attach() throws when the ViewPager2 has
        // no adapter. The !! calls throw if the binding is null at this point.
        TabLayoutMediator(viewBinding?.giftTabLayout!!, viewBinding?.pager!!
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.customView = LiveStarRankWeekGiftTab(requireContext(), "小星星", "")
                }
                1 -> {
                    tab.customView = LiveStarRankWeekGiftTab(requireContext(), "棒棒糖", "")
                }
                2 -> {
                    tab.customView = LiveStarRankWeekGiftTab(requireContext(), "环游世界", "")
                }
                3 -> {
                    tab.customView = LiveStarRankWeekGiftTab(requireContext(), "纯白花语", "")
                }
                4 -> {
                    tab.customView = LiveStarRankWeekGiftTab(requireContext(), "听海别墅", "")
                }
            }
        }.attach()
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_live_star_rank_week

    }


    /**
     * createFragment returns the prebuilt instance at that index rather than building a new one,
     * so the list owns every page.
     */
    inner class LiveStarRankWeekTabAdapter(
        fm: Fragment,
        var mFragments: ArrayList<Fragment>,
    ) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }

    companion object {
        /**
         * showType is kept in the arguments bundle under the "showType" key.
         */
        fun newInstance(showType: Int): LiveStarRankWeekFragment {
            val fragment = LiveStarRankWeekFragment()
            val bundle = Bundle().apply {
                putInt("showType", showType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
