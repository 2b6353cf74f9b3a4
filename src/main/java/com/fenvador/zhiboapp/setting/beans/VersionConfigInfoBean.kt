/*
 * Immutable holder for three strings, nested as VersionUpdateBean's configInfo.
 */
package com.fenvador.zhiboapp.setting.beans

import androidx.annotation.Keep

@Keep
data class VersionConfigInfoBean(
    val leftKey: String,
    val rightKey: String,
    val title: String
)
