/*
 * Keeps app-wide SDK handles and credentials for WeChat, QQ and Weibo in one singleton, and routes
 * activity results to login and share listeners. Weibo is set up once by initSina; wxApi and
 * tencent are public vars that this object itself only clears, at the end of onActivityResultData.
 */
package com.meltavex.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.meltavex.share.bean.LOGIN_PLATFORM
import com.meltavex.share.bean.SHARE_PLATFORM
import com.meltavex.share.core.ThirdLoginApi
import com.meltavex.share.core.weibo.SinaHandler
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

object ShareManager {
    var wxApi: IWXAPI? = null
    var tencent: Tencent? = null
    var sinaApi: IWBAPI? = null
    var appKey = ""
    var redirectUrl = ""
    var scope = ""
    var appId: String = ""
    var wxAppId: String = ""
    var wxAppSecret: String = ""
    /**
     * Only appId changes; wxAppId is set separately by setWxCredentials.
     */
    fun updateAppId(appId: String) {
        this.appId = appId;
    }

    fun initSina(context: Context, appKey: String, redirectUrl: String, scope: String) {
        this.appKey = appKey
        this.redirectUrl = redirectUrl
        this.scope = scope
        // Credentials are stored on every call, but the Weibo API is built and registered only on
        // the first, so later calls do not rebuild AuthInfo with new values.
        if (sinaApi == null) {
            val authInfo = AuthInfo(context, this.appKey, this.redirectUrl, this.scope)
            sinaApi = WBAPIFactory.createWBAPI(context)
            // Registration reports asynchronously and only logs, so a failure still leaves sinaApi
            // non-null.
            sinaApi?.registerApp(context, authInfo, object : SdkListener {
                override fun onInitSuccess() {
                    Log.i("sina init", "success")
                }

                override fun onInitFailure(e: Exception?) {
                    Log.e("sina init", "error", e)
                }

            })
        }
    }

    fun setWxCredentials(appId: String, wxAppSecret: String) {
        this.wxAppId = appId
        this.wxAppSecret = wxAppSecret
    }

    /**
     * Returns false whenever wxApi is unset, including after onActivityResultData has cleared it.
     */
    val isWxSupported: Boolean
        get() {
            if (wxApi == null) {
                return false
            }
            // Minimum WeChat API level required, on Android 7.0 or newer
            return wxApi!!.wxAppSupportAPI >= 0x27000D00 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        }

    fun onActivityResultData(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Complete, cancel and error results go to ThirdLoginApi.listener and then clear it, so
        // one login is reported at most once; a warning only logs and keeps the listener.
        Tencent.handleResultData(data, object : IUiListener {
            override fun onComplete(response: Any?) {
                Log.d("返回信息", "成功")
                ThirdLoginApi.listener?.onComplete(response.toString(), LOGIN_PLATFORM.QQ)
                ThirdLoginApi.listener = null
            }

            override fun onCancel() {
                ThirdLoginApi.listener?.onCancel(LOGIN_PLATFORM.QQ)
                ThirdLoginApi.listener = null
                Log.d("返回信息", "取消")
            }

            override fun onWarning(wantCode: Int) {
                Log.d("返回信息", "警告")
            }

            override fun onError(e: UiError?) {
                Log.d("返回信息", "失败")
                ThirdLoginApi.listener?.onError(e?.errorMessage.toString(), LOGIN_PLATFORM.QQ)
                ThirdLoginApi.listener = null
            }
        })
        // Weibo gets the same result for both authorization and sharing; both calls are skipped
        // when initSina never ran.
        sinaApi?.authorizeCallback(activity, requestCode, resultCode, data)
        if(sinaApi != null) {
            sinaApi?.doResultIntent(data, object : WbShareCallback {
                override fun onComplete() {
                    SinaHandler.getShareListener()?.onSuccess(SHARE_PLATFORM.SINA)
                }

                override fun onError(uiError: com.sina.weibo.sdk.common.UiError?) {
                    // The error text joins message, detail and code with *** separators, and any
                    // missing part appears as the string null.
                    SinaHandler.getShareListener()?.onError("${uiError?.errorMessage}***${uiError?.errorDetail}***${uiError?.errorCode}",
                            SHARE_PLATFORM.SINA)
                }

                override fun onCancel() {
                    SinaHandler.getShareListener()?.onCancel(SHARE_PLATFORM.SINA)
                }
            })
        }
        // Both handles are dropped after every result, so isWxSupported stays false until wxApi is
        // assigned again.
        wxApi = null
        tencent = null
    }
}
