/*
 * Holds three required URL strings; PersonalWatchHistoryListInfoBean uses it as its nullable head.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalWatchHistoryListHeadBean(
    val large_url: String,
    val main_url: String,
    val tiny_url: String
)
