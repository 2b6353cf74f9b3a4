/*
 * Shows the user's avatar frames in a three-column grid that pages from 1 and supports
 * pull-to-refresh and load-more. The page field decides how showHeadFrameList treats each reply:
 * page 1 replaces frameList, later pages append to it, and the resulting list is handed to the
 * adapter. Tapping an item opens AvatarFrameShowDialog, which loads detail by frame id, while
 * showHeadFrame opens the same dialog from a full bean. The activity is the dialog's callback, and
 * a successful buy, use or take-off in the dialog sends the grid back to page 1.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityAvatarFrameBinding
import com.fenvador.zhiboapp.profile.adapters.AvatarFrameListAdapter
import com.fenvador.zhiboapp.profile.beans.HeadFrameGoods
import com.fenvador.zhiboapp.profile.dialog.AvatarFrameShowDialog
import com.fenvador.zhiboapp.profile.presenters.AvatarFramePresenter
import com.fenvador.zhiboapp.profile.presenters.AvatarFrameView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class AvatarFrameActivity :
    BaseViewBindingActivity<ActivityAvatarFrameBinding, AvatarFramePresenter>(),
    AvatarFrameView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener,
    AvatarFrameShowDialog.Companion.OnFrameDialogCallBack,
    BaseRecycleViewAdapter.OnItemClickListener<HeadFrameGoods> {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, AvatarFrameActivity::class.java)
            )
        }
    }

    var adapter: AvatarFrameListAdapter? = null
    /**
     * Last requested page. Only refresh, load-more and the dialog callbacks change it, and
     * showHeadFrameList reads it.
     */
    private var page = 1
    /**
     * Everything loaded so far across pages. It is replaced with a new list on each reply rather
     * than mutated.
     */
    var frameList: List<HeadFrameGoods> = emptyList()

    override fun createPresenter(): AvatarFramePresenter {
        return AvatarFramePresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAvatarFrameBinding {
        return ActivityAvatarFrameBinding.inflate(layoutInflater)
    }

    /**
     * The first page request goes out here. The list view then gets its listener, grid manager and
     * adapter, and the adapter routes item taps to onItemClick.
     */
    override fun initData(extras: Bundle?) {
        presenter?.loadFrameList(page)
        viewBinding?.recyclerView?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        adapter = AvatarFrameListAdapter(this)
        adapter?.onItemClickListener = this
        viewBinding?.recyclerView?.setAdapter(adapter)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        actionBarTitleText = "头像框"
    }

    /**
     * Needs a non-null item with a non-null id, because the !! throws otherwise. Unlike
     * showFrameDialog, this dialog fetches the detail itself.
     */
    override fun onItemClick(v: HeadFrameGoods?, position: Int, type: Int) {
        val dialog = AvatarFrameShowDialog(this)
        dialog.loadFrameDetail(v?.id!!)
        dialog.setCallBack(this)
        dialog.show()
    }

    /**
     * 展示头像框Dialog
     */
    fun showFrameDialog(bean: HeadFrameGoods) {
        val dialog = AvatarFrameShowDialog(this)
        dialog.bindFrame(bean)
        dialog.setCallBack(this)
        dialog.show()
    }

    /**
     * Buying, taking off and using a frame all reset to page 1 and reload the whole list, so every
     * loaded item reflects the new ownership or equip state.
     */
    override fun onBuySuccess(frameId: Int, priceLevel: Int) {
        page = 1
        presenter?.loadFrameList(page)
    }

    override fun onTakeOffSuccess() {
        page = 1
        presenter?.loadFrameList(page)
    }

    override fun onUseSuccess(frameId: Int) {
        page = 1
        presenter?.loadFrameList(page)
    }

    override fun showHeadFrameList(list: List<HeadFrameGoods>) {
        // Both indicators stop before any branch, so even the empty load-more case below ends the
        // spinner.
        viewBinding?.recyclerView?.setRefreshComplete()
        viewBinding?.recyclerView?.setLoadMoreComplete()
        if (page == 1) {
            frameList = emptyList()
            frameList = list
        } else {
            if (ListUtils.isEmpty(list)) {
                T.show("没有更多了")
                return
            }
            // Example: 12 frames on screen plus 12 more on page 2 give a new 24-item list. A fresh
            // list is built because frameList is read-only.
            val tempMutableList = mutableListOf<HeadFrameGoods>()
            tempMutableList.addAll(frameList)
            tempMutableList.addAll(list)
            frameList = emptyList()
            frameList = tempMutableList
        }
        adapter?.setData(frameList)
    }

    override fun showHeadFrame(bean: HeadFrameGoods) {
        showFrameDialog(bean)
    }

    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.loadFrameList(page)
    }

    override fun onRecyclerviewLoadMore() {
        page++
        presenter?.loadFrameList(page)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_avatar_frame
    }
}
