/*
 * Carries the rank result as a read-only list of user URL strings.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalIndexGiftSendUidRankListDataBean(
    val userUrls:List<String>
)
