/*
 * Song list payload holding a count and the list of song entries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class ListenMusicRoomMusicListDataBean (
    val count: Int,
    val musicList: List<ListenMusicRoomMusicListDataInfoBean>,
)
