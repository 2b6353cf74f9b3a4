/*
 * Immutable holder for six fields, carried as FaceIdInfoBean's data part.
 */
package com.fenvador.zhiboapp.setting.beans

import androidx.annotation.Keep

@Keep
data class Data(
    val bizSeqNo: String,
    val faceId: String,
    val orderNo: String,
    val sign: String,
    val userId: Int,
    val nonceStr: String
)
