/*
 * Lists the live rooms of followed anchors in a two-column grid that can be pulled to refresh.
 * initData builds the grid and its click handler first and only then asks the presenter for the
 * list, so the adapter exists before showFollowList can run. Each refresh reloads the whole list
 * through the same presenter call. Tapping a room opens it as a guest unless youth mode is on.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.databinding.ActivityMyLiveFollowBinding
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.adapters.MyLiveFollowAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListDataInfoBean
import com.fenvador.zhiboapp.videolive.presenters.IMyLiveFollowView
import com.fenvador.zhiboapp.videolive.presenters.MyLiveFollowPresenter
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 我关注的直播
 */
class MyLiveFollowActivity : BaseViewBindingActivity<ActivityMyLiveFollowBinding, MyLiveFollowPresenter>(), IMyLiveFollowView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, MyLiveFollowActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var adapter: MyLiveFollowAdapter ?= null

    /**
     * Holds the last list given to the adapter; it starts empty so the adapter can be built before
     * any data arrives.
     */
    private var roomInfoList: List<LiveHomeCareListDataInfoBean> = emptyList()

    override fun createPresenter(): MyLiveFollowPresenter =
        MyLiveFollowPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyLiveFollowBinding  =
        ActivityMyLiveFollowBinding.inflate(layoutInflater)

    override fun getContentLayout(): Int =
        com.fenvador.zhiboapp.R.layout.activity_my_live_follow

    override fun isUseMultiLayerLayout(): Boolean  = true

    override fun initData(extras: Bundle?) {

        initViews()

        presenter?.loadFollowList()
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我关注的主播")
    }

    private fun initViews() {
        viewBinding?.followList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.followList?.layoutManager = GridLayoutManager(this, 2)
        adapter = MyLiveFollowAdapter(this, roomInfoList)
        viewBinding?.followList?.adapter = adapter
        // The listener reads adapter.list at click time, so the room id comes from the list shown
        // when the tap happens, not from roomInfoList.
        adapter?.setOnItemClickListener(object : MyLiveFollowAdapter.OnItemClickListeners {

            override fun onItemClick(position: Int) {
                // In youth mode the tap only shows a notice and no room opens.
                var isYoungModel = SettingManager.getInstance().isYoungModel
                if (isYoungModel) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                val roomId = adapter!!.list[position].roomId
                VideoLiveActivity.startLiveRoomAsGuest(this@MyLiveFollowActivity, roomId)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showFollowList(data: LiveHomeCareListBean) {
        // Called before the empty check so it runs for both empty and non-empty results.
        viewBinding?.followList?.finishRefreshAndLoadMore()

        // Unlike the topic screen, this branch does not return, so the received list is still
        // passed to the adapter below.
        if (data.data.roomInfoList.isNullOrEmpty()) {
            showEmptyLayout(R.drawable.icon_fans_list_empty, "还没有关注的主播开播噢…", false)
        }
        roomInfoList = emptyList()
        roomInfoList = data.data.roomInfoList
        adapter?.list = emptyList()
        adapter?.list = roomInfoList
        // The adapter's list is assigned as a property and the adapter is then notified
        // explicitly; the lint suppression above covers this full-data-set notification.
        adapter?.notifyDataSetChanged()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onRecyclerviewRefresh() {
        presenter?.loadFollowList()
    }

    override fun onRecyclerviewLoadMore() {

    }
}
