/*
 * One decoration entry; only selected is a var, so it alone can change after the object is built.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomDecorateDataListInfoBean(var selected: Int, val level: Int, val iconId: String, val name: String, val iconUrl: String, val enable: Int, val link: String)
