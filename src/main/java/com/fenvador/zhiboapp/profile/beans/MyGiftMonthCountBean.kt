/*
 * Response wrapper that extends BaseResponseBean and carries a non-null MyGiftMonthCountDataBean
 * payload.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MyGiftMonthCountBean(
    val data : MyGiftMonthCountDataBean
) : BaseResponseBean()
