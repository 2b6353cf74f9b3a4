package com.meltavex.share.bean

/**
 * Share targets; WeChat friends and moments are separate entries.
 */
enum class SHARE_PLATFORM{ //分享到各个平台
    SINA,//新浪
    QZONE,//qq空间
    QQ,//QQ
    WEIXIN,//微信好友
    WEIXIN_CIRCLE//微信朋友圈
}
