package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 直播间群里的最新消息
 */
@Keep
data class VoiceLiveRoomGroupLastMsgBean(
    val data: VoiceLiveRoomGroupLastMsgDataBean
):BaseResponseBean()
