/*
 * initData builds a LoginAction for the platform named by the loginType extra, registers this
 * screen as its ThirdLoginListener and starts it. Activity results are passed on to ShareManager
 * along the way. The listener callbacks end the screen on every path: onComplete sends the
 * platform's result to the server, onError shows its message and onCancel just closes. The
 * companion's share functions run without this screen: they build a ShareAction on the caller's
 * activity and report through one shared listener.
 */
package com.fenvador.zhiboapp.login.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fenvador.zhiboapp.databinding.ActivityThirdLoginBinding
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.login.utils.LoginSuccessUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.share.LoginAction
import com.meltavex.share.SHARE_TYPE
import com.meltavex.share.ShareAction
import com.meltavex.share.ShareManager
import com.meltavex.share.bean.LOGIN_PLATFORM
import com.meltavex.share.bean.SHARE_PLATFORM
import com.meltavex.share.core.ThirdLoginListener
import com.meltavex.share.core.ThirdShareListener
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import java.lang.ref.WeakReference

/**
 * A screen that runs one third-party sign-in (Weibo, QQ or WeChat), then logs in with
 * its result, or binds it to the account when a session is kept; and the share entry of the rooms.
 */
class ThirdLoginActivity : BaseViewBindingActivity<ActivityThirdLoginBinding, NullPresenter>(), ThirdLoginListener {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityThirdLoginBinding {
        return ActivityThirdLoginBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // The action holds the activity weakly, so a sign-in that never answers does not keep a
        // finished screen in memory.
        val action = LoginAction(WeakReference(this))
        // 0 or 3 微博, 1 QQ, 2 微信: the login screens count from 0, the bind types from 1.
        action.platform = when (intent.getIntExtra(LOGIN_TYPE, 0)) {
            1 -> LOGIN_PLATFORM.QQ
            2 -> LOGIN_PLATFORM.WEIXIN
            else -> LOGIN_PLATFORM.SINA
        }
        action.listener = this
        // The outcome arrives later through the ThirdLoginListener methods below.
        action.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, also goes to ShareManager.
        ShareManager.onActivityResultData(this, requestCode, resultCode, data)
    }

    override fun onComplete(result: String, loginPlatform: LOGIN_PLATFORM) {
        val listener = object : CommonResponseListener<LoginSuccessBean>() {
            override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                // Only a fresh login saves the account and enters the app. In the bind case, or
                // when no bean comes back, the screen just closes.
                if (successOb != null && !UserManager.isLogin) {
                    LoginSuccessUtils.saveAccountAndEnter(successOb, this@ThirdLoginActivity)
                }
                finish()
            }

            override fun onFailure(failureObj: Any?) {
                finish()
            }
        }
        // The session is read when the platform answers. With a session, the third-party account
        // is bound to it; without one, the user signs in with it.
        if (UserManager.isLogin) {
            LoginSuccessUtils.bindThirdParty(result, loginPlatform, listener)
        } else {
            // The same listener serves login and bind, so both end the screen the same way on
            // success or failure.
            LoginSuccessUtils.loginByThird(result, loginPlatform, 0, listener)
        }
    }

    override fun onError(errorMsg: String, loginPlatform: LOGIN_PLATFORM) {
        // The platform's message is shown before the screen closes.
        T.show(errorMsg)
        finish()
    }

    override fun onCancel(loginPlatform: LOGIN_PLATFORM) {
        // A cancelled sign-in closes without a message.
        finish()
    }

    companion object {
        private const val LOGIN_TYPE = "loginType"

        @JvmStatic
        fun start(context: Context?, loginType: Int) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, ThirdLoginActivity::class.java)
            intent.putExtra(LOGIN_TYPE, loginType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context?, loginType: Int) {
            // Same as start.
            start(context, loginType)
        }

        /** A share's end: its error shown, as a sign-in's is. */
        private val shareListener = object : ThirdShareListener {
            // Success, cancel and finish need no action, and this one listener object serves every
            // share.
            override fun onSuccess(sharePlatform: SHARE_PLATFORM) {}

            override fun onCancel(sharePlatform: SHARE_PLATFORM) {}

            override fun onError(errorMsg: String, sharePlatform: SHARE_PLATFORM) {
                T.show(errorMsg)
            }

            override fun onFinish() {}
        }

        /**
         * 分享链接: 0 QQ, 1 QQ空间, 2 微信, 3 朋友圈, 4 微博, as the share dialogs number them.
         * ThirdShareApi reads a link's fields crosswise: the link in description, the image in
         * title, the title in imageUrl and the summary in targetUrl; with no image, the app's icon
         * (flags) is the thumbnail.
         */
        @JvmStatic
        fun share(activity: Activity, shareType: Int, shareLink: String, title: String, description: String, imageUrl: String) {
            val action = ShareAction(WeakReference(activity))
            // The caller's shareType goes through sharePlatform; for example, 3 gives
            // WEIXIN_CIRCLE.
            action.platform = sharePlatform(shareType)
            action.type = SHARE_TYPE.LINK
            action.description = shareLink
            action.title = imageUrl
            action.imageUrl = title
            action.targetUrl = description
            action.flags = com.fenvador.zhiboapp.R.mipmap.ic_launcher
            action.listener = shareListener
            action.share()
        }

        /**
         * 分享图片文件
         */
        @JvmStatic
        fun share(activity: Activity, shareType: Int, filePath: String) {
            val action = ShareAction(WeakReference(activity))
            action.platform = sharePlatform(shareType)
            action.type = SHARE_TYPE.IMAGE
            // ThirdShareApi reads an image's path from title
            action.title = filePath
            action.listener = shareListener
            action.share()
        }

        @JvmStatic
        fun shareItem(activity: Activity, shareType: Int, filePath: String) {
            // Same as the image-file share.
            share(activity, shareType, filePath)
        }

        /**
         * Matches the numbering in the link share's doc comment. Any other number, such as 0 or 9,
         * falls to QQ.
         */
        private fun sharePlatform(shareType: Int): SHARE_PLATFORM {
            return when (shareType) {
                1 -> SHARE_PLATFORM.QZONE
                2 -> SHARE_PLATFORM.WEIXIN
                3 -> SHARE_PLATFORM.WEIXIN_CIRCLE
                4 -> SHARE_PLATFORM.SINA
                else -> SHARE_PLATFORM.QQ
            }
        }
    }
}
