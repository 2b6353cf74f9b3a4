/*
 * Holds one feed entry: its id, numeric type, publisher id and a URL.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalIndexFeedDataBean(
    val feedId:Long,
    val feedType:Int,
    val publisherId:Long,
    val url:String,
)
