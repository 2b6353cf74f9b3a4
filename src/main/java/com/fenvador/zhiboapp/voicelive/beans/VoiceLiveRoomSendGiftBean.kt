/*
 * Wraps one VoiceLiveRoomSendGiftData; as a plain class, it has no data-class equals or copy.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
class VoiceLiveRoomSendGiftBean(
    var data: VoiceLiveRoomSendGiftData
) : BaseResponseBean()
