/*
 * Decides the first screen at launch. SplashPresenter checks the privacy agreement and, when it is
 * missing, calls back showPrivacyPolicy. Once the user has agreed, showSplash either shows the
 * cached image with a skip countdown or ends at once. The countdown and the skip button both ask
 * the presenter to finish, and the presenter then calls startMainActivity or showSplashTimeout.
 * The finished flag lets only the first of those calls leave the screen, and onDestroy removes the
 * pending tick.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.base.ThirdInit
import com.fenvador.zhiboapp.databinding.ActivitySplashBinding
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.login.presenters.SplashPresenter
import com.fenvador.zhiboapp.login.presenters.SplashView
import com.fenvador.zhiboapp.ui.UserPrivacyProtocolDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import java.io.File

/**
 * 启动页
 *
 * The launcher: the privacy protocol until it is agreed, then the init display that the resource
 * worker downloaded (while its time lasts), then the main screen or the login screen.
 */
class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding, SplashPresenter>(), SplashView {

    /**
     * Seconds still to show, counting down from SPLASH_SECONDS. With 3 the label reads 跳过 3, 跳过 2
     * and 跳过 1 a second apart, and the fourth run, about three seconds in, finishes the splash;
     * zero is checked before the label is set, so 跳过 0 never shows.
     */
    private var countDown = SPLASH_SECONDS
    /**
     * The exit that runs first sets this flag. Both exits return early once it is set, so the
     * screen never starts two next screens.
     */
    private var finished = false

    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            if (countDown <= 0) {
                presenter?.finishSplash()
                return
            }
            viewBinding?.skipText?.text = "跳过 $countDown"
            countDown--
            RenRenApplication.getApplicationHandler().postDelayed(this, 1000)
        }
    }

    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater, FrameLayout(this))
    }

    override fun initData(extras: Bundle?) {
        // When the protocol is not yet agreed, the presenter has already opened it, and showSplash
        // waits for the user to confirm.
        if (presenter?.isPrivacyAgreed() == true) {
            showSplash()
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.skipText?.setOnClickListener {
            // Removing the pending tick keeps the countdown from also finishing after the skip.
            RenRenApplication.getApplicationHandler().removeCallbacks(countDownRunnable)
            presenter?.finishSplash()
        }
    }

    /**
     * Shows the downloaded init display while now lies between its start and end times, else goes
     * on at once.
     */
    private fun showSplash() {
        val picUrl = SPUtil.getString("init_display_picUrl", "")
        val now = System.currentTimeMillis()
        // The extension is the text after the last dot, for example "png" for ".../a.png". With no
        // dot, lastIndexOf gives -1 and the whole URL is used.
        val file = if (TextUtils.isEmpty(picUrl)) null else WorkFileUtils.buildGiftFilePath(
            "initDisplayImg", "initDisplay", picUrl.substring(picUrl.lastIndexOf(".") + 1)
        )?.let { File(it) }
        // Stored times default to 0, so a display saved without an end time is never shown. A file
        // that fails to decode also gives null.
        val bitmap = if (file != null && file.exists()
            && now >= SPUtil.getLong("init_display_start_time", 0)
            && now <= SPUtil.getLong("init_display_end_time", 0)
        ) BitmapFactory.decodeFile(file.absolutePath) else null
        if (bitmap == null) {
            viewBinding?.skipText?.visibility = View.GONE
            presenter?.finishSplash()
            return
        }
        viewBinding?.splashBackground?.setImageBitmap(bitmap)
        viewBinding?.skipText?.visibility = View.VISIBLE
        // The first tick runs at once, so the label shows before the first second passes.
        countDownRunnable.run()
    }

    override fun showPrivacyPolicy() {
        val dialog = UserPrivacyProtocolDialog(this)
        dialog.setListener(object : UserPrivacyProtocolDialog.onClickListener() {
            override fun onConfirm() {
                // Third-party SDKs are set up only after consent, and before the splash goes on.
                ThirdInit.initThirdPartySdks(RenRenApplication.instance)
                showSplash()
            }

            override fun onCancel() {
                showPrivacyPolicyBackDialog()
            }
        })
        dialog.show()
    }

    /**
     * Refusing: "暂不使用" closes the app's start, "返回查看" returns to the protocol, which stays
     * open.
     */
    private fun showPrivacyPolicyBackDialog() {
        val dialog = IOSChooseDialog(this, "您需同意【用户隐私协议及权限请求】后我们才能继续为您提供服务。若您不同意提供必要授权，很遗憾我们将无法为您提供服务。", "暂不使用", "返回查看")
        dialog.setOnItemClickListener {
            if (it == IOSChooseDialog.CANCEL) {
                finish()
            }
        }
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Hands on the push extras that NotifyActivity gave, as it does for a running main screen.
     */
    override fun startMainActivity() {
        if (finished) return
        finished = true
        val intent = Intent(this, MainActivity::class.java)
        val skipType = getIntent().getStringExtra("skipType")
        if (!TextUtils.isEmpty(skipType)) {
            intent.putExtra("skipType", skipType)
            intent.putExtra("skipContent", getIntent().getStringExtra("skipContent"))
        }
        startActivity(intent)
        finish()
    }

    /**
     * The splash is over and no session is kept: the login screen.
     */
    override fun showSplashTimeout() {
        if (finished) return
        finished = true
        // All launch extras go to the login screen; an empty bundle is used when there are none.
        LoginVerifyCodeActivity.start(this, getIntent().extras ?: Bundle())
        finish()
    }

    override fun onDestroy() {
        // The tick is posted on the application-wide handler, which outlives this screen. It must
        // be removed here, or it would keep ticking on a destroyed activity.
        RenRenApplication.getApplicationHandler().removeCallbacks(countDownRunnable)
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_SECONDS = 3
    }
}
