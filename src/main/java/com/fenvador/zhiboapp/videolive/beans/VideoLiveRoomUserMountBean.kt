/*
 * Response bean that adds one VideoLiveRoomUserMountBeanData as its data to the BaseResponseBean
 * fields.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VideoLiveRoomUserMountBean(
    val data: VideoLiveRoomUserMountBeanData
):BaseResponseBean()
