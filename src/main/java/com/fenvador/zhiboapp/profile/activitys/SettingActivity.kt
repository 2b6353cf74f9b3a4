/*
 * One vertical list is built from three adapters joined by a ConcatAdapter: the head, the five
 * action rows and the logout row. Each action row carries an ACTION_ constant that onActionClick
 * turns into the screen to open. The logout row first asks for confirmation and only then calls
 * LogoutUtils. The screen keeps no state of its own and has no presenter.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivitySettingBinding
import com.fenvador.zhiboapp.login.activitys.AccountManagerActivity
import com.fenvador.zhiboapp.profile.adapters.SettingActionListAdapter
import com.fenvador.zhiboapp.profile.adapters.SettingBottomAdapter
import com.fenvador.zhiboapp.profile.adapters.SettingHeadAdapter
import com.fenvador.zhiboapp.profile.model.SettingActionListBean
import com.fenvador.zhiboapp.profile.utils.LogoutUtils
import com.fenvador.zhiboapp.setting.activitys.AboutRenRenActivity

/**
 * 设置: the head, one row per settings screen, and the logout row at the bottom.
 */
class SettingActivity : BaseViewBindingActivity<ActivitySettingBinding, NullPresenter>() {

    /**
     * The actionType each row carries. onActionClick matches on it, and an unknown value opens
     * nothing.
     */
    companion object {
        const val ACTION_ACCOUNT = 0
        const val ACTION_PRIVACY = 1
        const val ACTION_PUSH = 2
        const val ACTION_COMMON = 3
        const val ACTION_ABOUT = 4
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun getContentLayout() = R.layout.activity_setting

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("设置")
    }

    override fun initData(extras: Bundle?) {
        val actions = SettingActionListAdapter(this).apply {
            setData(
                arrayListOf(
                    SettingActionListBean("账号管理", ACTION_ACCOUNT),
                    SettingActionListBean("隐私与安全", ACTION_PRIVACY),
                    SettingActionListBean("消息推送", ACTION_PUSH),
                    SettingActionListBean("通用设置", ACTION_COMMON),
                    SettingActionListBean("关于", ACTION_ABOUT)
                )
            )
            // A row's click passes on only its actionType; the position and type are ignored.
            onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<SettingActionListBean> { bean, _, _ ->
                onActionClick(bean.actionType)
            }
        }
        val bottom = SettingBottomAdapter(this).apply {
            // Any click on the bottom adapter asks to log out, whichever item it is.
            onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<SettingActionListBean> { _, _, _ ->
                confirmLogout()
            }
        }
        viewBinding?.settingList?.layoutManager = LinearLayoutManager(this)
        // The adapter order is the order on screen: the head first, logout last.
        viewBinding?.settingList?.adapter = ConcatAdapter(SettingHeadAdapter(this), actions, bottom)
    }

    private fun onActionClick(actionType: Int) {
        when (actionType) {
            ACTION_ACCOUNT -> intent2Activity(AccountManagerActivity::class.java)
            ACTION_PRIVACY -> intent2Activity(PrivacySettingActivity::class.java)
            ACTION_PUSH -> intent2Activity(PushSettingActivity::class.java)
            ACTION_COMMON -> intent2Activity(CommonSettingActivity::class.java)
            ACTION_ABOUT -> intent2Activity(AboutRenRenActivity::class.java)
        }
    }

    private fun confirmLogout() {
        val dialog = IOSChooseDialog(this, "确定要退出登录吗?", "取消", "确定")
        // Only CONFIRM logs out; the other choice does nothing here.
        dialog.setOnItemClickListener { index ->
            if (index == IOSChooseDialog.CONFIRM) {
                LogoutUtils.logout(this)
            }
        }
        // No dialog is shown once the screen is finishing, because a dialog needs a live window.
        if (!isFinishing) {
            dialog.show()
        }
    }
}
