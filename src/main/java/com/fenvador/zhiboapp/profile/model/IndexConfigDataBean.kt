/*
 * Carries one required integer, configChoose, with no default value.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class IndexConfigDataBean(
    val configChoose: Int
)
