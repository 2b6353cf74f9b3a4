/*
 * Extends BaseResponseBean with a non-null data payload holding the game assistant entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class ViceoLiveRoomUserGameAssistantInfoBean(
        val data: ViceoLiveRoomUserGameAssistantInfoDataBean,
) : BaseResponseBean()
