/*
 * Response wrapper extending BaseResponseBean whose data field holds the notice payload object.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveHomeNoticeBean(
    val data: LiveHomeNoticeDataBean
) : BaseResponseBean()
