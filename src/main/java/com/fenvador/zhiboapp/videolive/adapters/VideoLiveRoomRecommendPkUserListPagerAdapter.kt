/*
 * Supplies a two-page pager. Each page is a new recommended-PK-user list fragment that gets the
 * player id, room id and its page position in a Bundle.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomRecommendPkUserListFragment

class VideoLiveRoomRecommendPkUserListPagerAdapter(
    fragment: Fragment,
    playerId: String?,
    roomId: String?
) : FragmentStateAdapter(fragment) {
    var playerId: String? = null
    var roomId: String? = null

    init {
        this.playerId = playerId
        this.roomId = roomId
    }

    /**
     * The ids are read when a page is built, so later changes reach only pages created after that.
     */
    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putString("playerId", playerId)
        args.putString("roomId", roomId)
        args.putInt("position", position)
        return VideoLiveRoomRecommendPkUserListFragment.newInstance(args)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
