/*
 * Mutable holder for one entry: an integer icon, a display name and an integer action type.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomUserInfoMoreActionListBean(
    var icon: Int,
    var name: String,
    var actionType: Int
)
