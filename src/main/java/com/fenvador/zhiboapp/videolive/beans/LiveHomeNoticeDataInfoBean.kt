/*
 * Data class for one notice entry; liveState is a var, so it can change after construction.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveHomeNoticeDataInfoBean(
    val id: Long,
    val avatar: String,
    val nickName: String,
    val level:Int,
    val title:String,
    val startTime:String,
    var liveState:Int,
    val roomId:Long,
    val userId:String,
)
