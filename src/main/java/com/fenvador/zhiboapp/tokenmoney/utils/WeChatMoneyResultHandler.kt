/*
 * A single shared object that passes WeChat pay results on to one registered listener. startPay
 * stores the listener and the IWXAPI, and handleResult hands an incoming Intent to that API with
 * this object as the event handler. The SDK reports back through onResp, which turns the response
 * error code into a success flag and a message for the listener. Only the latest registration is
 * held, and onCancel drops both references.
 */
package com.fenvador.zhiboapp.tokenmoney.utils

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付结果回调
 */
object WeChatMoneyResultHandler : IMoneyResultHandler, IWXAPIEventHandler {
    private var payResultListener: PayResultListener? = null

    private var wxApi: IWXAPI? = null

    /**
     * 取消回调
     */
    override fun onCancel() {
        payResultListener = null

        wxApi = null
    }

    /**
     * 注册支付结果回调
     */
    override fun startPay(payResultListener: PayResultListener, api: IWXAPI?) {
        // Both fields are cleared before the new ones are stored, so a listener or API from an
        // earlier payment is never kept alongside the new one.
        onCancel()

        this.payResultListener = payResultListener

        wxApi = api
    }

    override fun handleResult(result: Any?) {
        //1.处理回调参数
        //1.1 判断result是否是Intent类型
        if (result == null) return
        // A non-Intent result is reported as a failure with code 1000 and never reaches the WeChat
        // API. A null result is dropped silently by the check above.
        if (result !is Intent) {
            payResultListener?.onPayFinish(false, 1000, "不是微信的回调Intent")
            return
        }
        //2.交给微信去处理回调
        wxApi?.handleIntent(result, this)
    }

    /**
     * Requests from WeChat are ignored, because only pay responses matter here.
     */
    override fun onReq(p0: BaseReq?) {
    }

    /**
     * Only ERR_OK reports success. Every other code, including a null response, reports false with
     * the raw code passed through, which is null when p0 is null.
     */
    override fun onResp(p0: BaseResp?) {

        //处理支付回调数据
        when (p0?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                //微信客户端支付成功
                payResultListener?.onPayFinish(true, p0.errCode, "微信客户端支付成功")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //用户取消微信支付
                payResultListener?.onPayFinish(false, p0.errCode, "用户取消微信支付")
            }

            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                //微信支付失败
                payResultListener?.onPayFinish(false, p0.errCode, "微信支付失败")
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                //微信支付被拒绝
                payResultListener?.onPayFinish(false, p0.errCode, "微信支付被拒绝")
            }

            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                //微信支付不支持
                payResultListener?.onPayFinish(false, p0.errCode, "微信支付不支持")
            }

            else -> {
                //微信支付失败
                payResultListener?.onPayFinish(false, p0?.errCode, "微信支付失败")
            }
        }
    }
}
