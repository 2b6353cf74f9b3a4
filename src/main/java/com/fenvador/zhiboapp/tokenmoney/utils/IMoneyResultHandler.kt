/*
 * Contract for a payment handler: start a payment with a result listener and an optional WeChat
 * API, cancel it, and handle the raw result.
 */
package com.fenvador.zhiboapp.tokenmoney.utils

import com.tencent.mm.opensdk.openapi.IWXAPI

interface IMoneyResultHandler {

    fun startPay(payResultListener: PayResultListener, wxApi: IWXAPI?)

    fun onCancel()

    fun handleResult(result: Any?)

}
