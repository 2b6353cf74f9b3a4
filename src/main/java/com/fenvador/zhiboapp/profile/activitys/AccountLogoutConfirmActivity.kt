/*
 * Confirms cancellation of the current account, taking the phone-binding state and phone number
 * from the previous screen. initData reads both extras and then labels the bottom button, whose
 * enabled state follows the agreement checkbox. On click, an account without a bound phone is
 * cancelled directly through the presenter, which reports back through cancelAccountSuccess. An
 * account with a bound phone passes its number on to AccountLogoutVerifyActivity instead.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityAccountLogoutConfirmBinding
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutConfirmPresenter
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutConfirmView
import com.fenvador.zhiboapp.profile.utils.LogoutUtils

@Keep
class AccountLogoutConfirmActivity :
    BaseViewBindingActivity<ActivityAccountLogoutConfirmBinding, AccountLogoutConfirmPresenter>(),
    AccountLogoutConfirmView, View.OnClickListener {
    override fun initData(extras: Bundle?) {
        // Missing keys give 0 and an empty string, while null extras leave both fields null. Null
        // counts as not bound, because only 1 takes the phone route.
        isBindMobile = extras?.getInt("isBindMobile",0)
        mobile = extras?.getString("mobile","")
        // Runs after both fields are set, because the button label depends on isBindMobile.
        initBottomButton()
    }

    private var isBindMobile:Int?=0
    private var mobile:String?=""
    override fun createPresenter(): AccountLogoutConfirmPresenter {
        return AccountLogoutConfirmPresenter(this, this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_account_logout_confirm
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAccountLogoutConfirmBinding {
        return ActivityAccountLogoutConfirmBinding.inflate(layoutInflater)
    }

    override fun initBottomButton() {
        if (isBindMobile!=1){
            viewBinding?.apply {
                btAccountLogoutConfirmBottom.text = "立即注销"
            }
        }else{
            viewBinding?.apply {
                btAccountLogoutConfirmBottom.text = "下一步"
            }
        }
        viewBinding?.apply {
            // The name and uid come from UserManager's current user, so the screen shows which
            // account will be cancelled.
            tvAccountLogoutConfirm02.text = UserManager.getUserInfo().user_name
            tvAccountLogoutConfirm03.text = "（ID："+UserManager.getUserInfo().uid+"）"
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.btAccountLogoutConfirmBottom?.setOnClickListener(this)
        // Each checkbox change sets the button's enabled state to match whether the box is
        // checked.
        viewBinding?.cbAccountLogoutConfirmBottom?.setOnCheckedChangeListener{buttonView, isChecked ->
            viewBinding?.btAccountLogoutConfirmBottom?.isEnabled = isChecked
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("注销账号")
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.bt_account_logout_confirm_bottom){
            if (isBindMobile!=1){
                presenter?.cancelAccount()
            }else{
                val bundle = Bundle()
                bundle.putString("mobile",mobile)
                intent2Activity(AccountLogoutVerifyActivity::class.java, bundle)
                // Finishing here means going back from the verify screen does not return to this
                // confirmation.
                finish()
            }
        }
    }

    /**
     * Called by the view interface after the presenter's cancelAccount request reports success.
     */
    override fun cancelAccountSuccess() {
        T.show("注销成功")
        LogoutUtils.logout(this)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
