/*
 * Holds the mobile number for a verification-code request, defaulting to empty.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class LoginSendVerifyCodeDataBean(
    val mobile: String? = ""
)
