/*
 * Carries the main features as one flat, non-null list of entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserCenterMainFeatureListDataBean(
    val featureList: List<UserCenterMainFeatureBean>,
)
