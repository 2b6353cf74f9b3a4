/*
 * Mutable user profile; every field has a default, and the last three Ints accept null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class OwnerInfoBean(
    var userId: Long = 0L,
    var headUrl: String = "",
    var nickName: String= "",
    var gender: Int = 0,
    var iframeUrl: String="",
    var userLevel:Int=0,
    var vjStatus: Int?=0,
    var vjLevel:Int?=0,
    var sstatus:Int?=0
)
