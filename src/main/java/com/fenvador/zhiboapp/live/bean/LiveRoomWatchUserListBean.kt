/*
 * Carries a response holding a count and a list of RoomUserInfoResponse entries, built on
 * BaseResponseBean.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveRoomWatchUserListBean(val count: Int, val roomUserInfoResponseList: List<RoomUserInfoResponse>) :
    BaseResponseBean()
