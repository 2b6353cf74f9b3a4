/*
 * Wraps the current line record in the shared base response type; its data may be null, so callers
 * must check it before reading fields.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class CurrentLiveLineInfoBean(
    val data: CurrentLiveLineInfoDataBean?
) : BaseResponseBean()
