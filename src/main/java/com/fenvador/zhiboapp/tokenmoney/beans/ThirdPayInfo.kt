/*
 * Holds one order's payment request fields (prepay id, nonce, timestamp and sign) as a read-only
 * value; only orderNo is numeric.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

@Keep
data class ThirdPayInfo(
        val body: String,
        val orderNo : Long,
        val timeStamp: String,
        val packageValue: String,
        val partnerId : String,
        val appId: String,
        val sign: String,
        val prepayId: String,
        val nonceStr: String
        )
