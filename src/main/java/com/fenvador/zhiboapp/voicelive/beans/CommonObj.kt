/*
 * Pairs an optional imageId with a sort value that has no default.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class CommonObj(
    var imageId: String? = null,
    var sort: Int,
)
