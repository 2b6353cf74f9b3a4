/*
 * Wraps a notice response whose data field is a plain list of entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveMyNoticeBean(
    val data: List<LiveMyNoticeDataBean>
) : BaseResponseBean()
