/*
 * Features nest two deep: each inner list holds one group of entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserCenterOtherFeatureListDataBean(
    val featureList: List<List<UserCenterMainFeatureBean>>,
)
