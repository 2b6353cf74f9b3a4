/*
 * Holds the non-null, mutable list of notice background entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomNoticeBackgroundDataBean(
    val backGroundList: MutableList<VoiceLiveRoomNoticeBackgroundDataListBean>
)
