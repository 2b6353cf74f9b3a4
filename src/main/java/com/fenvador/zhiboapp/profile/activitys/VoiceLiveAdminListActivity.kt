/*
 * Lists the room managers loaded by the presenter and lets the user open one or submit a new one.
 * initData builds the adapter and routes item taps to VoiceLiveAdminDetailsActivity with the
 * tapped userId, then triggers the first load. The toolbar's right "添加" button opens an add
 * dialog, and that dialog's success callback reloads the list.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveAdminListBinding
import com.fenvador.zhiboapp.profile.adapters.VoiceLiveAdminListAdapter
import com.fenvador.zhiboapp.profile.beans.RoomManagersBean
import com.fenvador.zhiboapp.profile.dialog.VoiceLiveAdminAddManagerDialog
import com.fenvador.zhiboapp.profile.presenters.IVoiceLiveAdminListView
import com.fenvador.zhiboapp.profile.presenters.VoiceLiveAdminListPresenter

class VoiceLiveAdminListActivity : BaseViewBindingActivity<ActivityVoiceLiveAdminListBinding, VoiceLiveAdminListPresenter>(),
    IVoiceLiveAdminListView {

    private var adapter: VoiceLiveAdminListAdapter? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_voice_live_admin_list
    }

    override fun createPresenter(): VoiceLiveAdminListPresenter {
        return VoiceLiveAdminListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveAdminListBinding {
        return ActivityVoiceLiveAdminListBinding.inflate(layoutInflater)
    }

    /**
     * Replaces the adapter's rows with the presenter's result; does nothing if called before
     * initData creates the adapter.
     */
    override fun showAdminList(data: List<RoomManagersBean>) {
        adapter?.setData(data)
    }

    override fun initData(extras: Bundle?) {

        adapter = VoiceLiveAdminListAdapter(this)
        viewBinding?.list?.layoutManager = LinearLayoutManager(this)
        viewBinding?.list?.adapter = adapter
        adapter?.setOnItemClickListener{ any: Any?, position: Int, clickType: Int ->
            val item = any as RoomManagersBean
            val bundle = Bundle()
            // The "userId" key must match the one VoiceLiveAdminDetailsActivity.initData reads.
            bundle.putLong("userId", item.userId)
            intent2Activity(VoiceLiveAdminDetailsActivity::class.java, bundle)

        }

        // This load runs after the adapter is attached, so showAdminList has an adapter to fill.
        presenter?.loadAdminList()

    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("队长管理")
        actionBarRightText?.text = "添加"
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        val view = VoiceLiveAdminAddManagerDialog(this)
        view.attachAddManagerSuccessListener(object : VoiceLiveAdminAddManagerDialog.AddManagerSuccessListener {
            override fun onAddManagerSuccess() {
                // The toast says a successful add is only a submitted request awaiting backend
                // review, yet the list is reloaded right away.
                T.show("已提交申请，请耐心等待后台审核")
                view.dismiss()
                presenter?.loadAdminList()
            }
        })
        view.show()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    companion object{
        /**
         * Launches with no extras, which is fine because initData here reads none.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VoiceLiveAdminListActivity::class.java))
        }
    }
}
