/*
 * Runs the password-reset screen of a login flow, where the user enters an SMS verification code
 * and a new password twice. The activity starts a 60-second resend countdown as soon as its data
 * is set up. It sends verification and reset requests through ForgetToResetPwdPresenter, and the
 * presenter reports back through the ForgetToResetPwdView callbacks. Every request takes one of
 * two paths depending on UserManager.isLogin: a logged-in user is verified against the extra
 * "mobile". A logged-out user has codes sent, and the reset then uses the number that
 * onVerifyCodeSent saved in SPUtil. A successful reset shows a toast and logs the user out.
 */
package com.fenvador.zhiboapp.login.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.Md5
import com.fenvador.zhiboapp.databinding.ActivityForgetToResetPwdBinding
import com.fenvador.zhiboapp.login.presenters.ForgetToResetPwdPresenter
import com.fenvador.zhiboapp.login.presenters.ForgetToResetPwdView
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.fenvador.zhiboapp.profile.utils.LogoutUtils

import java.util.regex.Pattern

/**
 * Acts as its own click listener, so onClick tells the clickable views apart by their resource
 * ids.
 */
class ForgetToResetPwdActivity: BaseViewBindingActivity<ActivityForgetToResetPwdBinding, ForgetToResetPwdPresenter>(), ForgetToResetPwdView, View.OnClickListener {
    companion object {
        /**
         * The bundle must carry a "mobile" string of at least seven characters, or initData throws
         * when it reads and masks it.
         */
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, ForgetToResetPwdActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    var mobile = ""
    /**
     * Counts down the seconds left before the resend label can be tapped again; it goes back to 60
     * each time the countdown ends.
     */
    var countdown = 60
    var handler: MyHandler? = MyHandler()
    /**
     * Each run takes one second off the counter and reposts itself one second later. Starting from
     * 60, the first run shows "59s", and after 59 more runs the count reaches 0. At that point the
     * label switches to the retry text and the counter resets, so the next post starts a fresh
     * 60-second cycle.
     */
    var countdownRunnable: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            countdown--
            if (countdown == 0) {
                viewBinding?.getCodeText?.text = "重新获取"
                viewBinding?.getCodeText?.setTextColor(ContextCompat.getColor(this@ForgetToResetPwdActivity, R.color.c_FF4C84FF))
                // Has no effect on the current run, but removes any duplicate copy of this
                // runnable that a second start may have queued.
                handler?.removeCallbacks(this)
                countdown = 60
            } else {
                viewBinding?.getCodeText?.text = "${countdown}s"
                viewBinding?.getCodeText?.setTextColor(ContextCompat.getColor(this@ForgetToResetPwdActivity, R.color.c_ff9fa2b6))
                handler?.postDelayed(this, 1000)
            }
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityForgetToResetPwdBinding {
        return ActivityForgetToResetPwdBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ForgetToResetPwdPresenter {
        return ForgetToResetPwdPresenter(this, this)
    }

    /**
     * A Handler with no overrides; it is used only to post and cancel countdownRunnable on the
     * thread that created the activity.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler: Handler() {}

    /**
     * The image-code dialog follows the same logged-in split as the retry tap, but passes along
     * the code the user typed and its imgIck value instead of empty strings.
     */
    override fun showImgCodeDialog() {
        val dialog = LoginGraphicVerificationCodeDialog(this@ForgetToResetPwdActivity)
        dialog.show()
        dialog.setListener(object : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
            override fun onSubmit(verificationCode: String, imgIck: String) {
                if (UserManager.isLogin) {
                    presenter?.checkVerifyCode(mobile, verificationCode, imgIck)
                } else {
                    presenter?.sendVerifyCode(mobile, verificationCode, imgIck)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        // The !! throws if the extra is missing. The masking keeps the first three characters and
        // everything from index 7 on, so "13812345678" is shown as "138****5678".
        mobile = extras?.getString("mobile")!!
        val prefix = mobile.substring(0, 3)
        val suffix = mobile.substring(7, mobile.length)
        val result = "${prefix}****${suffix}"
        viewBinding?.pwdText?.text = "已向 $result 发送了验证码"

        // The button starts disabled, and only the text watchers below turn it back on.
        setCommitButtonEnabled(false)
        viewBinding?.codeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the code field has text, and the button needs all
            // three fields to be non-empty.
            override fun afterTextChanged(s: Editable?) {
                if (verificationCode.isNotEmpty()) {
                    viewBinding?.codeClearIcon?.visibility = View.VISIBLE
                } else {
                    viewBinding?.codeClearIcon?.visibility = View.GONE
                }

                if (verificationCode.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() ) {
                    setCommitButtonEnabled(true)
                } else {
                    setCommitButtonEnabled(false)
                }
            }
        })

        viewBinding?.newPwdEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This watcher checks only that the fields are non-empty; the real password rule
                // is enforced on commit.
                if (verificationCode.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() ) {
                    setCommitButtonEnabled(true)
                } else {
                    setCommitButtonEnabled(false)
                }

                if (newPassword.isNotEmpty()) {
                    viewBinding?.newPwdIcon?.visibility = View.VISIBLE
                } else {
                    viewBinding?.newPwdIcon?.visibility = View.GONE
                }
            }
        })

        viewBinding?.newPwdConfirmEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the other two watchers, this one also requires the new password to be at
                // least 8 characters long before it enables the button.
                if (verificationCode.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && newPassword.length >= 8) {
                    setCommitButtonEnabled(true)
                } else {
                    setCommitButtonEnabled(false)
                }

                if (confirmPassword.isNotEmpty()) {
                    viewBinding?.newPwdConfirmIcon?.visibility = View.VISIBLE
                } else {
                    viewBinding?.newPwdConfirmIcon?.visibility = View.GONE
                }
            }
        })

        // A zero delay makes the first tick run right away, so the label shows "59s" as soon as
        // the queued message is handled.
        handler?.postDelayed(countdownRunnable, 0)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.getCodeText?.setOnClickListener(this)
        viewBinding?.newPwdIcon?.setOnClickListener(this)
        viewBinding?.newPwdConfirmIcon?.setOnClickListener(this)
        viewBinding?.commitButton?.setOnClickListener(this)
        viewBinding?.codeClearIcon?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("重置密码")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Each successful verify or send restarts the countdown, which blocks another request until
     * the label shows the retry text again.
     */
    override fun onVerifySuccess() {
        handler?.postDelayed(countdownRunnable, 0)
    }

    override fun onVerifyCodeSent(mobile: String) {
        handler?.postDelayed(countdownRunnable, 0)
        // Saves the number for later, because a logged-out user's reset reads the number from this
        // key instead of from the mobile field.
        SPUtil.putString("mobile_verification_code", mobile)
    }

    override fun onResetPwdSuccess() {
        T.show("密码修改成功")
        logout()
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_forget_to_reset_pwd
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.tv_activity_forget_to_reset_pwd_get_code -> {
                // Taps during the countdown do nothing, since the label then shows seconds. Only
                // the retry text sends a new request, and it sends no image code.
                if (viewBinding?.getCodeText?.text == "重新获取") {
                    if (UserManager.isLogin) {
                        presenter?.checkVerifyCode(mobile, "", "")
                    } else {
                        presenter?.sendVerifyCode(mobile, "", "")
                    }
                }
            }

            com.fenvador.zhiboapp.R.id.iv_activity_forget_to_reset_pwd_new -> {
                val transformationMethod = viewBinding?.newPwdEdit?.transformationMethod
                // Compares against the shared singleton instance to find the current mode, then
                // switches between masked and plain text and swaps the eye icon to match.
                if (transformationMethod == PasswordTransformationMethod.getInstance()) {
                    viewBinding?.newPwdEdit?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    viewBinding?.newPwdIcon?.setImageResource(R.drawable.activity_froget_to_reset_pwd_open)
                } else {
                    viewBinding?.newPwdEdit?.transformationMethod = PasswordTransformationMethod.getInstance()
                    viewBinding?.newPwdIcon?.setImageResource(R.drawable.activity_froget_to_reset_pwd_unopen)
                }
                // Changing the transformation method can move the cursor, so the caret is put back
                // at the end of the text.
                viewBinding?.newPwdEdit?.setSelection(newPassword.length)
            }

            com.fenvador.zhiboapp.R.id.iv_activity_forget_to_reset_pwd_new_confirm -> {
                val transformationMethod = viewBinding?.newPwdConfirmEdit?.transformationMethod
                if (transformationMethod == PasswordTransformationMethod.getInstance()) {
                    viewBinding?.newPwdConfirmEdit?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    viewBinding?.newPwdConfirmIcon?.setImageResource(R.drawable.activity_froget_to_reset_pwd_open)
                } else {
                    viewBinding?.newPwdConfirmEdit?.transformationMethod = PasswordTransformationMethod.getInstance()
                    viewBinding?.newPwdConfirmIcon?.setImageResource(R.drawable.activity_froget_to_reset_pwd_unopen)
                }
                viewBinding?.newPwdConfirmEdit?.setSelection(confirmPassword.length)
            }

            com.fenvador.zhiboapp.R.id.btn_activity_forget_to_reset_pwd_commit -> {
                // The checks run in order: missing code first, then the two passwords not
                // matching, then the composition rule. Only the first failure is shown as a toast.
                if (verificationCode.isEmpty()) {
                    T.show("请输入验证码")
                    return
                }

                if (newPassword != confirmPassword) {
                    T.show("两次新密码输入不一致")
                    return
                }

                // isPasswordInvalid returns true when a password matches the rule, so the submit
                // goes ahead only when both fields match it.
                if (!isPasswordInvalid(newPassword) || !isPasswordInvalid(confirmPassword)) {
                    T.show("密码需要包含字母、数字、符号")
                    return
                }

                if (UserManager.isLogin) {
                    // The new password is sent as its MD5 digest, never as plain text. A
                    // logged-out user's number comes from the SPUtil key, which falls back to ""
                    // if no code was ever sent.
                    presenter?.resetPassword(mobile, Md5.toMD5(newPassword), verificationCode, 2)
                } else {
                    presenter?.resetPasswordByCode(SPUtil.getString("mobile_verification_code", ""), Md5.toMD5(newPassword), verificationCode, 2)
                }
            }

            com.fenvador.zhiboapp.R.id.iv_activity_forget_to_reset_pwd_get_code_clear -> {
                viewBinding?.codeEdit?.setText("")
                viewBinding?.codeClearIcon?.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the pending tick, and setting handler to null turns any later handler?. calls in
        // the runnable into no-ops.
        handler?.removeCallbacks(countdownRunnable)
        handler = null
    }

    private fun isPasswordInvalid(password: String): Boolean {
        // Matches 8 to 20 characters that include at least one digit, at least one ASCII letter
        // and at least one symbol from the class. The class holds both ASCII and full-width
        // punctuation. For example, "abc12345" fails because it has no symbol, while "abc123!x"
        // matches.
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*" + "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*()（）——+|{}【】‘；：”“’。，、？]" + ")(.{8,20})$")
        val matcher = pattern.matcher(password)

        return matcher.matches()
    }

    private fun logout() {
        LogoutUtils.logout(this)
    }

    fun setCommitButtonEnabled(isCanCommit: Boolean) {
        // The cast throws if the button's background is not a GradientDrawable. Changing its
        // colour changes the button's look, and isEnabled decides whether it takes clicks.
        val drawable = viewBinding?.commitButton?.background as GradientDrawable
        if (isCanCommit) {
            viewBinding?.commitButton?.isEnabled = true
            drawable.setColor(ContextCompat.getColor(this, R.color.c_FF4C84FF))
        } else {
            viewBinding?.commitButton?.isEnabled = false
            drawable.setColor(ContextCompat.getColor(this, R.color.c_FFE6E8F4))
        }
    }

    /**
     * These three getters read the fields fresh on every access and give "" when the binding or
     * the text is null, so the emptiness checks never see null.
     */
    val verificationCode
        get() = viewBinding?.codeEdit?.text?.toString() ?: ""

    val newPassword
        get() = viewBinding?.newPwdEdit?.text?.toString() ?: ""

    val confirmPassword
        get() = viewBinding?.newPwdConfirmEdit?.text?.toString() ?: ""
}
