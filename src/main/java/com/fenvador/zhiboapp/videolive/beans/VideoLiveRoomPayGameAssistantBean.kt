/*
 * Wraps the game assistant payment payload in its data field and extends the shared
 * BaseResponseBean response type.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VideoLiveRoomPayGameAssistantBean(
    val data: VideoLiveRoomPayGameAssistantDataBean
) : BaseResponseBean() {
}
