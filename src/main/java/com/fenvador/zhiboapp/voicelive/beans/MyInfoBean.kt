/*
 * Bundles a player id, a nullable pk value defaulting to 0, and a reassignable user list.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class MyInfoBean (
    val playerId: Long,
    val pkValue: Long? = 0,  //pk值
    var userList: ArrayList<MyInfoListBean>
)
