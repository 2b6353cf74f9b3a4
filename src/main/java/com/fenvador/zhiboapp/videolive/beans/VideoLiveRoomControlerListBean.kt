package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * Describe : 房管用户列表实体
 */
@Keep
data class VideoLiveRoomControlerListBean(
    val data: VideoLiveRoomControlerListBeanData
) : BaseResponseBean()
