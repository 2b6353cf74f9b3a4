/*
 * Parcelable knapsack category carrying its id, name, red-point flag and item list.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Only categoryRedPoint is var, so it can change in place.
 */
@Keep
@Parcelize
data class KnapsackListData(
    val categoryId: Int,
    val categoryName: String,
    var categoryRedPoint: Boolean,
    val categoryData: ArrayList<CategoryData>
) : Parcelable
