/*
 * Runs a change-password screen that takes the old password, a new one and its confirmation, and
 * passes them to ChangePwdPresenter, which reads them through the view getters. The account's
 * mobile number arrives as the "mobile" extra. That value is needed for submitting and is
 * forwarded to the reset-password screen. Each field has a text watcher that shows its clear icon
 * only while the field has text. The same watchers enable finish only when all three fields are
 * non-empty. On success the session is logged out and the verify-code login screen is opened.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityChangePwdBinding
import com.fenvador.zhiboapp.login.presenters.ChangePwdPresenter
import com.fenvador.zhiboapp.login.presenters.ChangePwdView
import com.fenvador.zhiboapp.profile.utils.LogoutUtils

class ChangePwdActivity :
    BaseViewBindingActivity<ActivityChangePwdBinding, ChangePwdPresenter>(),
    ChangePwdView, View.OnClickListener {
    /**
     * Stays null if the launching bundle has no "mobile" string. In that case finish does nothing,
     * while the reset screen still receives a null value.
     */
    var mobile: String? = null

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            if (context == null) return
            val intent = Intent(context, ChangePwdActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ChangePwdPresenter {
        return ChangePwdPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityChangePwdBinding {
        return ActivityChangePwdBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_change_pwd
    }

    override fun initData(extras: Bundle?) {
        mobile = extras?.getString("mobile")
        // initPreview is called here, so the reset link text is set once data is initialised
        // rather than on listener setup.
        initPreview()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.finishText?.setOnClickListener(this)
        viewBinding?.forgetPwdText?.setOnClickListener(this)

        // All three watchers repeat the same rule. For example, typing into the confirm field
        // while the old password is empty shows the confirm clear icon but keeps finish disabled.
        viewBinding?.oldPwdEdit?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewBinding?.oldPwdDeleteImage?.visibility = if(oldPassword.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding?.finishText?.isEnabled = !oldPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()
            }
        })

        viewBinding?.newPwdEdit?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewBinding?.newPwdDeleteImage?.visibility = if(newPassword.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding?.finishText?.isEnabled = !oldPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()
            }
        })

        viewBinding?.newPwdConfirmEdit?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewBinding?.confirmDeleteImage?.visibility = if(confirmPassword.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding?.finishText?.isEnabled = !oldPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()
            }
        })

        viewBinding?.oldPwdDeleteImage?.setOnClickListener(this)
        viewBinding?.newPwdDeleteImage?.setOnClickListener(this)
        viewBinding?.confirmDeleteImage?.setOnClickListener(this)
    }

    /**
     * These getters read current EditText text on each access, so the presenter sees edits made
     * after any earlier call.
     */
    override val oldPassword: String?
        get() = viewBinding?.oldPwdEdit?.text?.toString()

    override val newPassword: String?
        get() = viewBinding?.newPwdEdit?.text?.toString()

    override val confirmPassword: String?
        get() = viewBinding?.newPwdConfirmEdit?.text?.toString()

    override fun initPreview() {
        // Html.fromHtml renders the font tag so only the second phrase is coloured.
        viewBinding?.forgetPwdText?.text = Html.fromHtml("忘记当前密码,<font color='#4C84FF'>立即重置</font>")
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("更改密码")
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_change_pwd_finish -> {
                // let skips the call entirely when mobile is null, so the tap gives no feedback in
                // that case.
                mobile?.let { presenter?.changePassword(it) }
            }

            R.id.tv_change_pwd_forget_pwd -> {
                // Despite its name, clearInputs leaves the fields untouched; it opens the
                // reset-password screen, as shown below.
                clearInputs()
            }

            R.id.iv_change_pwd_old_pwd_delete -> {
                viewBinding?.oldPwdEdit?.setText("")
            }

            R.id.iv_change_pwd_new_pwd_delete -> {
                viewBinding?.newPwdEdit?.setText("")
            }

            R.id.iv_change_pwd_new_pwd_confirm_delete -> {
                viewBinding?.newPwdConfirmEdit?.setText("")
            }
        }
    }

    override fun clearInputs() {
        // Passes mobile under the same "mobile" key this screen reads, so the reset screen can
        // reuse the number. A null value is stored as null.
        val bundle = Bundle()
        bundle.putString("mobile", mobile)
        LoginResetPwdActivity.start(this, bundle)
    }

    override fun onChangePwdSuccess() {
        // Logout runs before the new screen starts. This activity is not finished here, so any
        // closing depends on LogoutUtils or the base class.
        LogoutUtils.logout(this)
        LoginVerifyCodeActivity.start(this, Bundle())
    }
}
