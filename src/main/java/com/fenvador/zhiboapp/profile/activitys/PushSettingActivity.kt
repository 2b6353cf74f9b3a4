/*
 * Shows whether the system lets this app post notifications and links to the system page where the
 * user can change that. initData wires the status text's click to this activity's onClick, and
 * onClick opens the notification settings page matched to the running Android version. onResume
 * rewrites the status text from NotificationManagerCompat each time the screen comes back, so it
 * reflects any change made on the settings page.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityPushSettingBinding
import com.fenvador.zhiboapp.profile.presenters.PushSettingPresenter
import com.fenvador.zhiboapp.profile.presenters.PushSettingView

class PushSettingActivity : BaseViewBindingActivity<ActivityPushSettingBinding,PushSettingPresenter>(),PushSettingView,View.OnClickListener {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPushSettingBinding {
        return ActivityPushSettingBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Passes status 1 to the base class's showLayoutStatus through the override below.
        showRootLayoutStatus(1)

        viewBinding?.pushSettingSituationChange?.setOnClickListener(this)
    }



    /**
     * 跳转到系统通知设置页面（本应用的）
     */
    private fun openNotificationSettings() {
        val intent = Intent()
        val apiLevel = Build.VERSION.SDK_INT
        // From API 26 the public constant and EXTRA_APP_PACKAGE are used, and API 21–25 uses the
        // same action string with "app_package" and "app_uid" extras. Below 21 the code falls back
        // to the app details page, addressed by a "package:" URI.
        if(apiLevel >= 26) { // android 8.0 及以上
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }else if(apiLevel >= 21) { // android 5.0 ~ 7.1
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }else { // 低于 android 5.0
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // Opens the settings page as a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    override fun onResume() {
        super.onResume()
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val pushSetting = getViewBinding()?.pushSettingSituationChange
        if (isEnabled) {
            pushSetting?.text = "已开启"
        } else {
            pushSetting?.text = "未开启，去设置"
        }

        // Setting flags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        getViewBinding()?.pushSettingSituationChange?.paint!!.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }


    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("消息推送")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_push_setting
    }

    override fun onClick(v: View?) {
        // Only a click on the view with id tv_push_setting_situation_change opens settings, and a
        // null view fails here.
        if(v!!.id == R.id.tv_push_setting_situation_change){
            openNotificationSettings()
        }
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }
}
