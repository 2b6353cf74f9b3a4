/*
 * Shows the patch record screen: two tabs over a ViewPager2, with no presenter behind it. initData
 * builds both MountPatchRecordFragment pages up front, which differ only in the showType argument
 * (0 and 1). It hands them to an adapter that returns them by index, then attaches a
 * TabLayoutMediator that labels tab 0 and tab 1 with fixed strings.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMountPatchRecordBinding
import com.fenvador.zhiboapp.profile.fragments.MountPatchRecordFragment
import com.fenvador.zhiboapp.profile.widget.MountMallTabLayoutItem

class MountPatchRecordActivity:
        BaseViewBindingActivity<ActivityMountPatchRecordBinding, NullPresenter>() {

    companion object{

        fun start(activity: Activity){
            activity.startActivity(Intent(activity, MountPatchRecordActivity::class.java))
        }
    }

    override fun initData(extras: Bundle?) {
        // The order of this list sets the page order: index 0 gets showType 0 and index 1 gets
        // showType 1.
        val fragments: ArrayList<Fragment> = arrayListOf()

        val args1 = Bundle()
        args1.putInt("showType", 0)
        fragments.add(MountPatchRecordFragment.newInstance(args1))
        val args2 = Bundle()
        args2.putInt("showType", 1)
        fragments.add(MountPatchRecordFragment.newInstance(args2))

        viewBinding?.pager?.apply {
            adapter = MountPatchRecordTabAdapter(
                this@MountPatchRecordActivity,
                fragments
            )
        }

        // The labels for positions 0 and 1 match the fragments at the same indexes in the list
        // above.
        TabLayoutMediator(
            viewBinding?.tabLayout!!,
            viewBinding?.pager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> tab.customView =
                        MountMallTabLayoutItem(
                            this,
                            "获取记录"
                        )
                    1 -> tab.customView =
                        MountMallTabLayoutItem(
                            this,
                            "兑换记录"
                        )
                }
            }).attach();

    }

    /**
     * The title is set here after the base toolbar setup, and unlike the store screen no
     * right-hand action is configured.
     */
    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("碎片记录")
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_mount_patch_record
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMountPatchRecordBinding {
        return ActivityMountPatchRecordBinding.inflate(layoutInflater)
    }

    /**
     * Hands out the fragments built in initData by position instead of creating new ones.
     */
    inner class MountPatchRecordTabAdapter(
        fm: FragmentActivity,
        var mFragments:ArrayList<Fragment>
    ):FragmentStateAdapter(fm) {

        /**
         * The count is fixed at 2, matching the two fragments that initData adds.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }
    }

}
