/*
 * Response type whose data field carries KnapsackData; @Parcelize generates its Parcelable
 * implementation.
 */
package com.fenvador.zhiboapp.voicelive.beans

import android.os.Parcelable
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class KnapsackBean(
    val data: KnapsackData
) : BaseResponseBean(), Parcelable
