/*
 * Immutable record of one publisher's profile, levels and follow, relation and shield states; the
 * data class generates equality, hashing and copy.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanPublisher(
    val auth_status: Int,
    val follow_state: Int,
    val icon: String,
    val id: Long,
    val intro: String,
    val name: String,
    val nickname: String,
    val relation: Int,
    val shield_state: Boolean,
    val user_level: Int,
    val vj_level: Int,
    val vj_state: Boolean
)
