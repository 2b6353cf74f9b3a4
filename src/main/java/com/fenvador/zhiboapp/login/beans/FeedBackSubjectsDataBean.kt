/*
 * Holds the feedback subjects as a mutable ArrayList of subject entries.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep

@Keep
data class FeedBackSubjectsDataBean(
    val subjects: ArrayList<FeedBackSubjectsDataInfoBean>
)
