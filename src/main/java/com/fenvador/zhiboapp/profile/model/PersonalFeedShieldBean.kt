/*
 * One user entry in PersonalFeedShieldListDataBean.list.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * Property names mix snake_case and camelCase as they stand, and user_id is an Int while
 * PersonalBlackListBlackerDataBean keeps userId as Long.
 */
@Keep
data class PersonalFeedShieldBean(val gender: Int,
                                  val head_url: String,
                                  val nick_name: String,
                                  val userLevel: Int,
                                  val user_id: Int,
                                  val vj:Boolean,
                                  val vjLevel: Int)
