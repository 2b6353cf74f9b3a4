/*
 * Names a receiving user by id; the name is optional and defaults to null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class ReceiveUserinfo(
        val receiveUserId: Long,
        val receiveUsername: String? = null
)
