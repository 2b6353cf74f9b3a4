/*
 * One emoji entry, whose id and url are both non-null strings.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class EmojiListData (
    // 表情id
    val id : String,
    // 表情url
    val url: String
)
