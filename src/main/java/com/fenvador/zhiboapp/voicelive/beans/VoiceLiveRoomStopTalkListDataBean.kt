/*
 * One page of muted members; muteMembers may be null, so callers must handle that case.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomStopTalkListDataBean(
    val hasMore: Boolean,
    val muteMembers: List<VoiceLiveRoomStopTalkListMuteMemberDataBean>?,
    val page: Int,
    val size: Int
)
