package com.obvadex.renren.android.lib.base.dbs.beans

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 多账号表
 */
@Entity
@Keep
data class AccountEntryBean(
    @Id(assignable = true)
    var userId: Long,
    var account: String,
    var pwd: String,
    var headUrl: String,
    var userName: String,
    var registerTime: Long,
    var registerTimeAwayNow: String,
    var secretKey: String,
    var sessionKey: String,
    var ticket: String,
    var uniqKey: String,
    var webTicket: String,
    var addTime: Long
)
