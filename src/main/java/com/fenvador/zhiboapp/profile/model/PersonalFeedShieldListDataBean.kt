/*
 * Payload of PersonalFeedShieldListBean: shielded users plus a has_more flag.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalFeedShieldListDataBean(val has_more: Boolean,
                                          val list: List<PersonalFeedShieldBean>)
