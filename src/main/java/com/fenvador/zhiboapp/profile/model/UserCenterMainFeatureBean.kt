/*
 * Describes one user-center feature entry. Every field except imgs has a default, so constructor
 * callers must pass imgs; only content and hotIcon may be null.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserCenterMainFeatureBean(
    /**
     * ICON角标
     */
    val badge: Int = 0,
    val content: String? = "",
    val icon: String = "",
    val imgs: List<String>,
    /**
     * icon右上角内容
     */
    val hotIcon: String? = "",
    val link: String = "",
    val name: String = "",
    val type: Int = 0,
    val id: Int = 0,
    val roomId: Long = 0L,
    val playerId: Long = 0L,
    val liveType: Int = 0,
)
