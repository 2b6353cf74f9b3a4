/*
 * Shows a fixed-height dialog that lists a room's music page by page. initData asks the presenter
 * for page 1. Refresh resets pageNum to 1 and load-more increments it, and both call loadMusicList
 * with roomId and the new page. The presenter reports back through showMusicList, which builds the
 * list's adapter on the first result. It then replaces the data for page 1 or appends it for later
 * pages, so pageNum is the shared state that ties each request to how its result is applied.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.DialogListenMusicRoomMusicListBinding
import com.fenvador.zhiboapp.voicelive.adapters.ListenMusicRoomMusicListAdapter
import com.fenvador.zhiboapp.voicelive.beans.ListenMusicRoomMusicListDataInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.ListenMusicRoomMusicListPresenter
import com.fenvador.zhiboapp.voicelive.presenters.ListenMusicRoomMusicListView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView
import com.meltavex.util.dp2px

class ListenMusicRoomMusicListDialog(var roomId: Long?) :
    BaseDialogFragment<DialogListenMusicRoomMusicListBinding,
            ListenMusicRoomMusicListPresenter>(),
    ListenMusicRoomMusicListView,RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener{
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogListenMusicRoomMusicListBinding {
        return DialogListenMusicRoomMusicListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_listen_music_room_music_list
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    /**
     * Fixed height of 400 dp, converted to pixels by dp2px.
     */
    override fun getHeightValue(): Int {
        return dp2px(400)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadMusicList(roomId, pageNum)
    }

    /**
     * Must be set before each request, because showMusicList reads it to choose between replacing
     * and appending.
     */
    private var pageNum = 1

    override fun onRecyclerviewLoadMore() {
        // For example, after page 1 this sets 2 and the returned items are appended below the
        // existing ones.
        pageNum++
        presenter?.loadMusicList(roomId, pageNum)
    }

    override fun onRecyclerviewRefresh() {
        pageNum = 1
        presenter?.loadMusicList(roomId, pageNum)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    private var adapter : ListenMusicRoomMusicListAdapter ?= null
    override fun showMusicList(musicList: List<ListenMusicRoomMusicListDataInfoBean>) {
        // Stops the refresh and load-more indicators for every delivered page, including an empty
        // one.
        viewBinding?.musicList?.finishRefreshAndLoadMore()
        // The first delivered list creates the layout manager and adapter and registers this
        // dialog for refresh and load-more, so those callbacks are wired only from here.
        if (viewBinding?.musicList?.adapter == null) {
            viewBinding?.musicList?.layoutManager = LinearLayoutManager(
                context
            )
            adapter = ListenMusicRoomMusicListAdapter(requireContext())
            viewBinding?.musicList?.adapter = adapter
            viewBinding?.musicList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        }

        // An empty page 1 shows the empty layout on a white background, and a non-empty page 1
        // replaces the data on a transparent one. Later pages are appended, so an empty later page
        // adds nothing.
        if (pageNum == 1) {
            if (musicList.isEmpty()) {
                showEmptyLayout(R.drawable.empty_black, "暂无数据", false)
                mContextView?.setBackgroundColor(Color.WHITE)
            } else {
                mContextView?.setBackgroundColor(Color.TRANSPARENT)
                adapter?.setData(musicList)
            }
        } else {
            musicList.let { adapter?.addData(it) }
        }
    }

    override fun createPresenter(): ListenMusicRoomMusicListPresenter {
        // Gives the presenter this dialog as its view, which is how showMusicList and
        // showRootLayoutStatus receive results.
        return ListenMusicRoomMusicListPresenter(context, this)
    }
}
