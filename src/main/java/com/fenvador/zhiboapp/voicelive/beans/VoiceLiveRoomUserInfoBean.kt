/*
 * Extends BaseResponseBean and carries one VoiceLiveRoomUserInfoDataBean as data; @Keep keeps code
 * shrinking from removing it.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomUserInfoBean(
    val data: VoiceLiveRoomUserInfoDataBean
) : BaseResponseBean()
