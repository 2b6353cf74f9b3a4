/*
 * Runs the general settings screen. It shows the cache size the presenter reports, asks for
 * confirmation before clearing the cache, and ties the notification switch to SettingManager.
 * initData asks for the cache size and then calls onCacheCleanFailed. That call sets the switch
 * from the stored flag and attaches the switch listener. Tapping the cache row calls
 * onCacheCleared, which opens the confirmation dialog. Only the confirm button passes the request
 * to the presenter.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityCommonSettingBinding
import com.fenvador.zhiboapp.profile.presenters.CommonSettingPresenter
import com.fenvador.zhiboapp.profile.presenters.CommonSettingView
import com.fenvador.zhiboapp.settingManager.SettingManager

class CommonSettingActivity : BaseViewBindingActivity<ActivityCommonSettingBinding, CommonSettingPresenter>(),CommonSettingView,
    View.OnClickListener {

    override fun createPresenter(): CommonSettingPresenter {
        return CommonSettingPresenter(this,this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCommonSettingBinding {
        return ActivityCommonSettingBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The size arrives later through showCacheSize. This call does not return it.
        presenter?.loadCacheSize();
        onCacheCleanFailed()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvCommonSettingClearCache?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("通用设置")
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_common_setting
    }

    @SuppressLint("SetTextI18n")
    override fun showCacheSize(cacheSize: String) {
        // cacheSize is inserted as it is. For example, "12.3MB" is shown inside the parentheses
        // after the label.
        viewBinding?.tvCommonSettingClearCache?.text = "清除缓存  ( $cacheSize )"
    }

    override fun onCacheCleanFailed() {
        // The checked state is set before the listener is attached, so setting the stored value
        // does not write it straight back through onSwitchChanged. Each call replaces the previous
        // listener.
        viewBinding?.scCommonSettingIsAgreeMessage?.isChecked = SettingManager.getInstance().isNotifyEnabled
        viewBinding?.scCommonSettingIsAgreeMessage?.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
    }

    override fun onCacheCleared() {
        val iosChooseDialog = IOSChooseDialog(this, "确定要清除缓存吗?", "取消", "确定")
        iosChooseDialog.setOnItemClickListener { which -> onClearCacheConfirmed(which) }
        iosChooseDialog.show()
    }

    override fun onClick(v: View?) {
         when(v?.id) {
              R.id.tv_common_setting_clear_cache -> {
                  onCacheCleared()
              }
         }
    }

    override fun showRootLayoutStatus(status: Int) {
        super.showLayoutStatus(status)
    }

    private fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val settingManager = SettingManager.getInstance()
        // Every toggle is saved at once. buttonView is not used.
        settingManager.setNotifyEnabled(isChecked)
    }

    private fun onClearCacheConfirmed(which: Int) {
        // Any value other than CONFIRM, including cancel, closes without clearing.
        if (which == IOSChooseDialog.CONFIRM) {
            presenter?.clearCache()
        }
    }
}
