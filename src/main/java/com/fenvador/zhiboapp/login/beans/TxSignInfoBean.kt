/*
 * Response wrapper for a signature request, carrying its data payload and a success flag.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class TxSignInfoBean(
    val data: TxSignInfoDataBean,
    val success: Boolean
) : BaseResponseBean()
