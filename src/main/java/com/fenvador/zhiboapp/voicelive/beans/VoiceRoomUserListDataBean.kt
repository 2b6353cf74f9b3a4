/*
 * Carries one batch of room users, a total count and a has-more flag.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceRoomUserListDataBean(
    val hasMore: Boolean,
    val count : Long,
    val roomUsers: List<VoiceRoomUserListRoomUserBean>
)
