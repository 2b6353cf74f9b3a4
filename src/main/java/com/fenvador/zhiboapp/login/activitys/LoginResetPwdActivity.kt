/*
 * Starts a password reset for a phone number passed in the extras, showing it masked, and offers a
 * customer-service chat. The send-code button calls presenter.resetPassword with empty code
 * fields. If the presenter reports showAccountNotExist, a graphic-code dialog collects a code and
 * imgIck and repeats the call. On onResetPwdSuccess the same mobile is forwarded to
 * ForgetToResetPwdActivity. The mobile field is the shared state read by every reset call and the
 * next screen.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.fenvador.zhiboapp.databinding.ActivityLoginResetPwdBinding
import com.fenvador.zhiboapp.login.presenters.LoginResetPwdPresenter
import com.fenvador.zhiboapp.login.presenters.LoginResetPwdView
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog

class LoginResetPwdActivity : BaseViewBindingActivity<ActivityLoginResetPwdBinding, LoginResetPwdPresenter>(), LoginResetPwdView,
    View.OnClickListener {
    /**
     * Filled from the "mobile" extra in initData, or replaced through setMobile.
     */
    private var mobile = ""

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context starts nothing.
            context?.run {
                val intent = Intent(context, LoginResetPwdActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun createPresenter() = LoginResetPwdPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityLoginResetPwdBinding.inflate(layoutInflater)

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.activity_login_reset_pwd

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun getMobile(): String {
        return mobile
    }

    override fun showAccountNotExist() {
        val dialog = LoginGraphicVerificationCodeDialog(this)
        dialog.show()
        // The listener is attached after show; each submission re-reads getMobile, so a value
        // changed through setMobile is used.
        dialog.setListener(object : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                presenter?.resetPassword(getMobile(), verificationCode, imgIck)
            }
        })
    }

    override fun initData(extras: Bundle?) {
        // The "mobile" extra must be present, or the non-null assertion throws. It must also have
        // at least 7 characters, or substring throws. Example: "12345678901" keeps indices 0–2
        // ("123"), replaces 3–6 with four stars and keeps from index 7 ("8901"), giving
        // "123****8901".
        mobile = extras?.getString("mobile")!!
        val start = mobile.substring(0, 3)
        val end = mobile.substring(7, mobile.length)
        val starEnd = "$start****$end"
        viewBinding?.phoneText?.text = starEnd
        // Same GradientDrawable cast requirement as elsewhere; this button is always painted in
        // the enabled colour.
        val background = viewBinding?.sendCodeButton?.background as GradientDrawable
        background.setColor(ContextCompat.getColor(this, R.color.c_FF4C84FF))
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.sendCodeButton?.setOnClickListener(this)
        viewBinding?.contractCustomerText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("重置密码")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.fenvador.zhiboapp.R.id.tv_activity_login_reset_pwd_contract_customer -> { //联系客服
                ProviderUtils.getInstance().mJumpActivityProvider.jumpChatActivity(
                    this, "2", "官方客服", ""
                )
            }
            com.fenvador.zhiboapp.R.id.btn_activity_login_reset_pwd_get_sms_code -> { //发送验证码
                // First request carries no graphic code or imgIck; those are only supplied from
                // the dialog in showAccountNotExist.
                presenter?.resetPassword(mobile, "", "")
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onResetPwdSuccess() {
        // This screen is not finished, so it stays underneath the next one.
        val bundle = Bundle()
        bundle.putString("mobile", mobile)
        ForgetToResetPwdActivity.start(this, bundle)
    }
}
