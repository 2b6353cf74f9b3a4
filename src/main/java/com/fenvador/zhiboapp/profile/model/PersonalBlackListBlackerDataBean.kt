/*
 * One blocked user, an element of PersonalBlackListDataBean.blackerList.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * vj is the only var here and defaults to false when not passed.
 */
@Keep
data class PersonalBlackListBlackerDataBean(val userHeadUrl:String,
                                            val userId:Long,
                                            val userName:String,
                                            val userLevel:Int,
                                            var vj:Boolean = false)
