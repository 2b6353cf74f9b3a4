/*
 * Payload of VoiceLiveRoomGroupLastMsgBean, holding the group's latest messages in order.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomGroupLastMsgDataBean(
    val msgList: ArrayList<VoiceLiveRoomGroupLastMsgDataListBean>
)
