/*
 * Callback for a finished payment: success flag, optional error code and a message to show.
 */
package com.fenvador.zhiboapp.tokenmoney.utils

interface PayResultListener {

    fun onPayFinish(isSuccess: Boolean, errorCode: Int?, errorMsg: String)

}
