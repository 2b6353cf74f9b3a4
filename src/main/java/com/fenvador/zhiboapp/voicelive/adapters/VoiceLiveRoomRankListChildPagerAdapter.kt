/*
 * Supplies the two child ranking pages of the rank dialog, each a VoiceLiveRoomRankListFragment
 * built from an argument bundle. The parent list type picks the pair of child list types. The room
 * id, record id, live type and item click listener from the constructor are handed to each page as
 * it is created.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomRankListFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog

class VoiceLiveRoomRankListChildPagerAdapter(
    fragment: Fragment, liveType: Int?, roomId: String?, recordId: String?, listType: Int, itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener?
) : FragmentStateAdapter(fragment) {

    var liveType: Int? = liveType
    var roomId = roomId
    var recordId = recordId
    var listType = listType
    var itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? =
        itemClickListener

    /**
     * The count is fixed at two to match the two child list types chosen in createFragment.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val pos = position
        val args = Bundle()
        args.putString("RoomId", this.roomId)
        args.putString("recordId", this.recordId)
        // Only list type 1 maps to the pair 1 and 2, and any other value maps to 3 and 4, so list
        // type 3 at position 1 gives child type 4.
        if (this.listType == 1) {
            if (pos == 0) {
                args.putInt("listType", 1)
            } else {
                args.putInt("listType", 2)
            }
        } else {
            if (pos == 0) {
                args.putInt("listType", 3)
            } else {
                args.putInt("listType", 4)
            }
        }
        // When liveType is null it is left out of the bundle, so the fragment finds no such key.
        this.liveType?.let {
            args.putInt("liveType", it)
        }
        // The listener is set once per created fragment, so assigning itemClickListener later does
        // not reach fragments that already exist.
        return VoiceLiveRoomRankListFragment.newInstance(args).apply {
            setItemClickListener(this@VoiceLiveRoomRankListChildPagerAdapter.itemClickListener)
        }
    }
}
