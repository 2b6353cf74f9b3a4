/*
 * Response wrapper that adds a LiveCenterGiftSendUidListDataBean payload, as data, to
 * BaseResponseBean's inherited fields.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveCenterGiftSendUidListBean(
    val data: LiveCenterGiftSendUidListDataBean
) : BaseResponseBean()
