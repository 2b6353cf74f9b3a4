/*
 * Payload holding the user signature string returned inside a TxSignInfoBean response.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class TxSignInfoDataBean(
    val userSig: String
)
