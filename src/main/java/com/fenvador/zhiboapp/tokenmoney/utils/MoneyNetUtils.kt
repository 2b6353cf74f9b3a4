/*
 * Builds and sends the signed server requests for top-up orders, order and pay-result queries,
 * exchange lists, gift packs and ticket info. Each method takes the common request params from
 * ProviderUtils, adds its own fields, adds a "sig" computed from the params at that point in the
 * chain, sets the endpoint URL and enqueues the request with the caller's listener wrapped in
 * DisposeDataHandle, so every result arrives asynchronously through that listener. The object
 * keeps no state of its own. Within each chain, fields placed before "sig" are already on the
 * params object when the signature is computed; fields placed after it are not yet added.
 */
package com.fenvador.zhiboapp.tokenmoney.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstansForGiftPack
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForMoney
import com.fenvador.zhiboapp.tokenmoney.beans.IndexNewTicketInfoBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenOrderBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenProductListBean
import com.fenvador.zhiboapp.tokenmoney.beans.TotalTokenMoneyBean
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

import java.net.URLEncoder

object MoneyNetUtils {

    /**
     * method:支付方式（201：支付宝，202：微信）
     * productId:购买商品id
     * productAmount:商品的个数
     * customer：是否自定义充值(true/false)
     * content：存入回传给服务端的内容
     */
    fun createTokenOrder(
        method: Int,
        productId: Int?,
        productAmount: Int?,
        isCustomer: Boolean,
        content: String,
        commonResponseListener: CommonResponseListener<*>
    ) {
        // Fields are added to this shared params object one by one, so getActionLogSig below sees
        // only what the chain has added before it.
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // bizAppId depends on method: 201 gives the Alipay app id, 202 the WeChat app id, and any
        // other method gives neither.
        commonRequestParams.addParam(
            "bizAppId", when (method) {
                201 -> "YOUR_ALIPAY_APP_ID"
                202 -> "YOUR_WECHAT_APP_ID"
                else -> ""
            }
        )
            .addParam("customRecharge", isCustomer)  // 是否使用自定义商品购买
            .addParam("bizPlatform", 1)   //客户端类型
            .addParam("channel", 0)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("amount", productAmount)  //商品数量
            .addParam("productId", productId)
            .addParam("payType", when (method) {
                // payType mirrors the same choice: 201 sends 1, 202 sends 2, anything else sends
                // 0; for example, method 202 sends the WeChat app id with payType 2.
                201 -> 1
                202 -> 2
                else -> 0
            })  //支付类型
            .addParam("content", content)   //用户充值的内容
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstantsForMoney.createTokenOrder)
        // Sent as PUT; PayUtils.createOrder passes a TokenOrderBean listener here and reads
        // thirdPayInfo from the parsed data.
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))

    }

    /**
     * 礼包相关
     * 根据recordId查询是否支付成功
     */
    fun getPayResultByRecordId(
        recordid: Long,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // recordId is paired with the current user's uid as hostId, the same way the gift-pack
        // methods below identify the user.
        commonRequestParams.addParam("recordId", recordid)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstansForGiftPack.getPayResultByRecordId)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))

    }

    /**
     * 获得流金兑换
     * @param offset        偏移量，用于实现分页的功能
     * @param changeType    流金/萤石
     */
    fun getChangeList(
        changeType: Int,
        offset: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The page size is fixed at 20, so callers step offset by 20 per page; the third page uses
        // offset 40.
        commonRequestParams.addParam("limit", 20)
            .addParam("offset", offset)
            .addParam("changeType", changeType)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstantsForMoney.getChangeListNew)
        // Unlike the order and gift-pack calls, this list goes out as POST.
        CommonOkHttpClient.enqueuePost(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 查询订单结果
     */
    fun getOrderResult(
        orderId: Long?,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // orderId is nullable and is passed to addParam unchanged.
        commonRequestParams.addParam("orderId", orderId)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .addParam("clientInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.clientInfo))
            .addParam("appInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.appInfo))
            .withUrl(NetWorkUrlConstantsForMoney.getOrderResult)
        // This query goes out as GET.
        CommonOkHttpClient.enqueueGet(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取钻石累计充值金额
     */
    fun getTotalTokenMoney(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the signature is added here; everything else comes from the common params.
        commonRequestParams.addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstantsForMoney.getTotalTokenMoney)
        CommonOkHttpClient.enqueuePost(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取钻石充值页面的礼包
     */
    fun getTimeLimitPack(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // hostId is the current user's uid from UserManager.
        commonRequestParams.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstansForGiftPack.getTimeLimitPack)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 获取首充礼包
     */
    fun getFirstChargePack(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Same fields and method as getTimeLimitPack; only the endpoint differs.
        commonRequestParams.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstansForGiftPack.getFirstChargePack)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取未登录前首充礼包
     */
    fun getUnLoginFirstChargePackIcon(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Although the endpoint is for the not-logged-in icon, the request still reads the uid
        // from UserManager, with the same fields as getFirstChargePack.
        commonRequestParams.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstansForGiftPack.getUnLoginFirstChargePackIcon)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 获取钻石充值页面的列表
     */
    fun getTokenProductList(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // productType 0 and status 1 are always sent as fixed filters; as in getOrderResult,
        // clientInfo and appInfo follow "sig" and the request goes out as GET.
        commonRequestParams.addParam("productType", 0)
            .addParam("status", 1)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .addParam("clientInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.clientInfo))
            .addParam("appInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.appInfo))
            .withUrl(NetWorkUrlConstantsForMoney.getTokenProductList)
        CommonOkHttpClient.enqueueGet(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取首页新票券信息
     */
    fun getIndexNewTicketInfo(
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the signature is added, and the request goes out as POST.
        commonRequestParams.addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstantsForMoney.getIndexNewTicketInfo)
        CommonOkHttpClient.enqueuePost(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }
}
