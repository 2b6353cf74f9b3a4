/*
 * Supplies the two pages of a ViewPager2: the token recharge record list and the token consumption
 * record list. Each page is created with an empty Bundle.
 */
package com.fenvador.zhiboapp.tokenmoney.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.tokenmoney.fragments.TokenConsumeListFragment
import com.fenvador.zhiboapp.tokenmoney.fragments.TokenRechargeListFragment

class TokenConsumeListPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the recharge page, and every other position gives the consumption page;
        // getItemCount limits positions to 0 and 1.
        if (position == 0) {
            return TokenRechargeListFragment.newInstance(Bundle())
        } else {
            return TokenConsumeListFragment.newInstance(Bundle())
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
