/*
 * Wraps a response whose mutable data field holds a GiftCountData.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class GiftCountBean(var data: GiftCountData) : BaseResponseBean()
