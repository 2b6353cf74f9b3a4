/*
 * Activity opened from a push notification that logs every extra it carries and then forwards
 * them. If MainActivity is already active, it passes on only the jump fields; otherwise it starts
 * SplashActivity with the whole bundle. When the instance type is 2000, it also hands the bundle
 * to MainActivityPushJumpUtils. onNewIntent reruns the same routing, but initData reads
 * getIntent() rather than its parameter.
 */
package com.fenvador.zhiboapp.talk

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityNotifyBinding
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.login.activitys.SplashActivity
import com.fenvador.zhiboapp.profile.utils.MainActivityPushJumpUtils
import com.tencent.imsdk.common.SystemUtil

class NotifyActivity : BaseViewBindingActivity<ActivityNotifyBinding, NullPresenter>() {
    override fun getContentLayout(): Int {
        return R.layout.activity_notify
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityNotifyBinding {
        return ActivityNotifyBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            val ite = bundle.keySet().iterator()
            val sb = StringBuilder()
            while (ite.hasNext()) {
                val key = ite.next()
                // The builder is never reset, so each log line carries all earlier pairs as well;
                // with keys a and b, the second line shows both.
                sb.append("key:$key   value:${bundle[key]}")
                L.d("推送数据", sb.toString())
            }

            // A running MainActivity receives only skipType and skipContent, not the rest of the
            // bundle.
            if (MainActivity.isMainActive()) {
                startMainActivity()

            } else {
                // In both branches SplashActivity gets the full bundle; only instance type 2000
                // also triggers the push jump right after that start.
                if (SystemUtil.getInstanceType() == 2000) {
                    intent2Activity(SplashActivity::class.java, bundle)
                    MainActivityPushJumpUtils.handlePushJump(this@NotifyActivity, bundle)
                }else {
                    intent2Activity(SplashActivity::class.java, bundle)
                }
            }
            // The activity closes only when extras were present; with no extras it stays open on
            // its own layout.
            finish()

        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        L.d("推送数据2", "*******")
        initData(intent?.extras)
    }

    /**
     * Copies both jump extras only when skipType is neither null nor empty, so with no skipType
     * MainActivity receives neither extra.
     */
    fun startMainActivity() {
        val skipType = intent.getStringExtra("skipType")
        val skipContent = intent.getStringExtra("skipContent")
        // This local intent shadows the activity's getIntent(), so the two reads above must stay
        // before it.
        val intent = Intent(this, MainActivity::class.java)
        if (!TextUtils.isEmpty(skipType)) {
            intent.putExtra("skipType", skipType)
            intent.putExtra("skipContent", skipContent)
            L.d("推送数据", "${skipType}****${skipContent}")
        }
        startActivity(intent)
        finish()
    }
}
