package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

//直播时间
@Keep
data class LiveCenterTimeInfoBean(
    val data: LiveCenterTimeInfoDataBean
) : BaseResponseBean()
