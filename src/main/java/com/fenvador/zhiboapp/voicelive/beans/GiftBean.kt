/*
 * Wraps a gift response's data; @Parcelize generates its Parcelable code so it can pass through
 * Bundles.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GiftBean(val data: Data) : BaseResponseBean(), Parcelable
