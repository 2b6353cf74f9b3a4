/*
 * Groups a mutable list of UpdateConfigDetailBean entries with a user ID.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UpdateConfigDataBean(
    var userConfigDetails : ArrayList<UpdateConfigDetailBean>,
    var userId : Long
)
