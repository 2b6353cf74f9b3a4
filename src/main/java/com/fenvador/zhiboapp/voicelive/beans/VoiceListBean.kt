/*
 * Response wrapper adding a non-null voice room list payload to the base response.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceListBean(
    val data: VoiceListDataBean
): BaseResponseBean()
