/*
 * Shows a two-column grid of one user's live playbacks, loaded in pages of 10 through
 * MyPlayBackListPresenter and delivered back to showPlayBackList. The shared offset field decides
 * what happens to a delivered page: at offset 0 (the first load or a pull-to-refresh) it replaces
 * the list, and after a load-more it is appended. Item actions raised by MyPlayBackListAdapter
 * either open the topic list, open the room through VideoLiveActivity as manager, or ask for
 * confirmation first. After confirmation the presenter deletes the playback and reports back
 * through onPlayBackDeleted with the row position.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityMyPlayBackListBinding
import com.fenvador.zhiboapp.videolive.adapters.MyPlayBackListAdapter
import com.fenvador.zhiboapp.videolive.adapters.MyPlayBackListAdapter.OnMyPlayBackListClickListener
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean
import com.fenvador.zhiboapp.videolive.presenters.MyPlayBackListPresenter
import com.fenvador.zhiboapp.videolive.presenters.MyPlayBackListView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener

class MyPlayBackListActivity : BaseViewBindingActivity<ActivityMyPlayBackListBinding, MyPlayBackListPresenter>(), MyPlayBackListView, OnRecyclerViewRefreshOrLoadMoreListener, OnMyPlayBackListClickListener{
    /**
     * Start index of the page requested next; the code here only resets it to 0 or adds 10, so it
     * stays a multiple of the page size.
     */
    var offset:Int = 0
    /**
     * Owner of the playbacks, read from the "uid" extra; it is compared with the logged-in user's
     * uid to pick the title and is passed to the adapter and to every load.
     */
    var userId:Long = 0
    var adapter: MyPlayBackListAdapter? = null
    companion object {
        fun start(context: Context?, bundle: Bundle) {
            if (context != null) {
                val intent = Intent(context, MyPlayBackListActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun getContentLayout(): Int = com.fenvador.zhiboapp.R.layout.activity_my_play_back_list

    override fun isUseMultiLayerLayout(): Boolean = true

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        if (UserManager.getUserInfo().uid == userId) {
            setActionBarTitleText("我的回放")
        } else {
            setActionBarTitleText("TA的回放")
        }
    }


    override fun initData(arguments: Bundle?) {
        // Requires non-null arguments, or the !! throws; a missing "uid" key gives 0 from
        // Bundle.getLong.
        userId = arguments?.getLong("uid")!!
        getViewBinding()?.playBackList?.layoutManager = GridLayoutManager(this, 2)
        adapter = MyPlayBackListAdapter(this, userId)
        getViewBinding()?.playBackList?.adapter = adapter
        getViewBinding()?.playBackList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        adapter?.setOnMyPlayBackListClickListener(this)
        // First page: 10 items starting at offset 0.
        getPresenter()?.loadPlayBackList(10, offset, userId)
    }

    override fun showPlayBackList(successOb: HotRoomListBean?) {
        showLayoutStatus(1)
        getViewBinding()?.playBackList?.setRefreshComplete()
        getViewBinding()?.playBackList?.setLoadMoreComplete()
        // A first page (offset 0) replaces the adapter data, or shows the empty layout when the
        // result or its room list is empty; later pages are appended, and an empty later page
        // leaves the list unchanged.
        if (offset == 0) {
            if (successOb == null || ListUtils.isEmpty(successOb.data.roomInfoList)) {
                showEmptyLayout(R.drawable.video_live_room_no_play, "还没有回放呢，赶快开启直播吧！", false)
            } else {
                adapter?.setData(successOb.data.roomInfoList)
            }
        }else {
            if (successOb == null || ListUtils.isEmpty(successOb.data.roomInfoList)) {
            } else {
                adapter?.addData(successOb.data.roomInfoList)
            }
        }
    }

    override fun onItemAction(
        hotRoomListDataInfoBean: HotRoomListDataInfoBean,
        action: Int,
        position: Int
    ) {
        // Action 1 opens the topic list for the item's tag and needs a non-null tagName; 2 asks to
        // confirm deletion; 3 opens the room as manager; any other value does nothing.
        if (action == 1) {
            var topicName = hotRoomListDataInfoBean.tagName
            LiveTopicListActivity.start(this, hotRoomListDataInfoBean.tagId, topicName!!)
        } else if (action == 2) {
            val actionDialog = IOSChooseDialog(
                this, "确定删除该直播回放吗？", "再想想", "确定"
            )
            if (!isFinishing) {
                actionDialog.show()
            }
            // The code of the chosen dialog option is handed to deletePlayback together with the
            // row position, which later comes back in onPlayBackDeleted.
            actionDialog.setOnItemClickListener {
                deletePlayback(hotRoomListDataInfoBean, position, it)
            }
        } else if (action == 3) {
            VideoLiveActivity.startLiveRoomAsManager(this, hotRoomListDataInfoBean.roomId)
        }
    }

    private fun deletePlayback(roomInfo: HotRoomListDataInfoBean, position: Int, it: Int) {
        // Only the confirm option of the dialog deletes the playback
        if (it == 100) {
            getPresenter()?.deletePlayback(roomInfo.roomId, position)
        }
    }
    /**
     * Pull-to-refresh restarts at offset 0, so the reply replaces the list instead of being
     * appended.
     */
    override fun onRecyclerviewRefresh() {
        offset = 0
        getPresenter()?.loadPlayBackList(10, offset, userId)
    }

    override fun onRecyclerviewLoadMore() {
        // Load-more advances one page before requesting, e.g. from 0 to 10, so the reply is
        // appended.
        offset += 10
        getPresenter()?.loadPlayBackList(10, offset, userId)
    }

    override fun createPresenter(): MyPlayBackListPresenter {
        return MyPlayBackListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyPlayBackListBinding {
        return ActivityMyPlayBackListBinding.inflate(layoutInflater)
    }
    /**
     * Called once the presenter has deleted a playback: removes that row from the adapter's list
     * by position, redraws the whole list, and shows the empty layout when the last row was
     * removed.
     */
    override fun onPlayBackDeleted(position: Int) {
        if (adapter != null) {
            if (!ListUtils.isEmpty(adapter?.data)) {
                adapter?.data?.removeAt(position)
                adapter?.notifyDataSetChanged()
                if (ListUtils.isEmpty(adapter?.data)) {
                    showEmptyLayout(R.drawable.video_live_room_no_play, "还没有回放呢，赶快开启直播吧！", false)
                }
            }
        }
    }


    /**
     * Lets the presenter switch the page's layout status directly.
     */
    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }
}
