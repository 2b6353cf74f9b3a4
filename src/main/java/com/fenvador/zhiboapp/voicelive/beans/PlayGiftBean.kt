/*
 * Pairs a play path with the sending user's id, both held as strings.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class PlayGiftBean(var playPath: String, var sendUserId: String)
