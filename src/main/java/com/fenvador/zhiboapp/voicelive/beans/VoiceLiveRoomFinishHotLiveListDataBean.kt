/*
 * Carries a list of live room info beans together with a total count.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomFinishHotLiveListDataBean(
    val liveRoomInfoList: List<VoiceLiveRoomFinishHotLiveListRoomInfoBean>,
    val totalCount: Int
)
