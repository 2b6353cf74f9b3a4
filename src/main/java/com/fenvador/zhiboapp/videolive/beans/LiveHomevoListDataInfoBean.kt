/*
 * One voList entry with its id, banner target, banner type, client type and picture URL.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveHomevoListDataInfoBean(
    val id: Int,
    val bannerGoto: String,
    val bannerType: Int,
    val clientType: Int,
    val picUrl: String
)
