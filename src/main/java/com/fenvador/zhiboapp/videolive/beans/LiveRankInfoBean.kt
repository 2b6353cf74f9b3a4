/*
 * Wraps a rank response, adding a single data payload to BaseResponseBean's fields.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveRankInfoBean(
    val data: LiveRankInfoDataBean
) : BaseResponseBean()
