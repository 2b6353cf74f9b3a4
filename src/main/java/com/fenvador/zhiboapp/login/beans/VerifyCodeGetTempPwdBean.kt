/*
 * Response bean whose only field is the password string the server returns.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VerifyCodeGetTempPwdBean(
    val password: String
) : BaseResponseBean()
