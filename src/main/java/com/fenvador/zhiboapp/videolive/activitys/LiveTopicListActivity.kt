/*
 * Shows the live rooms of one topic in a two-column grid that can be pulled to refresh, and is
 * opened through start with a topic id and title. initData reads both extras, asks the presenter
 * for the topic's rooms and then builds the grid. The presenter answers through showTopicList and
 * showRootLayoutStatus. Pull-to-refresh repeats the same request with the stored topicId, and
 * tapping a room opens it as a guest unless youth mode is on.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.databinding.ActivityLiveTopicListBinding
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.adapters.LiveTopicListAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveTopicListBean
import com.fenvador.zhiboapp.videolive.beans.LiveTopicListBeanRoomInfo
import com.fenvador.zhiboapp.videolive.presenters.ILiveTopicListView
import com.fenvador.zhiboapp.videolive.presenters.LiveTopicListPresenter
import com.meltavex.mobile.android.feed.R
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 直播话题列表界面
 */
class LiveTopicListActivity : BaseViewBindingActivity<ActivityLiveTopicListBinding, LiveTopicListPresenter>(), ILiveTopicListView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener, LiveTopicListAdapter.OnLiveTopicListAdapterClickListener {

    companion object {

        const val EXTRA_TOPIC_ID = "live_topic_id"

        const val EXTRA_TOPIC_TITLE = "live_topic_title"

        /**
         * Both extras are put here because initData reads them back; topicId is written as an Int
         * and read with getInt, so the two types must stay matched.
         */
        fun start(activity: Activity, topicId: Int, topicTitle: String) {
            val intent = Intent(activity, LiveTopicListActivity::class.java)
            intent.putExtra(EXTRA_TOPIC_ID, topicId)
            intent.putExtra(EXTRA_TOPIC_TITLE, topicTitle)
            activity.startActivity(intent)
        }
    }

    /**
     * Default action-bar title; initToolbarData shows whatever value this holds when it runs.
     */
    private var topicTitle = "话题"

    private var adapter: LiveTopicListAdapter ?= null

    /**
     * Latest non-empty room list from the presenter; the adapter is built from it while it is
     * still empty.
     */
    private var roomInfoList: List<LiveTopicListBeanRoomInfo> = emptyList()

    /** 话题id */
    var topicId = 0

    override fun createPresenter(): LiveTopicListPresenter =
        LiveTopicListPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLiveTopicListBinding  =
        ActivityLiveTopicListBinding.inflate(layoutInflater)

    override fun getContentLayout(): Int  = com.fenvador.zhiboapp.R.layout.activity_live_topic_list

    override fun isUseMultiLayerLayout(): Boolean  = true

    override fun initData(extras: Bundle?) {
        topicTitle = extras?.getString(EXTRA_TOPIC_TITLE).toString()
        // Kept in a field so onRecyclerviewRefresh can repeat the same request.
        topicId = extras!!.getInt(EXTRA_TOPIC_ID)
        presenter?.loadTopicList(topicId)
        initViews()
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText(topicTitle)
    }

    private fun initViews() {
        viewBinding?.recyclerView?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 2)
        adapter = LiveTopicListAdapter(this, roomInfoList)
        adapter!!.setOnLiveTopicListAdapterClickListener(this)
        viewBinding?.recyclerView?.adapter = adapter
    }

    override fun showTopicList(data: LiveTopicListBean) {
        viewBinding?.recyclerView?.finishRefreshAndLoadMore()
        // If the data block is missing or the room list is empty, the empty layout is shown and
        // the method returns early, so the adapter keeps whatever rows it already had.
        if (data.data == null || data.data!!.roomInfoList.isNullOrEmpty()) {
            showEmptyLayout(R.drawable.bg_live_topic_no_data, "主播休息去了，等下再试试吧~", false)
            return
        }

        roomInfoList = data.data!!.roomInfoList
        adapter?.setList(emptyList())
        // The grid's contents are replaced by the fetched rooms rather than appended to.
        adapter?.setList(roomInfoList)
    }

    override fun onRecyclerviewLoadMore() {

    }

    override fun onItemClick(position: Int) {
        var isYoungModel = SettingManager.getInstance().isYoungModel
        if (isYoungModel) {
            T.show("当前为青少年模式，其他界面暂不能访问！")
            return
        }
        // position indexes the adapter's current list, so it must come from a row of that list;
        // the room id is all that is passed to open the room as a guest.
        val roomId = adapter!!.getList()[position].roomId
        VideoLiveActivity.startLiveRoomAsGuest(this, roomId)
    }

    override fun onRecyclerviewRefresh() {
        presenter?.loadTopicList(topicId)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
