/*
 * Pairs an integer config type with an integer configChoose value.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UpdateConfigDetailBean(
    var configChoose : Int,
    var configType : Int
)
