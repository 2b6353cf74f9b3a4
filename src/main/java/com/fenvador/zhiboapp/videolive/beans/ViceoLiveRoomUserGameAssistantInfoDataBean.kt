/*
 * Payload with a mutable list of game assistant entries and an optional description defaulting to
 * null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ViceoLiveRoomUserGameAssistantInfoDataBean(
        val userGameAssistantInfos: ArrayList<com.fenvador.zhiboapp.videolive.beans.ViceoLiveRoomUserGameAssistantInfoDataListBean>,
        val description: String? = null,
)
