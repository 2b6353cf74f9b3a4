/*
 * Weekly rank list response: BaseResponseBean plus a mutable list of rank entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VideoLiveWeekRankListBean(
    val data: MutableList<VideoLiveWeekRankListDataBean>
) : BaseResponseBean()
