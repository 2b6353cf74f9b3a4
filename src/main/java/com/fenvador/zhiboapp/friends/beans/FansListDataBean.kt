/*
 * Holds the fans entries in a mutable fanList, together with a hasMore flag.
 */
package com.fenvador.zhiboapp.friends.beans

import androidx.annotation.Keep

@Keep
data class FansListDataBean(
    val fanList: MutableList<FollowListFollowerBean>,
    val hasMore: Boolean
)
