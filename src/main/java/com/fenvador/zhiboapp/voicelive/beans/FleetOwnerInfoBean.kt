/*
 * Holds one fleet owner's profile and ban details as immutable values; only headUrl is nullable,
 * and it defaults to null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetOwnerInfoBean(
    val banCount: Long,
    val banStartTime: String,
    val gender: Int,
    val headUrl: String? = null,
    val iframeUrl: String,
    val nickName: String,
    val timeout: Long,
    val userId: Long,
    val userLevel: Int,
    val vjLevel: Int,
    val vjStatus: Int
)
