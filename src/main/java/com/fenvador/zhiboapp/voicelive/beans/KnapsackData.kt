/*
 * Parcelable holder for a list of knapsack categories plus a nullable tips string.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class KnapsackData(
    val contents: ArrayList<KnapsackListData>,
    val tips: String? = ""
) : Parcelable
