/*
 * Backs a ViewPager2 with a caller-supplied fragment list, giving one page per entry and returning
 * the stored instance for each position.
 */
package com.fenvador.zhiboapp.videolive.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveMainPagerAdapter(fragment: Fragment, val fragmentList: ArrayList<Fragment>) :
        FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {

        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList.get(position)
    }
}
