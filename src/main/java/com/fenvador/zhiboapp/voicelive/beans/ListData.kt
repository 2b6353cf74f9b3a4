/*
 * Parcelable gift category holding id, name and gift list; weight and showHot default to zero.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ListData(
    val categoryId:Int,
    val categoryName:String,
    val weight: Int = 0,
    val showHot: Int = 0,
    val gifts: ArrayList<GiftData>
):Parcelable{
}
