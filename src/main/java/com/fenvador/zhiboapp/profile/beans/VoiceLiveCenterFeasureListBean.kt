/*
 * BaseResponseBean subclass whose single data field carries one FeasureBean, kept by @Keep.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveCenterFeasureListBean(
    val data: FeasureBean
) : BaseResponseBean()
