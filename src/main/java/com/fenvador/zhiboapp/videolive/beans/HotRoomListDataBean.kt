/*
 * Holds the list of hot rooms carried inside the response's data field.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class HotRoomListDataBean(val roomInfoList:List<HotRoomListDataInfoBean>)
