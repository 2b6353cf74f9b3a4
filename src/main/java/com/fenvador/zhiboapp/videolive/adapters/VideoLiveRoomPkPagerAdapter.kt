/*
 * Backs a two-page ViewPager2. Page 0 shows the PK status fragment, and page 1 shows the
 * recommended PK users fragment. Each page gets its own new Bundle carrying playerId, roomId,
 * lineId and its page index. The values are read from the adapter's vars when the page is created.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomPkIngStatusFragment
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomRecommendPkUserFragment

class VideoLiveRoomPkPagerAdapter(
    fragment: Fragment,
    var playerId: String,
    var roomId: String,
    var lineId: Long?,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("playerId", playerId)
        bundle.putString("roomId", roomId)
        // lineId is stored as a String rather than a Long. A null lineId puts a null string, so
        // readers must use getString and parse it themselves.
        bundle.putString("lineId", lineId?.toString())
        bundle.putInt("position", position)

        // Any position other than 1, including 0, falls to the else branch.
        return when (position) {
            1 -> {
                VideoLiveRoomRecommendPkUserFragment.newInstance(bundle)
            }
            else -> {
                VideoLiveRoomPkIngStatusFragment.newInstance(bundle)
            }
        }
    }
}
