/*
 * Wraps the send-verify-code payload in data, extending BaseResponseBean as its response type.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LoginSendVerifyCodeBean(
    val data: LoginSendVerifyCodeDataBean

) : BaseResponseBean()
