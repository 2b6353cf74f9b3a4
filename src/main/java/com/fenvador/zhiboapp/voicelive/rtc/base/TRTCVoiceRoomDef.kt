/*
 * Holds mutable data types for the room and seat parameters that TRTCVoiceRoom methods take, plus
 * three integer constants. Both data classes carry @Keep, so code shrinking keeps the classes and
 * their field names. Every constructor field has a default, so Kotlin also generates a no-argument
 * constructor for each class.
 */
package com.fenvador.zhiboapp.voicelive.rtc.base

import androidx.annotation.Keep

/**
 * 房间相关定义
 */
class TRTCVoiceRoomDef {
    companion object {
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
    }

    /**
     * 房间属性定义
     */
    @Keep
    data class RoomParam(
        // 房间名称
        var roomName: String? = null,
        var streamId: String? = null,
        // 房间封面
        var coverUrl: String? = null,
        // 麦位数量
        var seatCount: Int = 0,
        // 麦位信息
        var seatInfoList: List<SeatInfo>? = null,
        var roomId: Long = 0,
        var isUseAttribute: Boolean = true
    )

    /**
     * 麦位属性定义
     */
    @Keep
    data class SeatInfo(
        // 座位号
        var seatIndex: Int = -1,
        // 麦位状态
        var status: Int = 0,
        // 是否静音
        var mute: Boolean = false,
        // 用户ID
        var userId: String? = null,
        // 用户头像
        var userAvatar: String? = null,
        // 用户名字
        var userName: String? = null,
        // 装扮
        var userFrameUrl: String? = null,
        // 性别
        var userGender: Int = 0,
    var muteUserId:String?=null
       )
}
