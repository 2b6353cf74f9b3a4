/*
 * Holds the account, session and profile fields returned by a successful login.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

/**
 * Only account, temporarySuicide, temporarySuicideStr and pwd have defaults, so every other field
 * must be supplied; those four plus register_time and register_time_away_now are var and can be
 * reassigned after construction.
 */
@Keep
data class LoginSuccessDataBean(
    var account: String? = "",
    var temporarySuicide: Int = 0,
    var temporarySuicideStr: String = "",
    var pwd: String? = "",
    val account_unsafe_msg: String,
    val fill_stage: Int,
    val head_url: String,
    val is_guide: Int,
    val last_login_time: Long,
    val last_login_time_away_now: String,
    val login_count: Int,
    val now: Long,
    var register_time: Long,
    var register_time_away_now: String?,
    val secretKey: String,
    val sessionKey: String,
    val ticket: String,
    val uid: Long,
    val uniq_key: String,
    val user_name: String,
    val vip_icon_url: String,
    val vip_url: String,
    val web_ticket: String
)
