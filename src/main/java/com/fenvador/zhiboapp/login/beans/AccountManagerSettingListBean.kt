/*
 * One row of the account settings list, with a drawable resource icon and a name; isSetting
 * defaults to false.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class AccountManagerSettingListBean(
    @DrawableRes var icon: Int,
    var name: String,
    // 更改密码使用 标识是否设置密码
    var isSetting: Boolean = false,
)
