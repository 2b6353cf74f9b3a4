/*
 * Shows the current user's monthly PK summary and a ranking list inside the PK dialog. initData
 * reads playerId and roomId from the extras, then requests page one of the rank list. The response
 * callback sets the layout status and hands the data bean to showRankList, which fills three
 * header texts and the RecyclerView. The adapter is created on the first successful response and
 * reused afterwards. The left arrow asks the parent VideoLiveRoomPkPlayDialog to go back to tab 0.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomPkMonthRankBinding
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomPkMonthRankListAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPkRankListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPkRankListDataBean
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkPlayDialog
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomPkMonthRankFragment : BaseViewBindingFragment<FragmentVideoLiveRoomPkMonthRankBinding?, NullPresenter?>() {
    /**
     * Page number sent with the rank request; showRankList replaces the list when this is 1 and
     * appends when it is anything else.
     */
    var page = 1
    var adapter: VideoLiveRoomPkMonthRankListAdapter? = null
    var playerId: String? = ""
    var roomId: String? = ""
    override fun initData(extras: Bundle?) {
        playerId = extras?.getString("playerId")
        roomId = extras?.getString("roomId")
        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more)
        loadRankList(page)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.leftArrowImage?.setOnClickListener { view -> notifyPosition(0) }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomPkMonthRankBinding {
        return FragmentVideoLiveRoomPkMonthRankBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_video_live_room_pk_month_rank
    }

    private fun loadRankList(page: Int) {
        LiveNetUtils.getPKRankList(page, 0, object : CommonResponseListener<VideoLiveRoomPkRankListBean?>() {
            override fun onSuccess(successOb: VideoLiveRoomPkRankListBean?, result: String) {
                // A reply counts as usable only if ResponseUtils reports no error; otherwise, as
                // on a network failure, status 3 is shown. The !! relies on isNoError having
                // rejected a null bean.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    showLayoutStatus(1)
                    showRankList(successOb!!.data)
                } else {
                    showLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showLayoutStatus(3)
            }
        })
    }

    private fun showRankList(listDataBean: VideoLiveRoomPkRankListDataBean) {
        viewBinding?.top01Text?.text = Html.fromHtml("本月PK积分: " + "<font color='#FF2F60'>" + listDataBean.pkValue + "</font>")
        viewBinding?.top02Text?.text = Html.fromHtml("获胜场次: " + "<font color='#FF2F60'>" + listDataBean.winCount + "</font>")
        // A rank of zero or below gets one label and any positive rank gets another, so the rank
        // number itself is never displayed.
        viewBinding?.top03Text?.text = Html.fromHtml("本月排名: " + "<font color='#464D6D'>" + (if (listDataBean.rank <= 0) "未上榜" else "上榜") + "</font>")
        // The layout manager and adapter are attached only once, so later pages are appended to
        // the same adapter and earlier rows stay.
        if (adapter == null) {
            adapter = VideoLiveRoomPkMonthRankListAdapter(requireContext())
            viewBinding?.rankList?.layoutManager = LinearLayoutManager(context)
            viewBinding?.rankList?.adapter = adapter
        }
        if (page == 1) {
            adapter?.setData(listDataBean.userPkRankVOList)
            // Status 1 was already set by the success callback, so an empty or null first page
            // switches the layout to status 2 after the adapter has been given that list.
            if (listDataBean.userPkRankVOList.isNullOrEmpty()) {
                showLayoutStatus(2)
            }
        } else {
            adapter?.addData(listDataBean.userPkRankVOList)
        }
    }

    /**
     * The cast assumes the parent is a VideoLiveRoomPkPlayDialog; any other parent type throws
     * ClassCastException, while no parent does nothing.
     */
    fun notifyPosition(position: Int) {
        if (parentFragment != null) {
            (parentFragment as VideoLiveRoomPkPlayDialog).selectTab(position)
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment arguments; the keys read in initData are "playerId" and
         * "roomId".
         */
        fun newInstance(bundle: Bundle?): VideoLiveRoomPkMonthRankFragment {
            val fragment = VideoLiveRoomPkMonthRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
