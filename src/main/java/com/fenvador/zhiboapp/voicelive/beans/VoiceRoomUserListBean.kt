/*
 * Extends BaseResponseBean with a non-null data payload of type VoiceRoomUserListDataBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceRoomUserListBean(
    val `data`: VoiceRoomUserListDataBean
) : BaseResponseBean()
