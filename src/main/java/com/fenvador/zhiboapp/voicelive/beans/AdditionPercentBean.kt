/*
 * Response type that adds an AdditionPercentDataBean payload, in its data field, to
 * BaseResponseBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class AdditionPercentBean(
    val data: AdditionPercentDataBean
) : BaseResponseBean()
