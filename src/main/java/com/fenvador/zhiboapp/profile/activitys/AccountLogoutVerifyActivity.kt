/*
 * Confirms an account cancellation with an SMS code for the phone number passed in the launch
 * extras under "mobile". Taps on the get-code text and on the bottom button go to
 * AccountLogoutVerifyPresenter. The presenter answers through the AccountLogoutVerifyView methods
 * here: startCountTime after a code request, showInputImgCodeDialog when an image code is needed,
 * and loutResult once cancellation succeeds. On each text change, the bottom button is enabled if
 * verifyCode is non-empty and disabled if it is empty.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityAccountLogoutVerifyBinding
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutVerifyPresenter
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutVerifyView
import com.fenvador.zhiboapp.profile.utils.LogoutUtils

/**
 * 注销账号验证码验证界面
 */
@Keep
class AccountLogoutVerifyActivity : BaseViewBindingActivity
    <ActivityAccountLogoutVerifyBinding, AccountLogoutVerifyPresenter>(),
    AccountLogoutVerifyView, View.OnClickListener {

    // 手机号
    private var mobile: String? = ""

    // mobile is set before initPreview reads it. With no extras it becomes null, and the number
    // view is then given null text.
    override fun initData(extras: Bundle?) {
        mobile = extras?.getString("mobile", "")
        initPreview()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.getVerifyCodeText?.setOnClickListener(this)
        viewBinding?.bottomButton?.setOnClickListener(this)
        viewBinding?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads verifyCode, the field's whole current text, instead of the changed slice s.
            // Typing one digit enables the button, and deleting the last one disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.bottomButton?.isEnabled = !TextUtils.isEmpty(verifyCode)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * 初始化
     */
    override fun initPreview() {
        viewBinding?.mobileText?.text = mobile
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        actionBarTitleText = "注销账号"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The first code request passes empty strings in both slots. A later image-code round
            // passes real values in the same slots.
            R.id.tv_account_logout_verify_mobile_get_verify_code -> {
                // 获取验证码
                presenter?.getVerifyCode("", "")
            }
            // Submits the input's current text, read through verifyCode.
            R.id.bt_account_logout_verify_mobile_bottom -> {
                // 注销
                presenter?.cancelAccount(verifyCode)
            }
        }
    }

    /**
     * 获取验证码
     */
    override val verifyCode: String
        get() = viewBinding?.codeInput?.text.toString()

    /**
     * 开始倒计时
     */
    override fun startCountTime() {
        // Each call builds a new CountDownTimerUtils on the get-code text view and starts it at
        // once. It runs for 60 * 1000 = 60000 ms in total with a 1000 ms interval, which gives 60
        // ticks.
        val countDownTimerUtils: CountDownTimer =
            CountDownTimerUtils(viewBinding?.getVerifyCodeText, 60 * 1000L, 1000L)
        countDownTimerUtils.start()
    }

    /**
     * 注销成功
     */
    override fun loutResult() {
        T.show("注销成功")
        LogoutUtils.logout(this)
    }

    /**
     * 显示填写验证码的弹框
     */
    override fun showInputImgCodeDialog() {
        val dialog = LoginGraphicVerificationCodeDialog(this)
        dialog.show()
        // The listener is attached after show(). onSubmit delivers (code, imgIck), but
        // getVerifyCode takes them in the reverse order, as at the first call.
        dialog.setListener(object : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                presenter?.getVerifyCode(imgIck, verificationCode)
            }
        })
    }

    // Passes this activity in both constructor slots. As AccountLogoutVerifyView, it receives the
    // presenter's callbacks.
    override fun createPresenter(): AccountLogoutVerifyPresenter {
        return AccountLogoutVerifyPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAccountLogoutVerifyBinding {
        return ActivityAccountLogoutVerifyBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_account_logout_verify
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
