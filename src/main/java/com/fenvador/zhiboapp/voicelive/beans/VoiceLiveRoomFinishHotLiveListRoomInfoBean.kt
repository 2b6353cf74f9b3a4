/*
 * Carries one room entry's values as read-only properties, with no logic beyond the equals,
 * hashCode, toString, copy and componentN members Kotlin generates for a data class.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its properties, so their
 * declared names survive. Every parameter is non-null with no default, and several are typed Any,
 * so readers must check or cast those.
 */
@Keep
data class VoiceLiveRoomFinishHotLiveListRoomInfoBean(
    val activity_id: String,
    val channelType: Int,
    val clientType: Int,
    val cover_img_url: String,
    val cover_img_width: Int,
    val data: String,
    val duration: Int,
    val end_time: Long,
    val gag_state: Int,
    val gameTime: Int,
    val headFrameUrl: Any,
    val head_url: Any,
    val ip: String,
    val isBirthday: Int,
    val lbs_json: String,
    val likeJson: Any,
    val like_count: Int,
    val like_total_count: Int,
    val lineLiveAuthUrl: String,
    val link: String,
    val live_room_id: Long,
    val live_state: Int,
    val name: String,
    val play_url: String,
    val player_id: Int,
    val push_url: Any,
    val salt: String,
    val sourceState: Int,
    val starCount: Int,
    val start_time: Long,
    val sub_count: Int,
    val tagId: Int,
    val tagName: String,
    val text: String,
    val timeDiff: Int,
    val title: String,
    val tokensCount: Int,
    val user_relation: Int,
    val viewer_count: Long,
    val viewer_total_count: Int,
    val vj: Boolean,
    val yellowS: Boolean
)
