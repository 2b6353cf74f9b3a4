/*
 * Carries a cover image URL, a title and an Int user id, all non-null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LastVideoLiveInfoDataBean(
    val coverImgUrl: String,
    val title: String,
    val userId: Int
)
