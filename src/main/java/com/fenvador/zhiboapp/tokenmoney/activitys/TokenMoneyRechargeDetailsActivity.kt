/*
 * Shows the result of one recharge order. The companion starter stores the order id in extras, and
 * initData hands it to the presenter. The view callbacks then fill the screen: showRechargeDetails
 * for a completed order and showRechargeError for its error message. The activity itself handles
 * clicks on the finish text and closes the screen.
 */
package com.fenvador.zhiboapp.tokenmoney.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityTokenMoneyRechargeDetailsBinding
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsDataBean
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenMoneyRechargeDetailsPresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenMoneyRechargeDetailsView

class TokenMoneyRechargeDetailsActivity : BaseViewBindingActivity<ActivityTokenMoneyRechargeDetailsBinding, TokenMoneyRechargeDetailsPresenter>(), TokenMoneyRechargeDetailsView, View.OnClickListener {
    companion object {
        fun startRechargeDetailsActivity(context: Context?, orderId: Long?) {
            val intent = Intent(context, TokenMoneyRechargeDetailsActivity::class.java)
            // Because orderId is a nullable Long, it goes in as a boxed value; getLong later
            // yields 0 when the id was null or absent.
            intent.putExtra("orderId", orderId)
            // With a null context the intent is built but never started.
            context?.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_token_money_recharge_details
    }

    override fun createPresenter(): TokenMoneyRechargeDetailsPresenter {
        return TokenMoneyRechargeDetailsPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityTokenMoneyRechargeDetailsBinding {
        return ActivityTokenMoneyRechargeDetailsBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Null extras pass a null orderId to the presenter; a missing key becomes 0 instead.
        val orderId = extras?.getLong("orderId")
        presenter?.loadRechargeDetails(orderId)

    }


    override fun showRechargeError(successOb: TokenMoneyRechargeDetailsBean?) {
        // A null error bean leaves the tip text unchanged.
        successOb?.let {
            viewBinding?.topTip?.text = successOb.errorMsg
        }
    }

    override fun initListener() {
        super.initListener()
        // onClick matches tv_token_money_recharge_details_finish, so finishText must be bound to
        // that id for a tap to close the screen.
        viewBinding?.finishText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("交易详情")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_token_money_recharge_details_finish -> {
                finish()
            }
        }
    }

    /**
     * 显示充值详情
     */
    override fun showRechargeDetails(data: TokenMoneyRechargeDetailsDataBean) {
        viewBinding?.topTip?.text = "交易成功"
        // The price pattern comes from the base library's resources, and String.format inserts
        // totalPrice using the default locale.
        val str = resources.getString(com.obvadex.renren.android.lib.base.R.string.token_money_recharge_price)
        viewBinding?.money?.text = String.format(str,data.totalPrice)
        viewBinding?.commodityNameValue?.text = data.productName
        // Types 1 and 2 map to named payment methods; any other value, including 0, shows the
        // generic label.
        viewBinding?.orderMethodValue?.text = when (data.type) {
            1 -> "支付宝"
            2 -> "微信支付"
            else -> "其他方式"
        }
        viewBinding?.commodityTimeValue?.text = data.transactionTime
        viewBinding?.orderNumberValue?.text = data.clientShowOrder
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
