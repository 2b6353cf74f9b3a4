/*
 * Shows a paged, two-column grid of voice live rooms and opens a room when an item is tapped. The
 * page counter is set by first load, pull-to-refresh, load-more or the empty-layout action, and
 * then the presenter is asked for that page. The presenter answers through
 * showRecommendVoiceRooms, which builds the grid and adapter on the first answer. For page 1 it
 * replaces the list, and for any later page it appends. Taps are refused while the young-model
 * setting is on.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentRecommendVoiceLiveRoomListBinding
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.adapters.RecommendVoiceLiveRoomListAdapter
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListDataBean
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.IRecommendVoiceLiveRoomListView
import com.fenvador.zhiboapp.voicelive.presenters.RecommendVoiceLiveRoomListPresenter
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class RecommendVoiceLiveRoomListFragment : BaseViewBindingFragment<FragmentRecommendVoiceLiveRoomListBinding, RecommendVoiceLiveRoomListPresenter>(), IRecommendVoiceLiveRoomListView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {
    /**
     * Page that was last requested. It is written before each presenter call and read when the
     * answer arrives, to choose between replacing and appending.
     */
    private var page = 1
    private var adapter: RecommendVoiceLiveRoomListAdapter? = null

    override fun initData(extras: Bundle?) {
        // The first load uses the starting value of page, which is 1.
        presenter?.getHotVoiceLiveRoomList(page)
    }

    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        showLayoutStatus(0)
        // Going back to page 1 makes the next answer replace the list instead of appending to it.
        page = 1
        presenter?.getHotVoiceLiveRoomList(page)
    }

    override fun onRecyclerviewLoadMore() {
        // The page advances before the request is sent. For example, from page 2 the presenter is
        // asked for page 3, and the answer is appended.
        page += 1
        presenter?.getHotVoiceLiveRoomList(page)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.getHotVoiceLiveRoomList(page)
    }

    override fun showRecommendVoiceRooms(hotVoiceLiveRoomListDataBean: HotVoiceLiveRoomListDataBean) {
        showLayoutStatus(1)
        // Both indicators are finished together, because this callback does not know whether a
        // refresh or a load-more started the request.
        viewBinding?.rcvRecommendVoiceLiveRoomList?.finishRefreshAndLoadMore()

        // This local value shadows the adapter field and reads the RecyclerView's own adapter.
        // Null means this is the first answer, so the setup runs only once.
        val adapter = viewBinding?.rcvRecommendVoiceLiveRoomList?.adapter
        if (adapter == null) {
            val context = this.requireContext()
            viewBinding?.rcvRecommendVoiceLiveRoomList?.layoutManager = GridLayoutManager(context, 2)
            this.adapter = RecommendVoiceLiveRoomListAdapter(context)
            viewBinding?.rcvRecommendVoiceLiveRoomList?.adapter = this.adapter

            // The refresh and load-more listener is attached only after the first answer arrives.
            // Until then, pull gestures do not trigger requests.
            viewBinding?.rcvRecommendVoiceLiveRoomList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)

            this.adapter?.setOnItemClickListener { data, position, itemType ->
                openLiveRoom(data, position, itemType)
            }
        }

        if (page == 1) {
            // An empty first page shows the empty layout and returns, so any rows already in the
            // adapter stay unchanged. An empty later page is passed to addData as is.
            if (hotVoiceLiveRoomListDataBean.roomList.isEmpty()) {
                showEmptyLayout(
                    R.drawable.bg_empty_happy_person,
                    "当前没有主播开播噢...", true
                )
                return
            }

            this.adapter?.setData(hotVoiceLiveRoomListDataBean.roomList)
        } else {
            this.adapter?.addData(hotVoiceLiveRoomListDataBean.roomList)
        }
    }

    private fun openLiveRoom(data: Any?, position: Int, itemType: Int) {
        // In young model no room is opened; only a toast is shown.
        if (SettingManager.getInstance().isYoungModel) {
            T.show("当前为青少年模式，其他界面暂不能访问！")
            return
        }
        val hotVoiceLiveRoomListInfoBean: HotVoiceLiveRoomListInfoBean =
            data as HotVoiceLiveRoomListInfoBean
        BaseVoiceLiveRoomActivity.startRoomActivity(
            hotVoiceLiveRoomListInfoBean.liveType,
            this.context,
            hotVoiceLiveRoomListInfoBean.roomId,
            -1
        )
    }

    override fun createPresenter(): RecommendVoiceLiveRoomListPresenter {
        return RecommendVoiceLiveRoomListPresenter(this.context, this)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_recommend_voice_live_room_list
    }

    override fun showRootLayoutStatus(status: Int) {
        // Status 3 gets the empty layout with its own message and an action. Every other status
        // goes to the base showLayoutStatus.
        if (status == 3) {
            showEmptyLayout(R.drawable.bg_empty_happy_person, "加载失败了呦…", true)
        } else {
            showLayoutStatus(status)
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentRecommendVoiceLiveRoomListBinding {
        return FragmentRecommendVoiceLiveRoomListBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The fragment keeps the given bundle, which may be null, as its arguments.
         */
        fun newInstance(bundle: Bundle?): RecommendVoiceLiveRoomListFragment {
            val fragment = RecommendVoiceLiveRoomListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
