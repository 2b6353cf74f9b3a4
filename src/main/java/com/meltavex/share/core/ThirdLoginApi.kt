/*
 * Starts a third-party login on QQ, WeChat or Weibo for a LoginAction, creating each platform's
 * SDK client in ShareManager's shared fields on first use and reusing it after. Only the Weibo
 * branch reports results here, through an inline listener. The QQ call is given no listener, and
 * WeChat's listener is handed to WeChatHandler. The latest request's listener is kept in a shared
 * field, so each call replaces the previous one.
 */
package com.meltavex.share.core

import android.app.Activity
import com.meltavex.share.LoginAction
import com.meltavex.share.ShareManager
import com.meltavex.share.bean.LOGIN_PLATFORM
import com.meltavex.share.core.wechat.WeChatHandler
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import org.json.JSONObject
import java.lang.ref.WeakReference

object ThirdLoginApi {

    // 当前登录请求的回调
    var listener: ThirdLoginListener? = null

    fun startLogin(
            activityWeakReference: WeakReference<Activity>,
            loginAction: LoginAction
    ) {
        // Stored before any branch runs, so it is set even when the Weibo branch returns early.
        this.listener = loginAction.listener
        when (loginAction.platform) {
            LOGIN_PLATFORM.QQ -> {
                if (ShareManager.tencent == null)
                    // The Tencent client is built once from ShareManager.appId and reused by later
                    // QQ logins.
                    ShareManager.tencent = Tencent.createInstance(ShareManager.appId, activityWeakReference.get()?.applicationContext)
                ShareManager.tencent?.login(activityWeakReference.get(), "get_simple_userinfo", null)
            }
            LOGIN_PLATFORM.WEIXIN -> {
                if (ShareManager.wxApi == null) {
                    ShareManager.wxApi = WXAPIFactory.createWXAPI(activityWeakReference.get(), ShareManager.wxAppId, false)
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo" // 只授权基本信息
                // The state is the prefix plus the current millisecond time, e.g.
                // wechat_sdk_123456.
                req.state = "wechat_sdk_" + System.currentTimeMillis()
                ShareManager.wxApi?.sendReq(req) // 拉起微信授权界面
                // The authorization result does not come back through this method; WeChatHandler
                // holds the callback for it.
                WeChatHandler.setLoginListener(loginAction.listener)
            }
            LOGIN_PLATFORM.SINA -> {
                // Client creation, the install check and registration run only while sinaApi is
                // unset; later calls go straight to authorize.
                if (ShareManager.sinaApi == null) {
                    val authInfo = AuthInfo(activityWeakReference.get(), ShareManager.appKey, ShareManager.redirectUrl, ShareManager.scope)
                    ShareManager.sinaApi = WBAPIFactory.createWBAPI(activityWeakReference.get())
                    if (ShareManager.sinaApi?.isWBAppInstalled == false) {
                        loginAction.listener?.onError("未安装微博", LOGIN_PLATFORM.SINA)
                        return
                    }
                    ShareManager.sinaApi?.registerApp(activityWeakReference.get(), authInfo)
                }
                ShareManager.sinaApi?.authorize(activityWeakReference.get(), object : WbAuthListener {
                    override fun onCancel() {
                        loginAction.listener?.onCancel(LOGIN_PLATFORM.SINA)
                    }

                    override fun onComplete(token: Oauth2AccessToken) {
                        // The result passed on is JSON of the form {"token": accessToken,
                        // "openId": uid}.
                        val json = JSONObject()
                        json.put("token", token.accessToken)
                        json.put("openId", token.uid)
                        loginAction.listener?.onComplete(json.toString(), LOGIN_PLATFORM.SINA)
                    }

                    override fun onError(error: UiError?) {
                        // Joins message, detail and code with "***"; a null error yields
                        // "null***null***null".
                        loginAction.listener?.onError("${error?.errorMessage}***${error?.errorDetail}***${error?.errorCode}", LOGIN_PLATFORM.SINA)
                    }
                })
            }
        }
    }
}
