/*
 * Pairs BaseResponseBean with an optional LiveRoomInfoDataBean payload.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveRoomInfoBean(
    val data: LiveRoomInfoDataBean? = null
) : BaseResponseBean()
