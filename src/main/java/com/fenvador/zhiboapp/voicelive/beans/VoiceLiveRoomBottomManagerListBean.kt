package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 *房主操作工具列表
 */
@Keep
data class VoiceLiveRoomBottomManagerListBean(
    /**
     * 操作图标
     */
    var icon: Int,
    /**
     * 名字
     */
    var actionName: String,
    /**
     * 操作类型
     */
    var actionType: Int
)
