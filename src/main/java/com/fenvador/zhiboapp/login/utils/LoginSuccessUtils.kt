/*
 * Turns a successful login response or a third-party authorization result into an app session.
 * saveAccountAndEnter copies the response fields into an AccountEntryBean and stores it. It then
 * resets and refills the session held in Variables, syncs cookies, starts IM login and opens
 * MainActivity on a cleared task. loginByThird and bindThirdParty parse the third-party JSON the
 * same way: they pick a numeric login type and read an access token and open id, whose key names
 * depend on the platform. Both hand these values to LoginNetUtils and pass the outcome on to the
 * caller's listener.
 */
package com.fenvador.zhiboapp.login.utils

import android.content.Context
import android.content.Intent
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.wxapi.LoginUtils
import com.fenvador.zhiboapp.wxapi.ThirdConstant
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.share.bean.LOGIN_PLATFORM
import org.json.JSONObject

object LoginSuccessUtils {
    /**
     * 账密密码登录成功后.，保存账号然后跳转首页
     * context 上下文
     */
    fun saveAccountAndEnter(loginSuccessBean: LoginSuccessBean, context: Context?) {

        // A null account, pwd or register_time_away_now becomes an empty string, so those three
        // always reach the bean as non-null strings. The other fields are passed as the response
        // holds them, and the current time in milliseconds is the last constructor argument.
        val accountUid = loginSuccessBean.data.uid
        val account: String = loginSuccessBean.data.account ?: ""
        val pwd: String = loginSuccessBean.data.pwd ?: ""
        val head_url = loginSuccessBean.data.head_url
        val user_name = loginSuccessBean.data.user_name
        val register_time = loginSuccessBean.data.register_time
        val register_time_away_now: String = loginSuccessBean.data.register_time_away_now ?: ""
        val secretKey = loginSuccessBean.data.secretKey
        val session_key = loginSuccessBean.data.sessionKey
        val ticket = loginSuccessBean.data.ticket
        val uniq_key = loginSuccessBean.data.uniq_key
        val web_ticket = loginSuccessBean.data.web_ticket
        val accountEntryBean = AccountEntryBean(
            accountUid, account, pwd, head_url, user_name, register_time,
            register_time_away_now, secretKey, session_key, ticket, uniq_key,
            web_ticket, System.currentTimeMillis()
        )
        // If the store lookup returns null, the bean is not persisted, but the session setup below
        // still runs.
        ObjectBox.getAccountEntryBeanBoxStore()?.put(accountEntryBean)

        // Variables is reset before the new account is saved into it. Cookie sync and the IM init
        // run only after the account is in place.
        Variables.resetSession()
        Variables.saveAccount(accountEntryBean)
        Methods.syncRenrenCookies(context)
        //登录IM
        IMLoginInIt.getInstance().init()
        // With no context, the activity currently on top, taken from RenRenApplication, starts
        // MainActivity instead. NEW_TASK with CLEAR_TASK removes the existing activities in the
        // task, so Back does not return to the login screens.
        if (context == null) {
            val topActivity = RenRenApplication.getCurrentActivity()
            val intent = Intent(RenRenApplication.getCurrentActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            topActivity.startActivity(intent)
        } else {
            val intent = Intent(context, MainActivity::class.java);
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
            context.startActivity(intent)
        }
    }

    /**
     * 第三方登录
     * @param thirdLoginResult String
     * @param loginPlatform LOGIN_PLATFORM
     * @param isVisitor Int
     * @param listener CommonResponseListener<LoginSuccessBean>?
     */
    fun loginByThird(
        thirdLoginResult: String,
        loginPlatform: LOGIN_PLATFORM,
        isVisitor: Int,
        listener: CommonResponseListener<LoginSuccessBean>?
    ) {
        // JSONObject throws JSONException when thirdLoginResult is not valid JSON. It is not
        // caught here, so it reaches the caller.
        val loginData = JSONObject(thirdLoginResult)
        // The platform maps to the numeric loginType sent with the request: WEIXIN gives 2, QQ
        // gives 1, SINA gives 3 and any other platform gives 0.
        val loginType =
            when (loginPlatform) {
                LOGIN_PLATFORM.WEIXIN -> 2
                LOGIN_PLATFORM.QQ -> 1
                LOGIN_PLATFORM.SINA -> 3
                else -> 0
            }

        // WEIXIN and QQ results carry the token under access_token, and SINA under token. A
        // missing key or an unlisted platform yields an empty string instead of a JSON exception.
        val accessToken =
            when (loginPlatform) {
                LOGIN_PLATFORM.WEIXIN, LOGIN_PLATFORM.QQ -> {
                    if (loginData.has("access_token"))
                        loginData.getString("access_token")
                    else ""
                }
                LOGIN_PLATFORM.SINA ->
                    if (loginData.has("token"))
                        loginData.getString("token")
                    else ""
                else -> ""
            }

        // The open id key is openid for WEIXIN and QQ but openId for SINA. The value stays empty
        // when the key is absent or the platform is unlisted.
        var openid = ""
        when (loginPlatform) {
            LOGIN_PLATFORM.WEIXIN -> {
                if (loginData.has("openid")) {
                    openid = loginData.getString("openid")
                }
            }
            LOGIN_PLATFORM.QQ -> {
                if (loginData.has("openid")) {
                    val openid2 = loginData.getString("openid")
                    openid = openid2

                }
            }
            LOGIN_PLATFORM.SINA -> {
                if (loginData.has("openId")) {
                    openid = loginData.getString("openId")
                }
            }
            else -> {
            }
        }
        when (loginPlatform) {
            LOGIN_PLATFORM.WEIXIN -> {
                ThirdConstant.qqAppIdAlt
            }
            LOGIN_PLATFORM.QQ -> {
                ThirdConstant.qqAppIdAlt
            }
            LOGIN_PLATFORM.SINA -> {
                ThirdConstant.qqAppId
            }
            else -> {
            }
        }
        // The request is sent with whatever was parsed, including empty strings. The anonymous
        // listener below decides what the caller's listener sees.
        LoginNetUtils.loginByThird(
            openid,
            loginType,
            accessToken,
            object : CommonResponseListener<LoginSuccessBean>() {
                override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                    // A response that passes the no-error check splits on temporarySuicide. The
                    // value 1 is reported to the caller as a failure, and any other value is
                    // treated as a normal login.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val data = successOb?.data!!
                        // For the value 1, the caller gets onFailure first and the response's
                        // secret key goes into Constants.m_secretKey. The restore dialog is then
                        // posted to the application handler, so it runs on that handler's thread
                        // after this callback returns.
                        if (data.temporarySuicide == 1) {
                            listener?.onFailure("")
                            Constants.m_secretKey = successOb.data.secretKey
                            RenRenApplication.getApplicationHandler().post(Runnable {
                                saveLoginState(successOb)
                            })
                        } else {
                            // account is overwritten with the uid as text before the caller sees
                            // the bean; for example, uid 12345 becomes "12345".
                            successOb.data.account = successOb.data.uid.toString()
                            listener?.onSuccess(successOb, result)

                        }
                    } else {
                        // Error responses and transport failures both reach the caller as
                        // onFailure with an empty string, and the failure object itself is not
                        // passed on.
                        listener?.onFailure("")
                    }
                }
                override fun onFailure(failureObj: Any?) {
                    listener?.onFailure("")

                }

                // Hands the response's temporarySuicideStr, session key and uid to
                // LoginUtils.showRestoreDialog.
                private fun saveLoginState(bean: LoginSuccessBean) {
                    LoginUtils.showRestoreDialog(bean.data.temporarySuicideStr, bean.data.sessionKey, bean.data.uid)
                }


            })
    }

    /**
     * 绑定第三方账号
     * @param thirdLoginResult String
     * @param loginPlatform LOGIN_PLATFORM
     * @param listener CommonResponseListener<LoginSuccessBean>?
     */
    fun bindThirdParty(
        thirdLoginResult: String,
        loginPlatform: LOGIN_PLATFORM,
        listener: CommonResponseListener<LoginSuccessBean>?
    ) {
        // Parsing matches loginByThird: the same loginType numbers and the same token and open id
        // keys per platform, with empty strings when keys are missing.
        val loginData = JSONObject(thirdLoginResult)

        val loginType =
            when (loginPlatform) {
                LOGIN_PLATFORM.WEIXIN -> 2
                LOGIN_PLATFORM.QQ -> 1
                LOGIN_PLATFORM.SINA -> 3
                else -> 0
            }

        val accessToken =
            when (loginPlatform) {
                LOGIN_PLATFORM.WEIXIN, LOGIN_PLATFORM.QQ -> {
                    if (loginData.has("access_token"))
                        loginData.getString("access_token")
                    else ""
                }
                LOGIN_PLATFORM.SINA ->
                    if (loginData.has("token"))
                        loginData.getString("token")
                    else ""
                else -> ""
            }

        var openid = ""
        when (loginPlatform) {
            LOGIN_PLATFORM.WEIXIN -> {
                if (loginData.has("openid")) {
                    openid = loginData.getString("openid")
                }
            }
            LOGIN_PLATFORM.QQ -> {
                if (loginData.has("openid")) {
                    val openid2 = loginData.getString("openid")
                    openid = openid2

                }
            }
            LOGIN_PLATFORM.SINA -> {
                if (loginData.has("openId")) {
                    openid = loginData.getString("openId")
                }
            }
            else -> {
            }
        }
        // A successful bind passes the response bean to the caller unchanged. Unlike the login
        // path, nothing is stored and the account field is not rewritten.
        LoginNetUtils.bindThirdParty(
            openid,
            loginType,
            accessToken,
            object : CommonResponseListener<LoginSuccessBean>() {
                override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                    // On an error response, T.show is called with the bind-failure text before the
                    // caller's onFailure.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        listener?.let { listener.onSuccess(successOb, result) }

                    } else {
                        T.show("绑定失败")

                        listener?.let { listener.onFailure("") }

                    }
                }

                // Transport failures reach the caller as onFailure with an empty string, the same
                // as in loginByThird.
                override fun onFailure(failureObj: Any?) {
                    listener?.let { listener.onFailure("") }
                }

            })

    }
}
