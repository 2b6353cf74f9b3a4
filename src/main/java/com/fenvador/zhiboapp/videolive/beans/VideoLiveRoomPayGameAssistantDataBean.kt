/*
 * Holds the single userGameAssistantInfo object, which is the type of the payment response's data
 * field.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomPayGameAssistantDataBean(
    val userGameAssistantInfo: VideoLiveRoomPayGameAssistantDataInfoBean
) {
}
