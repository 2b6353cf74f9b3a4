/*
 * Holds the list of GuardVOS entries for the guardian list response.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class MyGuardianAnchorListDataBean(
    val guardVOS: List<GuardVOS>
)
