/*
 * Holds a location, with latitude and longitude stored as Int, not Double.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanLBS(
    val address: String,
    val latitude: Int,
    val longitude: Int,
    val position: String
)
