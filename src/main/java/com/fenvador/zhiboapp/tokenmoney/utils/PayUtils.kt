/*
 * Runs a top-up from server order to payment app. createOrder shows a loading dialog, creates the
 * shared WeChat API once, requests an order through MoneyNetUtils.createTokenOrder and, on a
 * response without error, sends method 201 to payByAlipay with the order body string and method
 * 202 to sendWeChatPay with the full third-party pay info. The Alipay path runs PayTask.payV2 on
 * the IO dispatcher inside a main-thread coroutine and shows a toast chosen by resultStatus. The
 * WeChat path hands a listener and wxApi to WeChatMoneyResultHandler.startPay before sending a
 * PayReq. wxApi and the coroutine scope live in this singleton and are shared across calls.
 */
package com.fenvador.zhiboapp.tokenmoney.utils

import android.app.Activity
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.tokenmoney.beans.ThirdPayInfo
import com.fenvador.zhiboapp.tokenmoney.beans.TokenOrderBean
import com.meltavex.android.common.pay.alipay.PayResult
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayUtils {

    /**
     * Uses the Main dispatcher, so code after withContext in payByAlipay resumes on the main
     * thread, where the toasts are shown.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Created by the first createOrder call that has an Activity, then reused; until then
     * sendWeChatPay's wxApi?.sendReq sends nothing.
     */
    private var wxApi: IWXAPI? = null

    /**
     * 判断阿里支付结果，支付宝SDK较新版本
     */
    private suspend fun getAlipayResult(
        activity: Activity,
        orderInfo: String
    ): Map<String, String> {
        // payV2 does not return until the Alipay flow finishes, so it runs on IO instead of
        // blocking the main thread.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(activity)
            // 调用支付接口
            alipay.payV2(orderInfo, true)
        }
    }

    /**
     * 拉起微信支付
     */
    private fun sendWeChatPay(thirdPayInfo: ThirdPayInfo) {
        // The listener is handed over before sendReq; both branches show errorMsg, so success and
        // failure differ only in the message text.
        WeChatMoneyResultHandler.startPay(object : PayResultListener {
            override fun onPayFinish(isSuccess: Boolean, errorCode: Int?, errorMsg: String) {
                if (isSuccess) T.show(errorMsg)
                else T.show(errorMsg)
            }
        }, wxApi)

        // Every PayReq field is copied one-to-one from the server's ThirdPayInfo.
        val req = PayReq()
        req.appId = thirdPayInfo.appId
        req.partnerId = thirdPayInfo.partnerId
        req.prepayId = thirdPayInfo.prepayId
        req.packageValue = thirdPayInfo.packageValue
        req.nonceStr = thirdPayInfo.nonceStr
        req.timeStamp = thirdPayInfo.timeStamp
        req.sign = thirdPayInfo.sign

        wxApi?.sendReq(req)
    }

    private val wechatAppId = "YOUR_WECHAT_APP_ID"

    /**
     * 1、先创建订单
     * 2、根据订单信息拉起支付，微信直接拉起，支付宝用协程
     * @param activity
     * @param method         支付方式（201：支付宝，202：微信）
     * @param productId      购买商品id
     * @param productAmount     商品的个数
     * @param customer       是否自定义充值(true/false)
     * @param content        存入回传给服务端的内容
     */
    fun createOrder(
        activity: Activity?,
        method: Int,
        productId: Int?,
        productAmount: Int?,
        isCustomer: Boolean,
        content: String
    ) {
        val loadingDialog = CommonProgressDialog.makeDialog(activity, "创建订单中...")
        loadingDialog.show()

        if (activity == null) return

        // The WeChat API is built with the Activity of the first createOrder call and reused for
        // all later payments.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(
                activity,
                wechatAppId,
                false
            )
        }

        MoneyNetUtils.createTokenOrder(
            method,
            productId,
            productAmount,
            isCustomer,
            content,
            object : CommonResponseListener<TokenOrderBean>() {
                // On a network failure the loading dialog is closed and no payment app is opened.
                override fun onFailure(failureObj: Any?) {
                    T.show("创建超时")
                    loadingDialog.dismiss()
                }

                override fun onSuccess(successOb: TokenOrderBean?, result: String) {

                    // The dialog is closed before the response is checked, so it closes whether or
                    // not the order is usable.
                    loadingDialog.dismiss()

                    // Only a response without error continues; methods other than 201 and 202
                    // create the order but open nothing.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        when (method) {
                            201 -> {
                                payByAlipay(
                                    activity,
                                    successOb!!.data.thirdPayInfo.body
                                )
                            }

                            202 -> {
                                sendWeChatPay(successOb!!.data.thirdPayInfo)
                            }
                        }
                    }

                }

            })
    }

    /**
     * 根据orderInfo拉起支付
     */
    fun payByAlipay(activity: Activity, orderInfo: String) {
        // Launched in the object's scope, so the coroutine is not tied to the Activity's
        // lifecycle.
        scope.launch {
            val resultMap = getAlipayResult(activity, orderInfo)
            // An empty result map is shown as a failed top-up.
            if (resultMap == null || resultMap.isEmpty()) {
                T.show("充值失败")
                return@launch
            }

            val payResult = PayResult(resultMap)
            payResult.result
            val resultStatus = payResult.resultStatus
            // Only the status string "9000" counts as success; any other value, including null,
            // takes the failure toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                T.show("充值成功")
            } else {
                // 支付失败
                T.show("充值失败")
            }
        }
    }
}
