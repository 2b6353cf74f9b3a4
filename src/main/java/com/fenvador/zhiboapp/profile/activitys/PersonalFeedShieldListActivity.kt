/*
 * Lists the users whose feed posts are hidden, paged through XRecyclerView pull-to-refresh and
 * load-more. initData asks for page 1. The first result in showShieldListData builds the list, and
 * later results replace the rows on page 1 or append them on other pages. A row action of type 1
 * asks for confirmation and has the presenter unshield the user, after which removeShieldItem
 * drops that row. Any other action type opens the user's profile.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.fenvador.zhiboapp.databinding.ActivityPersonalFeedShieldListBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalFeedShieldListAdapter
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldBean
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldListDataBean
import com.fenvador.zhiboapp.profile.presenters.PersonalFeedShieldListPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalFeedShieldListView

class PersonalFeedShieldListActivity :
    BaseViewBindingActivity<ActivityPersonalFeedShieldListBinding, PersonalFeedShieldListPresenter>(),
    PersonalFeedShieldListView,
    XRecyclerView.LoadingListener {

    private var adapter: PersonalFeedShieldListAdapter? = null
    /**
     * Page of the shield list, starting at 1; refresh resets it and load-more increments it before
     * the request.
     */
    private var page = 1

    override fun createPresenter(): PersonalFeedShieldListPresenter =
        PersonalFeedShieldListPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalFeedShieldListBinding =
        ActivityPersonalFeedShieldListBinding.inflate(layoutInflater)

    override fun initData(extras: Bundle?) {
        presenter?.loadShieldList(page)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("动态屏蔽")
        setActionBarBottomLineIsShow(true)
    }

    override fun onRefresh() {
        page = 1
        presenter?.loadShieldList(page)
    }

    override fun onLoadMore() {
        page++
        presenter?.loadShieldList(page)
    }

    override fun showShieldListData(mPersonalFeedShieldListDataBean: PersonalFeedShieldListDataBean) {
        viewBinding?.shieldList?.reset()
        // The adapter is attached on the first result rather than in initData, so the layout
        // manager, loading listener and item click are wired once. Later results find an adapter
        // and skip this block.
        if (viewBinding?.shieldList?.adapter == null) {
            viewBinding?.shieldList?.layoutManager =
                LinearLayoutManager(this)
            viewBinding?.shieldList?.setLoadingListener(this)
            adapter = PersonalFeedShieldListAdapter(this)
            adapter?.setOnItemClickListener { data, position, type ->
                handleItemAction(data, position, type)
            }
            viewBinding?.shieldList?.adapter = adapter
        }
        if (page == 1) {
            adapter?.setData(mPersonalFeedShieldListDataBean.list)
            // The empty state is checked only on page 1; an empty later page simply appends
            // nothing.
            if (mPersonalFeedShieldListDataBean.list.isNullOrEmpty()) {
                showEmptyLayout(
                    R.drawable.empty_black, "当前没有屏蔽任何人的动态", false
                )
            }
        } else {
            adapter?.addData(mPersonalFeedShieldListDataBean.list)
        }
    }

    override fun removeShieldItem(position: Int) {
        // Removes the row at the position captured when the dialog was confirmed. Once no rows
        // remain, the empty layout appears with a different drawable than the first-page empty
        // state.
        adapter?.removeDataByPosition(position)
        if (adapter?.data == null || adapter?.data?.isEmpty() == true) {
            showEmptyLayout(
                R.drawable.feed_close_empty, "当前没有屏蔽任何人的动态", false
            )
        }
    }

    private fun handleItemAction(
        personalFeedShieldBean: PersonalFeedShieldBean?,
        position: Int,
        type: Int,
    ) {
        // Type 1 is the unshield action; it needs a confirmation before the presenter is called.
        if (type == 1) {
            val iosChooseDialog =
                IOSChooseDialog(this, "确定不再屏蔽该用户的动态吗？", "再想想", "确定")
            iosChooseDialog.show()
            iosChooseDialog.setOnItemClickListener { which ->
                if (which == IOSChooseDialog.CONFIRM) {
                    // Assumes the row bean is non-null once confirmed; position is passed along so
                    // removeShieldItem can drop the matching row.
                    presenter?.removeFromShieldList(personalFeedShieldBean!!, position)
                }
            }
        } else {
            // Any other action type opens the user's profile, passing user_id converted to a
            // string.
            ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(
                this, personalFeedShieldBean?.user_id.toString()
            )
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * The unqualified R in this file refers to the library's R imported above, so the app's own
     * layout needs its full package name.
     */
    override fun getContentLayout(): Int =
        com.fenvador.zhiboapp.R.layout.activity_personal_feed_shield_list

    override fun isUseMultiLayerLayout(): Boolean = true
}
