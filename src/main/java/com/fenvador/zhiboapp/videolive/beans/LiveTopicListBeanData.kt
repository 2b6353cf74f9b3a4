/*
 * Payload of LiveTopicListBean: the rooms in this response plus a separate totalCount.
 */
package com.fenvador.zhiboapp.videolive.beans

data class LiveTopicListBeanData(
    val roomInfoList: List<LiveTopicListBeanRoomInfo>,
    val totalCount: Int
)
