/*
 * Declares how recharge results reach the screen: showRechargeDetails gets non-null order data,
 * and showRechargeError gets the error reply, or null after a request failure.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenMoneyRechargeDetailsDataBean

interface TokenMoneyRechargeDetailsView : IBaseView {
    fun showRechargeDetails(data: TokenMoneyRechargeDetailsDataBean)
    fun showRechargeError(successOb: TokenMoneyRechargeDetailsBean?)
}
