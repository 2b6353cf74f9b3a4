/*
 * Response bean pairing a success flag with a Data payload, extending BaseResponseBean.
 */
package com.fenvador.zhiboapp.setting.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FaceIdInfoBean(
    val data: Data,
    val success: Boolean
) : BaseResponseBean()
