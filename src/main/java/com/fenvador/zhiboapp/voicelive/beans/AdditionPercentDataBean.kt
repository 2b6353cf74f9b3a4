/*
 * Carries the ArrayList of AdditionPercentDataInfoBean entries held in that response's data field.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AdditionPercentDataBean(
    val items: ArrayList<AdditionPercentDataInfoBean>
)
