/*
 * Shows the photos of one album in a three-column grid, paging with a tail id. start puts the
 * album id and name into the intent, and initData reads them back under the same keys and asks the
 * presenter for the first page with tailId 0. The presenter answers through showAlbumPhotos, which
 * builds the grid for the first page and appends later pages. It also stores the returned tail id
 * that the next onLoadMore request sends. Tapping a photo turns the page list into image beans and
 * opens the image browser at that position.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.beans.MediaType
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMineAlbumDetailsBinding
import com.fenvador.zhiboapp.profile.adapters.MineAlbumPhotoListAdapter
import com.fenvador.zhiboapp.profile.model.MineAlbumPhotoListDataBean
import com.fenvador.zhiboapp.profile.presenters.MineAlbumDetailsPresenter
import com.fenvador.zhiboapp.profile.presenters.MineAlbumDetailsView

class MineAlbumDetailsActivity : BaseViewBindingActivity<ActivityMineAlbumDetailsBinding, MineAlbumDetailsPresenter>(), MineAlbumDetailsView, XRecyclerView.LoadingListener {

    private var albumId: String? = null
    private var albumName: String? = null
    /**
     * Paging cursor: 0 means no page has been shown yet. After each response it holds the tail id
     * the presenter returned, which onLoadMore sends back.
     */
    private var tailId: Long = 0

    override fun createPresenter(): MineAlbumDetailsPresenter {
        return MineAlbumDetailsPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMineAlbumDetailsBinding {
        return ActivityMineAlbumDetailsBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_mine_album_details
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun showAlbumPhotos(mineAlbumPhotoList: ArrayList<MineAlbumPhotoListDataBean>, tailId: Long) {
        // Ends the load-more spinner before either branch, so the footer loading state is cleared
        // for the first page and later pages alike.
        viewBinding?.recyclerView?.loadMoreComplete()
        // A tail id that is still 0 means this is the first response, so the list is set up once
        // here: pull-to-refresh off, this activity as load-more listener, three columns.
        if (this.tailId == 0L) {
            viewBinding?.recyclerView?.setPullRefreshEnabled(false)
            viewBinding?.recyclerView?.setLoadingListener(this)
            viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
            viewBinding?.recyclerView?.run {
                val adapter = MineAlbumPhotoListAdapter(this@MineAlbumDetailsActivity)
                adapter.data = mineAlbumPhotoList
                // The click handler captures mineAlbumPhotoList from this first response, and the
                // tapped position indexes into that list.
                adapter.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<MineAlbumPhotoListDataBean> { _, position, _ ->
                    browsePhotos(mineAlbumPhotoList, position)
                }
                setAdapter(adapter)
            }
        } else {
            val adapter = viewBinding?.recyclerView?.adapter
            // Later pages are appended to the adapter that is already installed. The type check
            // skips the append if the attached adapter is not the album photo adapter.
            if (adapter is MineAlbumPhotoListAdapter) {
                if (adapter.data.isNotEmpty()) {
                    adapter.data.addAll(mineAlbumPhotoList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Stored last so that the first-page test above still sees the previous value. For
        // example, the first call with tailId 0 builds the grid, and a returned 57 is then what
        // onLoadMore sends next.
        this.tailId = tailId
    }

    override fun showLoadMoreFailure() {
        // On failure only the spinner is stopped. tailId is unchanged, so the next load-more
        // repeats the same request.
        viewBinding?.recyclerView?.loadMoreComplete()
    }

    override fun initData(extras: Bundle?) {
        // The keys must match the ones start writes into the intent.
        albumId = extras?.getString("albumId")
        albumName = extras?.getString("name")
        presenter?.loadAlbumPhotos(albumId, tailId)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarBottomLineIsShow(true)
        // The title is set only when a name was passed; otherwise the action bar keeps whatever
        // title it had.
        albumName?.let {
            setActionBarTitleText(it)
        }
    }

    /**
     * Each photo becomes an image LocalMediaInfoBean whose path is its large_url. List order is
     * kept, so position still points at the tapped photo.
     */
    private fun browsePhotos(mineAlbumPhotoList: ArrayList<MineAlbumPhotoListDataBean>, position: Int) {
        val localMediaInfoBeans = ArrayList<LocalMediaInfoBean>()
        mineAlbumPhotoList.forEach {
            val bean = LocalMediaInfoBean()
            bean.path = it.large_url
            bean.mMediaType = MediaType.IMAGE
            localMediaInfoBeans.add(bean)
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("CheckData", localMediaInfoBeans)
        bundle.putInt("Position", position)
        // The browser is opened read-only: selection and editing are turned off.
        ImageBundleBuilder.doBrowse()
                .setCanCheck(false)
                .setCanEdit(false)
                .setBundle(bundle)
                .startActivity(this)
    }

    /**
     * Left empty because pull-to-refresh is disabled when the grid is built.
     */
    override fun onRefresh() { }

    override fun onLoadMore() {
        presenter?.loadAlbumPhotos(albumId, tailId)
    }

    override fun showRootLayoutStatus(status: Int) {
        // For status 2, the empty-state icon and text are set first, and then showLayoutStatus
        // applies the status as it does for any other value.
        if (status == 2) {
            showEmptyLayout(com.fenvador.zhiboapp.R.drawable.ic_empty_data_zhu, "暂无数据", false)
        }
        showLayoutStatus(status)
    }

    companion object {
        fun start(context: Context?, albumId: String?, name: String?) {
            // Nothing is started when context is null.
            context?.run {
                val intent = Intent(this, MineAlbumDetailsActivity::class.java)
                intent.putExtra("albumId", albumId)
                intent.putExtra("name", name)
                this.startActivity(intent)
            }
        }
    }
}
