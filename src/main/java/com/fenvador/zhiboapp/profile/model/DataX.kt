/*
 * Groups VisitData entries under one visitDate string; both fields are immutable.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class DataX(
    val visitDataList: List<VisitData>,
    val visitDate: String
)
