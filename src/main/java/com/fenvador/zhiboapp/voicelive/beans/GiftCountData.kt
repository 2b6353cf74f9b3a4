/*
 * Holds a nullable ArrayList of Ints, null unless supplied.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class GiftCountData(var data: ArrayList<Int>? = null)
