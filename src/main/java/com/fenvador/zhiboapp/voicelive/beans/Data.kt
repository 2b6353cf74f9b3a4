/*
 * Groups level progress (current level, its exp, exp still needed, percent) with an amount, a
 * red-point flag and a ListData list.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * No field has a default, so every value must be supplied at construction.
 */
@Keep
@Parcelize
data class Data(
    var absentExpToNextLevel: Int,
    var amount: Long,
    var percent: Int,
    var currLevelExp: Int,
    var currLevel: Int,
    var redPoint: Boolean,
    val list: ArrayList<ListData>
) : Parcelable
