/*
 * Runs a one-click phone login screen. On start, initPreview checks whether the privacy protocol
 * is agreed. If it is, it pre-logs in through RichAuth; if not, it shows the protocol dialog, and
 * confirming that dialog initializes the third-party SDKs and re-enters initPreview. A successful
 * pre-login asks the presenter to build a UI config, and setUiConfig opens the auth page with it.
 * The auth callbacks write token, carrier and agreementChecked, which later drive oneClickLogin
 * and the agreement gate on third-party login. One onClick routes taps from both the activity
 * layout and the auth page's custom content to password login, visitor mode, the question page or
 * third-party login.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.base.ThirdInit
import com.fenvador.zhiboapp.databinding.ActivityLoginOneClickBinding
import com.fenvador.zhiboapp.login.presenters.LoginOneClickPresenter
import com.fenvador.zhiboapp.login.presenters.LoginOneClickView
import com.fenvador.zhiboapp.login.utils.AgreementUtils
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.ui.UserPrivacyProtocolDialog
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild

import java.lang.ref.WeakReference

import org.json.JSONObject

class LoginOneClickActivity : BaseViewBindingActivity<ActivityLoginOneClickBinding, LoginOneClickPresenter>(),
    LoginOneClickView, View.OnClickListener{


    /**
     * Starts as an empty string and is replaced only in onTokenSuccessResult; onLoginClickComplete
     * forwards whatever token and carrier hold at that moment.
     */
    private var token: String?= ""
    private var carrier: String? = ""
    private var agreementUtils: AgreementUtils? = null
    /**
     * Mirrors the auth page checkbox through onCheckboxCheckedChange and stays false until that
     * callback fires; getAgreementIsAgree returns it, so it decides whether startThirdLogin
     * proceeds.
     */
    private var agreementChecked: Boolean = false


    companion object {
        /**
         * A null context is ignored without error; otherwise the activity opens on top of the
         * caller's task with the bundle as extras.
         */
        fun startActivity(context: Context?, bundle: Bundle) {
            if (context != null) {
                val intent = Intent(context, LoginOneClickActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        fun startActivityClearTask(context: Context?, bundle: Bundle) {
            if (context != null) {
                val intent = Intent(context, LoginOneClickActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity already in the target
                // task, leaving this screen as its only entry.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }



    /**
     * 预加载二
     */
    private fun preLogin2() {
        // A failure message is parsed as JSON. Code 50001 schedules another preLogin2 1500 ms
        // later, so retries repeat until another result arrives. Any other code falls through to
        // password login via showLoginError. A null message does nothing.
        RichAuth.getInstance().preLogin(this, object : PreLoginCallback{
            override fun onPreLoginFailure(message: String?) {
                message?.let {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.getInt("code") == 50001) {
                        RenRenApplication.getApplicationHandler().postDelayed({
                            // The application handler outlives this activity, so this check is
                            // what ends the retry loop once the screen is closing.
                            if (!isFinishing) {
                                preLogin2()
                            }
                        }, 1500)
                    }else {
                        showLoginError()
                    }
                }
            }

            // The auth page is not opened here; it opens only when setUiConfig receives the built
            // config.
            override fun onPreLoginSuccess() {
                //拉起授权页进行快速取号
                presenter?.buildUiConfig()
            }
        })
    }

    override fun setUiConfig(uiConfig: UIConfigBuild?) {

        // Opens the auth page with the given config; each callback below writes state back into
        // this activity or calls the presenter.
        RichAuth.getInstance().login(this, object : TokenCallback{
            override fun onCheckboxCheckedChange(checked: Boolean) {
                agreementChecked = checked
            }

            //一键登录方式
            override fun onLoginClickStart(context: Context?, json: JSONObject?) {
               presenter?.showProgressDialog("登录中")
            }

            override fun onLoginClickComplete(context: Context?, json: JSONObject?) {
                // Sends the token and carrier stored by onTokenSuccessResult; they stay empty
                // strings if no token result has arrived.
                presenter?.oneClickLogin(token, carrier)
            }

            override fun onCheckboxChecked(context: Context?, json: JSONObject?) {

            }


            /**
             * 返回按钮，用于一键登录页面及底部切换账号页面的返回按钮监听，点击页面返回按钮后执行逻辑，
             */
            override fun onBackPressedListener() {
                // Back on the auth page also closes this activity, so the user does not return to
                // the bare preview layout.
                finish()
            }

            override fun onOtherLoginWayResult() {

            }

            override fun onTokenSuccessResult(token: String?, carrier: String?) {
                // Hides the group in this activity's own layout once a token has been obtained.
                getViewBinding()?.group?.visibility = View.GONE
                this@LoginOneClickActivity.token = token
                this@LoginOneClickActivity.carrier = carrier
            }

            override fun onTokenFailureResult(message: String?) {

            }
        },uiConfig)


    }

    /**
     * Builds the custom content shown inside the auth page and routes its clicks into this
     * activity's onClick; the bg_ ids handled there come from this view.
     */
    override fun createAuthContentView(context: Context, authContentLayout: Int): View {
        val root = ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
        // Inflating against root with attachToRoot false gives the view ConstraintLayout layout
        // params without attaching it, and root itself is discarded. The cast throws if the
        // layout's top element is not a ConstraintLayout.
        val contentView = LayoutInflater.from(context).inflate(authContentLayout,root,false) as ConstraintLayout

        contentView.findViewById<TextView>(R.id.tv_login_one_click_bg_05).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_login_one_click_bg_07).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.iv_login_one_click_bg_01).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.iv_include_login_bottom_01).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.iv_include_login_bottom_02).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.iv_include_login_bottom_03).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tv_include_login_bottom_01).setOnClickListener(this)

        return contentView
    }

    override fun createPresenter(): LoginOneClickPresenter {
        return LoginOneClickPresenter(this,this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityLoginOneClickBinding {
        return ActivityLoginOneClickBinding.inflate(layoutInflater)
    }

    override fun getAgreementIsAgree(): Boolean {
        return agreementChecked
    }

    /**
     * The extras are not read; startup goes straight to initPreview.
     */
    override fun initData(extras: Bundle?) {
        initPreview()
    }

    override fun initListener() {
        super.initListener()
        getViewBinding()?.apply {
            firstText?.setOnClickListener(this@LoginOneClickActivity)
            fifthText?.setOnClickListener(this@LoginOneClickActivity)
            seventhText?.setOnClickListener(this@LoginOneClickActivity)
            fourthText?.setOnClickListener(this@LoginOneClickActivity)

            val topBinding = bottomBinding

            topBinding?.apply {
                labelText?.setOnClickListener(this@LoginOneClickActivity)
                iconFirst?.setOnClickListener(this@LoginOneClickActivity)
                iconSecond?.setOnClickListener(this@LoginOneClickActivity)
                iconThird?.setOnClickListener(this@LoginOneClickActivity)
            }
        }
    }

    /**
     * initPreview runs again after the protocol dialog is confirmed, so the null check keeps the
     * agreement text and checkbox from being set up a second time.
     */
    override fun initPreview() {
        if (agreementUtils == null) {
            agreementUtils = AgreementUtils()
            agreementUtils?.initAgreement(getViewBinding()?.sixthText,WeakReference(this),getViewBinding()?.checkBox)
        }


        if (SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            //预加载
            preLogin2()
        } else {
            showUserPrivacyProtocolDialog()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {

            // This id only shows a toast and starts nothing.
            R.id.tv_login_one_click_04 -> {
                T.show("获取号码中")
            }

            R.id.tv_login_one_click_05,R.id.tv_login_one_click_bg_05 -> {
                startLoginPwdActivity()
            }

            // showLoginError, like startLoginPwdActivity, opens password login and finishes this
            // screen.
            R.id.iv_login_one_click_01,R.id.iv_login_one_click_bg_01 -> {
                showLoginError()
            }

            R.id.tv_login_one_click_07,R.id.tv_login_one_click_bg_07 -> {
                startVisitorHomeActivity()
            }


            R.id.tv_include_login_bottom_01 -> {
                LoginQuestionActivity.start(this,Bundle())
            }

            R.id.iv_include_login_bottom_01 -> {
                // A tap that FastClickUtils does not accept as a normal click is dropped before
                // any analytics event or login starts.
                if (!FastClickUtils.isNotFastClick(getViewBinding()?.bottomBinding?.iconFirst)) return
                //微博
                UMUtils.onEvent("login_app_weibo")
                // The three bottom icons pass login types 0, 1 and 2 to startThirdLogin, which
                // forwards the value unchanged to ThirdLoginActivity.
                startThirdLogin(0)
            }
            R.id.iv_include_login_bottom_02 -> {
                if (!FastClickUtils.isNotFastClick(getViewBinding()?.bottomBinding?.iconSecond)) return
                //QQ
                UMUtils.onEvent("login_app_QQ")
                startThirdLogin(1)
            }
            R.id.iv_include_login_bottom_03 -> {
                if (!FastClickUtils.isNotFastClick(getViewBinding()?.bottomBinding?.iconThird)) return
                //微信
                if (!isInstallWeiXin()) {
                    T.show("您还没有安装微信哦")
                    return
                }
                UMUtils.onEvent("login_app_wechat")
                startThirdLogin(2)
            }

            else -> {

            }

        }
    }


    /**
     * 判断是否安装微信
     *
     * @return 布尔值
     */
    private fun isInstallWeiXin(): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and that
        // is the only path that returns false. Flag 0 requests no extra package details.
        return try {
            packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing and nulling agreementUtils ends its hold on the views and on the weak activity
        // reference passed in initPreview.
        agreementUtils?.clear()
        agreementUtils = null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_login_one_click
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }

    override fun showUserPrivacyProtocolDialog() {

        // Returns when the protocol is already agreed, or when the application's current activity
        // is finishing. The dialog is attached to that current activity, which may not be this
        // one.
        if (SettingManager.getInstance().isPrivacyProtocolAgreed()) return

        if (RenRenApplication.getCurrentActivity().isFinishing) return

        val userPrivacyProtocolDialog = UserPrivacyProtocolDialog(RenRenApplication.getCurrentActivity())
        userPrivacyProtocolDialog.setListener(object : UserPrivacyProtocolDialog.onClickListener() {
            override fun onConfirm() {
                //初始化第三方SDK
                ThirdInit.initThirdPartySdks(RenRenApplication.instance)
                // Re-running initPreview re-reads the agreement state, so pre-login can start once
                // it is recorded.
                initPreview()
            }

            override fun onCancel() {
                showUserPrivacyProtocolBackDialog()
            }
        })

        userPrivacyProtocolDialog.show()

    }

    private  fun showUserPrivacyProtocolBackDialog() {
        // This dialog is shown when the protocol is declined. Item 101 closes the screen; any
        // other item leaves it open without showing the protocol dialog again.
        val iosChooseDialog = IOSChooseDialog(this, "您需同意【用户隐私协议及权限请求】后我们才能继续为您提供服务。若您不同意提供必要授权，很遗憾我们将无法为您提供服务。", "暂不使用", "返回查看")
        // The listener is attached even when the dialog is not shown because the current activity
        // is finishing.
        if (!RenRenApplication.getCurrentActivity().isFinishing) {
            iosChooseDialog.show()
        }
        iosChooseDialog.setOnItemClickListener {
            if (it == 101) {
                finish()
            }
        }
    }


    override fun startLoginPwdActivity() {
        intent2Activity(LoginPwdActivity::class.java)
        finish()
    }

    override fun startThirdLogin(loginType: Int) {
        // The checkbox state from the auth page must be true; otherwise a toast asks the user to
        // tick the agreement and no login starts.
        if (!getAgreementIsAgree()) {
            T.show("请勾选协议后再登录")
            return
        }
        ThirdLoginActivity.startActivity(this,loginType)
    }

    override fun startVisitorHomeActivity() {
        VisitorActivity.start(this)
    }

    /**
     * Used both for pre-login failures and for one click target; it behaves the same as
     * startLoginPwdActivity.
     */
    override fun showLoginError() {
        intent2Activity(LoginPwdActivity::class.java)
        finish()
    }
}
