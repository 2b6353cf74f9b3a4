/*
 * Lets the user replace their bound phone number with a new one. The screen shows the current
 * number from the "mobile" extra. It enables the submit button only while both the phone and code
 * fields are non-empty. It forwards code requests and verification to the presenter, which reads
 * the field values back through getPhone and getVerifyCode. The view callbacks handle the
 * follow-up steps: starting a resend countdown, prompting for an image captcha, and closing the
 * screen on success.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityChangeBindMobileBinding
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.fenvador.zhiboapp.profile.presenters.ChangeBindMobilePresenter
import com.fenvador.zhiboapp.profile.presenters.ChangeBindMobileView

@Keep
class ChangeBindMobileActivity : BaseViewBindingActivity<ActivityChangeBindMobileBinding, ChangeBindMobilePresenter>(),
    ChangeBindMobileView, View.OnClickListener {
    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("更换手机号")
    }
    override fun initListener() {
        super.initListener()
        viewBinding?.getVerifyCodeText?.setOnClickListener(this)
        viewBinding?.bottomButton?.setOnClickListener(this)
        viewBinding?.phoneInput?.addTextChangedListener(object:TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both watchers re-read both fields, so editing either one updates the button
                // using the current contents of the other.
                viewBinding?.bottomButton?.isEnabled = getVerifyCode().isNotEmpty() && getPhone().isNotEmpty()
            }
        })
        viewBinding?.codeInput?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.bottomButton?.isEnabled = getVerifyCode().isNotEmpty() && getPhone().isNotEmpty() }
        })
    }
    override fun getVerifyCode(): String {
        // Because text is nullable here, toString() on a missing view gives the string "null", not
        // an empty string.
        return viewBinding?.codeInput?.text.toString()
    }
    override fun showRootLayoutStatus(stateType: Int) {
        showLayoutStatus(stateType)
    }

    override fun initData(bundle: Bundle?) {
        val returnStr = bundle?.getString("mobile")
        viewBinding?.topTipText?.text = "当前帐号已绑定手机号：$returnStr"
    }

    override fun createPresenter(): ChangeBindMobilePresenter {
        return ChangeBindMobilePresenter(this, this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_change_bind_mobile
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityChangeBindMobileBinding {
        return ActivityChangeBindMobileBinding.inflate(layoutInflater)
    }

    override fun startCountTime() {
        // Counts down for 60 seconds in 1-second ticks on the get-code text view.
        val countDownTimerUtils = CountDownTimerUtils(viewBinding?.getVerifyCodeText, 60 * 1000, 1000)
        countDownTimerUtils.start()
    }

    override fun showInputImgCodeDialog() {
        LoginGraphicVerificationCodeDialog(this).run {
            show()
            setListener(object: LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener{
                override fun onSubmit(verificationCode: String, imgIck: String) {
                    // Repeats the code request with the captcha answers. The image key is passed
                    // before the typed code, matching the presenter's argument order.
                    presenter?.getNewBindPhoneVerifyCode(getPhone(), imgIck, verificationCode)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_change_bind_mobile_get_verify_code -> {
                // The first request is sent without captcha values. showInputImgCodeDialog
                // supplies them when a retry needs them.
                presenter?.getNewBindPhoneVerifyCode(getPhone(), "", "")
            }
            R.id.bt_change_bind_mobile_bottom -> {
                // Takes no arguments, because the presenter reads the phone and code through this
                // view's getters.
                presenter?.verifyNewBindPhoneVerifyCode()
            }
        }
    }

    override fun getPhone(): String {
        return viewBinding?.phoneInput?.text.toString()
    }

    override fun changeBindMobileSuccess() {
        T.show("绑定手机号成功")
        // Closes the screen right after the toast; nothing is returned to the caller.
        finish()
    }

}
