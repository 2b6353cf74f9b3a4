/*
 * Runs a phone-binding screen where the user types a mobile number and an SMS code, and a
 * BindMobilePresenter does the requests. The presenter reads the inputs through the mobile and
 * verifyCode getters and drives the screen back through the BindMobileView callbacks: showing the
 * picture-code dialog, starting the resend countdown, and closing on success. The two text
 * watchers keep the finish button enabled only while both fields hold text.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.CountDownTimerUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityBindMobileBinding
import com.fenvador.zhiboapp.login.presenters.BindMobilePresenter
import com.fenvador.zhiboapp.login.presenters.BindMobileView
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog

class BindMobileActivity :
    BaseViewBindingActivity<ActivityBindMobileBinding, BindMobilePresenter>(),
    BindMobileView, View.OnClickListener {
    companion object {
        /**
         * Does nothing when context is null. The bundle is copied onto the intent as extras, but
         * initData here does not read them.
         */
        fun start(context: Context?, bundle: Bundle) {
            if (context == null) return
            val intent = Intent(context, BindMobileActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): BindMobilePresenter {
        return BindMobilePresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityBindMobileBinding {
        return ActivityBindMobileBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_bind_mobile
    }

    override fun initData(extras: Bundle?) {

    }

    override fun initListener() {
        super.initListener()

        // Both watchers run the same check, so editing either field re-evaluates both fields. For
        // example, a typed number with an empty code field leaves finish disabled until one
        // character of code is entered.
        viewBinding?.phoneInput?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewBinding?.finishText?.isEnabled = !mobile.isNullOrEmpty() && !verifyCode.isNullOrEmpty()
            }
        })

        viewBinding?.verifyCodeInput?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewBinding?.finishText?.isEnabled = !mobile.isNullOrEmpty() && !verifyCode.isNullOrEmpty()
            }
        })

        viewBinding?.getVerifyCodeText?.setOnClickListener(this)
        viewBinding?.finishText?.setOnClickListener(this)
    }

    /**
     * Both getters read the live EditText content on every access, so the presenter always sees
     * the current input and nothing is cached here.
     */
    override val mobile: String?
        get() = viewBinding?.phoneInput?.text?.toString()

    override val verifyCode: String?
        get() = viewBinding?.verifyCodeInput?.text?.toString()

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("绑定手机号")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * The listener is set after show(). On submit, the dialog's image key and typed code are
     * passed to sendVerifyCode in that order: imgIck first, then the code.
     */
    override fun showInputImgCodeDialog() {
        val dialog = LoginGraphicVerificationCodeDialog(this)
        dialog.show()
        dialog.setListener(object : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                presenter?.sendVerifyCode(imgIck, verificationCode)
            }
        })
    }

    override fun onBindSuccess() {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_bind_mobile_get_verify_code -> {
                // The first request for a code sends empty image-key and image-code values; the
                // dialog path repeats the call with filled values.
                presenter?.sendVerifyCode("", "")
            }

            R.id.tv_bind_mobile_finish -> {
                presenter?.bindMobile()
            }
        }
    }


    /**
     * Counts down 60000 ms in 1000 ms steps on the get-code text view, so 60 ticks. Each call
     * builds and starts a new timer.
     */
    override fun startCountTime() {
        val countDownTimer = CountDownTimerUtils(viewBinding?.getVerifyCodeText, 60000, 1000)
        countDownTimer.start()
    }
}
