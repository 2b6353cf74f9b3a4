/*
 * Carries the game assistant record held in userGameAssistantInfo; its expiry appears both as
 * endTime text and as the numeric endTimeInTimestamp.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomPayGameAssistantDataInfoBean(
    val gameAssistantType: Int,
    val endTime: String,
    val days: Int,
    val guo: Int,
    val priceText: String,
    val gameAssistantTypeName: String,
    val imgUrl: String,
    val endTimeInTimestamp: Long,
    val open: Boolean
) {

}
