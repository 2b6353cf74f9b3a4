/*
 * Wraps each login, SMS, password, phone-binding, third-party and feedback endpoint in one method
 * that sends one request. Every method follows the same path: take commonRequestParams from the
 * common provider, add its fields, add a "sig" computed from those params, set the URL, then hand
 * the params and the caller's listener, wrapped in a DisposeDataHandle, to CommonOkHttpClient.
 * Most requests go out as PUT; getEncryptKey uses GET and setPwdThirdParty uses POST. Nothing is
 * returned; the outcome reaches the caller only through the listener passed in.
 */
package com.fenvador.zhiboapp.login.utils

import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForLogin
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

/**
 * Holds no state of its own, so each call builds and sends its own request and the methods can be
 * called in any order.
 */
object LoginNetUtils {
    /**
     * 密码登录
     */
    fun loginByPwd(account: String, pwd: String, imgVerifyCode: String, imgIck: String,
                   commonResponseListener: CommonResponseListener<*>) {
        // Every method starts from the provider's commonRequestParams, so whatever shared fields
        // that object already carries are part of each request and of the sig computed from it.
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The receiver chain runs before the argument of the "sig" call is evaluated, so
        // getActionLogSig(params) sees params after the earlier addParam calls; the URL is
        // assigned last and is not part of that computation, and a field added after "sig" would
        // not be either.
        params.addParam("tab_sequence", 1)
                .addParam("user", account)
                .addParam("password", pwd)
                .addParam("user", account)
                .addParam("imgVerifyCode", imgVerifyCode)
                .addParam("imgIck", imgIck)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForLogin.getLoginByPwd
        // The listener is not called here; DisposeDataHandle carries it to the client, which
        // reports success or failure when the queued PUT completes.
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 发送登录短信
     */
    fun getLoginVerifyCode(phone: String?, verificationCode: String, imgIck: String,
                           commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The image code and its imgIck go with the phone number, so the picture challenge from
        // getBase64ImgCode has to be solved before this SMS can be requested.
        params.addParam("imgVerifyCode", verificationCode)
                .addParam("imgIck", imgIck)
                .addParam("phone", phone)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForLogin.getLoginVerifyCode
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 获取加密公钥
     */
    fun getEncryptKey(commonResponseListener: CommonResponseListener<*>) {
        // No fields and no sig are added here, unlike the other requests in this object.
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The URL is built from the base URL plus a fixed path rather than taken from a URL
        // constants class.
        requestParams.url = com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig.getBaseUrl(false) + "/ajax/getEncryptKey"
        // GET is used here; the result is handed to the listener given to this method, which
        // LoginRSAUtils.getRSAPwd supplies.
        CommonOkHttpClient.enqueueGet(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 发送图片验证码
     */
    fun getBase64ImgCode(type: String, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The type string is passed through unchanged and is covered by the sig.
        params.addParam("type", type)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.getBase64ImgCode
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 退出登录
     */
    fun logout(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the sig is added, so the request carries just the provider's shared params besides
        // it.
        params.addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForLogin.logout
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 验证码登录
     */
    fun loginByVerifyCode(phone: String?, content: String?, imgVerifyCode: String?, imgIck: String?,
                          commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // All four values may be null and are handed to addParam as they are.
        params.addParam("imgIck", imgIck)
                .addParam("imgVerifyCode", imgVerifyCode)
                .addParam("phone", phone)
                .addParam("verifyCode", content)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForLogin.loginByVerifyCode
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 修改密码
     */
    fun changePassword(mobile: String, newPassword: String, oldPassword: String,
                       verifyType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // hostId is read from UserManager.userInfo at call time, so it is whatever user that
        // manager holds when the request is built.
        params.addParam("hostId", UserManager.userInfo.uid)
                .addParam("mobile", mobile)
                .addParam("newPassword", newPassword)
                .addParam("oldPassword", oldPassword)
                .addParam("verifyType", verifyType)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.changePassword
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 修改登录密码
     */
    fun notLoginChangePassword(mobile: String, newPassword: String, oldPassword: String,
                               verifyType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the same fields as changePassword, including hostId from UserManager; only the
        // target URL differs.
        params.addParam("hostId", UserManager.userInfo.uid)
                .addParam("mobile", mobile)
                .addParam("newPassword", newPassword)
                .addParam("oldPassword", oldPassword)
                .addParam("verifyType", verifyType)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.notLoginChangePassword
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 发送短信--忘记密码
     */
    fun notLoginSendVerifyCode(mobile: String, verifyCode: String, imgIck: String,
                               commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Unlike sendVerifyCode, this request also sends hostId read from UserManager.userInfo.
        params.addParam("mobile", mobile)
                .addParam("verifyCode", verifyCode)
                .addParam("imgIck", imgIck)
                .addParam("appid", Constants.appId)
                .addParam("hostId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.notLoginSendVerifyCode
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 发送短信
     */
    fun sendVerifyCode(mobile: String, verifyCode: String, imgIck: String,
                       commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The image code goes under the key verifyCode here, together with imgIck and the app id
        // from Constants.
        params.addParam("mobile", mobile)
                .addParam("verifyCode", verifyCode)
                .addParam("imgIck", imgIck)
                .addParam("appid", Constants.appId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.sendVerifyCode
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 修改绑定手机号
     */
    fun bindNewMobile(telePhone: String?, verifyCode: String?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The phone goes under the key phone, as in the other phone-binding and SMS-login
        // requests, not under mobile.
        params.addParam("phone", telePhone)
                .addParam("verifyCode", verifyCode)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .url = NetWorkUrlConstantsForProfile.newBindMobile
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 首次/变更绑定手机号,校验参数
     */
    fun verifyMobileBind(telePhone: String?, imgIck: String, imgVerifyCode: String,
                         commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Keys are sent exactly as spelled, so appId here and appid in the SMS requests are
        // separate field names.
        requestParams.addParam("phone", telePhone)
                .addParam("imgIck", imgIck)
                .addParam("appId", Constants.appId)
                .addParam("imgVerifyCode", imgVerifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForProfile.newVerifyMobileBind
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 反馈状态列表
     */
    fun getFeedbackLoginSubjects(status: String, commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The status string is passed through unchanged and is covered by the sig.
        requestParams.addParam("status", status)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForProfile.getFeedbackLoginSubjects
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 第三方登录
     */
    fun loginByThird(openid: String, loginType: Int, thirdToken: String,
                     commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The openid goes under the key user here but under thirdId in bindThirdParty; loginType
        // is sent as the integer thirdType.
        requestParams.addParam("user", openid)
                .addParam("thirdType", loginType)
                .addParam("thirdToken", thirdToken)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForLogin.loginByThird
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 绑定第三方账号
     */
    fun bindThirdParty(openid: String, third_type: Int, thirdToken: String,
                       commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Same three values as loginByThird, but the openid is sent under thirdId.
        requestParams.addParam("thirdId", openid)
                .addParam("thirdType", third_type)
                .addParam("thirdToken", thirdToken)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForLogin.bindThirdParty
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 快速登录
     */
    fun quickLogin(token: String?, carrier: String?,
                   commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Both token and carrier may be null and are handed to addParam as they are.
        requestParams.addParam("token", token)
                .addParam("carrier", carrier)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForLogin.quickLogin
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 重设密码
     */
    fun setPwdThirdParty(newPwd: String?, commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // need_login_info is always sent as 0, and the password key uses underscores, unlike the
        // camel-case keys elsewhere.
        requestParams.addParam("new_password", newPwd)
                .addParam("need_login_info", 0)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForProfile.setPwdThirdParty
        // The only request in this object sent as POST.
        CommonOkHttpClient.enqueuePost(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 反馈
     */
    fun feedback(appVersion: String, contact: String, content: String, subjectId: Int,
                 commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // subjectId is an integer and the other three values are strings, all passed through
        // unchanged.
        requestParams.addParam("appVersion", appVersion)
                .addParam("contact", contact)
                .addParam("content", content)
                .addParam("subjectId", subjectId)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForProfile.feedback
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 用户信息获取sig
     */
    fun getUserSig(commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the sig is added to the shared params.
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForProfile.getUserSig
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 获取登录信息
     */
    fun getLoginInfo(commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the sig is added to the shared params; the listener receives the server's response.
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .url = NetWorkUrlConstantsForLogin.getLoginInfo
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

}
