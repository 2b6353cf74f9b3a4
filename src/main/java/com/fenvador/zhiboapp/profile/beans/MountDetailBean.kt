/*
 * Holds one mount's details as a response bean: its name, image and description, several counts,
 * its holder's name and head image, and whether the user owns or currently uses it.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * Only accessType, own and timeDiff are read-only; the other fields may be changed after parsing.
 */
@Keep
data class MountDetailBean(
    var id: Int, // 坐骑id
    val accessType: Int,
    var mountName: String?, // 坐骑名称
    var patchName: String?,
    var img: String, // 坐骑图片
    var desc: String, // 坐骑说明
    var speedPercent: Int,
    var tokenCount: Int?,
    var originalTokenCount: Int?,
    var dayCount: Int,
    var activityText: String?,
    var userHead: String?, // 用户头像
    var userName: String?, // 坐骑持有者名称
    var exchangeCount: Int?, // 兑换次数
    var patchCount: Int?,
    val own: Boolean, // 是否拥有
    var currentUse: Boolean, // 当前使用坐骑
    val timeDiff: Long // 结束时间和当前时间差
) : BaseResponseBean()
