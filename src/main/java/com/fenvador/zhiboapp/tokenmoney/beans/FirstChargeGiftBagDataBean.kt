package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

/**
 * 首次充值返回
 * @property packType Int //首充礼包类型
 * @property recordId Long
 * @property deadTime Long
 * @property clientType Int
 * @property packBack String //背景
 * @property actionUrl String //路由
 * @property icon String  //icon
 * @property giftEntranceFloat String  //首页悬浮框
 * @property chargeBanner String  //充值banner
 * @property personCenterBanner String  //个人中心banner
 * @property giftBagBanner String  //礼包banner
 * @property switchStatus Int
 * @property intervalTime Long
 * @property payResult Int
 * @property openAtOnce Boolean //whether the gift-bag dialog opens at once on entering a room
 */
@Keep
data class FirstChargeGiftBagDataBean  (
    val actionUrl: String,
    val chargeBanner: String,
    val clientType: Int,
    val deadTime: Long,
    val giftBagBanner: String,
    val giftEntranceFloat: String,
    val icon: String,
    val packBack: String,
    val packType: Int,
    val personCenterBanner: String,
    val recordId: Long,
    val switchStatus: Int,
    val intervalTime: Long,
    val payResult: Int,
    val openAtOnce: Boolean
)
