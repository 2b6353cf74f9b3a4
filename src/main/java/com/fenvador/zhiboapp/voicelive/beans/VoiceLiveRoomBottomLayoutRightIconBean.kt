package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 底部布局信息
 */
@Keep
data class VoiceLiveRoomBottomLayoutRightIconBean(
    /**
     * 图标icon 本地图片
     */
    var icon: Int = 0,
    /**
     * 图标function 名称 本地
     */
    var name: String = "",
    /**
     * 红点提示
     */
    var redTip: Int = 0,
    /**
     * 图标类型
     */
    var iconType: Int = 0,
    /**
     * 弹窗请求地址
     */
    var popUrl: String = ""
)
