/*
 * Payload of PersonalBlackListBean: blocked users plus a hasMore flag.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalBlackListDataBean(val blackerList:List<PersonalBlackListBlackerDataBean>,
                                     val hasMore:Boolean)
