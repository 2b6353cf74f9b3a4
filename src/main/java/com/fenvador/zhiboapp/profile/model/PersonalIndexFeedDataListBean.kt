/*
 * Pairs a stored count with a mutable list of feed entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalIndexFeedDataListBean(
    val count:Int,
    val feeds:ArrayList<PersonalIndexFeedDataBean>
)
