/*
 * Holds a read-only followerList of the same entry type as fanList, plus hasMore.
 */
package com.fenvador.zhiboapp.friends.beans

import androidx.annotation.Keep

@Keep
data class FollowListDataBean(
    val followerList: List<FollowListFollowerBean>,
    val hasMore: Boolean
)
