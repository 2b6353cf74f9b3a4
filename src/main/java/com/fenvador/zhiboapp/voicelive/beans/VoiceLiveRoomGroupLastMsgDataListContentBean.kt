/*
 * Wraps one message's content, whose data is a VoiceLiveRoomDiyEvenMsgBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomGroupLastMsgDataListContentBean(
    val data:VoiceLiveRoomDiyEvenMsgBean
)
