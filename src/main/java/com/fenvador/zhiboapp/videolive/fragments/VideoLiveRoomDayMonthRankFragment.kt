/*
 * Loads and shows one room's rank list. initData reads roomId, rankType and userId from extras and
 * passes them to loadRank, which requests the list through VideoLiveHomeNetUtils. Every result
 * ends in showRanks: a response without error passes its ranks, while an error response or a
 * failure passes null. showRanks then switches between the RecyclerView and the empty and no-data
 * layouts. It also sends row clicks to the listener that newInstance stored.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomDayMonthRankBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomDayMonthRankAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomDayMonthRankBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomDayMonthRankListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomRankListDialog
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomDayMonthRankFragment : BaseViewBindingFragment<FragmentVideoLiveRoomDayMonthRankBinding, NullPresenter>() {
    /**
     * Typed Any? and set only by newInstance. It is cast back to the dialog's listener type when a
     * row is clicked.
     */
    var listener: Any? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomDayMonthRankBinding {
        return FragmentVideoLiveRoomDayMonthRankBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Throws if extras is null. A missing key reads as 0.
        val roomId = extras!!.getLong("roomId")
        val rankType = extras.getInt("rankType")
        val userId = extras.getLong("userId")
        loadRank(roomId, rankType, userId)

    }


    private fun loadRank(roomId: Long, rankType: Int, userId: Long) {
        VideoLiveHomeNetUtils.getVideoLiveRoomRankListAll(
            roomId, rankType, userId, object : CommonResponseListener<VideoLiveRoomDayMonthRankListBean?>() {
                override fun onSuccess(successOb: VideoLiveRoomDayMonthRankListBean?, result: String) {
                    // The ranks are read only after isNoError passes. successOb!! and data.ranks
                    // depend on that check.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        showRanks(successOb!!.data.ranks)
                    } else {
                        showRanks(null)
                    }

                }

                override fun onFailure(failureObj: Any?) {
                    showRanks(null)
                }
            }
        )
    }

    fun showRanks(list: List<VideoLiveRoomDayMonthRankBean>?) {
        // The network callback can arrive after the fragment is detached. Returning here avoids
        // requireContext(), which throws when the fragment is not attached.
        if (!isAdded) return
        showLayoutStatus(1)
        if (list != null && list.isNotEmpty()) {
            viewBinding?.rankList?.visibility = View.VISIBLE
            viewBinding?.emptyLayout?.visibility = View.GONE
            viewBinding?.noDataLayout?.visibility = View.GONE
            // A new layout manager and adapter are built on each call, so a repeated call replaces
            // the list instead of appending to it.
            viewBinding?.rankList?.layoutManager = LinearLayoutManager(context)
            val adapter = VideoLiveRoomDayMonthRankAdapter(requireContext())
            // The clicked item is cast to the rank bean and only its userId is passed on; a
            // fragment built without newInstance has a null listener and the click is ignored.
            adapter.setOnItemClickListener { o: Any?, position: Int, viewType: Int ->
                (listener as? VideoLiveRoomRankListDialog.OnItemClickListener)?.onItemClick((o as VideoLiveRoomDayMonthRankBean).userId)
            }
            viewBinding?.rankList?.adapter = adapter
            // The data is set after the adapter is attached to the RecyclerView.
            adapter.setData(list)

        } else {
            // A null list and an empty list are handled the same way: both the no-data and the
            // empty layouts are shown and the list is hidden.
            viewBinding?.noDataLayout?.visibility = View.VISIBLE
            viewBinding?.emptyLayout?.visibility = View.VISIBLE
            viewBinding?.rankList?.visibility = View.GONE
        }

    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_video_live_room_day_month_rank
    }

    companion object {
        /**
         * args becomes the fragment's arguments unchanged. The listener is kept in the field that
         * row clicks use.
         */
        fun newInstance(args: Bundle?, listener: VideoLiveRoomRankListDialog.OnItemClickListener): VideoLiveRoomDayMonthRankFragment {
            val fragment = VideoLiveRoomDayMonthRankFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
