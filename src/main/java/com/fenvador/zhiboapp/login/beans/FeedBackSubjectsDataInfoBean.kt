/*
 * One feedback subject with an id and a name; selected is mutable and starts as false.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class FeedBackSubjectsDataInfoBean(
    val subjectId: Int,
    val subjectName: String,
    var selected: Boolean = false
)
