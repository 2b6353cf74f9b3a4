/*
 * One latest group message: a string type plus its content wrapper.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomGroupLastMsgDataListBean(
    val msgType:String,
    val msgContent:VoiceLiveRoomGroupLastMsgDataListContentBean
)
