/*
 * A page of honor entries, their count, and whether more remain.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalIndexHonorListDataBean(
        val count: Int,
        val `data`: ArrayList<PersonalIndexHonorBean>,
        val hasMore: Boolean
)
