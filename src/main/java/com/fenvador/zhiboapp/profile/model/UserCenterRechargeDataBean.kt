/*
 * Holds guoCount and income as strings and userId as an Int; none are nullable.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserCenterRechargeDataBean(
    val guoCount: String,
    val income: String,
    val userId: Int,
)
