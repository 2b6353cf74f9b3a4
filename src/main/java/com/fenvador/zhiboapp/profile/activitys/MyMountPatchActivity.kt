/*
 * Lists the user's mount fragments in a three-column grid and opens a detail dialog for a tapped
 * fragment. initData asks the presenter to load. The list arrives in initData2View, which builds a
 * new adapter on each call, and layout states arrive in showRootLayoutStatus, where status 3 is
 * replaced by a custom empty view. The toolbar's right-hand text opens MountPatchRecordActivity.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMyMountPatchBinding
import com.fenvador.zhiboapp.profile.adapters.MyMountPatchListAdapter
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.beans.MyMountPatchListData
import com.fenvador.zhiboapp.profile.dialog.MountDetailDialog
import com.fenvador.zhiboapp.profile.presenters.MyMountPatchPresenter
import com.fenvador.zhiboapp.profile.presenters.MyMountPatchView

/**
 * 我的坐骑碎片
 */
class MyMountPatchActivity : BaseViewBindingActivity<ActivityMyMountPatchBinding, MyMountPatchPresenter>(),
    MyMountPatchView {

    companion object{
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, MyMountPatchActivity::class.java))
        }
    }
    override fun getContentLayout(): Int {
        return R.layout.activity_my_mount_patch
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun createPresenter(): MyMountPatchPresenter {
        return MyMountPatchPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyMountPatchBinding {
        return ActivityMyMountPatchBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadMountPatches()
    }

    override fun initData2View(data: List<MyMountPatchListData?>?) {
        showLayoutStatus(1)
        viewBinding?.patchList?.layoutManager = GridLayoutManager(this, 3)
        // A new adapter is made on every call, so a repeated delivery replaces the grid contents
        // instead of adding to them.
        val adapter = MyMountPatchListAdapter(this)
        viewBinding?.patchList?.adapter = adapter
        adapter.data = data
        adapter.setOnItemClickListener { item, clickPosition, index ->
            showMountDetailDialog(this, adapter, item, clickPosition, index)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我的碎片")
        actionBarRightText?.text = "碎片记录"
    }

    override fun onActionbarRightClick() {
        MountPatchRecordActivity.start(this)
    }
    private fun showMountDetailDialog(activity: MyMountPatchActivity, adapter: MyMountPatchListAdapter, item: Any?, clickPosition: Int, index: Int) {
        val data = item as MyMountPatchListData
        // Only the chip id, the car and chip names, the show URL and the exchange and total counts
        // come from the tapped item. Every other argument is a fixed literal.
        val dialog = MountDetailDialog(3, MountDetailBean(
            data.chipId, 1, data.carName, data.chipName, data.carShowUrl,"",  0, 0, 0, 30, "","","",
            data.exchangeCount, data.totalCount, false, false, 0L))
        // On close, the row at the position the dialog reports is redrawn, so changes made in the
        // dialog appear in the grid.
        dialog.setCloseListenerChecked(object : MountDetailDialog.MountDetailDialogCloseListener{
            override fun onClosed(position: Int, currentUse: Boolean) {
                adapter.notifyItemChanged(position)
            }

        })
        // showNow adds the dialog at once instead of through a deferred fragment transaction.
        dialog.showNow(activity.supportFragmentManager, "MountDetailDialog")
    }

    override fun showRootLayoutStatus(status: Int) {
        // Status 3 shows the no-result icon with 暂无数据, and every other status goes to the base
        // handling.
        if (status == 3){
            showEmptyLayout(R.drawable.icon_search_no_result, "暂无数据", true)
        }else {
            showLayoutStatus(status)
        }
    }

}
