package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 踢出房间时间
 */
@Keep
data class KickTimeInfoBean(
    //开始时间
    var banStartTime: String,
    //结束时间
    var banEndTime: String,
    var hasKick: Boolean,
    //时间差
    var timeout: Long
)
