/*
 * Holds count plus videoPkVOList, which is declared nullable, so readers must handle a null list.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomPkRecordListDataBean(
    val count: Int,
    val videoPkVOList: List<VideoLiveRoomPkRecordListInfoBean>?
) {
}
