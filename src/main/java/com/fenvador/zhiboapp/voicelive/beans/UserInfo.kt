/*
 * Basic user profile, with userId defaulting to -1, nickname to an empty string and the rest to
 * null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var userId: Long = -1,
    var nickname: String? = "",
    var headUrl: String? = null,
    var headUrlFrame: String? = null,
    var content: String? = null
)
