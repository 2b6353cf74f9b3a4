/*
 * Mutable holder pairing an action name and integer type with a count that defaults to zero.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomUserInfoDialogBottomActionListBean(
    var actionName: String,
    var actionType: Int,
    var guardCount: Int = 0
)
