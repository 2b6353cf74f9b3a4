/*
 * Extends BaseResponseBean and adds a single non-null LiveExtInfoDataBean as data.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveExtInfoBean(
    val data: LiveExtInfoDataBean
) : BaseResponseBean()
