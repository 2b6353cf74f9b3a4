/*
 * Shows the live-streaming home screen: a pager of category pages with a matching tab strip, plus
 * rank, search and exit-young-mode buttons. initData registers the young-mode receiver, applies
 * login rules, sets swipe rules and asks the presenter for tags. The presenter answers through
 * showRoofTags, which builds one page and one tab per tag and gives each tab a
 * RoofTagTouchListener. The receiver registered in initData is unregistered in onDestroy.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.utils.ViewPager2Utils
import com.obvadex.renren.android.lib.base.views.CommonTabLayoutItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentLiveMainBinding
import com.fenvador.zhiboapp.desktop.YoungModelDialog
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.desktop.activitys.SearchUserResultListActivity
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.utils.SharedPrefHelper
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity
import com.fenvador.zhiboapp.videolive.adapters.LiveMainPagerAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveHomeRoofTagBean
import com.fenvador.zhiboapp.videolive.presenters.ILiveMainView
import com.fenvador.zhiboapp.videolive.presenters.LiveMainPresenter

class LiveMainFragment : BaseViewBindingFragment<FragmentLiveMainBinding, LiveMainPresenter>(),ILiveMainView,View.OnClickListener{

    /**
     * Set by RoofTagTouchListener before it opens the login dialog and cleared by the dialog's
     * dismiss listener, so repeated touches on a locked tab open only one dialog;
     * showUnLoginDialog does not set it itself.
     */
    var loginDialogShowing = false
    /**
     * showRoofTags appends pages and titles together, so index i of fragmentList and titleList
     * describe the same tag.
     */
    var fragmentList: ArrayList<Fragment> = ArrayList()
    var titleList: ArrayList<String> = ArrayList()

    /**
     * Called by TabLayoutMediator for each position; titleList must hold at least as many entries
     * as the adapter has pages, or the lookup throws.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(CommonTabLayoutItem(requireContext(), titleList[position]))
    }

    /**
     * With a null bean no pages are added, but the adapter and mediator are still built over
     * whatever the lists already hold.
     */
    override fun showRoofTags(successOb: LiveHomeRoofTagBean?) {
        successOb?.let {
            for (item in 0 until it.data.size) {
                val bundle = Bundle()
                // Each page learns its category only through the categoryId argument; three tags
                // give three LiveHomeFragments with their own values.
                bundle.putString("categoryId", it.data[item].value)
                fragmentList.add(LiveHomeFragment.newInstance(bundle))
                titleList.add(it.data[item].name)
            }
        }
        val viewPagerMainAdapter = LiveMainPagerAdapter(this, fragmentList)
        viewBinding?.pager?.adapter = viewPagerMainAdapter
        // attach() creates the tabs from the adapter, so the touch listeners below can only be set
        // after this call.
        TabLayoutMediator(
            viewBinding?.tabs!!, viewBinding?.pager!!
        ) { tab, position -> bindTabTitle(tab, position) }.attach()

        for (index in 0 until viewPagerMainAdapter.itemCount) {
            viewBinding?.tabs?.getTabAt(index)!!.view.setOnTouchListener(RoofTagTouchListener(index,this))

        }
    }

    /**
     * Opens the search results screen with no transition animation; in young mode only a toast is
     * shown. Reached from the search button.
     */
    override fun showLoadError() {
        if (SettingManager.getInstance().isYoungModel()){
            T.show("当前为青少年模式，其他界面暂不能访问！")
        }else{
            intent2Activity(SearchUserResultListActivity::class.java)
            activity?.overridePendingTransition(0,0)
        }
    }

    /**
     * Opens the rank screen for a logged-in user from the rank button, or shows the young-mode
     * toast instead.
     */
    override fun hideLoading() {
        if (SettingManager.getInstance().isYoungModel()){
            T.show("当前为青少年模式，其他界面暂不能访问！")
        }else{
            activity?.let { LiveRankActivity.start(it) }
        }
    }

    /**
     * Reads the current young-mode setting rather than the intent's extras.
     */
    var youngModelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SettingManager.getInstance().isYoungModel()) {
                viewBinding?.pager?.isUserInputEnabled = false
                viewBinding?.exitYoungModeLayout?.visibility = View.VISIBLE
                activity?.runOnUiThread{
                    returnToHomeTab()
                }
            } else {
                viewBinding?.exitYoungModeLayout?.visibility = View.GONE
                viewBinding?.pager?.isUserInputEnabled = true
            }
        }

        // Acts only when hosted by MainActivity: it selects that activity's tab at index 1, then
        // returns this pager to page 0, the only tab young mode leaves open.
        private fun returnToHomeTab() {
            if (activity is MainActivity) {
                (activity as MainActivity).onTabSelected(1, Bundle(), true)
                viewBinding?.pager!!.currentItem = 0
            }
        }

    }

    override fun initData(extras: Bundle?) {

        // 在你的Activity或Fragment中注册广播接收器
        val intentFilter = IntentFilter("renren.mobile.android.live.update.youngmodel_change")
        // Registered on the activity; onDestroy unregisters this same object, so the field must
        // not be replaced in between.
        requireActivity().registerReceiver(youngModelReceiver, intentFilter)

        if (UserManager.isLogin()) {
            viewBinding?.searchButton?.visibility = View.VISIBLE
        } else {
            showUnLoginDialog()
            viewBinding?.searchButton?.visibility = View.GONE
        }
        // Sets swipe enablement before tags load; tabs are filled later through showRoofTags.
        initTabLayout()
        presenter?.loadRoofTags()

        // The exit layout is visible exactly when young mode is on; the receiver keeps this in
        // step afterwards.
        if (SettingManager.getInstance().isYoungModel()){
            viewBinding?.exitYoungModeLayout?.visibility = View.VISIBLE
        }else{
            viewBinding?.exitYoungModeLayout?.visibility = View.GONE
        }
        viewBinding?.exitYoungModeLayout?.setOnClickListener(this)

    }

    override fun initListener() {
        super.initListener()
        viewBinding?.rankButton?.setOnClickListener(this)
        viewBinding?.searchButton?.setOnClickListener(this)
    }

    @SuppressLint("NewApi")
    override fun initTabLayout() {
        ViewPager2Utils.getInstance().reduceDragSensitivity(viewBinding?.pager)
        // Swiping is allowed only for a logged-in user outside young mode, so other users must tap
        // tabs, where RoofTagTouchListener can stop them.
        viewBinding?.pager?.isUserInputEnabled = (UserManager.isLogin() && !SettingManager.getInstance().isYoungModel())

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentLiveMainBinding {
        return FragmentLiveMainBinding.inflate(layoutInflater)
    }

    companion object {

        const val youngModelChangeAction = "renren.mobile.android.live.update.youngmodel_change"

        fun newInstance(args: Bundle?): LiveMainFragment {
            val fragment = LiveMainFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_live_main_rank -> {
                // A guest gets an analytics event and the login dialog instead of the rank screen.
                if (!UserManager.isLogin()) {
                    UMUtils.onEvent("login_app_visitor_list")
                    showUnLoginDialog()
                }else{
                    hideLoading()
                }
            }

            R.id.iv_live_main_search -> {
                showLoadError()
            }

            R.id.ll_live_main_exit_young_model -> {
                SharedPrefHelper.setIntYoung(1)
                YoungModelDialog(requireContext()).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If activity is already null here, the unregister call is skipped.
        activity?.unregisterReceiver(youngModelReceiver)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the first page hears about hidden changes, and only when it is a LiveHomeFragment.
        if (fragmentList.isNotEmpty()){
            when(fragmentList[0]){
                is LiveHomeFragment->{
                    (fragmentList[0] as LiveHomeFragment).onHiddenChanged(hidden)
                }
                else->{
                    // do nothing.
                }

            }
        }

    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): LiveMainPresenter {
        return LiveMainPresenter(requireContext(), this)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_live_main
    }

    override fun isUseMultiLayerLayout(): Boolean {
       return false
    }

    fun showUnLoginDialog() {
        // 显示提示 Dialog
        val dialog = UnLoginDialogFragment()
        dialog.setUnLoginDialogDismissListener(object : UnLoginDialogFragment.UnLoginDialogDismissListener {
            override fun onDismiss() {
                loginDialogShowing = false
            }
        })
        // showNow commits the dialog immediately on the child fragment manager, tying it to this
        // fragment.
        dialog.showNow(childFragmentManager, "UnLoginDialogFragment")
    }

}
