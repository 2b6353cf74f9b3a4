/*
 * Backs a four-page ViewPager2 for the PK play area. The pages are the play fragment, the monthly
 * rank fragment, and the record list fragment. Each page gets a new Bundle with playerId, roomId,
 * its page index and the isPkIng flag. Because the vars are read inside createFragment, changing
 * them later affects only pages created afterwards.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomPkMonthRankFragment
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomPkPlayFragment
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomPkRecordListFragment

class VideoLiveRoomPkPlayPagerAdapter(
    fragment: Fragment,
    var playerId: String,
    var roomId: String,
    var isPkIng: Boolean,
) : FragmentStateAdapter(fragment) {
    /**
     * Declares four pages while only three fragment types exist. Positions 2 and 3 both go to the
     * else branch below.
     */
    override fun getItemCount(): Int = 4
    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("playerId", playerId)
        bundle.putString("roomId", roomId)
        // The page index is the only bundle value that differs between the two record list pages
        // at positions 2 and 3.
        bundle.putInt("position", position)
        bundle.putBoolean("isPkIng", isPkIng)
        // Position 0 gives the play page and 1 the monthly rank page. Every other index gives a
        // record list page.
        return when (position) {
            0 -> {
                VideoLiveRoomPkPlayFragment.newInstance(bundle)
            }

            1 -> {
                VideoLiveRoomPkMonthRankFragment.newInstance(bundle)
            }

            else -> {
                VideoLiveRoomPkRecordListFragment.newInstance(bundle)
            }
        }
    }
}
