/*
 * Holds one category entry as a data class that @Parcelize makes Parcelable, so it can be put into
 * an Intent or Bundle.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Only haveCount is mutable; giftHaveDynamic is nullable but has no default, so callers must still
 * pass it.
 */
@Keep
@Parcelize
data class CategoryData(
    val id: Long,
    val name: String,
    val img: String,
    var haveCount: Int,
    val giftType: Int,
    val giftRemark: String,
    val giftDynamicGraph: String? = null,
    val giftDynamicGraphHex: String? = null,
    val giftMarkImg: String? = null,
    val giftHaveDynamic: Int?,
    val giftResourceId: String,
    val giftVersion: Long? = null,
    val giftMultiple: Int,
    val giftPrice: Int,
    val chipCarName: String,
    val chipExchangeCount: Int,
    val gameType: Int,
    val jumpUrl: String,
    val gameOpen: Boolean,
) : Parcelable
