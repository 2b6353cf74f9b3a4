/*
 * One page of entries; list is nullable, so readers must handle a missing list.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomApplySeatListDataBean(
    val count: Int,
    val list: ArrayList<VoiceLiveRoomApplySeatListInfoBean>?,
    val page: Int,
    val size: Int
)
