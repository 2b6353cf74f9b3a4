/*
 * Supplies a pager with one or two rank pages that share the same room, record and live-type
 * arguments. Each page receives the item click listener the adapter holds at the moment it is
 * created. Setting a new listener also notifies the pager that its data changed.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomRankContributionFragment
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomRankStarFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog

class VoiceLiveRoomRankListPagerAdapter(
    fragment: Fragment,
    var roomId: Long?, var recordId: Long?,
    var liveType: Int?,
) :
    FragmentStateAdapter(fragment) {

    var itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? = null

    // Live types 3 and 4 only show the contribution page.
    override fun getItemCount(): Int {
        // A null liveType falls to the else branch, so the pager shows two pages.
        return if (liveType == 3 || liveType == 4) 1 else 2
    }

    fun setItemClickListenerAndRefresh(
        itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener?,
    ) {
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            // Both IDs travel as strings, and a null ID is stored as a null value under its key.
            putString("RoomId", roomId?.toString())
            putString("RecordId", recordId?.toString())
            // The liveType key is only written when the value is non-null.
            liveType?.let { putInt("liveType", it) }
        }
        // The listener is copied when the page is created, so later changes to the adapter's field
        // do not reach pages that already exist.
        return if (position == 0) {
            VoiceLiveRoomRankContributionFragment.newInstance(bundle).apply {
                itemClickListener = this@VoiceLiveRoomRankListPagerAdapter.itemClickListener
            }
        } else {
            VoiceLiveRoomRankStarFragment.newInstance(bundle).apply {
                itemClickListener = this@VoiceLiveRoomRankListPagerAdapter.itemClickListener
            }
        }
    }
}
