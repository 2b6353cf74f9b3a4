/*
 * Holds a count and a room list; nothing here ties the count to the list's size.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyFavorRoomInfoBean(
    val count: Int,
    val roomInfoList: List<RoomInfoListBean>
)
