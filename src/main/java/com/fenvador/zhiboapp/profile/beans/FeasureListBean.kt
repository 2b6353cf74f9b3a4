/*
 * Holds one list entry as immutable, non-null values, including a list of image strings.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class FeasureListBean(
    val id: Long,
    val rank: Int,
    val icon: String,
    val name: String,
    val badge: Int,
    val imgs: List<String>,
    val content: String,
    val link: String,
    val type: Int
)
