/*
 * Describes one danmu's optional color, text and image id; Parcelize generates the Parcelable code
 * for passing it through Bundles.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DanMuBodyBean(
    val color: String? = null,
    val text: String? = null,
    val imageId: String? = null
) : Parcelable
