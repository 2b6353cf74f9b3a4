/*
 * Activity id, link and optional picture, data entries, live types and platforms.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class VideoLiveInfoActivityDataBean(
        val activityId: Long,
        val activityUrl: String,
        val activityPicUrl: String? = "",
        var dataInfo: ArrayList<DataInfoBean>?,
        val liveTypes: ArrayList<Int>? = null,
        val platforms: ArrayList<Int>? = null
)
