/*
 * Shows a dialog that lists VIP products in a two-column grid, lets the user pick WeChat or
 * Alipay, and pays for the chosen product. initData fills in the user's name and id and requests
 * the product list, whose callback builds the adapter and sets the price on the pay label. Tapping
 * pay calls confirmPay, which orders the checked product with the current payWay and hands the
 * returned pay info to payByAlipay or payByWeChat. Both payment paths dismiss the dialog on
 * success and report other outcomes through T.show. onClick keeps payWay and the selected state of
 * the two method views in step.
 */
package com.fenvador.zhiboapp.live.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogLiveVipRechargeBinding
import com.fenvador.zhiboapp.live.adapter.LiveVipProductListAdapter
import com.fenvador.zhiboapp.live.bean.LiveVipProduct
import com.fenvador.zhiboapp.live.bean.LiveVipProductListBean
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.tokenmoney.beans.ThirdPayInfo
import com.fenvador.zhiboapp.tokenmoney.beans.TokenOrderBean
import com.fenvador.zhiboapp.tokenmoney.utils.PayResultListener
import com.fenvador.zhiboapp.tokenmoney.utils.WeChatMoneyResultHandler
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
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

@Keep
class LiveVipRechargeDialog(val args: Bundle?, val activity: Activity, context: Context) :
    BaseViewBindingDialog<DialogLiveVipRechargeBinding>(context), View.OnClickListener {
    /**
     * Sent to buildVipOrder and checked again in onSuccess to choose the payment path; it starts
     * at 2 to match the WeChat view that initData selects.
     */
    private var payWay = 2//1支付宝、2微信
    /**
     * Main-dispatcher scope for payByAlipay, so result handling and dismiss run on the main thread
     * after the IO-bound pay call returns.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val appId = "YOUR_WECHAT_APP_ID"
    /**
     * payByWeChat registers this instance with WeChatMoneyResultHandler and sends the PayReq
     * through it.
     */
    private var wxApi: IWXAPI? = WXAPIFactory.createWXAPI(context, appId, false)
    private fun confirmPay() {
        // No adapter means the product list has not loaded yet, since only initData2View sets it,
        // and an empty list has nothing to pay for.
        if (viewBinding?.vipList?.adapter == null) return
        val vipTypeAdapter: LiveVipProductListAdapter =
            viewBinding?.vipList?.adapter as LiveVipProductListAdapter
        if (vipTypeAdapter.data.isEmpty()) return
        // The product at the adapter's checkPosition supplies the id sent in the order request.
        val checkPosition: Int = vipTypeAdapter.checkPosition
        val l = vipTypeAdapter.data
        val listBeans: LiveVipProduct = l[checkPosition]
        LiveNetUtils.buildVipOrder(
            listBeans.id,
            payWay,
            object : CommonResponseListener<TokenOrderBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(successOb: TokenOrderBean?, result: String) {
                    // Only a response that ResponseUtils reports as error-free is paid. payWay is
                    // read here when the response arrives, so the method selected at that moment
                    // decides the path.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (payWay == 1) {
                            // Alipay needs only the signed order string in thirdPayInfo.body,
                            // while WeChat takes the whole ThirdPayInfo.
                            payByAlipay(activity, successOb!!.data.thirdPayInfo.body)
                        } else if (payWay == 2) {
                            payByWeChat(successOb!!.data.thirdPayInfo)
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            })
    }

    private suspend fun getAlipayResult(activity: Activity, orderInfo: String): Map<String, String> {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher and keeps the
        // main thread free.
        return withContext(Dispatchers.IO) {
            val alipay = PayTask(activity)
            alipay.payV2(orderInfo, true)
        }
    }

    fun payByAlipay(activity: Activity, orderInfo: String) {
        coroutineScope.launch {
            val payResult = getAlipayResult(activity, orderInfo)
            // An empty result map counts as a failure.
            if (payResult.isNotEmpty()) {
                val result = PayResult(payResult)
                result.getResult()
                // Only status 9000 counts as success and closes the dialog; any other status shows
                // the failure message and leaves the dialog open.
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    T.show("充值成功")
                    dismiss()
                } else {
                    T.show("充值失败")
                }
            } else {
                T.show("充值失败")
            }
        }
    }

    private fun getPayListData() {
        // Success goes to initData2View. On failure no adapter is set, so confirmPay returns at
        // its first check.
        LiveNetUtils.getLiveVipProductList(
            0,
            1,
            object : CommonResponseListener<LiveVipProductListBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(successOb: LiveVipProductListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        initData2View(successOb)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initData2View(successOb: LiveVipProductListBean?) {
        viewBinding?.vipList?.run {
            // A new adapter is built on each load and replaces any earlier one.
            val mAdapter = LiveVipProductListAdapter(this@LiveVipRechargeDialog.context)
            mAdapter.data = successOb!!.data
            // Tapping a product shows its price on the pay label; for example, unitPrice 30 gives
            // 立即支付30元.
            mAdapter.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<LiveVipProduct> { data, _, _ ->
                viewBinding?.payText?.text = "立即支付${data?.unitPrice}元"
            }
            adapter = mAdapter
        }
        // Element 0 gives the default price; an empty product list leaves the pay label as it is.
        if (successOb!!.data.isEmpty()) return
        viewBinding?.payText?.text = "立即支付${successOb.data[0].unitPrice}元"
    }

    private fun payByWeChat(thirdPayInfo: ThirdPayInfo) {
        // The listener is registered before sendReq, so it is already in place when the pay
        // request goes out. Both branches show errorMsg, and only success dismisses the dialog.
        WeChatMoneyResultHandler.startPay(object : PayResultListener {
            override fun onPayFinish(isSuccess: Boolean, errorCode: Int?, errorMsg: String) {
                if (isSuccess) {
                    T.show(errorMsg)
                    dismiss()
                } else {
                    T.show(errorMsg)
                }
            }
        }, wxApi)
        // Every PayReq field, sign included, is copied unchanged from the server's ThirdPayInfo;
        // the client computes none of them.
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

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // WeChat starts selected to agree with the initial payWay of 2.
        viewBinding?.weChatMethod?.isSelected = true
        viewBinding?.vipList?.layoutManager = GridLayoutManager(context, 2)
        // Name and id are written only when present, so an empty name or a uid of 0 leaves the
        // layout's text in place; uid 1234 shows as （1234）.
        UserManager.getUserInfo().apply {
            //用户名
            if (!TextUtils.isEmpty(user_name)) {
                viewBinding?.topUser02Text?.text = user_name
            }
            //用户id
            if (uid != 0L) {
                viewBinding?.topUser03Text?.text = "（$uid）"
            }
        }
        // Assigning flags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing is switched back on in the next line.
        viewBinding?.privacyJumpText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding?.privacyJumpText?.paint?.isAntiAlias = true
        // Runs after the grid's layout manager is set, because initData2View sets only the
        // adapter.
        getPayListData()
    }

    override fun initListener() {
        // Every clickable view routes to onClick, which tells them apart by id.
        viewBinding?.closeIcon?.setOnClickListener(this)
        viewBinding?.weChatMethod?.setOnClickListener(this)
        viewBinding?.alipayMethod?.setOnClickListener(this)
        viewBinding?.payText?.setOnClickListener(this)
        viewBinding?.privacyJumpText?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Choosing one payment method view clears the other, so exactly one shows as selected and
        // matches payWay.
        when (id) {
            //关闭
            R.id.tv_dialog_live_vip_recharge_close -> dismiss()
            //支付方式微信
            R.id.tv_dialog_live_vip_recharge_method_we_chat -> {
                if (payWay != 2) {
                    payWay = 2
                }
                viewBinding?.weChatMethod?.isSelected = true
                viewBinding?.alipayMethod?.isSelected = false
            }
            //支付方式支付宝
            R.id.tv_dialog_live_vip_recharge_method_alipay -> {
                if (payWay != 1) {
                    payWay = 1
                }
                viewBinding?.weChatMethod?.isSelected = false
                viewBinding?.alipayMethod?.isSelected = true
            }
            //支付
            R.id.tv_dialog_live_vip_recharge_pay -> if (!TokenMoneyUtil.isRepeatedClick()) confirmPay()
            //隐私政策
            R.id.tv_dialog_live_vip_recharge_bottom_privacy_jump -> {
                // Opens the privacy policy page in the app's web view activity.
                CommonWebViewActivity.launch(context,"http://events.example/common/famous/tuiguang/zhibo")
            }
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogLiveVipRechargeBinding =
        DialogLiveVipRechargeBinding.inflate(layoutInflater)

    override fun getContentLayout() = R.layout.dialog_live_vip_recharge

    /**
     * Nothing is set up here, because initData configures the views and initListener attaches the
     * click handlers.
     */
    override fun initView(contentView: View?) {
    }
}
