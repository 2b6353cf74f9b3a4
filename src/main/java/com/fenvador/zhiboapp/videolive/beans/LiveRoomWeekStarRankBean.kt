/*
 * Wraps a week star rank response, adding a single data payload to BaseResponseBean.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveRoomWeekStarRankBean(
    val data: LiveRoomWeekStarRankDataBean
) : BaseResponseBean()
