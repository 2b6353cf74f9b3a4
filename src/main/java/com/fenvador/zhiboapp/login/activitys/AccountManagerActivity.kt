/*
 * Shows the current user's avatar, name and id, a list of saved accounts and a list of binding
 * settings, and turns taps on them into dialogs or other screens. The activity passes itself to
 * AccountManagerPresenter, and the overridden AccountManagerView methods display what comes back.
 * Binding rows are handled by position in handleBindItemClick. That method either opens a screen
 * directly or goes through showBindTip, where fromType picks both the dialog labels and the action
 * taken on confirm. Bind info is requested again in every onResume.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityAccountManagerBinding
import com.fenvador.zhiboapp.login.adapters.AccountListAdapter
import com.fenvador.zhiboapp.login.adapters.AccountSettingListAdapter
import com.fenvador.zhiboapp.login.beans.AccountBindInfoBean
import com.fenvador.zhiboapp.login.beans.AccountBindInfoDataBean
import com.fenvador.zhiboapp.login.beans.AccountManagerSettingListBean
import com.fenvador.zhiboapp.login.presenters.AccountManagerPresenter
import com.fenvador.zhiboapp.login.presenters.AccountManagerView
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.profile.activitys.AccountLogoutCheckActivity
import com.fenvador.zhiboapp.profile.activitys.ChangeBindMobileVerifyActivity

/**
 * 账号管理Activity
 */
class AccountManagerActivity : BaseViewBindingActivity<ActivityAccountManagerBinding,
        AccountManagerPresenter>(), AccountManagerView, View.OnClickListener {
    /**
     * Created on the first showAccounts call and reused afterwards, so later calls only swap its
     * data and refresh the list.
     */
    private var accountListAdapter: AccountListAdapter? = null

    override fun createPresenter(): AccountManagerPresenter {
        return AccountManagerPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAccountManagerBinding {
        return ActivityAccountManagerBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_account_manager
    }

    override fun initData(extras: Bundle?) {
        // The header is filled from UserManager's stored user info at start; the same method
        // redraws it when a switch succeeds.
        showSwitchSuccess()
    }

    override fun initListener() {
        super.initListener()
        getViewBinding()?.logoutText?.setOnClickListener(this)
        getViewBinding()?.addText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("账号管理")
    }

    /**
     * The logout text opens the account logout check screen, and the add text shows
     * UnLoginDialogFragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_account_manager_logout -> showAccountDeleted()
            R.id.tv_account_manager_add -> showUnbindFailed()
        }
    }

    override fun showAccounts(accountList: List<AccountEntryBean>) {
        // All adapter work is posted to the application handler, so it runs on that handler's
        // thread rather than inline in the caller.
        RenRenApplication.getApplicationHandler().post {
            if (accountListAdapter == null) {
                accountListAdapter = AccountListAdapter()
                // The adapter gets a copy of the list, so later changes to the caller's list do
                // not reach it.
                accountListAdapter!!.setData(ArrayList(accountList))
                // The adapter reports id 1 for the delete action; any other id logs in with the
                // tapped account.
                accountListAdapter!!.setOnItemClickListener { bean, i, id ->
                    if (id == 1) {//删除账号
                        showDeleteAccountDialog(bean)
                    } else {//登录账号
                        presenter?.loginWithAccount(bean, this)
                    }
                }
                getViewBinding()?.listView?.setAdapter(accountListAdapter!!)
            } else {
                accountListAdapter!!.setData(ArrayList(accountList))
                getViewBinding()?.listView?.notifyDataChange()
            }
        }
    }

    /**
     * 删除指定账号的对话框
     * @param accountBean
     */
    private fun showDeleteAccountDialog(accountBean: AccountEntryBean?) {
        // The name and id sit inside a font tag. If the bean or a field is null, the string
        // template prints the word null in its place.
        val msg = "确认删除<font color='#4C84FF'>${accountBean?.userName}（${accountBean?.userId})</font>这个账号吗？"
        val iosChooseDialog = IOSChooseDialog(this, msg, "取消", "删除")
        // The dialog is not shown while the activity is finishing, but the listener below is still
        // attached.
        if (!isFinishing) {
            iosChooseDialog.show()
        }
        iosChooseDialog.setOnItemClickListener { what: Int ->
            when (what) {
                // Only the dialog value 100 deletes the account; any other value leaves it alone.
                100 -> {
                    presenter?.deleteAccount(accountBean)
                }
            }
        }
    }

    override fun showSwitchSuccess() {
        val userInfo = UserManager.getUserInfo()
        // The avatar is circle-cropped with the APNG decoder option disabled, and the default head
        // drawable covers both loading and failure. The !! throws if the binding or its image view
        // is null.
        Glide.with(this).load(userInfo.head_url).circleCrop().set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true)
                .error(R.drawable.default_head_bg).placeholder(R.drawable.default_head_bg).into(getViewBinding()?.avatarImage!!)
        getViewBinding()?.userNameText?.text = userInfo.user_name
        getViewBinding()?.userIdText?.text = userInfo.uid.toString()
    }

    override fun showBindInfo(successOb: AccountBindInfoBean?) {
        // A new adapter is built on every call, so each bind info result replaces the whole
        // settings list and its click listener.
        if (getViewBinding()?.settingListView != null) {
            val settingListAdapter = AccountSettingListAdapter()
            settingListAdapter.updateBindInfo(successOb)
            settingListAdapter.setData(presenter?.getSettingItems())
            // The click reads the bind info stored in the adapter, not successOb, and passes the
            // row position.
            settingListAdapter.setOnItemClickListener { bean: AccountManagerSettingListBean?, i: Int, id: Int ->
                handleBindItemClick(settingListAdapter.getBindInfo(), i)
            }
            getViewBinding()?.settingListView?.setAdapter(settingListAdapter)
        }
    }

    /**
     * 处理绑定项点击
     * @param mAccountBindInfoBean
     * @param position
     */
    private fun handleBindItemClick(mAccountBindInfoBean: AccountBindInfoDataBean?, position: Int) {
        // Rows by position: 0 phone, 1 password, 2 WeChat, 3 QQ, 4 Weibo, matching the labels used
        // in showBindTip.
        when (position) {
            0 -> {
                if (mAccountBindInfoBean?.bindMobile.isNullOrEmpty()) {//如果没绑定手机呢？去绑定呀
                    BindMobileActivity.start(this, Bundle())
                } else {
                    showBindTip("是否更改绑定手机号", position, mAccountBindInfoBean)
                }
            }
            1 -> {
                // With a password set, the user is offered a change. Without one, a phone must be
                // bound first, and only then does SetPwdActivity open.
                if (mAccountBindInfoBean?.setPwd == true) {//修改登录密码
                    showBindTip("是否更改登录密码", position, mAccountBindInfoBean)
                } else {
                    if (mAccountBindInfoBean?.bindMobile.isNullOrEmpty()) {//如果没绑定手机呢？去绑定呀
                        BindMobileActivity.start(this, Bundle())
                    } else {
                        SetPwdActivity.start(this, Bundle())
                    }
                }
            }
            2 -> {
                // This check comes before the bind state, so without the app installed, WeChat can
                // be neither bound nor unbound.
                if (!isInstallWeiXin()) {//是否已经安装了微信
                    T.show("您还没有安装微信哦")
                    return
                }
                if (mAccountBindInfoBean?.bindWeixin == true) {
                    // Unbinding is offered only if another way to log in remains: another third
                    // party or a password. A bound phone alone does not count. Example: only
                    // WeChat bound and no password gives the fromType 5 notice, which has no
                    // unbind action.
                    if (mAccountBindInfoBean.bindQq == true || mAccountBindInfoBean.bindWeibo == true
                            || mAccountBindInfoBean.setPwd == true) {
                        showBindTip("确认解除绑定么？", position, mAccountBindInfoBean)
                    } else {
                        showBindTip("这是你唯一的第三方登录账号，如果需要解绑，" +
                                "请先设置手机号&登录密码，或添加绑定其他第三方登录账号", 5, mAccountBindInfoBean)
                    }
                } else {//直接绑定
                    // When the account is not bound, row 2 starts ThirdLoginActivity with code 2,
                    // and rows 3 and 4 use 1 and 3. These are the same codes passed to
                    // unbindThirdParty for those rows.
                    onUnbindSuccess(2)
                }
            }
            3 -> {
                if (mAccountBindInfoBean?.bindQq == true) {
                    if (mAccountBindInfoBean.bindWeixin == true || mAccountBindInfoBean.bindWeibo == true
                            || mAccountBindInfoBean.setPwd == true) {
                        showBindTip("确认解除绑定么？", position, mAccountBindInfoBean)
                    } else {
                        showBindTip("这是你唯一的第三方登录账号，如果需要解绑，" +
                                "请先设置手机号&登录密码，或添加绑定其他第三方登录账号", 5, mAccountBindInfoBean)
                    }
                } else {//直接绑定
                    onUnbindSuccess(1)
                }
            }
            4 -> {
                if (mAccountBindInfoBean?.bindWeibo == true) {
                    if (mAccountBindInfoBean.bindWeixin == true || mAccountBindInfoBean.bindQq == true
                            || mAccountBindInfoBean.setPwd == true) {
                        showBindTip("确认解除绑定么？", position, mAccountBindInfoBean)
                    } else {
                        showBindTip("这是你唯一的第三方登录账号，如果需要解绑，" +
                                "请先设置手机号&登录密码，或添加绑定其他第三方登录账号", 5, mAccountBindInfoBean)
                    }
                } else {//直接绑定
                    onUnbindSuccess(3)
                }
            }
        }
    }

    /**
     * 判断是否已经安装了微信
     * @return
     */
    private fun isInstallWeiXin(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is
            // turned into false.
            packageManager.getPackageInfo("com.tencent.mm", 0);
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
            false
        }
    }


    /**
     * fromType 0 and 1 label the confirm button as a change, and 2 to 4 keep the unbind label.
     * Type 5 is a notice: the cancel label is cleared, the confirm button becomes an
     * acknowledgement, and no branch below handles 5, so confirming it does nothing.
     */
    override fun showBindTip(tip: String, fromType: Int, mAccountBindInfoBean: AccountBindInfoDataBean?) {
        var cancelString = "取消"
        var confirmString = "解绑"
        when (fromType) {
            0, 1 -> {
                confirmString = "更改"
            }
            5 -> {
                cancelString = ""
                confirmString = "知道了"
            }
        }
        val iosChooseDialog = IOSChooseDialog(this, tip, cancelString, confirmString)
        if (!isFinishing) {
            iosChooseDialog.show()
        }
        iosChooseDialog.setOnItemClickListener { what: Int ->
            when (what) {
                100 -> {
                    // fromType, not the tapped button, selects the action, so the same dialog code
                    // serves phone, password and all three third parties.
                    when (fromType) {
                        0 -> {//修改手机
                            showBindMobile(mAccountBindInfoBean?.bindMobile)
                        }
                        1 -> {//修改密码
                            val bundle = Bundle()
                            // The bound mobile goes under the key "mobile" and may be null.
                            bundle.putString("mobile", mAccountBindInfoBean?.bindMobile)
                            ChangePwdActivity.start(this, bundle)
                        }
                        2 -> {//修改微信授权
                            presenter?.unbindThirdParty(2)
                        }
                        3 -> {//修改qq授权
                            presenter?.unbindThirdParty(1)
                        }
                        4 -> {//修改微博授权
                            presenter?.unbindThirdParty(3)
                        }
                    }
                }
            }
        }
    }

    override fun showUnbindFailed() {
        val unLoginDialogFragment = UnLoginDialogFragment()
        // showNow commits the fragment transaction immediately instead of queuing it.
        unLoginDialogFragment.showNow(supportFragmentManager, "UnLoginDialogFragment")
    }

    override fun showBindMobile(bindMobile: String?) {
        val bundle = Bundle()
        bundle.putString("mobile", bindMobile)
        intent2Activity(ChangeBindMobileVerifyActivity::class.java, bundle)
    }

    override fun showAccountDeleted() {
        intent2Activity(AccountLogoutCheckActivity::class.java)
    }

    override fun onUnbindSuccess(thirdType: Int) {
        // Starts third-party login with the given type code; handleBindItemClick uses it to bind
        // an account that is not yet bound.
        ThirdLoginActivity.start(this, thirdType)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, not just once, so bind info is requested again
        // after any screen opened from here closes.
        presenter?.loadBindInfo()

    }

}
