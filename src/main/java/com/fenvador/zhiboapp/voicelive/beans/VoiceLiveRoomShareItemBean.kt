/*
 * Holds the icon, name and type code of one share option.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomShareItemBean(
    var shareItemIcon: Int,
    var shareItemName: String,
    var shareItemType: Int
)
