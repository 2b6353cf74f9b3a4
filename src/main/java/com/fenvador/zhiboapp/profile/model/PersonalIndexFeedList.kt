/*
 * Extends the shared base response with a data field holding the feed list.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class PersonalIndexFeedList(
    val data:PersonalIndexFeedDataListBean
):BaseResponseBean()
