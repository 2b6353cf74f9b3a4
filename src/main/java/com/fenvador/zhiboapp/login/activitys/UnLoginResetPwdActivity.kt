/*
 * Lets a user who is not logged in request a password-reset SMS code by phone number. Each edit of
 * the phone field calls updateSubmitButtonState, so the code button is enabled and tinted only
 * while the text is exactly 11 characters long. A tap asks the presenter to send a code with blank
 * image-code arguments. If the presenter reports an image-code error, a graphic verification
 * dialog collects a code and a second value and resends through the same presenter call. On
 * success the number is saved to preferences and ForgetToResetPwdActivity is opened with the typed
 * number.
 */
package com.fenvador.zhiboapp.login.activitys

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.fenvador.zhiboapp.databinding.ActivityUnLoginResetPwdBinding
import com.fenvador.zhiboapp.login.presenters.UnLoginResetPwdPresenter
import com.fenvador.zhiboapp.login.presenters.UnLoginResetPwdView
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog

/**
 * Description: 未登录状态下忘记密码提交手机号码页面
 */
class UnLoginResetPwdActivity :
    BaseViewBindingActivity<ActivityUnLoginResetPwdBinding, UnLoginResetPwdPresenter>(),
    UnLoginResetPwdView, View.OnClickListener {

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * The presenter calls this once the code is sent. The number it supplies is stored under a
     * fixed preference key, but the Bundle for the next screen carries the field's current text.
     */
    override fun showVerifyCodeSent(mobile: String) {
        SPUtil.putString("mobile_verification_code", mobile)
        ForgetToResetPwdActivity.start(this, Bundle().apply {
            putString("mobile", getInputText())
        })
    }

    override fun createPresenter(): UnLoginResetPwdPresenter {
        return UnLoginResetPwdPresenter(this,this);
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_un_login_reset_pwd
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityUnLoginResetPwdBinding {
        return ActivityUnLoginResetPwdBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The button starts disabled so that an empty field cannot submit before any text change
        // fires.
        updateSubmitButtonState(false)
        viewBinding?.phoneEditText?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the length is checked, not which characters were typed: 11 letters enable the
            // button, while 10 or 12 digits disable it. The field is read again through
            // getInputText instead of using s.
            override fun afterTextChanged(s: Editable?) {
                val inputText = getInputText()
                // 手机号为11位时才可提交
                if (inputText.length == 11) {
                    updateSubmitButtonState(true)
                } else {
                    updateSubmitButtonState(false)
                }
            }

        })
        // The click goes to onClick, which dispatches by view id.
        viewBinding?.smsCodeButton?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("")
    }

    /**
     * Returns an empty string when the binding or its text is null, so the length check and the
     * presenter calls never receive null.
     */
    fun getInputText(): String {
        return viewBinding?.phoneEditText?.text?.toString() ?: ""
    }

    fun updateSubmitButtonState(isCanCommit: Boolean) {
        // The cast requires the button background to be a GradientDrawable. Its fill colour is
        // changed in place together with the enabled flag.
        val gradientDrawable = viewBinding?.smsCodeButton?.background as GradientDrawable
        if (isCanCommit) {
            viewBinding?.smsCodeButton?.isEnabled = true
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.c_FF4C84FF))
        } else {
            viewBinding?.smsCodeButton?.isEnabled = false
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.c_FFE6E8F4))
        }
    }

    override fun showImgCodeError() {
        // A new dialog is created on each image-code error, and its listener is attached after
        // show().
        val bindPhoneVerificationDialog = LoginGraphicVerificationCodeDialog(this)
        bindPhoneVerificationDialog.show()
        bindPhoneVerificationDialog.setListener(object :
            LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                // Retries with the same typed number, this time carrying the dialog's code and its
                // second value.
                presenter?.sendVerifyCode(getInputText(), verificationCode, imgIck)
            }

        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Requests are sent only when the clicked view has this id, so smsCodeButton must
            // carry it in the layout. The first attempt always sends blank image-code values.
            com.fenvador.zhiboapp.R.id.btn_activity_un_login_reset_pwd_get_sms_code -> {
                presenter?.sendVerifyCode(getInputText(), "", "")
            }
        }
    }
}
