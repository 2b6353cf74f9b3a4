/*
 * Extends BaseResponseBean and adds a single non-null data payload.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LastVideoLiveInfoBean(
    val data: LastVideoLiveInfoDataBean
) : BaseResponseBean()
