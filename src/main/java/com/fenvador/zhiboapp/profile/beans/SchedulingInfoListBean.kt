package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * @desc   : 房间排班信息
 */
@Keep
data class SchedulingInfoListBean(
    val weekNum: String,                                    // 周x
    val date: String,                                       // 时间，yyyy-mm-dd
    val dateCn: String,                                     // 时间中文，yyyy年mm月dd日
    val scheduling: Boolean,                                // 是否排班，true: 是， false:否
    val hostSeat: Int,                                      // 主持座位人数
    val startTime: String,                                  // 上机开始时间
    val endTime: String,                                    // 上机结束时间
    val hostSeatSchedulingLogs: List<HostSeatSchedulingBean>,      // 主持座位上机排班信息
    val captainSeatSchedulingLogs: List<HostSeatSchedulingBean>    // 舰长座位上机排班信息
)
