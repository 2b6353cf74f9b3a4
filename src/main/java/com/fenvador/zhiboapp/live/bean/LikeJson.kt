/*
 * Like state for one gid: whether liked, like counts, and the host's like type and count.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class LikeJson(
    val gid: String,
    val host_like_count: Int,
    val host_like_type: Int,
    val is_like: Int,
    val like_count: Int,
    val total_count: Int
)
