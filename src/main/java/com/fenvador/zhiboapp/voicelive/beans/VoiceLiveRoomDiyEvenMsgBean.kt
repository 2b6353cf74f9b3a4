package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 长连接信息
 * type 类型
 * content 类型实体
 */
@Keep
data class VoiceLiveRoomDiyEvenMsgBean(var content: VoiceLiveRoomDiyEvenMsgContentBean, var type: Int? = 0)
