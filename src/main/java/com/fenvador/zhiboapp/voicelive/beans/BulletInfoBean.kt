package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 弹幕信息
 */
@Keep
data class BulletInfoBean(
    var userId: Long = -1,
    var content: String? = null,
    var nickname: String? = null,
    var roomId: Long = -1
)
