/*
 * Describes one gift resource: its id, a dynamicGraph value, a dynamicGraphHex value and a version
 * number, all nullable and mutable.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

@Keep
data class GiftResourceBean(
        var giftId: String?,
        var dynamicGraph: String?,
        var dynamicGraphHex: String?,
        var version: Long?
)
