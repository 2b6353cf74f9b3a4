package com.fenvador.zhiboapp.desktop.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

//主播列表数据
@Keep
data class RecommendUserDataBean(val data: List<FollowListFollowerBean>?, val count: Int)
