/*
 * Shows a debug list of two switches, one for HTTPS and one for the test environment, both stored
 * in UserSettingManager. buildConfigItems makes one bean per setting, with configType 0 or 1 and
 * its current value. When an item is clicked, the matching setting is flipped and a dialog says
 * the app must be killed for the switch to apply. The bean's checked flag is then read again from
 * the manager and only that row is redrawn. The state lives in UserSettingManager, not in the
 * beans.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserSettingManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityDebugConfigBinding
import com.fenvador.zhiboapp.profile.adapters.DebugConfigListAdapter
import com.fenvador.zhiboapp.profile.beans.DebugConfigBean

class DebugConfigActivity : BaseViewBindingActivity<ActivityDebugConfigBinding, NullPresenter>() {

    private fun initList() {
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        viewBinding?.recyclerView?.apply {
            val listAdapter = DebugConfigListAdapter(this@DebugConfigActivity)
            listAdapter.setData(buildConfigItems())
            // The click type is ignored. Only the bean and its position are passed on.
            listAdapter.onItemClickListener =
                BaseRecycleViewAdapter.OnItemClickListener<DebugConfigBean> { bean, position, type ->
                    onConfigItemClicked(bean, position)
                }
            adapter = listAdapter
        }
    }

    /**
     * configType is the key that onConfigItemClicked checks. The items are built at the time of
     * the call, so they show the settings as they are when initData runs.
     */
    private fun buildConfigItems(): ArrayList<DebugConfigBean> {
        val listData = ArrayList<DebugConfigBean>()
        listData.add(
            DebugConfigBean(
                0,
                "是否使用https",
                UserSettingManager.isUsedHttps()
            )
        )
        listData.add(
            DebugConfigBean(
                1,
                "是否使用测试环境",
                UserSettingManager.isUsedDebug()
            )
        )
        return listData
    }

    private fun onConfigItemClicked(bean: DebugConfigBean?, position: Int) {
        when (bean?.configType) {
            0 -> {
                // The new value comes from reading the stored value, not the bean. A bean that is
                // out of date still flips the real setting.
                UserSettingManager.setIsUsedHttps(!UserSettingManager.isUsedHttps())
                val iosChooseDialog = IOSChooseDialog(
                    this, "切换环境后需要杀死应用哦",
                    "", "知道了"
                )
                // The setting has already changed by this point. The dialog is only skipped if the
                // activity is finishing.
                if (!isFinishing) {
                    iosChooseDialog.show()
                }
            }

            1 -> {
                UserSettingManager.setIsUsedDebug(!UserSettingManager.isUsedDebug())
                val iosChooseDialog = IOSChooseDialog(
                    this, "切换环境后需要杀死应用哦",
                    "", "知道了"
                )
                if (!isFinishing) {
                    iosChooseDialog.show()
                }
            }
        }
        // Any type other than 0 reads the debug flag. For example, if HTTPS was false, clicking
        // type 0 stores true and the bean is set to true. If bean is null, the assignment is
        // skipped.
        bean?.configIsCheck = if (bean?.configType == 0) UserSettingManager.isUsedHttps() else UserSettingManager.isUsedDebug()
        // Only the clicked position is redrawn, so the other row keeps the value it was bound
        // with.
        viewBinding?.recyclerView?.adapter?.notifyItemChanged(position)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityDebugConfigBinding {
        return ActivityDebugConfigBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        initList()
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_debug_config
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("测试配置修改")
    }
}
