/*
 * Binding state of an account: mobile, email, three social flags and whether a password has been
 * set.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class AccountBindInfoDataBean(
    val bindMobile: String,
    val bindQq: Boolean,
    val bindWeibo: Boolean,
    val bindWeixin: Boolean,
    // 是否设置过密码
    val setPwd: Boolean,
    // 绑定邮箱
    val logEmail: String
)
