/*
 * Pairs a user id with that user's avatar link as one list entry.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class MyInfoListBean(
    val userId: Long,  //用户id
    val headUrl: String  //头像链接
)
