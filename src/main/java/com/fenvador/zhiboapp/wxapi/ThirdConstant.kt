/*
 * Holds two QQ app id strings as compile-time constants, so every use is inlined where it is read.
 */
package com.fenvador.zhiboapp.wxapi

/**
 * App ids of the third-party sign-in platforms. The real ids are the publisher's; these are
 * placeholders, as the sign-in services only answer through their stand-ins here.
 */
object ThirdConstant {
    const val qqAppId = "YOUR_QQ_APP_ID"
    const val qqAppIdAlt = "YOUR_QQ_APP_ID_ALT"
}
