/*
 * A dialog that lets the user choose WeChat or Alipay for a token-coin product given in the
 * constructor. initData puts the price into both labels, and initListener routes the close, WeChat
 * and Alipay views to onClick. onClick logs an analytics event, gives the method code with the
 * product id and amount to onItemClickListener, and dismisses. The caller must set
 * onItemClickListener before the user taps, or the choice is lost while the dialog still closes.
 */
package com.fenvador.zhiboapp.tokenmoney.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogTokenMoneyRechargeMethodBinding
import com.meltavex.util.dpToPx

/**
 * 播币充值支付方式选择弹窗
 */
class TokenMoneyRechargeMethodDialog(
    productId: Int?,
    productAmount: Int,
    unitPrice: String,
) : BaseDialogFragment<DialogTokenMoneyRechargeMethodBinding, NullPresenter>(),
    View.OnClickListener {

    /**
     * The id may be null and is passed to the listener unchanged.
     */
    val productId = productId

    val productAmount = productAmount

    /**
     * 单价
     */
    val unitPrice = unitPrice

    /**
     * These two codes are the only values that onMethodSelected receives as method.
     */
    companion object {

        /**
         * 对应支付方式  201支付宝 202微信
         */

        /**
         * 支付宝
         */
        const val ALIPAY_METHOD = 201

        /**
         * 微信
         */
        const val WECHAT_METHOD = 202
    }

    /**
     * 对话框高度调整
     */
    override fun getHeightValue(): Int {
        // The dialog has a fixed height of 175dp, converted to pixels for the current screen
        // density.
        return dpToPx(175)
    }

    /**
     * 对话框高度调整
     * 这里写比例
     */
    override fun getHeightRatio(): Float {
        return 0F
    }

    /**
     * 背景变暗程度 0-1,值越大越暗
     */
    override fun getDialogDimAmount(): Float {
        return 0.7F
    }

    /**
     * 绑定界面资源
     */
    override fun getContentLayout(): Int {
        return R.layout.dialog_token_money_recharge_method
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    /**
     * 初始化数据
     */
    override fun initData(extras: Bundle?) {
        // With unitPrice "6" the labels read 微信支付6元 and 支付宝支付6元. An empty string leaves the
        // layout's default text in place.
        if (unitPrice.isNotEmpty()) {
            viewBinding?.tvDialogTokenMoneyRechargeMethodWechat?.text = "微信支付" + unitPrice + "元"
            viewBinding?.tvDialogTokenMoneyRechargeMethodAlipay?.text = "支付宝支付" + unitPrice + "元"
        }
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        viewBinding?.tvDialogTokenMoneyRechargeMethodClose?.setOnClickListener(this)

        viewBinding?.vDialogTokenMoneyRechargeMethodWechat?.setOnClickListener(this)

        viewBinding?.vDialogTokenMoneyRechargeMethodAlipay?.setOnClickListener(this)
    }

    /**
     * A tap on WeChat logs recharge_app_wechatpay, calls onMethodSelected(202, productId,
     * productAmount) and dismisses. The Alipay branch does the same with 201. The close view only
     * dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dialog_token_money_recharge_method_close -> {
                dismiss()
            }

            R.id.v_dialog_token_money_recharge_method_wechat -> {
                UMUtils.onEvent("recharge_app_wechatpay")
                onItemClickListener?.onMethodSelected(
                    WECHAT_METHOD,
                    productId, productAmount
                )
                // Dismissal runs after the listener call and happens even when no listener is set.
                dismiss()
            }

            R.id.v_dialog_token_money_recharge_method_alipay -> {
                UMUtils.onEvent("recharge_app_alipay")
                onItemClickListener?.onMethodSelected(
                    ALIPAY_METHOD,
                    productId, productAmount
                )
                dismiss()
            }
        }
    }

    /**
     * The caller sets this after constructing the dialog. While it is null, a method tap only logs
     * the event and closes the dialog.
     */
    var onItemClickListener: OnTokenMoneyRechargeActivityItemClickListener? = null

    /**
     * 支付方式点击接口
     */
    interface OnTokenMoneyRechargeActivityItemClickListener {
        /**
         * productAmount is nullable here, although this dialog always passes a non-null Int.
         */
        fun onMethodSelected(method: Int, productId: Int?, productAmount: Int?)
    }

    /**
     * 绑定layout 返回view viewBinding
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogTokenMoneyRechargeMethodBinding {
        return DialogTokenMoneyRechargeMethodBinding.inflate(layoutInflater)
    }
}
