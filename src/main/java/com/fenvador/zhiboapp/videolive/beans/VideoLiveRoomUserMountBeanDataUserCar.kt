package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomUserMountBeanDataUserCar(
    val id: Int,//特权ID
    val name: String,//特权名称
    val showGif: String,//展示动效
    val description: String,//描述信息
    val tokenCount: Int,//原价
    val originalTokenCount: Int,//售价,如果特权减免,特权减免后剩余价格
    val speedPercent: Int,//加速比
    val accessType: Int,//刷心方式 0自动刷新 1手动刷新 2实时刷新
    val accessDesc: String,//刷新方式描述
    val dayCount: Int,//购买时长 最低天数是1天 存在低于1天的 要显示小时数 1 * 24 得出小时，1小时 = 1天
    val own: Boolean,//是否拥有（存在放入背包）
    val currentUse: Boolean,//是否尾当前使用
    val timeDiff: Long,//剩余使用时间戳 -1代表永久
)
