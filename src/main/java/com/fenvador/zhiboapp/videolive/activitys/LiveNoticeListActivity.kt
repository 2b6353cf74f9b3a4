/*
 * Pages through live-stream notices and lets the user open a room, open the host's profile or set
 * a reminder. initData requests page 1. Refresh resets pageIndex to 1, and load-more increments
 * it. The presenter answers through showNoticeDetail, which replaces noticeList on page 1 and
 * appends to it otherwise, then gives the whole list to the adapter. Reminder and room-entry taps
 * go to the presenter, and its removeNotice answer marks the row in the adapter. pageIndex is the
 * only paging state, so each result is read against the page that was requested last.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityLiveNoticeListBinding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.adapters.LiveNoticeListAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeDataInfoBean
import com.fenvador.zhiboapp.videolive.presenters.ILiveNoticeListView
import com.fenvador.zhiboapp.videolive.presenters.LiveNoticeListPresenter
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * 直播预告列表
 */
class LiveNoticeListActivity :
    BaseViewBindingActivity<ActivityLiveNoticeListBinding, LiveNoticeListPresenter>(),
    ILiveNoticeListView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener,
    LiveNoticeListAdapter.OnLiveNoticeListAdapterCallBack {

    /**
     * Created in initRecyclerView. The non-null assertions later in this class rely on that method
     * having run.
     */
    private var adapter: LiveNoticeListAdapter? = null

    /**
     * Holds every page loaded so far. Each update builds a new list and does not change the old
     * one.
     */
    var noticeList: List<LiveHomeNoticeDataInfoBean> = ArrayList()

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLiveNoticeListBinding {
        return ActivityLiveNoticeListBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LiveNoticeListPresenter {
        return LiveNoticeListPresenter(this, this)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LiveNoticeListActivity::class.java))
        }
    }

    private var pageIndex = 1
    override fun initData(extras: Bundle?) {
        // Requests the first page, then initRecyclerView connects the refresh and load-more
        // callbacks and the adapter.
        getPresenter()?.loadNoticeList(pageIndex)
        initRecyclerView()
    }

    fun initRecyclerView() {
        viewBinding?.noticeList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.noticeList?.layoutManager = LinearLayoutManager(this)
        adapter = LiveNoticeListAdapter(this)
        adapter!!.setCallBackListener(this)
        viewBinding?.noticeList?.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showNoticeDetail(liveHomeNoticeBean: LiveHomeNoticeBean) {
        //刷新状态回调
        viewBinding?.noticeList?.setLoadMoreComplete()
        viewBinding?.noticeList?.setRefreshComplete()
        // After a refresh with 10 results, the list holds 10 items. A load-more then sets
        // pageIndex to 2, and 10 more results make 20 items.
        if (pageIndex == 1) {
            //刷新页面
            noticeList = emptyList()
            noticeList = liveHomeNoticeBean.data.data
        } else {
            //添加进行展示
            val result: MutableList<LiveHomeNoticeDataInfoBean> = ArrayList()
            result.addAll(noticeList)
            result.addAll(liveHomeNoticeBean.data.data)
            noticeList = emptyList()
            noticeList = result
        }
        //加载列表
        adapter?.setData(noticeList)
    }

    /**
     * Teen mode blocks entry with a toast. The room id is read from the adapter row at position.
     */
    override fun enterNoticeRoom(roomId: Long, position: Int) {
        if (SettingManager.getInstance().isYoungModel) {
            T.show("当前为青少年模式，其他界面暂不能访问！")
            return
        }
        //进入直播间
        VideoLiveActivity.startLiveRoomAsGuest(this, adapter!!.data[position].roomId)
    }

    /**
     * id, roomId and position go to the presenter, which reports back through removeNotice below.
     */
    override fun onEnterRoom(id: Long, roomId: Long, position: Int) {
        //进入直播间回调
        getPresenter()?.removeNotice(id, roomId, position)
    }

    override fun onAvatarClick(userId: String) {
        //进入主页
        val bundle = Bundle()
        // The profile page receives the user id under the key uid.
        bundle.putString("uid", userId)
        PersonalIndexActivity.start(this, bundle)
    }

    /**
     * position goes with the id so that the presenter can point back to the row it changed.
     */
    override fun onRemind(id: Long, position: Int) {
        //直播提醒
        getPresenter()?.setNoticeStatus(id, position)
    }

    //初始化自带的toolBar资源
    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("直播预告")
    }

    override fun onRecyclerviewLoadMore() {
        // The page number is incremented before the request, so showNoticeDetail sees pageIndex
        // above 1 and appends.
        pageIndex++
        //加载更多
        getPresenter()?.loadNoticeList(pageIndex)
    }

    override fun onRecyclerviewRefresh() {
        //刷新
        pageIndex = 1
        getPresenter()?.loadNoticeList(pageIndex)
    }

    override fun showRootLayoutStatus(status: Int) {
        this.showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_live_notice_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * The presenter calls this to have the adapter mark the row at position as reminded.
     */
    override fun removeNotice(position: Int) {
        adapter?.markRemindedAt(position)
    }
}
