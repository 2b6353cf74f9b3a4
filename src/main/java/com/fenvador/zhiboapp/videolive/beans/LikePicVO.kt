/*
 * Pairs a string id with an image URL, both non-null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LikePicVO(
    val id: String,
    val url: String
)
