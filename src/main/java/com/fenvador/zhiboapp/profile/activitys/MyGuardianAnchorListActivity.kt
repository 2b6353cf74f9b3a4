/*
 * Lists the anchors the user guards. initData reads the "uid" extra and asks the presenter to load
 * the anchors. The presenter hands the list to initListData2View, which fills the RecyclerView and
 * sends item clicks to onGuardItemClick by click type. A "设置" text in the toolbar opens a settings
 * dialog. It is hidden, and an empty layout is shown, when the list is empty.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.databinding.ActivityMyGuardianAnchorListBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.profile.adapters.MyGuardianAnchorListAdapter
import com.fenvador.zhiboapp.profile.model.GuardVOS
import com.fenvador.zhiboapp.profile.presenters.MyGuardianAnchorListActivityView
import com.fenvador.zhiboapp.profile.presenters.MyGuardianAnchorListPresenter
import com.fenvador.zhiboapp.profile.widget.MyGuardianAnchorListSettingDialog

class MyGuardianAnchorListActivity : BaseViewBindingActivity<ActivityMyGuardianAnchorListBinding, MyGuardianAnchorListPresenter>(), MyGuardianAnchorListActivityView {

    companion object {
        /**
         * Does nothing when context is null. The bundle is copied into the intent extras, where
         * initData reads it.
         */
        fun start(context: Context?, bundle: Bundle) {
            context?.let {
                val intent = Intent(context, MyGuardianAnchorListActivity::class.java)
                intent.putExtras(bundle)
                context!!.startActivity(intent)
            }
        }
    }

    /**
     * Set from the "uid" extra. Bundle.getLong gives 0 when the key is missing, so this is null
     * only when there are no extras at all.
     */
    var uid: Long? = 0


    override fun createPresenter(): MyGuardianAnchorListPresenter {
        return MyGuardianAnchorListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyGuardianAnchorListBinding {
        return ActivityMyGuardianAnchorListBinding.inflate(layoutInflater)
    }
    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_my_guardian_anchor_list
    }

    override fun initData(extras: Bundle?) {
        uid = extras?.getLong("uid")
        presenter?.loadGuardianAnchors()
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    // type 1 opens the anchor's live room, type 2 opens the anchor's profile page
    private fun onGuardItemClick(guard: GuardVOS?, position: Int, type: Int) {
        when (type) {
            1 -> {
                if (guard != null) {
                    // A null guard opens nothing.
                    UrlConcatUtil.openGuardUrl(this, guard.playerId, 0, 6)
                }
            }
            2 -> {
                // This branch runs even for a null guard, and then puts a null "uid" string into
                // the bundle. The target activity gets the id as a String, not as a Long.
                val bundle = Bundle()
                bundle.putString("uid", guard?.playerId?.toString())
                PersonalIndexActivity.start(this, bundle)
            }
        }
    }

    override fun initListData2View(guardVOS: MutableList<GuardVOS>) {
        // Each call sets a new layout manager and a new adapter, replacing any earlier list.
        viewBinding?.anchorList?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = MyGuardianAnchorListAdapter(this).apply {
                setData(guardVOS)
                setOnItemClickListener { guard, position, type ->
                    val data = guard as GuardVOS
                    onGuardItemClick(data, position, type)
                }
            }
        }

        // The right-hand text is made visible first and then hidden again for an empty list, so
        // "设置" is shown only when at least one guard entry exists.
        actionBarRightText?.visibility = View.VISIBLE
        if (guardVOS.isEmpty()) {
            actionBarRightText?.visibility = View.GONE
            showEmptyLayout(R.drawable.bg_holder_empty_guard, "您当前没有守护他人噢…", false)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我守护的主播")

        // The text size is in sp, and the color comes from the base library's resources, not from
        // the app's own R.
        actionBarRightText?.textSize = 12f
        actionBarRightText?.setTextColor(ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_7F8194))
        actionBarRightText?.setText("设置")
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // showNow commits the dialog at once, under a fixed tag.
        MyGuardianAnchorListSettingDialog().showNow(supportFragmentManager, "MyGuardianAnchorListSettingDialog")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
