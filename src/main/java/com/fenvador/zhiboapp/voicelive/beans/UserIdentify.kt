/*
 * Identity data for a user; only showIdentifyType has no default, so every construction must pass
 * it.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class UserIdentify(
    //主播排行榜
    var rankObj: RankObj? = null,
    //贵族
    var commonObj: List<CommonObj>? = null,

    var showIdentify: String? = null,
    //1主播 2贵族
    var showIdentifyType: Int
)
