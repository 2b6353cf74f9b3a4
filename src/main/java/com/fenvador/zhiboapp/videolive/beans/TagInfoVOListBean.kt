/*
 * Immutable name and value string pair, kept from shrinker removal by @Keep.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class TagInfoVOListBean(
        val name: String,
        val value: String,
)
