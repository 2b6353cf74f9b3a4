/*
 * Groups four non-null URL strings, kept intact by @Keep under code shrinking.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class UserUrls(
    val head_url: String,
    val large_url: String,
    val main_url: String,
    val tiny_url: String
)
