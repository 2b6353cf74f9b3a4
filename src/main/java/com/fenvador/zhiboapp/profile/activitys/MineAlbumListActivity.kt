/*
 * Lists a user's albums and opens one album's photos on tap. start passes the uid under the UID
 * key, and initData reads it and asks the presenter for the list. The presenter calls back into
 * showAlbumList and showRootLayoutStatus. A tapped album's id and name are handed to
 * MineAlbumDetailsActivity.start.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityMineAlbumListBinding
import com.fenvador.zhiboapp.profile.adapters.MineAlbumListAdapter
import com.fenvador.zhiboapp.profile.model.MineAlbumListDataBean
import com.fenvador.zhiboapp.profile.presenters.MineAlbumListPresenter
import com.fenvador.zhiboapp.profile.presenters.MineAlbumListView

class MineAlbumListActivity : BaseViewBindingActivity<ActivityMineAlbumListBinding, MineAlbumListPresenter>(), MineAlbumListView {

    /**
     * Null until the first list arrives. Once it is set, showAlbumList skips later calls.
     */
    private var adapter: MineAlbumListAdapter? = null
    private var uid: String? = null

    override fun createPresenter(): MineAlbumListPresenter {
        return MineAlbumListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMineAlbumListBinding {
        return ActivityMineAlbumListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_mine_album_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun initData(extras: Bundle?) {
        uid = extras?.getString("UID")
        presenter?.loadAlbumList(uid)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("相册")
        setActionBarBottomLineIsShow(true)
    }

    override fun showRootLayoutStatus(status: Int) {
        // For status 2, the no-album icon and message are set before showLayoutStatus applies the
        // status.
        if (status == 2) {
            showEmptyLayout(com.obvadex.renren.android.lib.base.R.drawable.common_ic_wuhaoyou_zhu, "您还没有相册噢...", false)
        }
        showLayoutStatus(status)
    }

    override fun showAlbumList(data: java.util.ArrayList<MineAlbumListDataBean>) {
        // Only the first call installs the layout manager, adapter and data. While adapter is set,
        // later calls leave the shown list as it is.
        if (this.adapter == null) {
            viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
            val adapter = MineAlbumListAdapter(this)
            adapter.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<MineAlbumListDataBean> { bean, _, _ ->
                openAlbumDetails(bean)
            }
            this.adapter = adapter
            viewBinding?.recyclerView?.setAdapter(this.adapter)
            // The data is assigned after the adapter is attached to the recycler view.
            this.adapter?.data = data
        }
    }

    private fun openAlbumDetails(album: MineAlbumListDataBean?) {
        // The id is sent as its string form, matching the String albumId that the details screen
        // reads.
        MineAlbumDetailsActivity.start(this, album?.id.toString(), album?.name)
    }

    companion object {
        fun start(context: Context?, uid: String) {
            // Does nothing when context is null; uid itself is non-null here.
            context?.run {
                val intent = Intent(this, MineAlbumListActivity::class.java)
                intent.putExtra("UID", uid)
                this.startActivity(intent)
            }
        }
    }
}
