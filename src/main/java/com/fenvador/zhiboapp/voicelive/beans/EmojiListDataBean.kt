/*
 * Holds the emoji entries carried in EmojiListBean's data field.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class EmojiListDataBean (
    val iconPicVOList: ArrayList<EmojiListData>
)
