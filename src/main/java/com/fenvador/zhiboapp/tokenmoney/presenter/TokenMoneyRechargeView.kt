/*
 * Contract the recharge presenter uses to push loaded data into the screen and to open recharge
 * details for a paid order.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.beans.IndexNewTicketInfoBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenProductListDataBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokensAccountResponse

interface TokenMoneyRechargeView : IBaseView {
    fun getInputCustomerCount(): String?
    fun initFirstGiftBagData(successOb: FirstChargeGiftBagBean?)
    /**
     * Receives only the account part of the total token response.
     */
    fun initTotalData2View( tokensAccountResponse: TokensAccountResponse)


    /**
     * The presenter calls this after a successful Alipay or WeChat payment, with that payment's
     * order id.
     */
    fun startTokenMoneyRechargeDetailsActivity(orderId: Long?)
    fun showCheckRechargeMethodDialog()

    fun initTokenProductListData2View(data: TokenProductListDataBean)

    fun initIndexNewTicketInfoData2View(movieInfo: IndexNewTicketInfoBean)

}
