/*
 * Image code as a Base64 string plus ick; both are nullable and default to empty strings.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class Base64ImageCodeDataBean(
    var imageBase64String: String? = "",
    val ick: String? = ""
)
