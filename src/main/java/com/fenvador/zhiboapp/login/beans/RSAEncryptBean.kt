/*
 * Response bean holding string key parameters and an isEncrypt flag beside the shared base
 * response fields.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class RSAEncryptBean(
    val e: String,
    val isEncrypt: Boolean,
    val maxdigits: String,
    val n: String,
    val rkey: String
) : BaseResponseBean()
