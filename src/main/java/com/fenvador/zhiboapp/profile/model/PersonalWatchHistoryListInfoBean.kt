/*
 * Mutable watch-history entry in which every field has a default, so it can be created empty and
 * filled in field by field.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalWatchHistoryListInfoBean(
    var head: PersonalWatchHistoryListHeadBean? = null,
    var living: Int = 0,
    var name: String = "",
    var playerId: Long = 0L,
    var upTime: Long = 0L,

    var isChecked :Boolean = false,
    var isSpace : Boolean = false,
    var live_room_id : Long = 0L,
    var head_url: String = "",
    var player_id : Long = 0L
)
