/*
 * Response bean that adds a mutable list of recommended PK users as its data to the
 * BaseResponseBean fields.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VideoLiveRoomRecommendPkUserListBean(
    val data: MutableList<VideoLiveRoomRecommendPkUserListDataBean>
): BaseResponseBean()
