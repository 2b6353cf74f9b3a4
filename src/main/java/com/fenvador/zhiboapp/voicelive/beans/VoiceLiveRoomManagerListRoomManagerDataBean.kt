/*
 * Holds one manager entry; role alone is a var, so it can change after construction.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomManagerListRoomManagerDataBean(
    val headUrl: String,
    val nickname: String,
    var role: Int,
    val userId: Int
)
