/*
 * Shows a user's honor wall as a three-column grid. initData reads the user id from the launch
 * extras, asks the presenter to load that user's honors and attaches the adapter. The presenter's
 * reply arrives in showOthersHonorWall, which either fills the adapter or shows an empty layout.
 * Tapping a grid item opens a HonorWallDialog for that item. The title and the empty message
 * change when the id matches the logged-in user.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.fenvador.zhiboapp.databinding.ActivityOthersHonorWallBinding
import com.fenvador.zhiboapp.profile.adapters.OthersHonorWallAdapter
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.fenvador.zhiboapp.profile.beans.OthersHonorWallBean
import com.fenvador.zhiboapp.profile.presenters.OthersHonorWallPresenter
import com.fenvador.zhiboapp.profile.presenters.OthersHonorWallView
import com.fenvador.zhiboapp.profile.widget.HonorWallDialog

/**
 * 他的荣誉墙
 */
class OthersHonorWallActivity : BaseViewBindingActivity<ActivityOthersHonorWallBinding, OthersHonorWallPresenter?>(),
    OthersHonorWallView {

    // 用户id
    var userId: Long = 0

    // 荣誉墙适配器
    var adapter: OthersHonorWallAdapter? = null

    override fun createPresenter(): OthersHonorWallPresenter {
        return OthersHonorWallPresenter(this, this)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityOthersHonorWallBinding {
        return ActivityOthersHonorWallBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_others_honor_wall
    }

    override fun initData(extras: Bundle?) {
        // The extras must not be null, or the !! throws; a Bundle without the "userId" key yields
        // 0.
        userId = extras?.getLong("userId")!!
        presenter?.loadOthersHonorWall(userId)
        viewBinding?.honorWallList?.layoutManager = GridLayoutManager(this, 3)
        adapter = OthersHonorWallAdapter(this)
        viewBinding?.honorWallList?.adapter = adapter
        // Each clicked item is cast to HonorWallInfoDataListContentBean, so the adapter must hold
        // only that type or the cast throws.
        adapter?.setOnItemClickListener { o: Any, _: Int, _: Int ->
            val bean = o as HonorWallInfoDataListContentBean
            HonorWallDialog(this, bean).show()
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        // 根据userId确定标题
        val userInfo = UserManager.getUserInfo()
        // Comparing with the logged-in uid picks the title; for example, uid 100 and userId 100
        // give "我的荣誉墙", while any other userId gives "Ta的荣誉墙".
        if (userInfo.uid == userId) {
            setActionBarTitleText("我的荣誉墙")
        } else {
            setActionBarTitleText("Ta的荣誉墙")
        }
        setActionBarBottomLineIsShow(false)
    }

    override fun showOthersHonorWall(othersHonorWallBean: OthersHonorWallBean?) {
        val honorWallInfoDataListContentBeans: ArrayList<HonorWallInfoDataListContentBean>? =
            othersHonorWallBean?.data?.data
        // A null response, a null inner list and an empty list all end up in the empty layout.
        if (honorWallInfoDataListContentBeans == null || honorWallInfoDataListContentBeans.isEmpty()) {
            // The empty-state hint depends on whose wall this is: the owner is told how to earn
            // honors, a visitor is told that this user has none.
            if (UserManager.getUserInfo().uid == userId) {
                showEmptyLayout(R.drawable.common_no_data_honor_wall, "积极参加活动可以获得荣誉噢~", false)
            } else {
                showEmptyLayout(R.drawable.common_no_data_honor_wall, "Ta还未获得荣誉喔...", false)
            }
        } else {
            showLayoutStatus(1)
            adapter?.setData(honorWallInfoDataListContentBeans)
        }
    }

    /**
     * 设置布局状态
     */
    override fun showRootLayoutStatus(status: Int) {
        // The requested status is ignored, and layout status 1 is always shown.
        showLayoutStatus(1)
    }

    companion object {
        /**
         * The args Bundle should carry a Long under "userId", which initData reads.
         */
        fun start(context: Context, args: Bundle) {
            val intent = Intent(context, OthersHonorWallActivity::class.java)
            intent.putExtras(args)
            context.startActivity(intent)
        }
    }
}
