/*
 * Holds the ArrayList of BeforeVoiceLiveRoomBackgroundBean entries carried by the background list
 * response.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class BeforeVoiceLiveRoomBackgroundListDataBean(
    val backgroundList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>
)
