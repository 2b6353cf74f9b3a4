package com.fenvador.zhiboapp.desktop.beans

import androidx.annotation.Keep

//首页正在直播列表数据
@Keep
data class RecommendLiveListDataBean(val roomInfoList: List<RecommendLiveRoomDataBean>?, val totalCount: Int)
