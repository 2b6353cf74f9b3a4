/*
 * Supplies a ViewPager2 with six fixed pages, one fragment class per page, each built through its
 * newInstance with a null argument. FragmentStateAdapter calls createFragment only when a page is
 * needed. getItemCount limits positions to 0 through 5.
 */
package com.fenvador.zhiboapp.desktop.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment01
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment02
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment03
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment04
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment05
import com.fenvador.zhiboapp.desktop.fragments.YoungModelFragment06

class YoungModelPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 4 map one to one. The else branch serves position 5, so the count of 6
        // and this mapping must change together.
        return when (position) {
            0 -> YoungModelFragment01.newInstance(null)
            1 -> YoungModelFragment02.newInstance(null)
            2 -> YoungModelFragment03.newInstance(null)
            3 -> YoungModelFragment04.newInstance(null)
            4 -> YoungModelFragment05.newInstance(null)
            else -> YoungModelFragment06.newInstance(null)
        }
    }

    override fun getItemCount(): Int {
        return 6
    }
}
