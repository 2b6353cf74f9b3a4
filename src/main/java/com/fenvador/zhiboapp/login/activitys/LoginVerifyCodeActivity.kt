/*
 * Runs the phone-number and SMS-code login screen. The activity reads input from its view binding
 * and sends login and code requests to the LoginVerifyCodePresenter built in createPresenter. The
 * presenter answers through the LoginVerifyCodeView callbacks, for example to start the resend
 * countdown or to ask for an image code. During setup, initData wires up the agreement text and
 * checkbox, may show a stored error tip, shows or hides the visitor entry, and shows the privacy
 * dialog until that protocol has been agreed. Every view registered in initListener sends its
 * clicks to the single onClick, where fast-click guards and the agreement checkbox decide what
 * runs.
 */
package com.fenvador.zhiboapp.login.activitys

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.managers.UserSettingManager
import com.obvadex.renren.android.lib.base.utils.CountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityLoginVerifyCodeBinding
import com.fenvador.zhiboapp.login.presenters.LoginVerifyCodePresenter
import com.fenvador.zhiboapp.login.presenters.LoginVerifyCodeView
import com.fenvador.zhiboapp.login.utils.AgreementUtils
import com.fenvador.zhiboapp.login.views.LoginAgreeErrorTipPopupWindow
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.fenvador.zhiboapp.profile.activitys.DebugConfigActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.ui.UserPrivacyProtocolDialog
import com.meltavex.util.dpToPx
import com.meltavex.util.hideSoftKeyboard
import java.lang.ref.WeakReference

@Keep
class LoginVerifyCodeActivity : BaseViewBindingActivity<ActivityLoginVerifyCodeBinding, LoginVerifyCodePresenter>(),
    LoginVerifyCodeView, View.OnClickListener {

    // 判断手机是否安装微信
    private fun isInstallWeiXin(): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is not installed, so
        // reaching the next line means it is present. The catch then falls through to false. Only
        // that exception is caught, and flags 0 ask for no extra package details.
        try {
            packageManager.getPackageInfo("com.tencent.mm", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Created in initData and released in onDestroy, where clear() runs before the reference is
     * dropped.
     */
    private var agreementUtils: AgreementUtils? = null

    private fun showErrorDialog() {
        // Returns early until the privacy protocol is agreed, so a stored tip is never shown
        // before the user has accepted it.
        if (!SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            return
        }

        // The message comes from UserSettingManager, and an empty value means there is no tip to
        // show.
        when (val errorTipMsg: String = UserSettingManager.loginActivityErrorTipMsg) {
            "" -> {
                return
            }
            else -> {
                val dialog = IOSChooseDialog(this, errorTipMsg, "", "知道了")
                // The listeners are attached only after the show attempt. If the activity is
                // already finishing, the dialog never appears and the stored message stays set for
                // a later visit.
                if (!isFinishing) {
                    dialog.show()
                }
                // Both tapping an item and dismissing the dialog clear the stored message, so each
                // tip is shown only once.
                dialog.setOnItemClickListener { userPosition: Int ->
                    UserSettingManager.loginActivityErrorTipMsg = ""
                }
                dialog.setOnDismissListener { dialog1: DialogInterface? ->
                    UserSettingManager.loginActivityErrorTipMsg = ""
                }
            }
        }
    }

    private fun showUserPrivacyProtocolBackDialog() {
        // Shown when the privacy dialog is cancelled, to ask the user to leave or to go back and
        // review the protocol.
        val dialog6 = IOSChooseDialog(
            this@LoginVerifyCodeActivity,
            "您需同意【用户隐私协议及权限请求】后我们才能继续为您提供服务。若您不同意提供必要授权，很遗憾我们将无法为您提供服务。",
            "暂不使用",
            "返回查看"
        )
        // Checks whether the application's current activity is finishing, which is not necessarily
        // this one.
        if (!RenRenApplication.getCurrentActivity().isFinishing) {
            dialog6.show()
        }
        dialog6.setOnItemClickListener { userPosition: Int ->
            when (userPosition) {
                // Item position 101 finishes this activity. Any other position does nothing here,
                // so the user stays on the login screen.
                101 -> {
                    finish()
                }
                else -> {

                }
            }
        }
    }

    /**
     * 显示用户隐私协议对话框
     */
    fun showUserPrivacyProtocolDialog() {

        // This repeats the check in initData, so calling the method after agreement never shows
        // the dialog again.
        if (SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            return
        }

        // The dialog is built on whatever activity the application reports as current. If that
        // activity is finishing, no dialog is shown.
        val activity: Activity = RenRenApplication.getCurrentActivity()
        if (activity.isFinishing) {
            return
        }

        val dialog = UserPrivacyProtocolDialog(activity)
        dialog.setListener(object : UserPrivacyProtocolDialog.onClickListener() {
            override fun onConfirm() {
            }

            override fun onCancel() {
                // Cancelling leads to the leave-or-review dialog above, where position 101 closes
                // this screen.
                showUserPrivacyProtocolBackDialog()
            }
        })
        dialog.show()
    }

    override fun getLoginVerifyCodeSuccess() {
        //开启倒计时 60秒
        val timer = CountDownTimerUtils(viewBinding?.text8, 60 * 1000, 1000)
        timer.start()
    }

    override fun getInputPhoneNumber(): String? {
        // Returns the trimmed phone text. The result is null only when the binding or the text is
        // missing, so input made only of spaces gives an empty string.
        return viewBinding?.code1Input?.text?.trim()?.toString()
    }

    override fun getInputVerifyCode(): String? {
        return viewBinding?.code2Input?.text?.trim()?.toString()
    }

    override fun getAgreementIsAgree(): Boolean? {
        // Null when there is no binding. Callers compare the result with != true, so null counts
        // as not agreed.
        return viewBinding?.checkBox?.isChecked
    }

    override fun showDebugUrlConfig() {}

    override fun showInputImgCodeDialog(isSendSmsCode: Boolean) {
        val dialog = LoginGraphicVerificationCodeDialog(this)
        dialog.show()
        // The listener is set after the dialog is shown, and it receives the send-SMS flag along
        // with this activity.
        dialog.setListener(GraphicVerificationCodeListener(isSendSmsCode, this))
    }

    override fun startLoginPwdActivity() {
        intent2Activity(LoginPwdActivity::class.java)
        //启动了密码登陆页面，则结束掉当前验证码登陆页面
        finish()
    }

    override fun startThirdLogin(loginType: Int) {
        ThirdLoginActivity.start(this, loginType)
    }

    override fun startVisitorHomeActivity() {
        SPUtil.putString("start_visitor_home", "2")
        VisitorActivity.start(this)
    }

    override fun initData(extras: Bundle?) {
        // 协议控制
        agreementUtils = AgreementUtils()
        // The helper receives the agreement text, a weak reference to this activity and the
        // checkbox. Because the reference is weak, the helper's link to the activity does not by
        // itself keep the activity alive.
        agreementUtils!!.initAgreement(viewBinding?.text6, WeakReference(this), viewBinding?.checkBox)

        //显示错误提示
        showErrorDialog()

        //根据游客开关显示游客入口
        viewBinding?.text7?.visibility = if (SPUtil.getInt("tourist_switch", 1) == 0) View.VISIBLE else View.GONE

        showDebugUrlConfig()

        // The privacy dialog comes last. The error tip check before it shows nothing while
        // agreement is still missing.
        if (!SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            showUserPrivacyProtocolDialog()
        }
    }

    override fun startLoginVerifyCodeSecondActivity(inputPhoneNumber: String?, needRegisterState: Int) {

    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onDestroy() {
        // The base teardown runs first, then the agreement helper is released.
        super.onDestroy()
        if (agreementUtils != null) {
            agreementUtils!!.clear()
            agreementUtils = null
        }
    }

    override fun initListener() {
        super.initListener()
        // Every tappable view shares this activity as its listener, and onClick tells them apart
        // by view id.
        viewBinding?.text7?.setOnClickListener(this)
        viewBinding?.text8?.setOnClickListener(this)
        viewBinding?.text4?.setOnClickListener(this)
        viewBinding?.text5?.setOnClickListener(this)
        viewBinding?.icon1?.setOnClickListener(this)
        viewBinding?.icon2?.setOnClickListener(this)
        viewBinding?.text9?.setOnClickListener(this)
        viewBinding?.bottomLayout?.iconFirst?.setOnClickListener(this)
        viewBinding?.bottomLayout?.iconSecond?.setOnClickListener(this)
        viewBinding?.bottomLayout?.iconThird?.setOnClickListener(this)
        viewBinding?.bottomLayout?.labelText?.setOnClickListener(this)

        //账号输入框
        viewBinding?.code1Input?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Shows the clear button icon1 only while the trimmed phone text is not empty, so
                // input made only of spaces keeps it hidden.
                if (TextUtils.isEmpty(getInputPhoneNumber())) {
                    viewBinding?.icon1?.visibility = View.GONE
                } else {
                    viewBinding?.icon1?.visibility = View.VISIBLE
                }
            }
        })
        //验证码输入框
        viewBinding?.code2Input?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Uses the same rule for icon2 and the code field: the button is visible only when
                // the trimmed code is not empty.
                if (TextUtils.isEmpty(getInputVerifyCode())) {
                    viewBinding?.icon2?.visibility = View.GONE
                } else {
                    viewBinding?.icon2?.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_verify_code_01 -> {
                viewBinding?.code1Input?.setText("")
            }
            R.id.iv_login_verify_code_02 -> {
                viewBinding?.code2Input?.setText("")
            }
            R.id.tv_login_verify_code_04 -> {
                // isNotFastClick is checked per view, so quick repeated taps on this button do not
                // send duplicate login requests.
                if (FastClickUtils.isNotFastClick(viewBinding?.text4)) {
                    getPresenter()?.loginByVerifyCode("", "")
                }
            }
            R.id.tv_login_verify_code_05 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.text5)) {
                    UMUtils.onEvent("login_app_ID")
                    startLoginPwdActivity()
                }
            }
            R.id.tv_login_verify_code_08 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.text8)) {
                    // Hides the keyboard from the code field, then asks the presenter to send a
                    // code for the trimmed phone number. That number may be null or empty, because
                    // nothing is checked here.
                    hideSoftKeyboard(viewBinding?.code2Input, this)
                    //获取验证码
                    UMUtils.onEvent("login_app_getcode")
                    getPresenter()?.sendVerifyCode(getInputPhoneNumber(), "", "")
                }
            }
            R.id.tv_login_verify_code_09 -> {
                // Opens the debug configuration screen without a fast-click guard.
                intent2Activity(DebugConfigActivity::class.java)
            }
            R.id.tv_login_verify_code_07 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.text7)) {
                    UMUtils.onEvent("login_app_visitor")
                    startVisitorHomeActivity()
                }
            }
            R.id.iv_include_login_bottom_01 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.bottomLayout?.iconFirst)) {
                    // The three bottom icons follow the same pattern. If the checkbox is
                    // unchecked, they play the shake animation and tip; otherwise they start
                    // third-party login with types 0, 1 and 2.
                    if (getAgreementIsAgree() != true) {
                        showAgreeProAnimation()
                    } else {
                        //微博登录
                        UMUtils.onEvent("login_app_weibo")
                        startThirdLogin(0)
                    }
                }
            }
            R.id.iv_include_login_bottom_02 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.bottomLayout?.iconSecond)) {
                    if (getAgreementIsAgree() != true) {
                        showAgreeProAnimation()
                    } else {
                        //QQ登录
                        UMUtils.onEvent("login_app_QQ")
                        startThirdLogin(1)
                    }
                }
            }
            R.id.iv_include_login_bottom_03 -> {
                if (FastClickUtils.isNotFastClick(viewBinding?.bottomLayout?.iconThird)) {
                    if (getAgreementIsAgree() != true) {
                        showAgreeProAnimation()
                    } else {
                        // The third type also needs the package checked by isInstallWeiXin. If it
                        // is missing, a message is shown and login does not start.
                        if (!isInstallWeiXin()) {
                            //提示用户没有安装微信
                            T.show("您还没有安装微信哦")
                        } else {
                            //微信登录
                            UMUtils.onEvent("login_app_wechat")
                            startThirdLogin(2)
                        }
                    }
                }
            }
            R.id.tv_include_login_bottom_01 -> {
                // Opens the question page with an empty Bundle and no fast-click guard.
                LoginQuestionActivity.start(this, Bundle())
            }
            else -> {

            }
        }
    }

    /**
     * 显示同意协议提示 动画
     */
    override fun showAgreeProAnimation() {
        //让同意协议的CheckBox抖动
        val shake = AnimationUtils.loadAnimation(this, com.rich.oauth.R.anim.umcsdk_anim_shake) //加载动画资源文件
        // The same Animation instance plays on both the checkbox and text6.
        viewBinding?.checkBox?.startAnimation(shake) //给组件播放动画效果
        viewBinding?.text6?.startAnimation(shake) //给组件播放动画效果
        //弹出错误提示框
        RenRenApplication.getApplicationHandler().postDelayed({
            if (isFinishing) {
                return@postDelayed
            }
            val loginAgreeErrorTipPopupWindow = LoginAgreeErrorTipPopupWindow(this)
            loginAgreeErrorTipPopupWindow.showAsDropDown(
                viewBinding?.checkBox, dpToPx(-8), dpToPx(-50))
        }, 600)
    }

    override fun createPresenter(): LoginVerifyCodePresenter {
        // This activity is passed as both constructor arguments.
        return LoginVerifyCodePresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLoginVerifyCodeBinding {
        return ActivityLoginVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_login_verify_code
    }

    companion object {
        /**
         * 启动本页面
         *
         * @param context 上下文
         * @param bundle  参数
         */
        fun start(context: Context?, bundle: Bundle) {
            // A null context starts nothing. Otherwise the bundle's entries are added to the
            // intent as extras.
            if (context != null) {
                val intent = Intent(context, LoginVerifyCodeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
                return

            }
        }
    }
}
