/*
 * Shows the password login screen: it reads the account and password fields, lets the user toggle
 * password visibility and starts password login through LoginPwdPresenter. It also routes to code
 * login, password reset, visitor mode, third-party login and the help screen. The presenter calls
 * back through LoginPwdView to show an image code dialog, jump to other screens or refresh the
 * login button state, and it reads account, password and agreementIsAgree from the properties at
 * the end. Third-party logins are blocked until the agreement checkbox is checked. The
 * AgreementUtils instance is created in initData and released in onDestroy.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityLoginPwdBinding
import com.fenvador.zhiboapp.login.presenters.LoginPwdPresenter
import com.fenvador.zhiboapp.login.presenters.LoginPwdView
import com.fenvador.zhiboapp.login.utils.AgreementUtils
import com.fenvador.zhiboapp.login.views.LoginAgreeErrorTipPopupWindow
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.meltavex.util.dip2px
import com.meltavex.util.hideSoftKeyboard

import java.lang.ref.WeakReference

/**
 * 登录
 *
 * 密码
 */
class LoginPwdActivity : BaseViewBindingActivity<ActivityLoginPwdBinding, LoginPwdPresenter>(),
    LoginPwdView, View.OnClickListener {

    /**
     * 用户的协议
     */
    private var agreementUtils: AgreementUtils? = null

    /**
     * 是否隐藏密码
     */
    private var passwordHidden = true

    /**
     * The activity is passed twice, once as context and once as the LoginPwdView the presenter
     * reports back to.
     */
    override fun createPresenter(): LoginPwdPresenter {
        return LoginPwdPresenter(this, this)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_login_pwd
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLoginPwdBinding {
        return ActivityLoginPwdBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        agreementUtils = AgreementUtils()
        // The agreement helper gets the agreement label, a weak reference to this activity and the
        // checkbox, and onDestroy clears it.
        agreementUtils?.initAgreement(viewBinding?.pwdLabel6, WeakReference(this), viewBinding?.checkBox)
        // The visitor entry is shown only when the stored tourist_switch is 0; if the key is
        // missing, the default of 1 hides it.
        viewBinding?.pwdLabel7?.visibility = if (SPUtil.getInt("tourist_switch", 1) == 0) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.imageView?.setOnClickListener(this)
        viewBinding?.secondImageView?.setOnClickListener(this)
        viewBinding?.pwdLabel3?.setOnClickListener(this)
        viewBinding?.pwdLabel4?.setOnClickListener(this)
        viewBinding?.pwdLabel5?.setOnClickListener(this)
        viewBinding?.pwdLabel7?.setOnClickListener(this)
        viewBinding?.bottomBinding?.iconFirst?.setOnClickListener(this)
        viewBinding?.bottomBinding?.iconSecond?.setOnClickListener(this)
        viewBinding?.bottomBinding?.iconThird?.setOnClickListener(this)
        viewBinding?.bottomBinding?.labelText?.setOnClickListener(this)
        // Each watcher shows its field's clear or toggle icon only while the trimmed field text is
        // non-empty, so text of only spaces still hides the icon.
        viewBinding?.firstEditText?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (account.isNullOrEmpty()) viewBinding?.imageView?.visibility = View.GONE
                else viewBinding?.imageView?.visibility = View.VISIBLE
            }
        })
        viewBinding?.secondEditText?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (TextUtils.isEmpty(password)) viewBinding?.secondImageView?.visibility =
                    View.GONE
                else viewBinding?.secondImageView?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Cases are matched on layout ids, not binding field names; the third-party cases return early
     * when the agreement or install check fails, and ids not listed do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_login_pwd_01 -> viewBinding?.firstEditText?.setText("")
            // This icon toggles password visibility; hideLoginLoading holds the toggle logic.
            com.fenvador.zhiboapp.R.id.iv_login_pwd_02 -> hideLoginLoading()
            com.fenvador.zhiboapp.R.id.tv_login_pwd_03 -> if (FastClickUtils.isNotFastClick(viewBinding?.pwdLabel4)) {
                UMUtils.onEvent("login_app_ID_forgetpassword")
                clearPassword()
            }
            com.fenvador.zhiboapp.R.id.tv_login_pwd_04 -> {
                hideSoftKeyboard(viewBinding?.secondEditText, this)
                if (FastClickUtils.isNotFastClick(viewBinding?.pwdLabel2)) {
                    UMUtils.onEvent("login_app_ID_signin")
                    // The first attempt passes empty strings for the verification code and image
                    // key; showInputImgCodeDialog later calls the same method with the values the
                    // user entered.
                    presenter?.loginByPassword("", "")
                }
            }
            com.fenvador.zhiboapp.R.id.tv_login_pwd_05 -> {
                UMUtils.onEvent("login_app_code")
                // finish() removes this screen, so going back from code login does not return
                // here.
                intent2Activity(LoginVerifyCodeActivity::class.java)
                finish()
            }
            com.fenvador.zhiboapp.R.id.tv_login_pwd_07 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.pwdLabel5)) {
                    UMUtils.onEvent("login_app_visitor")
                    startVisitorHomeActivity()
                }
            }
            // 微博
            com.fenvador.zhiboapp.R.id.iv_include_login_bottom_01 -> if (FastClickUtils.isNotFastClick(viewBinding?.bottomBinding?.iconFirst)) {
                // A null result (no binding) is treated as not agreed, so the shake and tip appear
                // instead of a login.
                if (agreementIsAgree != true) {
                    showAgreeProAnimation()
                    return
                }
                UMUtils.onEvent("login_app_weibo")
                startThirdLogin(0)
            }
            // qq
            com.fenvador.zhiboapp.R.id.iv_include_login_bottom_02 -> if (FastClickUtils.isNotFastClick(viewBinding?.bottomBinding?.iconSecond)) {
                if (agreementIsAgree != true) {
                    showAgreeProAnimation()
                    return
                }
                UMUtils.onEvent("login_app_QQ")
                startThirdLogin(1)
            }
            // 微信
            com.fenvador.zhiboapp.R.id.iv_include_login_bottom_03 -> if (FastClickUtils.isNotFastClick(viewBinding?.bottomBinding?.iconThird)) {
                if (agreementIsAgree != true) {
                    showAgreeProAnimation()
                    return
                }
                // The install check runs only after the agreement check, so an unchecked box
                // always takes priority over the missing-app message.
                if (!isInstallWeiXin) {
                    T.show("您还没有安装微信哦")
                    return
                }
                UMUtils.onEvent("login_app_wechat")
                startThirdLogin(2)
            }
            // 遇到问题
            com.fenvador.zhiboapp.R.id.tv_include_login_bottom_01 -> LoginQuestionActivity.start(this, Bundle())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing before nulling lets the helper drop its view and activity references before the
        // activity goes away.
        agreementUtils?.clear()
        agreementUtils = null
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * loginType is the index picked in onClick: 0 for Weibo, 1 for QQ, 2 for WeChat.
     */
    override fun startThirdLogin(loginType: Int) {
        ThirdLoginActivity.start(this, loginType)
    }

    override fun showAgreeProAnimation() {
        val animShake =
            AnimationUtils.loadAnimation(this, com.rich.oauth.R.anim.umcsdk_anim_shake)
        // One animation object drives both the checkbox and the agreement label, so they shake
        // together.
        viewBinding?.checkBox?.startAnimation(animShake)
        viewBinding?.pwdLabel6?.startAnimation(animShake)
        // The tip is posted on the application handler 600 ms later, after the shake, and
        // showAgreeErrorTip checks isFinishing because the screen may close during that delay.
        RenRenApplication.getApplicationHandler().postDelayed({ showAgreeErrorTip(this) }, 600)
    }

    /**
     * 切换密码的显示与隐藏
     */
    override fun hideLoginLoading() {
        // passwordHidden starts true, so the first tap shows plain text with the unvisible icon,
        // and the next tap masks it again with the visible icon.
        if (passwordHidden) {
            viewBinding?.secondImageView?.setImageResource(R.drawable.intput_passwod_unvisiable)
            viewBinding?.secondEditText?.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            passwordHidden = false
        } else {
            passwordHidden = true
            viewBinding?.secondImageView?.setImageResource(R.drawable.intput_passwod_visiable)
            viewBinding?.secondEditText?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the current text.
        val length = viewBinding?.secondEditText?.text?.length
        if (length != null) viewBinding?.secondEditText?.setSelection(length)
    }

    /**
     * 显示输入图形验证码的窗口
     */
    override fun showInputImgCodeDialog() {
        // 输入验证码
        val dialog = LoginGraphicVerificationCodeDialog(this)
        // The listener is set after show(), and each submit sends the entered code and image key
        // into a new password login.
        dialog.show()
        dialog.setListener(object :
            LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                presenter?.loginByPassword(verificationCode, imgIck)
            }
        })
    }

    /**
     * 忘记密码，进入重置密码的界面
     */
    override fun clearPassword() {
        intent2Activity(UnLoginResetPwdActivity::class.java, Bundle())
    }

    /**
     * 进入游客首页
     */
    override fun startVisitorHomeActivity() {
        // The flag is stored as the string "1" before the visitor screen starts.
        SPUtil.putString("start_visitor_home", "1")
        VisitorActivity.start(this)
    }

    override fun showLoginError() {
        // The button is enabled only when both trimmed fields are non-empty; a missing binding
        // counts as empty.
        if (account.isNullOrEmpty() || password.isNullOrEmpty()) {
            viewBinding?.pwdLabel4?.isEnabled = false
        } else {
            viewBinding?.pwdLabel4?.isEnabled = true
        }
    }

    private val isInstallWeiXin: Boolean
        get() {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which turns into false.
            return try {
                packageManager.getPackageInfo("com.tencent.mm", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        }

    /**
     * 协议错误
     */
    private fun showAgreeErrorTip(activity: LoginPwdActivity) {
        if (activity.isFinishing)
            return
        // The popup is anchored to the checkbox and shifted by -8 dp horizontally and -50 dp
        // vertically, converted through dip2px.
        val loginAgreeErrorTipPopupWindow = LoginAgreeErrorTipPopupWindow(
            activity
        )
        loginAgreeErrorTipPopupWindow.showAsDropDown(
            activity.viewBinding?.checkBox,
            dip2px(-8),
            dip2px(-50)
        )
    }

    override val account: String?
        get() {
            // Both credential getters return trimmed text, or null when the binding or field is
            // missing.
            return viewBinding?.firstEditText?.text?.toString()?.trim()
        }

    override val password: String?
        get() {
            return viewBinding?.secondEditText?.text?.toString()?.trim()
        }

    override val agreementIsAgree: Boolean?
        get() {
            // This is null when there is no binding, which the click handlers treat the same as
            // unchecked.
            return viewBinding?.checkBox?.isChecked
        }
}
