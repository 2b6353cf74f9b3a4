package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * Every field is nullable, so a missing key yields null. Type and version are var so they can be
 * overwritten after parsing.
 */
@Keep
data class LiveConfigForceUoDateDataBean(
    //弹框背景图
    val imgUrl: String?,

    //是否开启游客看广告 1:游客默认有权限 0:游客默认无权限
    val touristSwitch: Int?,

    //按钮文案
    val button: String?,

    //弹框描述
    val description: String?,

    //弹框标题
    val theme: String?,

    //操作类型 1。版本升级 2、系统升级，跳转apk更新地址 3、游客升级登录（如果开启了审核特殊升级类型，会被强制使用）4.升级的同时清除用户登录态
    var type: Int?,

    //版本号
    var version: String?,

    //按钮跳转链接
    val buttonUrl: String?,
)
