/*
 * Receives WeChat SDK responses and routes them to the share and login listeners held in this
 * singleton. An incoming intent goes to handleIntent, which passes it to ShareManager.wxApi with
 * this object as the event handler, so the SDK calls back onResp. A successful auth response
 * starts an access-token request, and its result goes to the login listener; any other successful
 * response counts as a share success. Listeners are nullable, so a response that arrives with none
 * set notifies no one, and release clears both along with the shared API.
 */
package com.meltavex.share.core.wechat

import android.content.Intent
import com.meltavex.share.ShareManager
import com.meltavex.share.bean.LOGIN_PLATFORM
import com.meltavex.share.bean.SHARE_PLATFORM
import com.meltavex.share.core.ThirdLoginListener
import com.meltavex.share.core.ThirdShareListener
import com.meltavex.share.net.ShareNetUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

object WeChatHandler : IWXAPIEventHandler {
    private var shareListener: ThirdShareListener? = null
    private var loginListener: ThirdLoginListener? = null


    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        try {
            // If wxApi is null nothing is dispatched; any exception thrown by the SDK is printed
            // and swallowed.
            ShareManager.wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        // This also nulls the API held by ShareManager, so later handleIntent calls do nothing
        // until it is assigned again.
        ShareManager.wxApi = null
        loginListener = null
        shareListener = null
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // A null resp matches no code and falls to the else branch. Failures go to both listeners
        // because the response does not say whether a share or a login was pending.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> handleAuthResp(resp)
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                shareListener?.onCancel(SHARE_PLATFORM.WEIXIN)
                loginListener?.onCancel(LOGIN_PLATFORM.WEIXIN)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                shareListener?.onError("被拒绝", SHARE_PLATFORM.WEIXIN)
                loginListener?.onError("被拒绝", LOGIN_PLATFORM.WEIXIN)
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                shareListener?.onError("不支持", SHARE_PLATFORM.WEIXIN)
                loginListener?.onError("不支持", LOGIN_PLATFORM.WEIXIN)
            }
            else -> {
                shareListener?.onError("未知", SHARE_PLATFORM.WEIXIN)
                loginListener?.onError("未知", LOGIN_PLATFORM.WEIXIN)
            }
        }
    }


    private fun handleAuthResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {

            // The auth code is exchanged for a token, and the resulting string is passed on
            // through handleAuthCode.
            ShareNetUtils.getInstance().requestAccessToken(resp.code){
                handleAuthCode(it)
            }
        } else {
            // A successful response that is not an auth response is reported only as a share
            // success; the login listener is not called.
            shareListener?.onSuccess(SHARE_PLATFORM.WEIXIN)
        }
    }

    private fun handleAuthCode(result: String) {
        loginListener?.onComplete(result, LOGIN_PLATFORM.WEIXIN)
    }

    fun setShareListener(mThirdShareListener: ThirdShareListener?) {
        this.shareListener = mThirdShareListener
    }

    fun setLoginListener(mThirdLoginListener: ThirdLoginListener?) {
        this.loginListener = mThirdLoginListener
    }
}
