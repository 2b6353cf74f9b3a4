/*
 * Carries a mutable entry list and a reassignable descUrl that may be null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class LiveGameBoxListDataBean(val list: MutableList<LiveGameBoxDataBean>, var descUrl: String?)
