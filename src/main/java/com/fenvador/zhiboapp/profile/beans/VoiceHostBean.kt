/*
 * BaseResponseBean subclass whose single data field holds one VoiceHostDataBean.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceHostBean(
    val data: VoiceHostDataBean
) : BaseResponseBean()
