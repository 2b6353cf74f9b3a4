/*
 * Immutable record of one user: guo, head image URL, nickname, uid and frame string.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class RecentMaterBean(val guo: Long,
                           val headUrl: String,
                           val nickname: String,
                           val uid: Long,
                           val frame: String)
