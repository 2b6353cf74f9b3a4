/*
 * Holds featureList as nested lists, where each inner list groups FeasureListBean entries.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class FeasureBean(
    val featureList: List<List<FeasureListBean>>
)
