/*
 * Holds a key and value text pair with optional colors; every field is nullable and defaulted, so
 * any may be omitted.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class DataInfoBean(
    val key: String? = "",
val value: String? = "",
val keyColor: String? = "",
val valueColor: String? = ""
)
