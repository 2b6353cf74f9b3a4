/*
 * Shows a user's weekly rank in two parts: the first four entries in a 4-column grid, padded with
 * placeholder entries, and any later entries in a vertical list below it. initData reads userId
 * and roomId and starts the network request. A response that passes the error check sends its data
 * to showWeekRankList, while any other response or a failure sends null, which takes the
 * placeholder path. Taps on real entries go to itemClickListener with the entry's userId. The grid
 * adapter's own click callback opens a guard URL for the stored userId and roomId instead.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomWeekRankBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomWeekRank4Adapter
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomWeekRankAllAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListDataBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomRankListDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomWeekRankQAPopupWindow
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp2px

class VideoLiveRoomWeekRankFragment :
    BaseViewBindingFragment<FragmentVideoLiveRoomWeekRankBinding, NullPresenter>(),
    VideoLiveRoomWeekRank4Adapter.VideoLiveRoomWeekRank4AdapterClickListener {

    companion object {
        fun newInstance(args: Bundle?, listener: VideoLiveRoomRankListDialog.OnItemClickListener) =
            VideoLiveRoomWeekRankFragment().apply {
                arguments = args
                itemClickListener = listener
            }
    }

    /**
     * Both ids stay 0 until initData reads them from the arguments.
     */
    var userId: Long = 0

    var roomId: Long = 0
    /**
     * Stored as Any and cast at click time; while it is missing or of another type, a tapped item
     * is ignored.
     */
    var itemClickListener: Any? = null

    override fun getContentLayout(): Int =
        R.layout.fragment_video_live_room_week_rank

    override fun initData(extras: Bundle?) {
        // The !! throws if the fragment has no arguments. A missing key reads as 0.
        userId = extras?.getLong("userId")!!
        roomId = extras!!.getLong("roomId")

        loadWeekRank(userId)
    }

    override fun initListener() {
        super.initListener()

        viewBinding?.ivFragVideoLiveRoomWeekRankQa?.setOnClickListener {
            showQaPopup()
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomWeekRankBinding =
        FragmentVideoLiveRoomWeekRankBinding.inflate(layoutInflater)

    override fun onItemClick(position: Int) {
        // The tapped position is not used; every call opens the same URL built from userId, roomId
        // and 8.
        UrlConcatUtil.openGuardUrl(requireContext(), userId, roomId, 8)
    }

    private fun loadWeekRank(userId: Long) {
        VideoLiveHomeNetUtils
            .getVideoLiveRoomWeekRankList(userId, object : CommonResponseListener<VideoLiveWeekRankListBean>() {
                override fun onSuccess(successOb: VideoLiveWeekRankListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        showWeekRankList(successOb!!.data)

                    } else
                        showWeekRankList(null)
                }

                override fun onFailure(failureObj: Any?) {
                    showWeekRankList(null)
                }
            })
    }

    fun showWeekRankList(data: List<VideoLiveWeekRankListDataBean>?) {
        // The network callback can arrive after the fragment is detached, where requireContext
        // would throw, so it returns early.
        if (!isAdded) return
        showLayoutStatus(1)

        viewBinding?.rvFragVideoLiveRoomWeekRank4.apply {
            this?.layoutManager = GridLayoutManager(requireContext(), 4)
        }

        // Each call builds a new grid adapter, replacing whatever the grid showed before.
        val mWeekRank4Adapter = VideoLiveRoomWeekRank4Adapter(requireContext())

        //定义内部的点击事件监听所调用的方法
        mWeekRank4Adapter.setClickListenerNonNull(this)

        viewBinding?.rvFragVideoLiveRoomWeekRank4?.adapter = mWeekRank4Adapter

        //数据为null
        if (data == null) {
            // With null data the grid gets four placeholders. No item click listener is attached
            // in this branch, so taps on them do nothing.
            mWeekRank4Adapter.setData(createEmptyRankList(4))
            //显示内容
            showRankContent()

        } else {
            //数据<=4个的情况
            if (data.size <= 4) {
                //数据集: 重构一份全新的数据
                val trueData = mutableListOf<VideoLiveWeekRankListDataBean>()
                trueData.addAll(data)

                // Pads the grid to exactly four cells. For example, 2 real entries plus 4 - 2 = 2
                // placeholders give 4 cells; 4 real entries add none.
                trueData.addAll(createEmptyRankList(4 - data.size))
                mWeekRank4Adapter.setData(trueData)

                // showRankContent hides the lower list and shows the
                // llFragmentVideoLiveWeekRankEmpty layout. It is reached only when there are four
                // or fewer entries; with five or more, both keep their layout visibility.
                showRankContent()

            } else
                mWeekRank4Adapter.setData(data)

            //item点击事件
            mWeekRank4Adapter.setOnItemClickListener { data, position, viewId ->
                data.let {
                    // Placeholders from createEmptyRankList are built with -1 values, and items
                    // whose userId is -1 are skipped here.
                    if (it.userId != -1L)
                        (itemClickListener as? VideoLiveRoomRankListDialog.OnItemClickListener)?.onItemClick(it.userId)
                }
            }

            //data.size>4,要显示超过4个以上的数据
            if ((data?.size ?: 0) > 4) {
                //数据集
                val trueData =
                    data?.filterIndexed { index, videoLiveWeekRankListDataBean ->
                        index > 3
                    }

                // The lower list gets the entries after the first four. For example, with 7
                // entries, indices 0 to 3 fill the grid (all 7 are passed to it) and indices 4 to
                // 6 appear here.
                viewBinding?.rvFragVideoLiveRoomWeekRankAll?.apply {
                    if (trueData != null)
                        layoutManager = LinearLayoutManager(requireContext())
                }

                viewBinding?.rvFragVideoLiveRoomWeekRankAll?.adapter =
                    VideoLiveRoomWeekRankAllAdapter(requireContext()).apply {
                        if (trueData != null) {
                            // The click listener is set before setData, so rows bound by setData
                            // already have it.
                            setOnItemClickListener { data, position, viewId ->
                                (itemClickListener as? VideoLiveRoomRankListDialog.OnItemClickListener)?.onItemClick(data.userId)
                            }

                            setData(trueData)
                        }

                    }
            }
        }
    }

    /**
     * @param count: 需要造多少个空数据
     */
    private fun createEmptyRankList(count: Int): MutableList<VideoLiveWeekRankListDataBean> {
        val data = mutableListOf<VideoLiveWeekRankListDataBean>()
        // The range 1..count is empty for 0 or negative counts, so no placeholders are added.
        for (i in 1..count) {
            data.add(VideoLiveWeekRankListDataBean(-1, -1, null))
        }

        return data
    }

    private fun showRankContent() {
        viewBinding?.rvFragVideoLiveRoomWeekRankAll?.visibility = View.GONE
        viewBinding?.llFragmentVideoLiveWeekRankEmpty?.visibility = View.VISIBLE
    }

    //显示周星问号提示
    private fun showQaPopup() {
        // The popup is placed relative to the question icon, shifted left and up by these negative
        // x and y offsets.
        VideoLiveRoomWeekRankQAPopupWindow(requireContext()).showAsDropDown(
            viewBinding?.ivFragVideoLiveRoomWeekRankQa,
            (-157).dp2px(),
            (-60).dp2px(),
        )
    }
}
