/*
 * Drives the token recharge screen: it creates an order on the server, hands the returned payment
 * data to Alipay or WeChat, and on success refreshes the balance and asks the view to open the
 * recharge details. Screen data loads as a chain: loadNewTicketInfo starts loadTokenProductList,
 * which starts loadTotalTokenMoney, and each step continues whether the previous request succeeded
 * or failed. Alipay runs its blocking call on the IO dispatcher inside a main-thread scope. WeChat
 * results come back through WeChatMoneyResultHandler, which is registered before each request and
 * cancelled in unBindPresenter. Every view call goes through the nullable baseView, so it is
 * skipped when the view is null.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.beans.IndexNewTicketInfoBean
import com.fenvador.zhiboapp.tokenmoney.beans.ThirdPayInfo
import com.fenvador.zhiboapp.tokenmoney.beans.TokenOrderBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenProductListBean
import com.fenvador.zhiboapp.tokenmoney.beans.TotalTokenMoneyBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.fenvador.zhiboapp.tokenmoney.utils.PayResultListener
import com.fenvador.zhiboapp.tokenmoney.utils.WeChatMoneyResultHandler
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

/**
 * 充值
 */
class TokenMoneyRechargePresenter(context: Context, baseView: TokenMoneyRechargeView) :
    BasePresenter<TokenMoneyRechargeView>(context, baseView) {
    private val APP_ID: String = "YOUR_WECHAT_APP_ID"
    /**
     * Blocks launched here resume on the main thread, so Alipay results can show toasts and update
     * the view directly.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Created once per presenter, and used both to register the WeChat result handler and to send
     * the pay request.
     */
    private var wxApi: IWXAPI? = WXAPIFactory.createWXAPI(context, APP_ID, false)

    /**
     * 创建订单
     * @param payMethod 201 支付宝， 202 微信
     */
    fun createOrder(
        activity: Activity,
        payMethod: Int,
        productId: Int?,
        productAmount: Int?,
        isAutomaticConversion: Boolean
    ) {
        // Shown before the request and dismissed in both callbacks, so it closes whatever the
        // outcome.
        val loadingDialog: CommonProgressDialog =
            CommonProgressDialog.makeDialog(context, "创建订单中...")
        loadingDialog.show()
        MoneyNetUtils.createTokenOrder(payMethod, productId, productAmount,isAutomaticConversion ,
            "", object : CommonResponseListener<TokenOrderBean?>() {
                override fun onSuccess(successOb: TokenOrderBean?, result: String) {
                    loadingDialog.dismiss()

                    // If the server reports an error, the dialog closes and no payment starts.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // 201 sends only thirdPayInfo.body to Alipay as the order string, and 202
                        // passes the whole thirdPayInfo to WeChat; any other value creates the
                        // order but starts no payment.
                        if (payMethod == 201) {
                            payByAlipay(activity, successOb!!.data.orderId, successOb.data.thirdPayInfo.body)
                        } else if (payMethod == 202) {
                            startWeChatPay(
                                successOb!!.data.orderId, successOb.data.thirdPayInfo
                            )
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    // Every failure, timeout or not, shows the same message.
                    T.show("创建超时")
                    loadingDialog.dismiss()
                }
            })
    }


    //==============================================================================================
    //================================加载第一次充值礼包、显示数据======================================
    //==============================================================================================
    fun loadFirstChargeGiftBag() {
        MoneyNetUtils
            .getFirstChargePack(object : CommonResponseListener<FirstChargeGiftBagBean?>() {
                override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The bean is passed as it is, because initFirstGiftBagData accepts null.
                        baseView?.initFirstGiftBagData(successOb)
                    }
                }

                // Failures are ignored, so the gift bag section keeps whatever it showed before.
                override fun onFailure(failureObj: Any?) {

                }
            })
    }

    /**
     * 加载最新票务信息，之后加载商品列表
     */
    fun loadNewTicketInfo() {
        MoneyNetUtils.getIndexNewTicketInfo(object:CommonResponseListener<IndexNewTicketInfoBean?>(){
            override fun onSuccess(successOb: IndexNewTicketInfoBean?, result: String) {
                // Started before the response is checked, so the product list loads on success, on
                // a server error and on failure (see onFailure below).
                loadTokenProductList()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initIndexNewTicketInfoData2View(successOb!!)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadTokenProductList()
            }
        })
    }


    /**
     * 加载商品价格列表
     *
     */
    fun loadTokenProductList(){
        MoneyNetUtils.getTokenProductList(object :CommonResponseListener<TokenProductListBean?>(){
            override fun onSuccess(successOb: TokenProductListBean?, result: String) {
                // Same chaining as above: the balance loads no matter how the product list request
                // ends.
                loadTotalTokenMoney()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initTokenProductListData2View(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadTotalTokenMoney()
            }
        })
    }

    /**
     * 获取代币总数
     */
    fun loadTotalTokenMoney() {
        MoneyNetUtils
            .getTotalTokenMoney(object : CommonResponseListener<TotalTokenMoneyBean?>() {
                override fun onSuccess(successOb: TotalTokenMoneyBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Only the account part of the response reaches the view.
                        baseView?.initTotalData2View(successOb!!.TokensAccountResponse)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }
            })
    }
    //==============================================================================================
    //================================加载订单数据、显示数据======================================
    //==============================================================================================

    /**
     * 支付宝支付
     */
    fun payByAlipay(activity: Activity, orderId: Long, orderInfo: String) {
        scope.launch {
            // Suspends on IO until the Alipay flow returns its result map, then continues on the
            // main thread.
            val result: Map<String, String> = getAlipayResult(activity, orderInfo)
            if (result != null && !result.isEmpty()) {
                //获取交易状态码，并按照状态码进行逻辑处理
                val payResult = PayResult(result)
                // 获取返回信息
                payResult.result
                // 获取返回状态码
                val resultStatus: String? = payResult.resultStatus
                // Only status "9000" counts as success; any other status, including null, shows
                // the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    T.show("充值成功")
                    // Refreshes the balance first, then opens the details for the order that was
                    // just paid.
                    loadTotalTokenMoney()
                    //跳转到充值详情界面
                    baseView?.startTokenMoneyRechargeDetailsActivity(orderId)
                } else {
                    T.show("充值失败")
                }
            } else {
                T.show("充值失败")
            }
        }

    }


    /**
     * 获取支付宝支付结果
     */
    private suspend fun getAlipayResult(activity: Activity, orderInfo: String): Map<String, String> {
        // payV2 blocks until the user finishes in Alipay, so it must not run on the main thread.
        return withContext(Dispatchers.IO) {
            val payTask = PayTask(activity)
            payTask.payV2(orderInfo, true)
        }
    }

    /**
     * 微信支付
     */
    private fun startWeChatPay(orderId: Long, thirdPayInfo: ThirdPayInfo) {
        // The listener is registered before sendReq, so the handler has a target when WeChat
        // reports back; on success it refreshes the balance and opens the details, and in both
        // cases it shows the handler's message.
        WeChatMoneyResultHandler.startPay(object : PayResultListener {
            override fun onPayFinish(isSuccess: Boolean, errorCode: Int?, errorMsg: String) {
                if (isSuccess) {
                    loadTotalTokenMoney()
                    T.show(errorMsg)
                    //跳转到充值详情界面
                    baseView?.startTokenMoneyRechargeDetailsActivity(orderId)
                } else {
                    T.show(errorMsg)
                }
            }

        }, wxApi)
        // Every field is copied unchanged from the server's thirdPayInfo, because WeChat Pay
        // checks sign against these exact values.
        val request = PayReq()
        request.appId = thirdPayInfo.appId
        request.partnerId = thirdPayInfo.partnerId
        request.prepayId = thirdPayInfo.prepayId
        request.packageValue = thirdPayInfo.packageValue
        request.nonceStr = thirdPayInfo.nonceStr
        request.timeStamp = thirdPayInfo.timeStamp
        request.sign = thirdPayInfo.sign
        wxApi?.sendReq(request)
    }



    override fun unBindPresenter() {
        super.unBindPresenter()
        // Runs after the base unbind, so WeChatMoneyResultHandler gets its cancel once this
        // presenter is detached.
        WeChatMoneyResultHandler.onCancel()
    }

}
