package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * One gift of a gift category (ListData.gifts), as the gift panel shows it: its pictures, its
 * animation resource and, for a knapsack gift (giftType 2), how many the user has left.
 */
@Keep
@Parcelize
data class GiftData(
    val giftId: Long = 0,
    val giftName: String? = null,
    val bigImg: String? = null,
    val markImg: String? = null,
    val haveDynamic: Int = 0,
    val dynamicGraph: String = "",
    val dynamicGraphHex: String? = null,
    val giftResourceId: String = "",
    val version: Long? = null,
    val multiple: Int = 0,
    val giftType: Int = 0,
    val haveCount: Int = 0,
    val price: Long = 0
) : Parcelable
