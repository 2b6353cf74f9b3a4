/*
 * Shows the user's balance and a mount store split into one swipeable page per category, each with
 * its own tab. initData asks the presenter for the balance and the category list, and the
 * presenter answers through showUserAmount and showMountCategories. showMountCategories stores the
 * list in categories, installs the inner adapter on the pager and attaches a TabLayoutMediator
 * that labels each tab with that category's name. The adapter reads categories for its page count
 * and each page's category id, so categories has to be set before the adapter is installed. Each
 * page fragment gets the category id plus the two links, and picking a play URL in a page opens
 * MountPlayDialog.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMountMallBinding
import com.fenvador.zhiboapp.profile.beans.MountCategoryDataBean
import com.fenvador.zhiboapp.profile.beans.MountCategoryDataBeanData
import com.fenvador.zhiboapp.profile.dialog.MountPlayDialog
import com.fenvador.zhiboapp.profile.fragments.MountMallCategoryListFragment
import com.fenvador.zhiboapp.profile.presenters.MountMallPresenter
import com.fenvador.zhiboapp.profile.presenters.MountMallView
import com.fenvador.zhiboapp.profile.widget.MountMallTabLayoutItem
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity
import com.fenvador.zhiboapp.voicelive.beans.UserAmountDataBean

class MountMallActivity:
    BaseViewBindingActivity<ActivityMountMallBinding, MountMallPresenter>(),
        MountMallView,
    View.OnClickListener{

    companion object{

        fun start(activity: Activity){
            activity.startActivity(Intent(activity, MountMallActivity::class.java))
        }
    }

    /**
     * Stays null until showMountCategories gets a non-empty list, and MountMallListTabAdapter
     * reads it for both its size and each page's category id.
     */
    var categories: List<MountCategoryDataBeanData>? = null

    /**
     * Both requests start here, and their results come back later through showUserAmount and
     * showMountCategories.
     */
    override fun initData(extras: Bundle?) {
        presenter?.loadUserAmount()
        presenter?.loadMountCategories()
    }

    override fun initListener() {
        super.initListener()
        // Only the recharge text is registered, so onClick below handles only that id.
        viewBinding?.rechargeText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("坐骑商城")
        actionBarRightText?.text = "我的碎片"
    }

    /**
     * The right-hand action bar text set in initToolbarData opens the patches screen.
     */
    override fun onActionbarRightClick() {
        MyMountPatchActivity.start(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_mount_mall_recharge -> {
                TokenMoneyRechargeActivity.start(this)
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_mount_mall
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMountMallBinding {
        return ActivityMountMallBinding.inflate(layoutInflater)
    }

    /**
     * This activity is passed for both constructor arguments, and because it implements
     * MountMallView the presenter's results come back to the show methods here.
     */
    override fun createPresenter(): MountMallPresenter {
        return MountMallPresenter(
            this, this
        )
    }

    override fun showUserAmount(data: UserAmountDataBean?) {
        viewBinding?.guoValue?.text = data?.amount.toString();
    }

    override fun showMountCategories(data: MountCategoryDataBean?) {
        // A null bean or an empty list sets status 3 and returns before any adapter or tabs are
        // set up.
        if(ListUtils.isEmpty(data?.data)) {
            showLayoutStatus(3)
            return
        }

        showLayoutStatus(1)

        // This must come before the adapter is created, because the adapter's getItemCount and
        // createFragment read categories.
        this.categories = data?.data

        // Every page gets the same vipLink and noblePurchaseLink, and both are force-unwrapped
        // here.
        viewBinding?.pager?.apply {
            adapter = MountMallListTabAdapter(
                this@MountMallActivity,
                data?.vipLink!!,
                data?.noblePurchaseLink!!
            )
        }

        // The strategy runs once per page position and indexes the same list the adapter uses, so
        // tab labels line up with pages. For example, with three categories there are three pages,
        // and tab 1 shows data[1].name.
        TabLayoutMediator(
            viewBinding?.tabLayout!!,
            viewBinding?.pager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                data?.let {
                    tab.customView =
                        MountMallTabLayoutItem(
                            this,
                            it.data[position].name
                        )
                }


            }).attach();
    }


    /**
     * Builds one MountMallCategoryListFragment per entry in categories. The page order follows the
     * list order.
     */
    inner class MountMallListTabAdapter(
        fm: FragmentActivity,
        private val vipUrl: String,
        private val purchaseUrl: String
    ): FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return categories!!.size
        }

        /**
         * Each fragment gets its arguments under the keys categoryId, vipUrl and purchaseUrl, and
         * a click listener that reports a chosen play URL back to this activity.
         */
        override fun createFragment(position: Int): Fragment {
            val args = Bundle()
            args.putInt("categoryId", categories!![position].id)
            args.putString("vipUrl", vipUrl)
            args.putString("purchaseUrl", purchaseUrl)
            val mountMallCategoryListFragment = MountMallCategoryListFragment.newInstance(args)
            mountMallCategoryListFragment.setItemClickListenerNotNull(
                object : MountMallCategoryListFragment.MountMallCategoryListFragmentItemClickListener {

                    override fun onPlayUrlSelected(playUrl: String) {
                        // showNow adds the dialog at once, tagged "MountPlayDialog", on the
                        // activity's fragment manager.
                        MountPlayDialog(playUrl).showNow(
                            supportFragmentManager, "MountPlayDialog"
                        )
                    }
            })
            return mountMallCategoryListFragment
        }

    }


}
