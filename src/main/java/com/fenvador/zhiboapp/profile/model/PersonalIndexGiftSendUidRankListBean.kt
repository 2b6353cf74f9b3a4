/*
 * Extends the shared base response with a data field holding the gift-send rank data.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class PersonalIndexGiftSendUidRankListBean(
    val data:PersonalIndexGiftSendUidRankListDataBean
):BaseResponseBean()
