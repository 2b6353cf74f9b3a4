/*
 * Day/month ranking response that extends the base response bean with the ranking payload as data.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VideoLiveRoomDayMonthRankListBean(
    val data: VideoLiveRoomDayMonthRankListBeanData
) : BaseResponseBean()
