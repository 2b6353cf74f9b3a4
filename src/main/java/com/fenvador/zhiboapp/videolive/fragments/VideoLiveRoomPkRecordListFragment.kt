/*
 * Loads a host's PK record list one page at a time and shows it in a pull-to-refresh list.
 * LiveNetUtils.getVideoPKList fetches the page numbered by pageIndex. On success, showRecords
 * either replaces or appends the rows, depending on that same counter. Any error or failure
 * switches to layout status 3. The refresh and load-more callbacks only reset or advance pageIndex
 * before loading again. The left arrow sends position 0 to the parent dialog's tab selection.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomPkRecordListBinding
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomPkRecordListAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPkRecordListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPkRecordListDataBean
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkPlayDialog
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 主播pk战绩
 */
class VideoLiveRoomPkRecordListFragment : BaseViewBindingFragment<FragmentVideoLiveRoomPkRecordListBinding, NullPresenter>(),
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Created on the first successful response, so it stays null while the first page is loading
     * or if it fails.
     */
    var adapter: VideoLiveRoomPkRecordListAdapter? = null

    /**
     * 页数
     */
    var pageIndex = 1

    companion object {
        fun newInstance(extras: Bundle?): VideoLiveRoomPkRecordListFragment {
            val videoLiveRoomPkRecordListFragment = VideoLiveRoomPkRecordListFragment()
            videoLiveRoomPkRecordListFragment.arguments = extras
            return videoLiveRoomPkRecordListFragment
        }
    }

    var playerId: String? = ""
    var roomId: String? = ""
    /**
     * Only the first page is requested here. Refresh and load-more stay unavailable until
     * showRecords registers this fragment as the list's listener.
     */
    override fun initData(extras: Bundle?) {
        playerId = extras?.getString("playerId")
        roomId = extras?.getString("roomId")
        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more)
        loadRecords(pageIndex)
    }


    private fun loadRecords(index: Int) {
        LiveNetUtils.getVideoPKList(index, object : CommonResponseListener<VideoLiveRoomPkRecordListBean>() {
            override fun onSuccess(successOb: VideoLiveRoomPkRecordListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // show the loaded content
                    showLayoutStatus(1)
                    // Reached only after isNoError has accepted successOb; error responses go to
                    // status 3 and never reach the adapter.
                    showRecords(successOb!!.data)
                } else {
                    // show the error layout
                    showLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showLayoutStatus(3)
            }
        })
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomPkRecordListBinding {
        return FragmentVideoLiveRoomPkRecordListBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.leftArrowImage?.setOnClickListener { notifyPlayPosition(0) }
    }

    /**
     * Does nothing when there is no parent fragment; otherwise the parent is cast to
     * VideoLiveRoomPkPlayDialog and asked to select that tab.
     */
    fun notifyPlayPosition(position: Int) {
        if (parentFragment != null) {
            (parentFragment as VideoLiveRoomPkPlayDialog).selectTab(position)
        }
    }

    private fun showRecords(videoPkListDataBean: VideoLiveRoomPkRecordListDataBean) {
        // Ends any running refresh or load-more animation and hides the empty view before rows are
        // shown; the empty view may be shown again below.
        viewBinding?.rankList?.setRefreshComplete()
        viewBinding?.vsVideoLiveRoomPkRecordListEmpty?.visibility = View.GONE
        // One-time setup of the layout manager, adapter and refresh/load-more listener, done on
        // the first successful page.
        if (adapter == null) {
            adapter = VideoLiveRoomPkRecordListAdapter(requireContext())
            viewBinding?.rankList?.layoutManager = LinearLayoutManager(context)
            viewBinding?.rankList?.adapter = adapter
            viewBinding?.rankList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        }
        // Page 1 replaces the adapter contents, and the empty view appears only when that first
        // page has no rows. For example, after two load-mores pageIndex is 3, and its rows are
        // appended.
        if (pageIndex == 1) {
            adapter?.setData(videoPkListDataBean.videoPkVOList)
            if (videoPkListDataBean.videoPkVOList.isNullOrEmpty()) {
                viewBinding?.vsVideoLiveRoomPkRecordListEmpty?.visibility = View.VISIBLE
            }
        } else {
            adapter?.addData(videoPkListDataBean.videoPkVOList)
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_video_live_room_pk_record_list
    }

    override fun onRecyclerviewLoadMore() {
        // The counter advances before the request and is not lowered if the request fails.
        pageIndex++
        loadRecords(pageIndex)
    }

    override fun onRecyclerviewRefresh() {
        // Going back to page 1 makes showRecords replace the rows instead of appending them.
        pageIndex = 1
        loadRecords(pageIndex)
    }

}
