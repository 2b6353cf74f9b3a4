/*
 * Dialog fragment offering a visitor close, SMS, WeChat and other-login options. initData clears
 * the root background and wires the listeners and agreement text. onClick records an analytics
 * event and then routes each option. The SMS and other-login options depend on the
 * "start_visitor_home" preference, while WeChat needs the agreement box ticked. Height is a fixed
 * 240dp, and dismissal is reported to an optional listener.
 */
package com.fenvador.zhiboapp.login.views

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogFragmentUnLoginBinding
import com.fenvador.zhiboapp.login.activitys.LoginPwdActivity
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.login.utils.AgreementUtils
import com.meltavex.util.dpToPx
import java.lang.ref.WeakReference

class UnLoginDialogFragment : BaseDialogFragment<DialogFragmentUnLoginBinding, NullPresenter>(), IBaseView, View.OnClickListener {


    /**
     * Optional. It is called from dismiss() and can be set directly or through the setter below.
     */
    var dismissListener: UnLoginDialogDismissListener? = null

    fun setUnLoginDialogDismissListener(unLoginDialogDismissListener: UnLoginDialogDismissListener) {
        dismissListener = unLoginDialogDismissListener
    }

    override fun getContentLayout(): Int = R.layout.dialog_fragment_un_login


    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        // A transparent root means only the inflated layout's own backgrounds show.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        setupViews()
    }

    private fun setupViews() {
        // 设置点击事件监听器
        viewBinding?.closeImage?.setOnClickListener(this)
        viewBinding?.smsLoginText?.setOnClickListener(this)
        viewBinding?.wechatLoginText?.setOnClickListener(this)
        viewBinding?.otherLoginText?.setOnClickListener(this)

        // 设置用户协议文本
        val agreementUtils = AgreementUtils()
        // This is the same checkbox that the WeChat branch of onClick reads before continuing.
        agreementUtils.initAgreement(
            viewBinding?.agreementLinkOne,
            WeakReference(context),
            viewBinding?.agreementCheckBox
        )


        // 设置其他登录文本的下划线样式
        viewBinding?.otherLoginText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding?.otherLoginText?.paint?.isAntiAlias = true
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_fragment_live_main_cancle -> {
                dismiss()
            }


            R.id.tv_fragment_live_main_unlogin_sms -> {
                UMUtils.onEvent("login_app_visitor_code")
                // When the stored flag equals "2", it is cleared and the host activity just
                // finishes. For any other value, including the empty default, the activity
                // finishes and LoginPwdActivity is started.
                if (SPUtil.getString("start_visitor_home", "") == "2") {
                    SPUtil.putString("start_visitor_home", "")
                    activity?.finish()
                } else {
                    activity?.finish()
                    intent2Activity(LoginPwdActivity::class.java)
                }
            }
            R.id.tv_fragment_live_main_unlogin_wx -> {
                val checkBox = viewBinding?.agreementCheckBox
                // A null binding or checkbox counts as unchecked: a toast asks the user to agree
                // to the agreements, and no event or WeChat login follows.
                if (checkBox?.isChecked != true) {
                    T.show("请阅读并同意相关协议")
                    return
                }

                UMUtils.onEvent("login_app_visitor_wechat")
                ThirdLoginActivity.start(requireContext(), 2)
            }
            R.id.tv_fragment_live_main_unlogin_other_login -> {
                UMUtils.onEvent("login_app_visitor_others")
                // Works like the SMS branch but is keyed on "1"; for example, a stored "2" here
                // still opens LoginPwdActivity.
                if (SPUtil.getString("start_visitor_home", "") == "1") {
                    SPUtil.putString("start_visitor_home", "")
                    activity?.finish()
                } else {
                    activity?.finish()
                    intent2Activity(LoginPwdActivity::class.java)
                }
            }
        }
    }

    override fun isUserHeightRatio(): Boolean = false

    /**
     * With ratio sizing turned off, the height comes from this fixed value of 240dp converted to
     * pixels.
     */
    override fun getHeightValue(): Int {
        return dpToPx(240)
    }


    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getDialogDimAmount(): Float = 0.1f

    override fun getWidthRatio(): Float = 0f

    override fun isUseMultiLayerLayout(): Boolean = true

    override fun dismiss() {
        // The listener is told only after the base dismissal has run.
        super.dismiss()
        dismissListener?.onDismiss()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogFragmentUnLoginBinding {
        return DialogFragmentUnLoginBinding.inflate(layoutInflater)
    }


    interface UnLoginDialogDismissListener {
        fun onDismiss()
    }
}
