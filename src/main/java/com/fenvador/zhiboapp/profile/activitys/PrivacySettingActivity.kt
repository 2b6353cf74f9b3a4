/*
 * Privacy and security settings screen. It loads the home-page visibility config through the
 * presenter and reflects it in a switch. Turning the switch on saves immediately, while turning it
 * off first asks for confirmation, and declining puts the switch back on. The other rows open the
 * feed shield list or the block list, load the phone binding page with the user's uid, or ask the
 * presenter for verification.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityPrivacySettingBinding
import com.fenvador.zhiboapp.profile.model.IndexConfigBean
import com.fenvador.zhiboapp.profile.presenters.PrivacySettingPresenter
import com.fenvador.zhiboapp.profile.presenters.PrivacySettingView
import com.fenvador.zhiboapp.webview.BaseWebViewFragment

@Keep
class PrivacySettingActivity :
    BaseViewBindingActivity<ActivityPrivacySettingBinding, PrivacySettingPresenter>(),
    PrivacySettingView, View.OnClickListener {

    override fun createPresenter(): PrivacySettingPresenter {
        return PrivacySettingPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPrivacySettingBinding {
        return ActivityPrivacySettingBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadIndexConfig()
    }

    override fun initIndexConfigData2View(successOb: IndexConfigBean) {
        // A configChoose of 0 shows the switch as on; any other value shows it as off.
        refreshIndexConfig(successOb.data.configChoose == 0)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.feedText?.setOnClickListener(this)
        viewBinding?.blackListText?.setOnClickListener(this)
        viewBinding?.phoneBindText?.setOnClickListener(this)
        viewBinding?.verifiedText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("隐私与安全")
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_privacy_setting_feed -> {
                intent2Activity(PersonalFeedShieldListActivity::class.java)
            }

            R.id.tv_privacy_setting_black_list -> {
                intent2Activity(PersonalBlackListActivity::class.java)
            }

            R.id.tv_privacy_setting_phone_bind -> {
                // Opens the binding page in the web view with the current user's uid as the id
                // query parameter.
                BaseWebViewFragment.openUrl(this, null, "https://account.example/redirect/3g/bindmobile?id=${UserManager.getUserInfo().uid}")
            }

            R.id.tv_privacy_setting_verified -> {
                presenter?.getLiveVideoVerifyUser()
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun refreshIndexConfig(isOpen: Boolean) {
        // The listener is removed before setting isChecked, so a change made by code neither calls
        // the presenter nor opens the dialog. It is reattached afterwards for user taps.
        viewBinding?.isOpenSwitch?.setOnCheckedChangeListener(null)
        viewBinding?.isOpenSwitch?.isChecked = isOpen
        viewBinding?.isOpenSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter?.setIndexConfig(true)
            } else {
                showTipDialog()
            }
        }
    }

    private fun showTipDialog() {
        val iosChooseDialog = IOSChooseDialog(
            this,
            "关闭后他人将无法访问您主页的直播相关功能和动态，但不影响您在新鲜事中发布的动态，确定关闭吗？",
            "再想想",
            "确定"
        )
        // Only CONFIRM saves the "off" state. Any other choice calls refreshIndexConfig(true),
        // which switches back on with the listener detached, so no request is sent.
        iosChooseDialog.setOnItemClickListener { which: Int ->
            if (which == IOSChooseDialog.CONFIRM) {
                presenter?.setIndexConfig(false)
            } else {
                refreshIndexConfig(true)
            }
        }
        iosChooseDialog.show()
    }


}
