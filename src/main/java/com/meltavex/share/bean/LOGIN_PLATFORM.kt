package com.meltavex.share.bean

/**
 * Platforms supported for third-party login.
 */
enum class LOGIN_PLATFORM{ //第三方登录平台
    SINA,//新浪
    QQ,//QQ
    WEIXIN//微信
}
