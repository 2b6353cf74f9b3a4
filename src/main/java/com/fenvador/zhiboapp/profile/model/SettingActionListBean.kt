/*
 * Pairs a required action name with an integer action type; both are mutable.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class SettingActionListBean(
    var actionName: String,
    var actionType: Int
)
