package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * 最近来访
 */
@Keep
data class VisitData(
    val headUrl: String,
    val identity: String,
    val nickName: String,
    val userId: Int,
    /**
     * 用户来访次数
     */
    val visitCount: Int,
    /**
     * 首次进房时间
     */
    val visitDate: String,
    /**
     *用户进场时间
     */
    val visitTime: Long,
    /**
     *土豪等级
     */
    val level: Int,
    val mainType: Int,//1已认证
    val subType: Int,
    val vjLevel: Int //主播等级
)
