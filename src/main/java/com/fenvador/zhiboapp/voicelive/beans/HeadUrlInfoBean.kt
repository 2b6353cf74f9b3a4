/*
 * Groups two HeadUrlBean values, left and right, each optional and null by default.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class HeadUrlInfoBean(
        val left: HeadUrlBean? = null,
        val right: HeadUrlBean? = null
)
