/*
 * Screen where the user sets a password, driven by SetPwdPresenter. The activity overrides the
 * base class hooks to supply the presenter, binding and layout. It serves both input texts through
 * getPassword and getPasswordConfirm and closes itself when onSetPwdSuccess is called. A text
 * watcher keeps the clear icons and the finish button in step with the inputs.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivitySetPwdBinding
import com.fenvador.zhiboapp.login.presenters.SetPwdPresenter
import com.fenvador.zhiboapp.login.presenters.SetPwdView
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.T

/**
 * 设置密码: an account that signed in by a third party sets its first password.
 */
class SetPwdActivity : BaseViewBindingActivity<ActivitySetPwdBinding, SetPwdPresenter>(),
    SetPwdView, View.OnClickListener {

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context is ignored silently. Otherwise all extras from the bundle are copied
            // into the start intent.
            if (context == null) return
            val intent = Intent(context, SetPwdActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SetPwdPresenter {
        return SetPwdPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySetPwdBinding {
        return ActivitySetPwdBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_set_pwd
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("设置密码")
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.finishText?.setOnClickListener(this)
        viewBinding?.newPwdDeleteIcon?.setOnClickListener(this)
        viewBinding?.confirmNewPwdDeleteIcon?.setOnClickListener(this)
        // One watcher serves both inputs and ignores s, so each edit recomputes both icons and the
        // button from both fields. With a new password of "abc" and an empty confirmation, the
        // first clear icon shows, the second hides and finish stays disabled.
        val watcher = object : DiyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewBinding?.newPwdDeleteIcon?.visibility = if (getPassword().isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding?.confirmNewPwdDeleteIcon?.visibility = if (getPasswordConfirm().isNullOrEmpty()) View.GONE else View.VISIBLE
                viewBinding?.finishText?.isEnabled = !getPassword().isNullOrEmpty() && !getPasswordConfirm().isNullOrEmpty()
            }
        }
        viewBinding?.newPwdInput?.addTextChangedListener(watcher)
        viewBinding?.confirmNewPwdInput?.addTextChangedListener(watcher)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the click is forwarded here. Reading and comparing the two passwords is left to
            // the presenter through the getters below.
            R.id.tv_set_pwd_finish -> presenter?.setPassword()
            // Clearing the text fires the watcher, which hides this icon and disables finish.
            R.id.iv_set_pwd_new_pwd_delete -> viewBinding?.newPwdInput?.setText("")
            R.id.iv_set_pwd_confirm_new_pwd_delete -> viewBinding?.confirmNewPwdInput?.setText("")
        }
    }

    /**
     * Null when the binding is absent, an empty string when the field is blank.
     */
    override fun getPassword(): String? = viewBinding?.newPwdInput?.text?.toString()

    override fun getPasswordConfirm(): String? = viewBinding?.confirmNewPwdInput?.text?.toString()

    override fun onSetPwdSuccess() {
        T.show("设置成功")
        // The screen closes right after the toast is requested.
        finish()
    }
}
