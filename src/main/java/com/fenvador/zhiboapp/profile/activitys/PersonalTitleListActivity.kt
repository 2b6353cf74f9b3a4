/*
 * Shows a user's earned titles in a three-column grid and lets the owner pick one to use. The
 * launching bundle's "userId" is stored in initData and passed to the presenter, which reports
 * back through initData2View and showRootLayoutStatus. The list is mine when that id is null,
 * empty or equal to the logged-in uid, and the same check gates both the toolbar title and item
 * taps. Tapping an item opens a dialog whose button result rewrites every item's currentUse flag.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityPersonalTitleListBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalTitleListAdapter
import com.fenvador.zhiboapp.profile.model.LiveActivityMedalInfo
import com.fenvador.zhiboapp.profile.presenters.PersonalTitleListPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalTitleListView
import com.fenvador.zhiboapp.profile.widget.PersonalTitleListDialog

class PersonalTitleListActivity : BaseViewBindingActivity<ActivityPersonalTitleListBinding, PersonalTitleListPresenter>(), PersonalTitleListView {

    /**
     * Read in initData and later used by the toolbar title and the click gate, so it must be set
     * before either runs.
     */
    private var userId: String? = null

    companion object {
        /**
         * Does nothing when context is null; the bundle should carry "userId" or the list counts
         * as the viewer's own.
         */
        fun start(context: Context?, bundle: Bundle) {
            context?.let {
                val intent = Intent(it, PersonalTitleListActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun createPresenter(): PersonalTitleListPresenter {
        return PersonalTitleListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalTitleListBinding {
        return ActivityPersonalTitleListBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        userId = extras?.getString("userId")
        presenter?.loadTitles(userId)
    }

    /**
     * Can run more than once: the first call builds the grid and adapter, and later calls only
     * replace the adapter's data.
     */
    override fun initData2View(liveActivityMedalInfoList: List<LiveActivityMedalInfo>) {
        val adapter = viewBinding?.recyclerView?.adapter
        if (adapter == null) {
            viewBinding?.recyclerView?.run {
                layoutManager = GridLayoutManager(this@PersonalTitleListActivity, 3)
                this.adapter = PersonalTitleListAdapter(this@PersonalTitleListActivity).apply {
                    setData(liveActivityMedalInfoList)
                    setOnItemClickListener { data, position, _ ->
                        // Only the owner of the titles may pick one
                        val ownedUserId = userId
                        // The uid is turned into a string before the compare, so a matching
                        // numeric uid and string id count as equal.
                        if (ownedUserId.isNullOrEmpty() || ownedUserId == UserManager.getUserInfo().uid.toString()) {
                            showTitleDialog(data, position)
                        }
                    }
                }
            }
        } else {
            // Data is dropped if some other adapter type is attached.
            if (adapter is PersonalTitleListAdapter) {
                adapter.setData(liveActivityMedalInfoList)
            }
        }
        // Empty results switch the layout to its empty state with that text and image, after the
        // adapter already holds the empty list.
        if (liveActivityMedalInfoList.isEmpty()) {
            showLayoutStatus(2)
            showEmptyLayout(R.drawable.image_default_profile_3_title_empty, "您还没有获得称号", false)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText(if (userId.isNullOrEmpty() || userId == UserManager.getUserInfo().uid.toString()) "我的称号" else "TA的称号")
    }

    /**
     * Lets at most one item be in use: with position 2, clickType 1 clears item 2 and any other
     * clickType sets it to 1, while every other item goes to 0.
     */
    private fun updateCurrentUse(clickType: Int, position: Int) {
        val adapter = viewBinding?.recyclerView?.adapter
        if (adapter is PersonalTitleListAdapter) {
            adapter.run {
                data.forEachIndexed { index, _data ->
                    if (index == position) {
                        _data.currentUse = if (clickType == 1) 0 else 1
                    } else {
                        _data.currentUse = 0
                    }
                    viewBinding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showTitleDialog(data: LiveActivityMedalInfo, position: Int) {
        val view = PersonalTitleListDialog(this).apply {
            bindMedalInfo(data)
            show()
        }
        // The listener keeps the tapped position, so the dialog result acts on the item that
        // opened it.
        view.setMOnButtonClickListener(object : BaseViewBindingDialog.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                updateCurrentUse(clickType, position)
            }
        })
    }

    /**
     * Lets the presenter switch loading, error or content states through the base activity.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_personal_title_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

}
