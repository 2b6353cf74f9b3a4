/*
 * Four optional mutable strings, null by default, so a no-argument constructor exists.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class SpecialIdentify(
    var verb: String? = null,
    var horse: String? = null,
    var resourceId: String? = null,
    var resourceUrl: String? = null,
)
