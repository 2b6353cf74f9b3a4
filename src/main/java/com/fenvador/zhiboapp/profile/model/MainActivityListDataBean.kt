package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

//活动列表
@Keep
data class MainActivityListDataBean(
    val configInfoList: List<ConfigInfo>
)
