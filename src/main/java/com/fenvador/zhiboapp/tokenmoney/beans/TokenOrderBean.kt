/*
 * Wraps a created token order in the shared base response type.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class TokenOrderBean(
    val data: TokenOrderDataBean
) : BaseResponseBean()
