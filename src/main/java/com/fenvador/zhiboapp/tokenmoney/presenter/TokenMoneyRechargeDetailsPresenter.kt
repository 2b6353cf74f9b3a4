/*
 * Fetches one recharge order by id through MoneyNetUtils.getOrderResult and routes the reply to
 * the view. A reply that passes ResponseUtils' error check shows its data. An error reply still
 * shows any data it carries, then reports the error with the whole reply. A request failure
 * reports the error with null.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 充值详情
 */
class TokenMoneyRechargeDetailsPresenter(context: Context, baseView: TokenMoneyRechargeDetailsView) : BasePresenter<TokenMoneyRechargeDetailsView>(context, baseView) {

    fun loadRechargeDetails(orderId: Long?) {
        MoneyNetUtils.getOrderResult(orderId, object : CommonResponseListener<TokenMoneyRechargeDetailsBean>() {
            override fun onSuccess(successOb: TokenMoneyRechargeDetailsBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRechargeDetails(successOb!!.data)
                } else {
                    if (successOb?.data != null) {
                        baseView?.showRechargeDetails(successOb.data)
                    }
                    baseView?.showRechargeError(successOb)
                }
            }

            // The view gets null here, so showRechargeError must cope with having no reply at all.
            override fun onFailure(failureObj: Any?) {
                baseView?.showRechargeError(null)
            }
        })
    }


}
