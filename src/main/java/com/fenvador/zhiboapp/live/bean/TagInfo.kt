/*
 * Immutable id, name and position triple, compared by value across all three.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class TagInfo(
    val id: Int,
    val name: String,
    val position: Int
)
